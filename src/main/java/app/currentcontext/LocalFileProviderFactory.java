/*
 * Dagger provider whose get returns a new CurrentContext on every call; InstanceHolder keeps one
 * shared factory.
 */
package app.currentcontext;

public final class LocalFileProviderFactory implements dagger.internal.Provider {

    public static final class InstanceHolder {
        public static final LocalFileProviderFactory INSTANCE = new LocalFileProviderFactory();
    }

    @Override
    public final Object get() {
        return new CurrentContext();
    }
}
