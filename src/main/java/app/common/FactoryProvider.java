package app.common;

/** A Function0 (a w8.a_2) whose invoke is written getDefaultViewModelProviderFactory(). */
public interface FactoryProvider extends w8.a_2 {
    Object getDefaultViewModelProviderFactory();

    @Override
    default Object invoke() {
        return getDefaultViewModelProviderFactory();
    }
}
