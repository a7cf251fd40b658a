package app.factory4;

/**
 * Hands out the shared ProviderFactory, the dependency the home screen view model takes. Written
 * from its one caller, AppComponentProvider, which reads InstanceHolder.INSTANCE.
 */
public final class ProviderFactoryProvider implements dagger.internal.Provider {

    @Override
    public Object get() {
        // The same instance the other graphs pass straight to the view model.
        return ProviderFactory.InstanceHolder.INSTANCE;
    }

    /** Holds the shared instance of this provider. */
    public static final class InstanceHolder {
        public static final ProviderFactoryProvider INSTANCE = new ProviderFactoryProvider();
    }
}
