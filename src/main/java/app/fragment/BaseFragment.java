package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q_2;
import androidx.lifecycle.viewmodel.CreationExtras;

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
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    /** requireActivity(), seen as its view-model defaults. */
    public final q_2 requireHostActivity() {
        FragmentActivity activity = requireActivity();
        return new q_2() {
            @Override
            public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                return activity.getDefaultViewModelProviderFactory();
            }

            @Override
            public CreationExtras getDefaultViewModelCreationExtras() {
                return activity.getDefaultViewModelCreationExtras();
            }
        };
    }

    public final ViewModelProvider.Factory d() {
        return getDefaultViewModelProviderFactory();
    }
}
