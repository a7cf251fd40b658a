/*
 * Collects modules and the parent, fills any unset module with a default, then builds an
 * AppComponent whose coreModule is apiModule.
 */
package app.di5;

import dagger.internal.Preconditions;
import app.di20.ViewModelScopes;
import app.util.AppUtils;

public final class AppComponentBuilder {
    public AppUtils apiModule;
    public ViewModelScopes repositoryModule;
    public AppUtils storeModule;
    public attachment.dialog.AppComponent parent;

    /**
     * Defaults are written back, so a second build() reuses them. A null parent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public final AppComponent build() {
        if (apiModule == null) {
            apiModule = new AppUtils();
        }
        if (repositoryModule == null) {
            repositoryModule = new ViewModelScopes();
        }
        if (storeModule == null) {
            storeModule = new AppUtils();
        }
        Preconditions.checkBuilderRequirement(parent, attachment.dialog.AppComponent.class);
        return new AppComponent(apiModule,
                repositoryModule,
                storeModule,
                parent);
    }
}
