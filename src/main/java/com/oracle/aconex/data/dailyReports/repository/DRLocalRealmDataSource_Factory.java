package com.oracle.aconex.data.dailyReports.repository;

import app.rentania.FileRepositoryApi;
import rn.b_2;
import zn.a_2;

/**
 * Builds DRLocalRealmDataSource from a provider of FileRepositoryApi.
 */
public final class DRLocalRealmDataSource_Factory implements b_2 {
    private final a_2<FileRepositoryApi> fileRepositoryProvider;

    @Override
    public DRLocalRealmDataSource get() {
        // The provider is read on every call, and each call returns a new data source.
        return newInstance(this.fileRepositoryProvider.get());
    }

    public DRLocalRealmDataSource_Factory(a_2<FileRepositoryApi> fileRepositoryProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    public static DRLocalRealmDataSource_Factory create(a_2<FileRepositoryApi> fileRepositoryProvider) {
        return new DRLocalRealmDataSource_Factory(fileRepositoryProvider);
    }

    /**
     * Builds directly from an instance, without a provider.
     */
    public static DRLocalRealmDataSource newInstance(FileRepositoryApi fileRepositoryApi) {
        return new DRLocalRealmDataSource(fileRepositoryApi);
    }
}
