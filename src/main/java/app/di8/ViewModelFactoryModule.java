/*
 * Builds one cached ViewModel provider from a KeyboardUtils module and an AppComponent. Three
 * nested providers fetch the Application, a FieldMetaDataTask and the AconexCoroutineScopes from
 * the component on each get, passing each through ViewFinder.checkNotNull. The constructor hands
 * all three, with the module and the fixed integer 2, to ProviderSwitchD. Dagger's DoubleCheck
 * wraps that switch, so viewModelFactory creates its object once and returns that instance on
 * later calls.
 */
package app.di8;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import app.base.AconexCoroutineScopes;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.di24.ProviderSwitchD;
import fieldmetadata2.FieldMetaDataTask;

public final class ViewModelFactoryModule {
    /**
     * Set once in the constructor; it is public and not final, so other code can replace it.
     */
    public dagger.internal.Provider<ViewModel> viewModelFactory;

    public ViewModelFactoryModule(final KeyboardUtils module, final AppComponent appComponent) {
        // The three providers stay local: after construction they are reachable only through the
        // switch they are passed into.
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ViewModelSettingsProvider settingsProvider = new ViewModelSettingsProvider(appComponent);
        ViewModelDatabaseProvider databaseProvider = new ViewModelDatabaseProvider(appComponent);
        viewModelFactory = dagger.internal.DoubleCheck.provider(new ProviderSwitchD(module, applicationProvider, settingsProvider, databaseProvider, 2));
    }

    public static final class ApplicationProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each get reads the component again; nothing in these nested providers is cached.
         */
        @Override
        public Object get() {
            Application application = appComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }
    public static final class ViewModelSettingsProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ViewModelSettingsProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            FieldMetaDataTask task = appComponent.getFieldMetaDataTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }
    public static final class ViewModelDatabaseProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ViewModelDatabaseProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            AconexCoroutineScopes scopes = appComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(scopes);
            return scopes;
        }
    }
}
