package app.di20;

import android.app.Application;

import app.issues.ui.IssueSyncHelper;

import app.callbacks.ViewFinder;

import app.inject.Provider;

// Application-level provider holding the application context
public final class ApplicationDefaultsProvider implements Provider {

    public final ApplicationModule module;

    // id distinguishes provider implementations within same class
    public final int id;

    public ApplicationDefaultsProvider(ApplicationModule module, int id) {
        this.id = id;
        this.module = module;
    }

    /**
     * The id is fixed at construction. 0 returns the shared Application, and any other id builds a
     * new IssueSyncHelper on every call.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
            {
                Application applicationContext = module.application;
                //checkNotNull ensures applicationContext is not null
                ViewFinder.checkNotNull(applicationContext);
                return applicationContext;
            }
            default:
            {
                // Throws NullPointerException when module is null, before the helper is created.
                module.getClass();
                return new IssueSyncHelper();
            }
        }
    }
}
