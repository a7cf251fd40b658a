package ssocomponent;

import attachment.dialog.AppComponent;
import dagger.internal.Preconditions;
import injector.InjectorModule;

/**
 * Builder of the SSO sign-in screen's component (written from the screen's calls): it takes the
 * application component and the injector module, and builds an SsoComponent over them.
 */
public final class SsoComponentBuilder {
    public AppComponent appComponent;
    public InjectorModule injectorModule;

    public SsoComponent build() {
        // The application component is required; a missing module is made here.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        if (injectorModule == null) {
            injectorModule = new InjectorModule();
        }
        return new SsoComponent(injectorModule, appComponent);
    }
}
