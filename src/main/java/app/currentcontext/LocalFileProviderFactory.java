package app.currentcontext;

public final class LocalFileProviderFactory implements rn.b_2 {

    public static final class InstanceHolder {
        public static final LocalFileProviderFactory INSTANCE = new LocalFileProviderFactory();
    }

    /**
     * Every call returns a new CurrentContext; no instance is kept.
     */
    @Override
    public final Object get() {
        return new CurrentContext();
    }
}
