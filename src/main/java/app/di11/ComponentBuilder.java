/*
 * Collects the inputs for a MainComponent through chained setters and builds it.
 */
package app.di11;

import app.util.AppUtils;

import attachment.dialog.AppComponent;

import app.callbacks.ViewFinder;

public final class ComponentBuilder {
    public AppUtils apiModule;
    public AppComponent appComponent;

    public final ComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public final ComponentBuilder apiModule(AppUtils apiModule) {
        this.apiModule = apiModule;
        return this;
    }

    /**
     * A missing AppUtils is replaced by a new default one, while the AppComponent goes through
     * ViewFinder.requireProvided first. The fields are not reset, so repeated build() calls reuse
     * them.
     */
    public final MainComponent build() {
        if (apiModule == null) apiModule = new AppUtils();
        ViewFinder.requireProvided(AppComponent.class, appComponent);
        return new MainComponent(apiModule, appComponent);
    }
}
