/*
 * Builds an AppComponent from a core component that must be set first, creating a default
 * AppModule when none was supplied and passing the core through ViewFinder.checkRequirement.
 */
package app.injection;

import app.di22.AppModule;
import app.callbacks.ViewFinder;

public final class AppComponentBuilder {
    public attachment.dialog.AppComponent appModule;
    public AppModule component;

    public final AppComponent build() {
        if (this.component == null) {
            this.component = new AppModule();
        }
        ViewFinder.checkRequirement(attachment.dialog.AppComponent.class, this.appModule);
        return new AppComponent(this.component, this.appModule);
    }
}
