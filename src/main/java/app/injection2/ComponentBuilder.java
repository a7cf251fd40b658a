package app.injection2;

import kotlinx.coroutines.g0_2;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

public final class ComponentBuilder {
    public AppComponent parentComponent;
    public g0_2 scope;

    public ServiceComponent build() {
        g0_2 component = this.scope;
        // A null scope is replaced here, so the component never receives a null scope;
        // parentComponent goes through requireSet before use.
        if (component == null) {
            this.scope = new g0_2();
        }
        ViewFinder.requireSet(AppComponent.class, this.parentComponent);
        return new ServiceComponent(this.scope, this.parentComponent);
    }
}
