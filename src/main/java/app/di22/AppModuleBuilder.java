/*
 * Builds a ScreenComponent: an unset appModule falls back to the shared KeyboardUtils.INSTANCE,
 * while appComponent must be set and goes through ViewFinder.checkBuilderRequirement first.
 */
package app.di22;

import app.callbacks.ViewFinder;
import app.callbacks.KeyboardUtils;
import app.di19.AppComponent;

public final class AppModuleBuilder {
    public KeyboardUtils appModule;
    public AppComponent appComponent;

    public final ScreenComponent build() {
        if (this.appModule == null) {
            this.appModule = KeyboardUtils.INSTANCE;
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        return new ScreenComponent(this.appModule, this.appComponent);
    }
}
