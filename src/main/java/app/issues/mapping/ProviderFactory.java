package app.issues.mapping;

public final class ProviderFactory implements dagger.internal.Provider {

    @Override
    public Object get() {
        // Each call builds a new IssueMapper, so instances are never reused.
        return new IssueMapper();
    }

    /** Holds the shared instance of this factory. */
    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
