/*
 * Keeps retained fragments in a map keyed by each fragment's mWho.
 */
package fragment;

import java.util.HashMap;

/** AndroidX's FragmentManagerViewModel: the retained fragments, by who. */
public final class FragmentManagerViewModel {
    public final HashMap<String, Fragment> retainedFragments = new HashMap<>();

    /**
     * Removes by mWho alone, so any fragment with the same who removes the stored entry; an
     * unknown key does nothing.
     */
    public void removeRetainedFragment(Fragment fragment) {
        retainedFragments.remove(fragment.mWho);
    }
}
