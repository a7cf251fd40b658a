/*
 * Builds an UploadComponent from an InjectorModule and a parent component.
 */
package app.di23;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

import injector.InjectorModule;

/**
 * Builder to create upload component
 */
public final class UploadBuilder {
    public InjectorModule akFactory;

    public AppComponent component;

    public final UploadComponent build() {
        // akFactory is optional: when it is unset, a fresh InjectorModule is created and kept in
        // the field, so a second build reuses it. component has no default.
        if (akFactory == null) {
            this.akFactory = new InjectorModule();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, component);
        return new UploadComponent(akFactory, component);
    }
}
