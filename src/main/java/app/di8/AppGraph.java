/*
 * Builds a small object graph from an AppModule and an AppComponent. Two nested providers read a
 * FieldMetaDataTask and the AconexCoroutineScopes out of the component, and the constructor passes
 * them, with the module and a fixed integer, into DataProviderSwitch, ServiceProviders and
 * UseCaseProviders. Each of those three is wrapped in Dagger's DoubleCheck, so its object is built
 * on the first get and that same instance is returned afterwards. The nested providers must exist
 * before the switches, which receive them as constructor arguments.
 */
package app.di8;

import app.base.AconexCoroutineScopes;
import app.di22.AppModule;
import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.di24.DataProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import app.locations.LocationsActivityPresenter;
import app.locations.LocationsPresenterHolder;
import app.location.LocationSearchPresenter;
import fieldmetadata2.FieldMetaDataTask;

public final class AppGraph {
    public final AppComponent appComponent;
    public SettingsProvider settingsProvider;
    public DatabaseProvider databaseProvider;
    public dagger.internal.Provider<LocationsActivityPresenter> documentRepository;
    public dagger.internal.Provider<LocationsPresenterHolder> pinRepository;
    public dagger.internal.Provider<LocationSearchPresenter> syncRepository;

    public AppGraph(AppModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        settingsProvider = new SettingsProvider(appComponent);
        databaseProvider = new DatabaseProvider(appComponent);
        documentRepository = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(module, settingsProvider, this.databaseProvider, 6));
        // Unlike the other two switches, this one receives only the settings provider, not the
        // database provider.
        pinRepository = dagger.internal.DoubleCheck.provider(new ServiceProviders(module, settingsProvider, 9));
        syncRepository = dagger.internal.DoubleCheck.provider(new UseCaseProviders(module, settingsProvider, databaseProvider, 14));
    }

    public static final class SettingsProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public SettingsProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Not cached: every call asks the component again and passes the result through
         * ViewFinder.checkNotNull before returning it.
         */
        @Override
        public Object get() {
            FieldMetaDataTask task = appComponent.getFieldMetaDataTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }
    public static final class DatabaseProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public DatabaseProvider(final AppComponent appComponent) {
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
