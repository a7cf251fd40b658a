package app.di13;

import app.callbacks.ViewFinder;
import attachment.dialog.AppComponent;
import injector.InjectorModule;

/**
 * Collects the on-device drawings list's network module and the application component for {@link DrawingsComponent}.
 */
public final class DrawingsComponentBuilder {
    public AppComponent appComponent;
    public InjectorModule networkModule;

    /** A missing network module gets a default one; the application component must be set. */
    public final DrawingsComponent build() {
        if (this.networkModule == null) {
            this.networkModule = new InjectorModule();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        return new DrawingsComponent(this.networkModule, this.appComponent);
    }
}
