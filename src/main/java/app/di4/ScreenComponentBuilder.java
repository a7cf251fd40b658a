/*
 * Builder for ScreenComponent: an unset module becomes new AppUtils(0), and dependencies is
 * checked before construction.
 */
package app.di4;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;

public final class ScreenComponentBuilder {
    public AppUtils module;
    public attachment.dialog.AppComponent dependencies;

    /**
     * The default is kept in module, so repeated builds share one instance.
     */
    public final ScreenComponent build() {
        // A missing module falls back to a default instance
        if (this.module == null) {
            this.module = new AppUtils(0);
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new ScreenComponent(this.module, this.dependencies);
    }
}
