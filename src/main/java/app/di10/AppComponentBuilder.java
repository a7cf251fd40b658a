/*
 * Collects a ModuleSet and an app.di19.AppComponent, substituting a new ModuleSet when none was
 * set, then checks appModule with ViewFinder.checkBuilderRequirement and constructs the
 * AppComponent.
 */
package app.di10;

import app.callbacks.ViewFinder;
import app.modules.ModuleSet;

public final class AppComponentBuilder {
    public ModuleSet networkBuilder;
    public app.di19.AppComponent appModule;

    public AppComponent build() {
        if (networkBuilder == null) {
            networkBuilder = new ModuleSet(12);
        }
        ViewFinder.checkBuilderRequirement(app.di19.AppComponent.class, appModule);
        return new AppComponent(networkBuilder, appModule);
    }
}
