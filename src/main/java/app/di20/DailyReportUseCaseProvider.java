/*
 * Builds either a drawings repository or a local storage repository, chosen by the constructor's
 * id, from inputs drawn in order from three wrapped providers. Id 0 reads an API, a URL provider
 * and a network monitor, and every other id reads two File values and a current context. A new
 * object is built on each call once the module set passes a null check.
 */
package app.di20;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.utils.UrlProvider;

import java.io.File;

import app.rentania.LocalStorageRepository;

import app.common.NetworkMonitor;

import app.currentcontext.CurrentContext;


import dagger.internal.Provider;

import app.modules.ModuleSet;

import drawings.repository.DrawingsRepository;

// Repository provider
public final class DailyReportUseCaseProvider implements Provider {

    //Module instance and DependencyProviders
    public final ModuleSet module;
    /**
     * Gives a RestfulAPI for id 0 but a File for other ids; its type must match the id, or the
     * cast in get() fails.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    /**
     * Gives a NetworkMonitor for id 0 and a CurrentContext otherwise.
     */
    public final Provider thirdDependency;

    // Provider id for multiple implementations
    public final int id;

    public DailyReportUseCaseProvider(ModuleSet module, Provider firstDependency, 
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
                RestfulAPI restfulAPI = (RestfulAPI) firstDependency.get();
                UrlProvider urlProvider = (UrlProvider) secondDependency.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdDependency.get();
                module.getClass();
                return new DrawingsRepository(restfulAPI, urlProvider);
            }

            // Any id other than 0 arrives here. The two File inputs are passed in the order
            // fetched, so swapping the first and second providers swaps the two directories.
            default: {
                File uFile = (File) firstDependency.get();
                File cacheDirectory = (File) secondDependency.get();
                CurrentContext currentContext = (CurrentContext) thirdDependency.get();
                module.getClass();
                // create a new LocalStorageRepository
                return new LocalStorageRepository(uFile, cacheDirectory, currentContext);
            }
        }
    }
}
