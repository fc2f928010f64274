package androidx.lifecycle;

/** A ViewModelStoreOwner; h() is getViewModelStore(). */
public interface u1_2 extends ViewModelStoreOwner {
    default ViewModelStore h() {
        return getViewModelStore();
    }
}
