/*
 * Builds a ViewModelComponent from an AppUtils and a parent component.
 */
package app.di23;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.di19.AppComponent;

/**
 * Builder for view model component
 */
public final class ViewModelBuilder {
    public AppUtils viewModelFactory;

    public AppComponent component;

    public final ViewModelComponent build() {
        // viewModelFactory defaults to a new AppUtils kept in the field, so repeated builds share
        // it. component has no default and goes through ViewFinder.checkBuilderRequirement.
        if (viewModelFactory == null) {
            this.viewModelFactory = new AppUtils();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, component);
        return new ViewModelComponent(viewModelFactory, component);
    }
}
