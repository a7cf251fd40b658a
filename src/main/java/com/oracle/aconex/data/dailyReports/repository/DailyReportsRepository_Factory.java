package com.oracle.aconex.data.dailyReports.repository;

import app.rentania.FileRepositoryApi;
import app.core.SessionRepository;
import app.core.UrlProvider2;
import rn.b_2;
import zn.a_2;

/**
 * Builds DailyReportsRepository from providers of its five dependencies.
 */
public final class DailyReportsRepository_Factory implements b_2 {
    private final a_2<SessionRepository> currentContextProvider;
    private final a_2<DRLocalDataSource> drLocalDataSourceProvider;
    private final a_2<DRRemoteDatasource> drRemoteDatasourceProvider;
    private final a_2<FileRepositoryApi> fileRepositoryProvider;
    private final a_2<UrlProvider2> urlProvider;

    @Override
    public DailyReportsRepository get() {
        // Providers are read on each call, so every call returns a new repository. Argument order
        // follows the constructor, not the field order.
        return newInstance(this.urlProvider.get(),
                this.fileRepositoryProvider.get(),
                this.currentContextProvider.get(),
                this.drLocalDataSourceProvider.get(),
                this.drRemoteDatasourceProvider.get());
    }

    /**
     * Each parameter has a distinct type, so swapping two arguments fails to compile rather than
     * wiring the wrong dependency.
     */
    public DailyReportsRepository_Factory(a_2<UrlProvider2> urlProvider, a_2<FileRepositoryApi> fileRepositoryProvider, a_2<SessionRepository> currentContextProvider, a_2<DRLocalDataSource> drLocalDataSourceProvider, a_2<DRRemoteDatasource> drRemoteDatasourceProvider) {
        this.urlProvider = urlProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.currentContextProvider = currentContextProvider;
        this.drLocalDataSourceProvider = drLocalDataSourceProvider;
        this.drRemoteDatasourceProvider = drRemoteDatasourceProvider;
    }

    public static DailyReportsRepository_Factory create(a_2<UrlProvider2> urlProvider, a_2<FileRepositoryApi> fileRepositoryProvider, a_2<SessionRepository> currentContextProvider, a_2<DRLocalDataSource> drLocalDataSourceProvider, a_2<DRRemoteDatasource> drRemoteDatasourceProvider) {
        return new DailyReportsRepository_Factory(urlProvider, fileRepositoryProvider, currentContextProvider, drLocalDataSourceProvider, drRemoteDatasourceProvider);
    }

    /**
     * Constructs directly from instances, skipping the providers.
     */
    public static DailyReportsRepository newInstance(UrlProvider2 urlProvider, FileRepositoryApi fileRepositoryApi, SessionRepository sessionRepository, DRLocalDataSource drLocalDataSource, DRRemoteDatasource drRemoteDatasource) {
        return new DailyReportsRepository(urlProvider, fileRepositoryApi, sessionRepository, drLocalDataSource, drRemoteDatasource);
    }
}
