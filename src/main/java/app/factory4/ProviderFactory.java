package app.factory4;

public final class ProviderFactory implements dagger.internal.Provider {

    @Override
    public Object get() {
        // Each call builds a new Factory4Service, so instances are never reused.
        return new Factory4Service();
    }

    /** Holds the shared instance of this factory. */
    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
