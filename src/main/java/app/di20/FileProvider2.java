package app.di20;

import com.oracle.aconex.data.RestfulAPI;

import java.io.File;

import app.callbacks.ViewFinder;

import app.inject.Provider;

public final class FileProvider2 implements Provider {

    public final DataManager module;

    // Provider ID to distinguish implementations
    public final int id;

    public FileProvider2(DataManager module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Id 0 yields the module's cache directory, and every other id yields the module's
        // RestfulAPI.
        switch (id) {
            case 0:
            {
                // Get cache directory from module
                File cacheDir = module.cacheDir;
                ViewFinder.checkNotNull(cacheDir);
                return cacheDir;
            }
            // Reached by every id other than 0.
            default:
            {
                // Get RestfulAPI from module
                RestfulAPI api = module.api;
                ViewFinder.checkNotNull(api);
                return api;
            }
        }
    }
}
