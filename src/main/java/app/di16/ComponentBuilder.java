package app.di16;

import kotlinx.coroutines.g0_2;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

/**
 * Builder of the issue comments component (ServiceModule): the comment screen hands it the
 * application component.
 */
public final class ComponentBuilder {
    public AppComponent appComponent;
    public g0_2 scope;

    public final ComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public final ServiceModule build() {
        // A missing scope gets a default; the application component is checked before use.
        if (this.scope == null) {
            this.scope = new g0_2();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        return new ServiceModule(this.scope, this.appComponent);
    }
}
