/*
 * Wraps one upstream provider and turns its output into one of three data-side objects selected by
 * id: id 0 gives a Realm-backed daily report source, id 1 a data deletion manager, and any other
 * id a remote mail source. Each call fetches the dependency, null-checks the module and builds a
 * new object.
 */
package app.di20;

import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.RestfulAPI;

import app.rentania.FileRepositoryApi;

import app.currentcontext.ContextualizedLocalFileProvider;


import dagger.internal.Provider;

import app.mail.realm.MailRemoteDataSource2;

import app.modules.ModuleSet;

// local data providers initialization - through module set
public final class LocalRepositoryProvider implements Provider {

    //Module instance and Provider
    public final ModuleSet module;
    /**
     * Its output type must fit the id: FileRepositoryApi for 0, ContextualizedLocalFileProvider
     * for 1 and RestfulAPI otherwise.
     */
    public final Provider dependency;

    // To distinguish multiple implementations of same class
    public final int id;

    public LocalRepositoryProvider(ModuleSet module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch(id) {
            case 0: {
                    FileRepositoryApi api = (FileRepositoryApi) dependency.get();
                    module.getClass();
                    return new DRLocalRealmDataSource(api);
                }
                
            case 1:
                ContextualizedLocalFileProvider contextManager2 = (ContextualizedLocalFileProvider) dependency.get();
                module.getClass();
                return new DataDeletionManager(contextManager2);

            // Ids other than 0 and 1, for example 2, build the mail source.
            default:
                RestfulAPI restfulAPI = (RestfulAPI) dependency.get();
                module.getClass();
                return new MailRemoteDataSource2(restfulAPI);
        }
    }
}
