package app.di20;

import android.app.Application;

/**
 * Holds the Application given at construction so that providers can read it through the public
 * field.
 */
public final class ApplicationModule {

    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
