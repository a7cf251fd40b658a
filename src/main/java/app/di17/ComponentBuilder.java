/*
 * Collects an AppComponent and an optional InjectorModule; build() creates a fresh module when
 * none was set, then passes both to a new QueueComponent.
 */
package app.di17;

import app.callbacks.ViewFinder;
import injector.InjectorModule;

public final class ComponentBuilder {
    public attachment.dialog.AppComponent dependencies;
    public InjectorModule networkModule;

    public final ComponentBuilder dependencies(attachment.dialog.AppComponent dependencies) {
        this.dependencies = dependencies;
        return this;
    }

    public final QueueComponent build() {
        if (this.networkModule == null) {
            this.networkModule = new InjectorModule();
        }
        // Unlike networkModule, the AppComponent gets no default. It is handed with its class to
        // ViewFinder.requireDependency before construction.
        ViewFinder.requireDependency(attachment.dialog.AppComponent.class, this.dependencies);
        return new QueueComponent(this.networkModule, this.dependencies);
    }
}
