/*
 * Serves seven unrelated objects keyed by id. The module is held as a plain Object, and each
 * branch casts it to the module type that branch expects. Id 0 reads a saved string from the
 * private "config" preferences, id 3 returns a shared static handler, and ids 1, 2, 4, 5 and the
 * default build a fresh object on each call. Passing a module of the wrong type for the id throws
 * ClassCastException inside get().
 */
package app.di20;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.FragmentValueHolder;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.FileExtensions;
import dagger.internal.Preconditions;

import app.dashboard.documents.QueueResponseHandler;

import app.document.background.DocumentActivityHolder;
import app.document.background.DocumentPropertiesAdapter;

import app.analytics.enrichers.ProjectPropertyEnricher;

import dagger.internal.Provider;

import app.modules.ModuleSet;

import app.tasks3.TaskCountDao;

public final class InstanceProvider implements Provider {

    // Module instance containing provider logic
    public final Object module;

    // Provider ID to distinguish implementations within same class
    public final int id;

    // Constructor storing module reference and provider ID
    public InstanceProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                    // Only id 0 reads the module's Application, which must be non-null, or
                    // getSharedPreferences throws NullPointerException.
                    Context context = ((ApplicationModule) module).application;

                    //open private "config" shared preferences file
                    SharedPreferences sharedPrefs = context.getSharedPreferences(
                            "config", Context.MODE_PRIVATE);

                    // Looks up the "instance" key and falls back to an empty string when the key
                    // was never written.
                    String instance = sharedPrefs.getString("instance", "");

                    // if no instance was found, return empty string
                    if (instance != null) {
                        return instance;
                    }

                    // Fallback for a null lookup result, so id 0 never returns null.
                    return "";
                }

            case 1: {
                    ((ViewModelScopes) module).getClass();
                    //new ProjectPropertyEnricher object
                    return new ProjectPropertyEnricher();
                }

            case 2: {
                    ((ModuleSet) module).getClass();
                    //new TaskCountDao object
                    return new TaskCountDao();
                }

            case 3: {
                    ((AppModule) module).getClass();
                    // Returns the static QueueResponseHandler.instance, so every caller gets the
                    // same object; checkNotNull throws if that field is null.
                    QueueResponseHandler instance2 = QueueResponseHandler.instance;

                    //check if instance2 is not null
                    Preconditions.checkNotNull(instance2);
                    return instance2;
                }
                
            case 4: {
                    ((FileExtensions) module).getClass();
                    return new DocumentActivityHolder();
                }

            case 5: {
                    ((AppUtils) module).getClass();
                    //new DocumentPropertiesAdapter object
                    return new DocumentPropertiesAdapter();
                }

            // Every id outside 0 to 5, such as 6 or -1, builds a FragmentValueHolder and requires
            // a ViewModelScopes module.
            default: {
                    ((ViewModelScopes) module).getClass();
                    //new FragmentValueHolder object
                    return new FragmentValueHolder();
                }
        }
    }
}
