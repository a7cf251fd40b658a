/*
 * Provider that builds DailyReportsRepository from five dependency providers: URL provider, file
 * repository, session repository and the local and remote daily report data sources. get resolves
 * each provider at call time and passes the values to newInstance, which calls the repository
 * constructor in the same argument order.
 */
package com.oracle.aconex.data.dailyReports.repository;

import app.rentania.FileRepositoryApi;
import app.core.SessionRepository;
import com.oracle.aconex.data.utils.UrlProvider;
import javax.inject.Provider;

public final class DailyReportsRepository_Factory implements Provider {
    private final Provider<SessionRepository> currentContextProvider;
    private final Provider<DRLocalDataSource> drLocalDataSourceProvider;
    private final Provider<DRRemoteDatasource> drRemoteDatasourceProvider;
    private final Provider<FileRepositoryApi> fileRepositoryProvider;
    private final Provider<UrlProvider> urlProvider;

    @Override
    public DailyReportsRepository get() {
        // Resolves all five providers on every call, so each get returns a new repository; the
        // remote source here is the DRRemoteDatasource interface, not a concrete class.
        return newInstance(this.urlProvider.get(),
                this.fileRepositoryProvider.get(),
                this.currentContextProvider.get(),
                this.drLocalDataSourceProvider.get(),
                this.drRemoteDatasourceProvider.get());
    }

    /**
     * The session repository provider is stored as currentContextProvider; keep the parameter
     * order in step with create and newInstance.
     */
    public DailyReportsRepository_Factory(Provider<UrlProvider> urlProvider, Provider<FileRepositoryApi> fileRepositoryProvider, Provider<SessionRepository> currentContextProvider, Provider<DRLocalDataSource> drLocalDataSourceProvider, Provider<DRRemoteDatasource> drRemoteDatasourceProvider) {
        this.urlProvider = urlProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.currentContextProvider = currentContextProvider;
        this.drLocalDataSourceProvider = drLocalDataSourceProvider;
        this.drRemoteDatasourceProvider = drRemoteDatasourceProvider;
    }

    public static DailyReportsRepository_Factory create(Provider<UrlProvider> urlProvider, Provider<FileRepositoryApi> fileRepositoryProvider, Provider<SessionRepository> currentContextProvider, Provider<DRLocalDataSource> drLocalDataSourceProvider, Provider<DRRemoteDatasource> drRemoteDatasourceProvider) {
        return new DailyReportsRepository_Factory(urlProvider, fileRepositoryProvider, currentContextProvider, drLocalDataSourceProvider, drRemoteDatasourceProvider);
    }

    /**
     * Builds from resolved dependencies, skipping the providers entirely.
     */
    public static DailyReportsRepository newInstance(UrlProvider urlProvider, FileRepositoryApi fileRepositoryApi, SessionRepository sessionRepository, DRLocalDataSource drLocalDataSource, DRRemoteDatasource drRemoteDatasource) {
        return new DailyReportsRepository(urlProvider, fileRepositoryApi, sessionRepository, drLocalDataSource, drRemoteDatasource);
    }
}
