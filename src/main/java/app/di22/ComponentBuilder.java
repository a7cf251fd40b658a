/*
 * Builds a ServiceComponent from a required AppComponent and an optional CoroutineModule, creating
 * a default CoroutineModule when none was set.
 */
package app.di22;

import dagger.internal.Preconditions;


import kotlinx.coroutines.CoroutineModule;

public final class ComponentBuilder {
    public attachment.dialog.AppComponent dependencies;
    public CoroutineModule scope;

    public final ServiceComponent build() {
        if (this.scope == null) {
            this.scope = new CoroutineModule();
        }
        // Throws if dependencies was never set.
        Preconditions.checkBuilderRequirement(this.dependencies, attachment.dialog.AppComponent.class);
        return new ServiceComponent(this.scope, this.dependencies);
    }
}
