/*
 * Serves two objects from an ApplicationModule, chosen by the constructor's id: id 0 returns the
 * stored Application itself, and any other id builds a new Link from an empty string and true on
 * each call.
 */
package app.di20;

import android.app.Application;

import com.oracle.aconex.data.gson.Link;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

// Application-level provider holding the application context
public final class ApplicationProvider implements Provider {

    public final ApplicationModule module;

    // id distinguishes provider implementations within same class
    public final int id;

    public ApplicationProvider(ApplicationModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
            {
                Application applicationContext = module.application;
                //checkNotNull ensures applicationContext is not null
                Preconditions.checkNotNull(applicationContext);
                return applicationContext;
            }
            default:
            {
                module.getClass();
                // A new Link is created on every call, so no two callers receive the same Link.
                return new Link("", true);
            }
        }
    }
}
