/*
 * Dagger provider that builds a new ModelListMapper on every get; Holder keeps one shared provider
 * instance.
 */
package models.mapper;

import dagger.internal.Provider;

public final class ModelListMapperProvider implements Provider {
    @Override
    public final Object get() {
        return new ModelListMapper();
    }

    public static final class Holder {
        public static final ModelListMapperProvider INSTANCE = new ModelListMapperProvider();
    }
}
