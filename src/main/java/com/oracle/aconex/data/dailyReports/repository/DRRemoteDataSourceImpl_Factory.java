/*
 * Provider that builds DRRemoteDataSourceImpl from five dependency providers: the REST API, two
 * URL providers, the session repository and the local daily report data source. The constructor
 * and create only store the providers; get resolves them and hands the values to newInstance,
 * which calls the constructor.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider;

import app.core.SessionRepository;
import app.core.UrlProvider2;
import javax.inject.Provider;

public final class DRRemoteDataSourceImpl_Factory implements Provider {
    private final Provider<SessionRepository> currentContextProvider;
    private final Provider<DRLocalDataSource> drLocalDataSourceProvider;
    private final Provider<RestfulAPI> restfulProvider;
    private final Provider<ITemplatedUrlProvider> templateUrlHelperProvider;
    private final Provider<UrlProvider2> urlProvider;

    @Override
    public DRRemoteDataSourceImpl get() {
        // Every call resolves all five providers and builds a new instance; the argument order
        // here must match newInstance, which differs from the order the fields are declared in.
        return newInstance(this.restfulProvider.get(), this.urlProvider.get(), this.templateUrlHelperProvider.get(), this.currentContextProvider.get(), this.drLocalDataSourceProvider.get());
    }

    public DRRemoteDataSourceImpl_Factory(Provider<RestfulAPI> restfulProvider, Provider<UrlProvider2> urlProvider, Provider<ITemplatedUrlProvider> templateUrlHelperProvider, Provider<SessionRepository> currentContextProvider, Provider<DRLocalDataSource> drLocalDataSourceProvider) {
        this.restfulProvider = restfulProvider;
        this.urlProvider = urlProvider;
        this.templateUrlHelperProvider = templateUrlHelperProvider;
        this.currentContextProvider = currentContextProvider;
        this.drLocalDataSourceProvider = drLocalDataSourceProvider;
    }

    /**
     * Static creation entry point; arguments must be passed in the same order as the constructor.
     */
    public static DRRemoteDataSourceImpl_Factory create(Provider<RestfulAPI> restfulProvider, Provider<UrlProvider2> urlProvider, Provider<ITemplatedUrlProvider> templateUrlHelperProvider, Provider<SessionRepository> currentContextProvider, Provider<DRLocalDataSource> drLocalDataSourceProvider) {
        return new DRRemoteDataSourceImpl_Factory(restfulProvider, urlProvider, templateUrlHelperProvider, currentContextProvider, drLocalDataSourceProvider);
    }

    /**
     * Builds directly from resolved dependencies, skipping the providers; the session repository
     * goes in the slot that get fills from currentContextProvider.
     */
    public static DRRemoteDataSourceImpl newInstance(RestfulAPI restfulAPI, UrlProvider2 urlProvider, ITemplatedUrlProvider templatedUrlProvider, SessionRepository sessionRepository, DRLocalDataSource drLocalDataSource) {
        return new DRRemoteDataSourceImpl(restfulAPI, urlProvider, templatedUrlProvider, sessionRepository, drLocalDataSource);
    }
}
