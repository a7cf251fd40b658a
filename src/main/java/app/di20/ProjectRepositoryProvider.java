/*
 * Builds one of four project-level repositories per call from three wrapped providers read in
 * order. Ids 0 to 2 build an auth, a field metadata or an issues repository, and every other id
 * builds a documents repository. All branches take an API and a URL provider from the first two
 * providers, while the type from the third provider depends on the id. The module set is only
 * null-checked.
 */
package app.di20;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.UrlProvider;

import java.io.File;

import app.auth3.AuthRepository;

import app.common.NetworkMonitor;

import app.rentania.FileRepository;

import app.currentcontext.ContextualizedLocalFileProvider;


import app.documents.repository.DocumentsRepository;

import dagger.internal.Provider;

import app.issues.query.IssuesRepository;

import app.modules.ModuleSet;

import fieldmetadata.FieldMetaDataRepository;

// Infrastructure repositories initialization
public final class ProjectRepositoryProvider implements Provider {

    //Module set and dependencies
    public final ModuleSet module;

    /**
     * The first two providers must yield a RestfulAPI and a UrlProvider for every id, so one pair
     * of providers serves all branches.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    /**
     * Must yield a File for id 0, a FileRepository for id 1, a ContextualizedLocalFileProvider for
     * id 2 and a NetworkMonitor otherwise; a wrong type throws ClassCastException in get().
     */
    public final Provider thirdDependency;

    // Provider id for multiple implementations
    public final int id;

    public ProjectRepositoryProvider(ModuleSet module, Provider firstDependency,
             Provider secondDependency, Provider thirdDependency, int id) {
        this.id = id;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        switch (id) {

            case 0: {
                    RestfulAPI api = (RestfulAPI) firstDependency.get();
                    UrlProvider urlProvider = (UrlProvider) secondDependency.get();
                    File file = (File) thirdDependency.get();
                    module.getClass();
                    return new AuthRepository(api, urlProvider);
                }
                
            case 1: {
                    RestfulAPI api2 = (RestfulAPI) firstDependency.get();
                    UrlProvider provider = (UrlProvider) secondDependency.get();
                    FileRepository fileRepository = (FileRepository) thirdDependency.get();
                    module.getClass();
                    return new FieldMetaDataRepository(api2, provider, fileRepository);
                }

            case 2: {
                    RestfulAPI api3 = (RestfulAPI) firstDependency.get();
                    UrlProvider provider2 = (UrlProvider) secondDependency.get();
                    ContextualizedLocalFileProvider fileProvider = (ContextualizedLocalFileProvider) thirdDependency.get();
                    module.getClass();
                    // The Link is created inside this branch, so each IssuesRepository gets its
                    // own new Link rather than one from the graph.
                    Link scpLinkRequest = new Link("", true);
                    return new IssuesRepository(api3, provider2, fileProvider, scpLinkRequest);
                }

            // Any id other than 0, 1 or 2, such as 3, builds a DocumentsRepository.
            default: {
                    RestfulAPI api4 = (RestfulAPI) firstDependency.get();
                    UrlProvider provider3 = (UrlProvider) secondDependency.get();
                    NetworkMonitor status = (NetworkMonitor) thirdDependency.get();
                    module.getClass();
                    return new DocumentsRepository(api4, provider3);
                }
        }
    }
}
