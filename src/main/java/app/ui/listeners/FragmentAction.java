/*
 * Abstract fragment type that the listeners accept as owner, with one execute action.
 */
package app.ui.listeners;

import app.fragment.BaseFragment;

public abstract class FragmentAction extends BaseFragment {

    public abstract void execute();
}
