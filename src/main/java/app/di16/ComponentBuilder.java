package app.di16;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

/**
 * Builder of the issue comments component (ServiceModule): the comment screen hands it the
 * application component.
 */
public final class ComponentBuilder {
    public AppComponent appComponent;
    public CoroutineModule scope;

    public final ComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public final ServiceModule build() {
        // A missing scope gets a default; the application component is checked before use.
        if (this.scope == null) {
            this.scope = new CoroutineModule();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        return new ServiceModule(this.scope, this.appComponent);
    }
}
