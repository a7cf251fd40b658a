/*
 * Supplies a new DocumentMetaDataMapper on every get() call, while InstanceHolder keeps one shared
 * provider instance for callers to reuse.
 */
package document.metadata;

import dagger.internal.Provider;

public final class DocumentMapperProvider implements Provider {
    @Override
    public final Object get() {
        return new DocumentMetaDataMapper();
    }

    public static final class InstanceHolder {
        public static final DocumentMapperProvider INSTANCE = new DocumentMapperProvider();
    }

}
