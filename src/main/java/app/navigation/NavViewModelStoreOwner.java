package app.navigation;

/** Gives the view model store of a navigation back stack entry. */
public interface NavViewModelStoreOwner {
}
