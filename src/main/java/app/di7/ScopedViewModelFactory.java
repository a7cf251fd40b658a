/*
 * Builds one of six objects chosen by an integer id fixed at construction, each from the same
 * three positional provider slots plus one argument whose required type changes with the id. get()
 * builds ids 2 and 4 and the default case itself, and delegates ids 0, 1 and 3 to createViewModel.
 * Each call reads the slots again and constructs a new object, so the slot order wired for an id
 * must match what that branch casts.
 */
package app.di7;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineModule;

import app.common.NetworkMonitor;

/**
 * Three-slot variant. get() builds PinListAdapter for id 2 and InspectionIssuesTask for id 4,
 * passes 0, 1 and 3 to createViewModel, and builds MailListObservableDataSource for any other id.
 */
public final class ScopedViewModelFactory implements dagger.internal.Provider {
    /**
     * Fixed at construction and selects the branch in both get() and createViewModel(). Because
     * get() forwards only ids 0, 1 and 3, createViewModel never sees 2 or 4 when reached through
     * get().
     */
    public final int viewModelId;

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * The required type differs by id: app.util.AppUtils for 0, CoroutineModule for 1,
     * app.callbacks.AppUtils for 2, DailyReportUtils2 for 3, any non-null object for 4 and
     * app.di22.AppModule otherwise. A wrong type throws ClassCastException before any slot is
     * read.
     */
    public final Object argument;

    /**
     * Id 0 builds LobbyMigrationViewModel and id 1 builds DRMaterialDeliveryCreationViewModel. Any other id, including
     * 3, builds InspectionListViewModel.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 0:
                {
                    app.util.AppUtils appUtils = (app.util.AppUtils) argument;
                    app.modules.ModuleProvider migration = (app.modules.ModuleProvider) firstProvider.get();
                    app.qrcodescan.ShortcutManagerImpl shortcuts = (app.qrcodescan.ShortcutManagerImpl) secondProvider.get();
                    app.auth.SessionState sessionState = (app.auth.SessionState) thirdProvider.get();
                    // null check on the module
                    appUtils.getClass();
                    return new com.oracle.aconex.splash.LobbyMigrationViewModel(migration,
                            shortcuts,
                            sessionState);
                }
            case 1:
                {
                    // For id 1 the argument is a CoroutineModule rather than an AppUtils, so a
                    // factory built for this id needs a different object in the same constructor
                    // position.
                    CoroutineModule coroutineScope = (CoroutineModule) argument;
                    app.repository.DailyReportRepository dailyReportRepository = (app.repository.DailyReportRepository) firstProvider.get();
                    app.repository.DailyReportMapper dailyReportMapper = (app.repository.DailyReportMapper) secondProvider.get();
                    NetworkMonitor networkService = (NetworkMonitor) thirdProvider.get();
                    coroutineScope.getClass();
                    return new dailyreports.viewmodel.DRMaterialDeliveryCreationViewModel(dailyReportRepository, dailyReportMapper, networkService);
                }
            default:
                {
                    // Reached from get() only for id 3, since get() handles every other id first.
                    app.callbacks.DailyReportUtils2 inspectionModule = (app.callbacks.DailyReportUtils2) argument;
                    Application application = (Application) firstProvider.get();
                    inspections.InspectionListTask inspectionTask = (inspections.InspectionListTask) secondProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                    inspectionModule.getClass();
                    return new app.inspections.InspectionListViewModel(application,
                            inspectionTask,
                            networkMonitor);
                }
        }
    }

    /**
     * Takes the argument first and the id last; nothing is validated, and the three providers are
     * stored in the order given.
     */
    public ScopedViewModelFactory(
        Object a,
        dagger.internal.Provider firstProvider,
        dagger.internal.Provider secondProvider,
        dagger.internal.Provider thirdProvider,
        int viewModelId
    ) {
        this.viewModelId = viewModelId;
        this.argument = a;

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.viewModelId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                {
                    app.callbacks.AppUtils appUtils = (app.callbacks.AppUtils) argument;
                    app.documents.task.DocumentTask documentTask = (app.documents.task.DocumentTask) firstProvider.get();
                    app.common.AconexSharedPreferenceManager sharedPrefs = (app.common.AconexSharedPreferenceManager) secondProvider.get();
                    app.drawings.coroutines.OfflineDownloadService dashboardService = (app.drawings.coroutines.OfflineDownloadService) thirdProvider.get();
                    appUtils.getClass();
                    // The second and third slots swap places here: the constructor takes the
                    // OfflineDownloadService from slot three before the preference manager from
                    // slot two.
                    return new app.document.upload.PinListAdapter(documentTask, dashboardService, sharedPrefs
                            );
                }
            case 3:
                return createViewModel();
            case 4:
                {
                    // No cast for id 4, so any non-null argument is accepted; getClass() below
                    // rejects only null, after the three slots are resolved.
                    Object module = argument;
                    app.issues.query.IssuesRepository issuesRepository = (app.issues.query.IssuesRepository) firstProvider.get();
                    app.currentcontext.CurrentContext currentContext = (app.currentcontext.CurrentContext) secondProvider.get();
                    app.issues2.IssueFetcher issueFetcher = (app.issues2.IssueFetcher) thirdProvider.get();
                    module.getClass();
                    return new app.issues2.InspectionIssuesTask(issuesRepository,currentContext,issueFetcher);
                }
            default:
                {
                    // Any id outside 0 to 4, including negatives, lands here and needs an
                    // app.di22.AppModule.
                    app.di22.AppModule module = (app.di22.AppModule) argument;
                    app.mail.SoltaLioRequestBuilder filterBuilder = (app.mail.SoltaLioRequestBuilder) firstProvider.get();
                    Application application = (Application) secondProvider.get();
                    app.network.RequestContext requestContext = (app.network.RequestContext) thirdProvider.get();
                    module.getClass();
                    return new app.mail.datasource.MailListObservableDataSource(filterBuilder,requestContext);
                }
        }
    }
}
