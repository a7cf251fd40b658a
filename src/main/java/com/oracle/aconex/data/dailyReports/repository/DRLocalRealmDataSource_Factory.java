/*
 * Provider that builds DRLocalRealmDataSource instances from a FileRepositoryApi provider, for use
 * in a javax.inject dependency graph.
 */
package com.oracle.aconex.data.dailyReports.repository;

import app.rentania.FileRepositoryApi;
import javax.inject.Provider;

public final class DRLocalRealmDataSource_Factory implements Provider {
    private final Provider<FileRepositoryApi> fileRepositoryProvider;

    @Override
    public DRLocalRealmDataSource get() {
        // Each call resolves the file repository provider again and constructs a new data source,
        // so nothing is cached here.
        return newInstance(this.fileRepositoryProvider.get());
    }

    public DRLocalRealmDataSource_Factory(Provider<FileRepositoryApi> fileRepositoryProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    public static DRLocalRealmDataSource_Factory create(Provider<FileRepositoryApi> fileRepositoryProvider) {
        return new DRLocalRealmDataSource_Factory(fileRepositoryProvider);
    }

    /**
     * Builds directly from an already-resolved FileRepositoryApi, bypassing the provider.
     */
    public static DRLocalRealmDataSource newInstance(FileRepositoryApi fileRepositoryApi) {
        return new DRLocalRealmDataSource(fileRepositoryApi);
    }
}
