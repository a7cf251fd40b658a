/*
 * Builds an AppGraph from its two public fields, using a new AppModule when none was set and first
 * passing appComponent to ViewFinder.checkBuilderRequirement.
 */
package app.di8;

import app.di22.AppModule;
import app.callbacks.ViewFinder;
import app.di19.AppComponent;

public final class ComponentFactory {

    public AppModule appModule;

    public AppComponent appComponent;

    public AppGraph createComponent() {
        if (appModule == null) appModule = new AppModule();
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        return new AppGraph(appModule, this.appComponent);
    }

}
