/*
 * Builder for AppComponent: it supplies a default ViewFinder when none is set and checks
 * dependencies before construction.
 */
package app.di4;

import app.callbacks.ViewFinder;

public final class ComponentBuilder {
    public ViewFinder viewFinder;
    public attachment.dialog.AppComponent dependencies;

    /**
     * The default is stored in viewFinder, so a repeated build() shares it.
     */
    public final AppComponent build() {
        // A missing module falls back to a default instance
        if (this.viewFinder == null) {
            this.viewFinder = new ViewFinder();
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new AppComponent(this.viewFinder, this.dependencies);
    }
}
