/*
 * Supplies a new ChecklistMapper on every get(); Holder.INSTANCE is one shared factory for all
 * callers.
 */
package app.checklist.mapper;

public final class ProviderFactory implements dagger.internal.Provider {

    // Shared factory instance.
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new ChecklistMapper();
    }
}
