/*
 * Shared builder state for three component types. Each build method defaults appUtils to new
 * AppUtils(0) if it is unset, checks dependencies, and then constructs its target from the same
 * two fields.
 */
package app.di4;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.component.ComponentFactory;
import app.di22.CoreModule;

public final class SubcomponentBuilder {
    public attachment.dialog.AppComponent dependencies;
    public AppUtils appUtils;

    /**
     * The default AppUtils is stored in the field, so a later build call of any kind receives that
     * same instance.
     */
    public ViewSubcomponent buildViewComponent() {
        if (this.appUtils == null) {
            this.appUtils = new AppUtils(0);
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new ViewSubcomponent(this.appUtils, this.dependencies);
    }

    /**
     * Same steps as buildViewComponent, but it returns a ComponentFactory.
     */
    public ComponentFactory buildSettingsComponent() {
        if (this.appUtils == null) {
            this.appUtils = new AppUtils(0);
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new ComponentFactory(this.appUtils, this.dependencies);
    }

    /**
     * Same steps again, but it returns a CoreModule.
     */
    public CoreModule buildNetworkComponent() {
        if (this.appUtils == null) {
            this.appUtils = new AppUtils(0);
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new CoreModule(this.appUtils, this.dependencies);
    }
}
