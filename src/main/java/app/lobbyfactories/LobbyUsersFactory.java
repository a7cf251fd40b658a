/*
 * Supplies a LobbyUsersListViewModel to the dependency graph. get() asks the first eight providers
 * once each, casts their results to the types the view model's constructor takes, checks that the
 * module is non-null and builds the view model from those eight services in order. All fields are
 * final and set once in the constructor, so calls share nothing but the stored providers.
 */
package app.lobbyfactories;

import android.app.Application;

import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.lobby.coroutines.LobbyUsersListViewModel;
import app.mail.SoltaLioRequestBuilder;
import app.projects.usecase.ProjectsTask;
import app.util.AppUtils;

import dagger.internal.Provider;

import dailyreports.DailyReportsTask;

import fieldmetadata2.FieldMetaDataTask;

/**
 * Builds the lobby users list view model. The last two providers (shortcuts, network monitor) are
 * held for the graph but the view model takes only the first eight. Each get() builds a new one.
 */
public final class LobbyUsersFactory implements Provider {
    public final int kind;
    public final AppUtils module;
    public final Provider applicationProvider;
    public final Provider loginTaskProvider;
    public final Provider userDataProvider;
    public final Provider lobbyTaskProvider;
    public final Provider soltaLioProvider;
    public final Provider projectsProvider;
    public final Provider metaDataProvider;
    public final Provider reportsProvider;
    public final Provider shortcutsProvider;
    public final Provider networkMonitorProvider;

    /**
     * The int comes last here but first among the fields. Swapping two Provider arguments still
     * compiles and then fails with ClassCastException in get().
     */
    public LobbyUsersFactory(AppUtils module, Provider applicationProvider, Provider loginTaskProvider,
            Provider userDataProvider, Provider lobbyTaskProvider, Provider soltaLioProvider, Provider projectsProvider,
            Provider metaDataProvider, Provider reportsProvider, Provider shortcutsProvider,
            Provider networkMonitorProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.loginTaskProvider = loginTaskProvider;
        this.userDataProvider = userDataProvider;
        this.lobbyTaskProvider = lobbyTaskProvider;
        this.soltaLioProvider = soltaLioProvider;
        this.projectsProvider = projectsProvider;
        this.metaDataProvider = metaDataProvider;
        this.reportsProvider = reportsProvider;
        this.shortcutsProvider = shortcutsProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        // The providers are asked in constructor order and each result is cast to the view model
        // constructor's type. A mismatch throws ClassCastException before anything is built.
        Application application = (Application) applicationProvider.get();
        LoginTask loginTask = (LoginTask) loginTaskProvider.get();
        UserDataFetcher userDataFetcher = (UserDataFetcher) userDataProvider.get();
        LobbyTaskImpl lobbyTask = (LobbyTaskImpl) lobbyTaskProvider.get();
        // Here soltaLioProvider must supply a SoltaLioRequestBuilder. In the legacy factory, the
        // field of the same name supplies a MailMetaDataStore.
        SoltaLioRequestBuilder soltaLioRequestBuilder = (SoltaLioRequestBuilder) soltaLioProvider.get();
        ProjectsTask projectsTask = (ProjectsTask) projectsProvider.get();
        FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) metaDataProvider.get();
        DailyReportsTask dailyReportsTask = (DailyReportsTask) reportsProvider.get();
        // Throws NullPointerException when module is null, after the eight providers have been
        // asked.
        module.getClass();
        return new LobbyUsersListViewModel(application, loginTask, userDataFetcher, lobbyTask, soltaLioRequestBuilder,
                projectsTask, fieldMetaDataTask, dailyReportsTask);
    }
}
