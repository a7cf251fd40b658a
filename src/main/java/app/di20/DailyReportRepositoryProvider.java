/*
 * Constructs one of two data-layer objects from five inputs drawn from five wrapped providers,
 * always read in order from first to fifth. Id 0 builds a DRRemoteDataSourceImpl from an API, a
 * URL provider, a templated URL provider, a session repository and a local daily report source.
 * Any other id builds a DalvefenRepository whose last two inputs are an issues repository and a
 * file repository instead. Each call returns a new object, and the module set is used only for a
 * null check after all five inputs are fetched.
 */
package app.di20;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.dailyReports.repository.DRLocalDataSource;
import com.oracle.aconex.data.dailyReports.repository.DRRemoteDataSourceImpl;
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider;
import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;

import app.core.SessionRepository;


import dagger.internal.Provider;

import app.issues.query.IssuesRepository;

import app.modules.ModuleSet;

import dalvefen.repository.DalvefenRepository;

// Repository dependency provider
public final class DailyReportRepositoryProvider implements Provider {

    //Module instance and DependencyProviders
    public final ModuleSet module;
    /**
     * The first three providers feed the same types to both branches (API, URL provider, templated
     * URL provider), so they serve whatever the id is.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    /**
     * The fourth and fifth providers change meaning with the id: a session repository and a local
     * source for id 0, and an issues repository and a file repository otherwise. They must match
     * the chosen id, or the casts in get() throw.
     */
    public final Provider fourthDependency;
    public final Provider fifthDependency;

    // Provider id for cases with multiple implementations
    public final int id;

    public DailyReportRepositoryProvider(ModuleSet module, Provider firstDependency, 
    Provider secondDependency, Provider thirdDependency, 
    Provider fourthDependency, Provider fifthDependency, int id) {
        this.id = id;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // Get all dependencies
                RestfulAPI restfulAPI = (RestfulAPI) firstDependency.get();
                UrlProvider urlProvider = (UrlProvider) secondDependency.get();
                ITemplatedUrlProvider templatedUrl1 = (ITemplatedUrlProvider) thirdDependency.get();
                SessionRepository sessionRepo = (SessionRepository) fourthDependency.get();
                DRLocalDataSource localDr = (DRLocalDataSource) fifthDependency.get();
                // A null module is caught only here, after all five providers have already run.
                module.getClass();
                // Return new DRRemoteDataSourceImpl with all dependencies
                return new DRRemoteDataSourceImpl(restfulAPI, urlProvider, templatedUrl1, sessionRepo, localDr);
            }
            // Any id but 0 reaches this branch; for example, id 1 builds a DalvefenRepository.
            default: {
                // Get all dependencies
                RestfulAPI restfulAPI2 = (RestfulAPI) firstDependency.get();
                UrlProvider provider = (UrlProvider) secondDependency.get();
                ITemplatedUrlProvider templated1 = (ITemplatedUrlProvider) thirdDependency.get();
                IssuesRepository issueRepo = (IssuesRepository) fourthDependency.get();
                FileRepository fileRepository = (FileRepository) fifthDependency.get();
                module.getClass();
                // Return new DalvefenRepository with all dependencies
                return new DalvefenRepository(restfulAPI2, provider, templated1, issueRepo, fileRepository);
            }
        }
    }
}
