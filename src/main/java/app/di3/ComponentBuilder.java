/*
 * Builds a ServiceGraph from a module set and an AppComponent, creating a default ModuleSet when
 * none was set and passing the component to a ViewFinder requirement check first.
 */
package app.di3;

import app.callbacks.ViewFinder;
import app.di12.ServiceGraph;
import app.modules.ModuleSet;

public final class ComponentBuilder {
    public ModuleSet appModule;
    public attachment.dialog.AppComponent component;

    public ServiceGraph build(){
        if(appModule == null){
            this.appModule = new ModuleSet(2);
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, component);
        return new ServiceGraph(appModule, component);
    }
}
