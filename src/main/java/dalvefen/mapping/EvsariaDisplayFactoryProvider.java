/*
 * Dagger Provider that builds a new EvsariaDisplayFactory on every get() call; the holder keeps
 * one shared provider instance.
 */
package dalvefen.mapping;

import dagger.internal.Provider;

public final class EvsariaDisplayFactoryProvider implements Provider {

    @Override
    public final Object get() {
        return new EvsariaDisplayFactory();
    }


    public static final class EvsariaDisplayFactoryHolder {
        public static final EvsariaDisplayFactoryProvider INSTANCE = new EvsariaDisplayFactoryProvider();
    }
}
