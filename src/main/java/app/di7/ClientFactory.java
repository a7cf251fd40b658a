/*
 * Supplies either a SessionViewModel (kind 0) or a LoginDependencies bundle (any other kind) from
 * five positional providers and an InjectorModule. What each provider yields depends on kind;
 * storeProvider, for instance, gives a ShortcutManagerImpl for kind 0 and a LoginTask otherwise.
 * Each get() reads all five providers, checks the module for null with getClass, and builds a new
 * object.
 */
package app.di7;

import android.app.Application;

import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import fieldmetadata2.FieldMetaDataTask;
import injector.InjectorModule;
import inspections.InspectionListTask;
import app.issues2.IssueRemoteSource;
import app.login.LoginDependencies;
import app.login.SessionViewModel;
import app.qrcodescan.ShortcutManagerImpl;

public final class ClientFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider dataProvider;
    public final javax.inject.Provider appProvider;
    public final javax.inject.Provider httpProvider;
    public final javax.inject.Provider storeProvider;
    /**
     * 0 picks SessionViewModel; any other value, negatives included, picks LoginDependencies.
     */
    public final int kind;

    public ClientFactory(
            InjectorModule module,
            dagger.internal.Provider client,
            dagger.internal.Provider data,
            dagger.internal.Provider app,
            dagger.internal.Provider http,
            dagger.internal.Provider store,
            int kind) {
        this.module = module;
        this.clientProvider = client;
        this.dataProvider = data;
        this.appProvider = app;
        this.httpProvider = http;
        this.storeProvider = store;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Casts fail with ClassCastException when a provider was wired into the wrong slot
                // for this kind.
                LoginTask loginTask = (LoginTask) clientProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) dataProvider.get();
                Application application = (Application) appProvider.get();
                AconexSharedPreferenceManager preferences = (AconexSharedPreferenceManager) httpProvider.get();
                ShortcutManagerImpl shortcutManager = (ShortcutManagerImpl) storeProvider.get();
                // A null module fails here, only after every provider has been called.
                module.getClass();
                // Arguments are reordered from read order: application first, then
                // shortcutManager, loginTask and preferences.
                return new SessionViewModel(application, shortcutManager, loginTask, preferences);
            }
            default: {
                UserDataFetcher userDataFetcher = (UserDataFetcher) clientProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) dataProvider.get();
                InspectionListTask inspectionListTask = (InspectionListTask) appProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) httpProvider.get();
                LoginTask loginTask = (LoginTask) storeProvider.get();
                module.getClass();
                // Values go in exactly the order they were read, clientProvider through
                // storeProvider.
                return new LoginDependencies(
                        userDataFetcher,
                        fieldMetaDataTask,
                        inspectionListTask,
                        issueRemoteSource,
                        loginTask
                );
            }
        }
    }
}
