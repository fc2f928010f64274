/*
 * Holds plain state only; no method here checks or changes it.
 */
package fragment;

/** The fields of AndroidX's Fragment that the fragment store (FlavorDaoHolder) reads and writes. */
public final class Fragment {
    public boolean mAdded;

    /**
     * The key FragmentManagerViewModel uses to find and remove a retained fragment.
     */
    public String mWho;

    public FragmentManager mChildFragmentManager;

    public boolean mRetainInstance;
}
