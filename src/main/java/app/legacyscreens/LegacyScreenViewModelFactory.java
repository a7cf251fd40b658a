/*
 * Supplies a LegacyLobbyDiscoveryViewModel to the dependency graph. The constructor or the static
 * create stores an AppUtils module and eleven providers. Each get() asks every provider once,
 * casts each result to the service type the view model's constructor takes, checks that the module
 * is non-null and passes the services on in order. Calls share nothing but the final fields.
 */
package app.legacyscreens;

import android.app.Application;

import app.auth2.AuthTokenFetcher;
import app.auth2.LobbyAuthService;
import app.auth2.UserSessionSource;
import app.common.NetworkMonitor;
import app.inspection.InspectionEnqueueHelper;
import app.issues.callbacks.IssueLoader;
import app.lobby.coroutines.LegacyLobbyDiscoveryViewModel;
import app.mail.repository.MailMetaDataStore;
import app.permissions.ProjectPermissionsService;
import app.qrcodescan.ShortcutManagerImpl;
import app.repository.DailyReportRepository;
import app.util.AppUtils;

import dagger.internal.Provider;

/**
 * Builds the legacy lobby discovery view model from a module and eleven providers, in the slot
 * order of ScreenViewModelFactory.createFeatureScreen. Each get() builds a new view model.
 */
public final class LegacyScreenViewModelFactory implements Provider {
    /**
     * Read only by the null check in get(); none of its methods take part in building the view
     * model.
     */
    public final AppUtils module;
    public final Provider applicationProvider;
    public final Provider loginTaskProvider;
    public final Provider userDataProvider;
    public final Provider lobbyTaskProvider;
    public final Provider projectsProvider;
    public final Provider metaDataProvider;
    public final Provider soltaLioProvider;
    public final Provider reportsProvider;
    public final Provider networkMonitorProvider;
    public final Provider shortcutsProvider;
    public final Provider enqueueHelperProvider;

    /**
     * Stores the arguments as given with no null checks, so a null provider fails only when get()
     * calls it.
     */
    public LegacyScreenViewModelFactory(AppUtils module, Provider applicationProvider, Provider loginTaskProvider,
            Provider userDataProvider, Provider lobbyTaskProvider, Provider projectsProvider, Provider metaDataProvider,
            Provider soltaLioProvider, Provider reportsProvider, Provider networkMonitorProvider,
            Provider shortcutsProvider, Provider enqueueHelperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.loginTaskProvider = loginTaskProvider;
        this.userDataProvider = userDataProvider;
        this.lobbyTaskProvider = lobbyTaskProvider;
        this.projectsProvider = projectsProvider;
        this.metaDataProvider = metaDataProvider;
        this.soltaLioProvider = soltaLioProvider;
        this.reportsProvider = reportsProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.shortcutsProvider = shortcutsProvider;
        this.enqueueHelperProvider = enqueueHelperProvider;
    }

    /**
     * Same argument order as the constructor. Swapping two Provider arguments still compiles, but
     * get() then throws ClassCastException.
     */
    public static LegacyScreenViewModelFactory create(AppUtils module, Provider applicationProvider,
            Provider loginTaskProvider, Provider userDataProvider, Provider lobbyTaskProvider, Provider projectsProvider,
            Provider metaDataProvider, Provider soltaLioProvider, Provider reportsProvider,
            Provider networkMonitorProvider, Provider shortcutsProvider, Provider enqueueHelperProvider) {
        return new LegacyScreenViewModelFactory(module, applicationProvider, loginTaskProvider, userDataProvider,
                lobbyTaskProvider, projectsProvider, metaDataProvider, soltaLioProvider, reportsProvider,
                networkMonitorProvider, shortcutsProvider, enqueueHelperProvider);
    }

    @Override
    public Object get() {
        // Each provider is asked exactly once per get(), in field order. A provider that returns
        // another type throws ClassCastException here, before the view model is built.
        Application application = (Application) applicationProvider.get();
        AuthTokenFetcher loginTask = (AuthTokenFetcher) loginTaskProvider.get();
        UserSessionSource userDataFetcher = (UserSessionSource) userDataProvider.get();
        LobbyAuthService lobbyTask = (LobbyAuthService) lobbyTaskProvider.get();
        ProjectPermissionsService projectsTask = (ProjectPermissionsService) projectsProvider.get();
        IssueLoader fieldMetaDataTask = (IssueLoader) metaDataProvider.get();
        // The casts, not the field names, decide what each slot must hold: soltaLioProvider
        // supplies the MailMetaDataStore and metaDataProvider the IssueLoader.
        MailMetaDataStore mailFilters = (MailMetaDataStore) soltaLioProvider.get();
        DailyReportRepository reportsTask = (DailyReportRepository) reportsProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
        ShortcutManagerImpl shortcuts = (ShortcutManagerImpl) shortcutsProvider.get();
        InspectionEnqueueHelper enqueueHelper = (InspectionEnqueueHelper) enqueueHelperProvider.get();
        // getClass() throws NullPointerException when module is null. This runs only after all
        // eleven providers have already been asked.
        module.getClass();
        // The arguments follow the view model constructor's parameter order, which is also the
        // order of the provider fields.
        return new LegacyLobbyDiscoveryViewModel(application, loginTask, userDataFetcher, lobbyTask, projectsTask,
                fieldMetaDataTask, mailFilters, reportsTask, networkMonitor, shortcuts, enqueueHelper);
    }
}
