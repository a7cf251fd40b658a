/*
 * Builder for MainComponent. It fills in default ViewFinder, InjectorModule and ViewModelScopes
 * modules when they are unset, checks the dependencies object, and then constructs the component.
 */
package app.di4;

import app.callbacks.ViewFinder;
import injector.InjectorModule;
import app.di20.ViewModelScopes;

public final class AppComponentBuilder {
    public ViewFinder module;
    public InjectorModule networkModule;
    public ViewModelScopes storageModule;
    public attachment.dialog.AppComponent dependencies;

    /**
     * The defaults are written back into the fields, so a second build() reuses the same module
     * instances. The dependencies object has no default and must be set before calling.
     */
    public final MainComponent build() {
        // Missing modules fall back to default instances
        if (this.module == null) {
            this.module = new ViewFinder();
        }
        if (this.networkModule == null) {
            this.networkModule = new InjectorModule();
        }
        if (this.storageModule == null) {
            this.storageModule = new ViewModelScopes();
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, this.dependencies);
        return new MainComponent(this.module, this.networkModule, this.storageModule, this.dependencies);
    }
}
