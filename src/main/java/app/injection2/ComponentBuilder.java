/*
 * Builds a ServiceComponent. When scope is unset, build() creates a default CoroutineModule and
 * stores it back, so later builds reuse it; parentComponent is passed to ViewFinder.requireSet
 * first.
 */
package app.injection2;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

public final class ComponentBuilder {
    public AppComponent parentComponent;
    public CoroutineModule scope;

    public ServiceComponent build() {
        CoroutineModule component = this.scope;
        if (component == null) {
            this.scope = new CoroutineModule();
        }
        ViewFinder.requireSet(AppComponent.class, this.parentComponent);
        return new ServiceComponent(this.scope, this.parentComponent);
    }
}
