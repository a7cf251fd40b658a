package app.di4;

import app.callbacks.ViewFinder;
import attachment.dialog.AppDependencies;

public final class ComponentBuilder {
    public ViewFinder viewFinder;
    public AppDependencies dependencies;

    public final AppComponent build() {
        // A missing module falls back to a default instance
        if (this.viewFinder == null) {
            this.viewFinder = new ViewFinder();
        }
        // The default is written back, so repeated builds share one ViewFinder; only dependencies
        // has no fallback.
        ViewFinder.checkBuilderRequirement(AppDependencies.class, this.dependencies);
        return new AppComponent(this.viewFinder, this.dependencies);
    }
}
