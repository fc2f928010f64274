/*
 * A single mutable field points at the managed fragment.
 */
package fragment;

/** AndroidX's FragmentStateManager: the fragment whose state it manages. */
public final class FragmentStateManager {
    public Fragment mFragment;
}
