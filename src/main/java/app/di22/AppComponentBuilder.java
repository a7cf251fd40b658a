/*
 * Collects three inputs in public fields, and build() passes them to a new AppComponent2.
 */
package app.di22;

import app.callbacks.ViewFinder;
import app.modules.ModuleSet;

public final class AppComponentBuilder {
    public ModuleSet cacheBuilder;
    public attachment.dialog.AppComponent component;
    public app.di14.DataProvider config;

    public final AppComponent2 build() {
        if (this.cacheBuilder == null) {
            // A null module set is replaced and the replacement is written back, so later build()
            // calls reuse that ModuleSet.
            this.cacheBuilder = new ModuleSet(4);
        }
        ViewFinder.checkRequired(attachment.dialog.AppComponent.class, this.component);
        ViewFinder.checkRequired(app.di14.DataProvider.class, this.config);
        return new AppComponent2(this.cacheBuilder, this.component, this.config);
    }
}
