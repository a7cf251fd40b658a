package app.di20;

import com.oracle.aconex.data.RestfulAPI;


import app.analytics.enrichers.PropertyEnricher;

import app.events.EventPublisher;

import dagger.internal.Provider;

import app.modules.ModuleSet;

import app.tasks3.RemoteTaskApi;

// Repository dependency provider
public final class RepositoryProvider implements Provider {

    //Module instance and Provider
    public final ModuleSet module;
    public final Provider dependency;

    // Provider id for multiple implementations
    public final int id;

    /**
     * The meaning of dependency depends on id: a PropertyEnricher for 0, a RestfulAPI otherwise. A
     * mismatch throws ClassCastException.
     */
    public RepositoryProvider(ModuleSet module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    /**
     * The dependency is resolved before the module null check, so it is fetched even when module
     * is null.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                    // Get PropertyEnricher from dependency 
                    PropertyEnricher enricher = (PropertyEnricher) dependency.get();
                    module.getClass();
                    return new EventPublisher(enricher);
            }
            // Reached by every id other than 0, each call wrapping the resolved API in a new
            // RemoteTaskApi.
            default: {
                // get a restfulAPI object
                RestfulAPI restfulAPI = (RestfulAPI) dependency.get();

                ModuleSet moduleSet = module;
                moduleSet.getClass();

                // Return new RemoteTaskApi with the API
                return new RemoteTaskApi(restfulAPI);
            }
        }
    }
}
