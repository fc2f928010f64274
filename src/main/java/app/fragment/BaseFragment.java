/*
 * Routes the framework's fragment callbacks to shorter overrides that drop the saved-state bundle.
 * It also copies getArguments() into a field during onCreate, so a subclass that reads arguments
 * before onCreate has run sees null.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose subclasses override onCreateView(inflater, container) and onViewCreated(view),
 * and read their arguments from the arguments field once onCreate has run.
 */
public abstract class BaseFragment extends Fragment {
    public Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that doesn't override the two-argument form gets no view, because that form
        // returns null.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment calls this only after onCreateView returned a view.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
