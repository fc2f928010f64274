/*
 * A single mutable field links a child manager to its fragment store.
 */
package fragment;

import app.dao.FlavorDaoHolder;

/** AndroidX's FragmentManager as the fragment store sees it: the manager of a fragment's children. */
public final class FragmentManager {
    public FlavorDaoHolder mFragmentStore;
}
