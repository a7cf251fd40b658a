package component;

import attachment.dialog.AppComponent;
import dagger.internal.Preconditions;
import injector.InjectorModule;

/**
 * Builder of the login screen's component (written from the login screen's calls): it takes the
 * application component and the injector module, and builds a LoginComponent over them.
 */
public final class LoginComponentBuilder {
    public AppComponent appComponent;
    public InjectorModule injectorModule;

    public LoginComponent build() {
        // The application component is required; a missing module is made here.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        if (injectorModule == null) {
            injectorModule = new InjectorModule();
        }
        return new LoginComponent(injectorModule, appComponent);
    }
}
