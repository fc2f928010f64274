/*
 * A ListAdapter base that narrows holder creation to a RecyclerView parent and copies the current
 * list into a public differ field. Each time ListAdapter reports a list change, differ.currentList
 * is replaced, so it always matches the latest list. Before the first change it holds an empty
 * list.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * ListAdapter whose subclasses create holders for their RecyclerView parent, and whose differ's
 * current list is readable as differ.currentList.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ<T> differ = new Differ<>();

    protected DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so this cast holds for an adapter attached in
        // the usual way.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
        differ.currentList = currentList;
    }

    /** What getCurrentList() returns, kept in step on each list change. */
    public static final class Differ<T> {
        /**
         * Starts as an immutable empty list and is replaced, never changed in place.
         */
        public List<T> currentList = Collections.emptyList();
    }
}
