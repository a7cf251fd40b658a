/*
 * Supplies either a ProjectLobbyUserSelectionViewModel (id 0) or an IssueDetailPresenter (any
 * other id) from ten positional providers and a module that both branches treat as an AppUtils.
 * Each get() casts the module first, then reads all ten providers in field order, then null-checks
 * the module and builds a new object from the values in read order. The provider fields are named
 * only by position, so what each yields depends on id: firstProvider gives an Application for id 0
 * and an IssueRemoteSource otherwise.
 */
package app.di7;

import android.app.Application;

import app.di18.LoginTask;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.provider.AppConfigTask;
import app.currentcontext.CurrentContext;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import app.issues.presenter.IssueDetailPresenter;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel;
import app.auth2.LobbyAuthService;
import app.mail.SoltaLioRequestBuilder;
import pins.PinTask;
import app.projects.usecase.ProjectsTask;
import app.di17.AconexQueueFacade;
import app.repository.DailyReportRepository;
import app.base.AconexCoroutineScopes;
import app.qrcodescan.ShortcutManagerImpl;
import app.util.AppUtils;

public final class ServiceFactory implements dagger.internal.Provider {

    /**
     * Typed as Object but cast to AppUtils in every branch, so any other type fails with
     * ClassCastException at the start of get().
     */
    public final Object module;
    /**
     * Ten slots filled strictly by constructor position; seventhProvider, for instance, yields a
     * DailyReportRepository for id 0 and an AconexSharedPreferenceManager otherwise.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;
    public final javax.inject.Provider ninthProvider;
    public final javax.inject.Provider tenthProvider;
    /**
     * 0 selects the lobby user selection view model; any other value, negatives included, selects
     * IssueDetailPresenter.
     */
    public final int id;

    /**
     * Stores everything as given; provider types are checked only by the casts in get().
     */
    public ServiceFactory(
            Object module,
            dagger.internal.Provider firstProvider,
            dagger.internal.Provider secondProvider,
            dagger.internal.Provider thirdProvider,
            dagger.internal.Provider fourthProvider,
            dagger.internal.Provider fifthProvider,
            dagger.internal.Provider sixthProvider,
            dagger.internal.Provider seventhProvider,
            dagger.internal.Provider eighthProvider,
            dagger.internal.Provider ninthProvider,
            dagger.internal.Provider tenthProvider,
            int id
    ) {
        this.id  = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                // The module cast runs before any provider is read, so a wrong module costs no
                // provider calls, while a null module passes the cast and only fails at getClass
                // after all ten reads.
                AppUtils appUtils = (AppUtils) module;
                Application application = (Application) firstProvider.get();
                LoginTask loginTask = (LoginTask) secondProvider.get();
                LobbyAuthService lobbyAuthService = (LobbyAuthService) thirdProvider.get();
                ProjectsTask projectsTask = (ProjectsTask) fourthProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) fifthProvider.get();
                SoltaLioRequestBuilder soltaLioRequestBuilder = (SoltaLioRequestBuilder) sixthProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) seventhProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) eighthProvider.get();
                ShortcutManagerImpl shortcutManager = (ShortcutManagerImpl) ninthProvider.get();
                AppConfigTask appConfigTask = (AppConfigTask) tenthProvider.get();
                // NullPointerException here for a null module; otherwise no effect on the result.
                appUtils.getClass();
                // Arguments follow read order exactly; for example appConfigTask, the tenth read,
                // from tenthProvider, is the tenth argument.
                return new ProjectLobbyUserSelectionViewModel(
                        application,
                        loginTask,
                        lobbyAuthService,
                        projectsTask,
                        fieldMetaDataTask,
                        soltaLioRequestBuilder,
                        dailyReportRepository,
                        networkMonitor,
                        shortcutManager,
                        appConfigTask
                );
            }
            default: {
                AppUtils appUtils = (AppUtils) module;
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) secondProvider.get();
                InspectionListTask inspectionListTask = (InspectionListTask) thirdProvider.get();
                // PinTask arrives through the fourth slot, which holds a ProjectsTask for id 0, so
                // a caller must line up its providers with the branch its id selects.
                PinTask pinTask = (PinTask) fourthProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) fifthProvider.get();
                CurrentContext currentContext = (CurrentContext) sixthProvider.get();
                AconexSharedPreferenceManager preferences = (AconexSharedPreferenceManager) seventhProvider.get();
                AconexQueueFacade queueFacade = (AconexQueueFacade) eighthProvider.get();
                AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) ninthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) tenthProvider.get();
                appUtils.getClass();
                // Again one to one with read order, issueRemoteSource first through networkMonitor
                // last.
                return new IssueDetailPresenter(
                        issueRemoteSource,
                        issueTaskGateway,
                        inspectionListTask,
                        pinTask,
                        fieldMetaDataTask,
                        currentContext,
                        preferences,
                        queueFacade,
                        coroutineScopes,
                        networkMonitor
                );
            }
        }
    }
}
