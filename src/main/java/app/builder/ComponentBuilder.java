/*
 * Builds an AppGraph from five modules. The two setters and the public fields let callers supply
 * modules. build() fills each of the first four modules that is still null with a new default
 * instance, then passes all five to the AppGraph constructor in field order.
 */
package app.builder;

import app.callbacks.ViewFinder;
import attachment.dialog.AppComponent;
import injector.InjectorModule;
import app.util.AppUtils;

/**
 * Fluent builder: each setter stores its argument and returns this, so calls can be chained before
 * build().
 */
public final class ComponentBuilder {
    public AppUtils networkModule;
    public InjectorModule storageModule;
    public app.callbacks.AppUtils realmConfig;
    public AppUtils cacheModule;
    public AppComponent realmModule;

    public final ComponentBuilder realmModule(AppComponent realmModule) {
        this.realmModule = realmModule;
        return this;
    }

    public final ComponentBuilder networkModule(AppUtils networkModule) {
        this.networkModule = networkModule;
        return this;
    }

    /**
     * Unlike the other four modules, realmModule gets no default. It is handed to
     * ViewFinder.checkRequirement with AppComponent.class before AppGraph is constructed.
     * realmConfig defaults to app.callbacks.AppUtils(0), while networkModule and cacheModule
     * default to separate app.util.AppUtils instances.
     */
    public final AppGraph build() {
        if (this.networkModule == null) {
            this.networkModule = new AppUtils();
        }
        if (this.storageModule == null) {
            this.storageModule = new InjectorModule();
        }
        if (this.realmConfig == null) {
            this.realmConfig = new app.callbacks.AppUtils(0);
        }
        if (this.cacheModule == null) {
            this.cacheModule = new AppUtils();
        }
        ViewFinder.checkRequirement(AppComponent.class, this.realmModule);
        return new AppGraph(this.networkModule, this.storageModule, this.realmConfig, this.cacheModule, this.realmModule);
    }
}
