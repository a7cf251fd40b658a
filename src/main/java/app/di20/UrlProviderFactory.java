package app.di20;

import com.oracle.aconex.data.utils.UrlProvider;

import app.callbacks.ViewFinder;

import app.inject.Provider;

public final class UrlProviderFactory implements Provider {

    public final DataManager module;

    // Provider ID to distinguish implementations
    public final int id;

    public UrlProviderFactory(DataManager module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Id 0 builds a new FileUtils on each call, and every other id returns the module's single
        // UrlProvider.
        switch (id) {
            case 0: {
                    // Throws NullPointerException when module is null, before FileUtils is
                    // created.
                    module.getClass();
                    //new FileUtils instance
                    return new com.oracle.aconex.utils.FileUtils();
                }
            default:
                // Get UrlProvider from module
                UrlProvider urlProvider = module.urlProvider;
                ViewFinder.checkNotNull(urlProvider);
                return urlProvider;
        }
    }
}
