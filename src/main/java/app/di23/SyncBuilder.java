/*
 * Collects a FilterOptions and a parent component, then builds an AppComponent2 from them.
 */
package app.di23;

import app.callbacks.ViewFinder;
import app.di.feature.FilterOptions;
import app.di19.AppComponent;

/**
 * Builder
 */
public final class SyncBuilder {
    public FilterOptions syncFactory;

    public AppComponent component;

    /**
     * Both fields go through ViewFinder.checkBuilderRequirement before construction; unlike
     * UploadBuilder, neither field has a default.
     */
    public final AppComponent2 build() {
        ViewFinder.checkBuilderRequirement(FilterOptions.class, syncFactory);
        ViewFinder.checkBuilderRequirement(AppComponent.class, component);
        return new AppComponent2(syncFactory, component);
    }
}
