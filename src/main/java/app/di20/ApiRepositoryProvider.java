/*
 * Builds one of four repository objects for the dependency graph, choosing which by the id fixed
 * at construction. get() pulls its inputs from the two wrapped providers, first and then second,
 * checks that the module set is present, and then constructs a new object, so each call yields a
 * fresh instance. Ids 0, 1 and 2 select the config cache, the file repository and the
 * keep-on-device repository, and every other id falls to the preview repository.
 */
package app.di20;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;

import app.currentcontext.ContextualizedFolderProvider;
import app.currentcontext.ContextualizedLocalFileProvider;


import dagger.internal.Provider;

import app.modules.ModuleSet;

import app.preview2.PreviewRepository;

import app.sync.AppConfigCache;

import drawings.repository.KeepOnDeviceRepository;

// Infrastructure repositories initialization
public final class ApiRepositoryProvider implements Provider {

    //Module instance and DependencyProviders
    public final ModuleSet module;

    /**
     * Supplies the first constructor input. Each branch casts its result to the type that branch
     * needs, so wiring a provider of the wrong type fails with ClassCastException inside get().
     */
    public final Provider firstDependency;
    public final Provider secondDependency;

    // Provider id for multiple implementations
    public final int id;

    public ApiRepositoryProvider(ModuleSet module, Provider firstDependency, Provider secondDependency, int id) {
        this.id = id;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        switch (id) {

            case 0: {
                    RestfulAPI api = (RestfulAPI) firstDependency.get();
                    UrlProvider urlProvider = (UrlProvider) secondDependency.get();
                    // Calling getClass() on a null module throws NullPointerException, so a
                    // missing module set fails here, after both inputs are fetched but before
                    // anything is built.
                    module.getClass();
                    return new AppConfigCache(api, urlProvider);
                }
                
            case 1: {
                    RestfulAPI restfulAPI = (RestfulAPI) firstDependency.get();
                    ContextualizedLocalFileProvider fileProvider = (ContextualizedLocalFileProvider) secondDependency.get();
                    module.getClass();
                    return new FileRepository(restfulAPI, fileProvider);
                }

            case 2: {
                    ContextualizedFolderProvider folderDao = (ContextualizedFolderProvider) firstDependency.get();
                    ContextualizedFolderProvider folder = (ContextualizedFolderProvider) secondDependency.get();
                    module.getClass();
                    return new KeepOnDeviceRepository(folderDao);
                }

            // Reached by any id other than 0, 1 or 2, such as 3 or -1, so all of those build a
            // PreviewRepository.
            default: {
                    RestfulAPI restfulAPI2 = (RestfulAPI) firstDependency.get();
                    ContextualizedLocalFileProvider fileProvider2 = (ContextualizedLocalFileProvider) secondDependency.get();
                    module.getClass();
                    return new PreviewRepository(restfulAPI2, fileProvider2);
                }
        }
    }
}
