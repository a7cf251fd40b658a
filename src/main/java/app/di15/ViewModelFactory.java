/*
 * Builds one of three view models from dependency-injection providers, selected by kind: 0 builds
 * a DrawingsListViewModel, 1 a StartChecklistFormViewModel, and any other value a
 * LobbyDiscoveryViewModel. Every kind reuses the same eleven provider slots, so what each slot
 * must yield depends on kind, and a provider returning the wrong type makes createViewModel throw
 * ClassCastException. get, the Provider entry point, delegates to createViewModel, which fetches
 * from the providers and constructs a new view model. arg holds a module object whose type also
 * depends on kind and which is only null-checked.
 */
package app.di15;

import app.lobby.coroutines.LobbyDiscoveryViewModel;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.callbacks.AppUtils;
import app.checklist.mapper.ChecklistMapper;
import app.modules.ModuleSet;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import app.currentcontext.CurrentContext;
import app.dashboard.documents.QueueResponseHandler;
import app.di17.AconexQueueFacade;
import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.documents.metadata.DocumentMetaDataTask;
import app.drawings.DrawingsListViewModel;
import app.drawings.coroutines.DrawingTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.itp2.ItpService;
import app.inspection.InspectionEnqueueHelper;
import app.mail.SoltaLioRequestBuilder;
import app.preview3.PhotoPreviewLoader;
import app.projects.usecase.ProjectsTask;
import app.qrcodescan.ShortcutManagerImpl;
import dailyreports.DailyReportsTask;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import inspections.PhotoDialogTask;
import dagger.internal.Provider;

import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormViewModel;

public final class ViewModelFactory implements Provider {
    /**
     * 0, 1 or any other value; fixed at construction and read on every get.
     */
    public final int kind;
    /**
     * Kind 0 expects an app.callbacks.AppUtils, kind 1 a ModuleSet, and any other kind an
     * app.util.AppUtils; arg is cast accordingly when the view model is built.
     */
    public final Object arg;
    /**
     * Provider slots one to eleven are read in order and cast to the dependency type that the
     * chosen kind expects at that position; createViewModel shows each mapping.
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
    public final javax.inject.Provider eleventhProvider;

    /**
     * Stores all arguments as given; no provider is called here, so nothing is resolved until get.
     */
    public ViewModelFactory(Object arg, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
        this.eleventhProvider = provider11;
    }

    /**
     * Always uses kind 2, which createViewModel handles in its default branch, so the resulting
     * factory builds LobbyDiscoveryViewModel instances. The providers must come in the order that
     * branch reads them: application, login, user data, lobby, projects, field metadata, request
     * builder, daily reports, network, shortcuts and inspection enqueue.
     */
    public static ViewModelFactory create(app.util.AppUtils lobbyModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new ViewModelFactory(lobbyModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, 2);
    }

    /**
     * Each call resolves every provider the chosen kind reads and passes the results to a new view
     * model constructor; nothing is cached, so two calls give two instances.
     */
    public final ViewModel createViewModel() {
        switch (this.kind) {
            case 0:
                // For kind 0 the slots yield drawing, projects, field metadata, issue source,
                // document metadata, application, preferences, queue, offline download, current
                // context and queue response handler.
                AppUtils appUtils = (AppUtils) this.arg;
                DrawingTask drawingTask = (DrawingTask) this.firstProvider.get();
                ProjectsTask projectsTask = (ProjectsTask) this.secondProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) this.thirdProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) this.fourthProvider.get();
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask) this.fifthProvider.get();
                Application application = (Application) this.sixthProvider.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager = (AconexSharedPreferenceManager) this.seventhProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) this.eighthProvider.get();
                OfflineDownloadService offlineDownloadService = (OfflineDownloadService) this.ninthProvider.get();
                CurrentContext currentContext = (CurrentContext) this.tenthProvider.get();
                QueueResponseHandler queueResponseHandler = (QueueResponseHandler) this.eleventhProvider.get();
                // getClass throws NullPointerException when arg is null, so a missing module fails
                // here before the view model is built.
                appUtils.getClass();
                return new DrawingsListViewModel(drawingTask, fieldMetaDataTask, issueRemoteSource, documentMetaDataTask, application, aconexSharedPreferenceManager, aconexQueueFacade, offlineDownloadService, currentContext, queueResponseHandler);
            case 1:
                // For kind 1 the slots yield application, session, inspection list, issue gateway,
                // field metadata, network, photo dialog, photo preview, ItpService, preferences
                // and checklist mapper, passed to the constructor in that order.
                ModuleSet moduleSet = (ModuleSet) this.arg;
                Application application2 = (Application) this.firstProvider.get();
                SessionRepository sessionRepository = (SessionRepository) this.secondProvider.get();
                InspectionListTask inspectionListTask = (InspectionListTask) this.thirdProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) this.fourthProvider.get();
                FieldMetaDataTask fieldMetaDataTask2 = (FieldMetaDataTask) this.fifthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) this.sixthProvider.get();
                PhotoDialogTask photoDialogTask = (PhotoDialogTask) this.seventhProvider.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) this.eighthProvider.get();
                ItpService itpService = (ItpService) this.ninthProvider.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager2 = (AconexSharedPreferenceManager) this.tenthProvider.get();
                ChecklistMapper checklistMapper = (ChecklistMapper) this.eleventhProvider.get();
                moduleSet.getClass();
                return new StartChecklistFormViewModel(application2, sessionRepository, inspectionListTask, issueTaskGateway, fieldMetaDataTask2, networkMonitor, photoDialogTask, photoPreviewLoader, itpService, aconexSharedPreferenceManager2, checklistMapper);
            default:
                // This default branch also serves the kind 2 that create sets.
                app.util.AppUtils lobbyModule = (app.util.AppUtils) this.arg;
                Application application3 = (Application) this.firstProvider.get();
                LoginTask loginTask = (LoginTask) this.secondProvider.get();
                UserDataFetcher userDataFetcher = (UserDataFetcher) this.thirdProvider.get();
                LobbyTaskImpl lobbyTaskImpl = (LobbyTaskImpl) this.fourthProvider.get();
                ProjectsTask projectsTask2 = (ProjectsTask) this.fifthProvider.get();
                FieldMetaDataTask fieldMetaDataTask3 = (FieldMetaDataTask) this.sixthProvider.get();
                SoltaLioRequestBuilder soltaLioRequestBuilder = (SoltaLioRequestBuilder) this.seventhProvider.get();
                DailyReportsTask dailyReportsTask = (DailyReportsTask) this.eighthProvider.get();
                NetworkMonitor networkMonitor2 = (NetworkMonitor) this.ninthProvider.get();
                ShortcutManagerImpl shortcutManagerImpl = (ShortcutManagerImpl) this.tenthProvider.get();
                InspectionEnqueueHelper inspectionEnqueueHelper = (InspectionEnqueueHelper) this.eleventhProvider.get();
                lobbyModule.getClass();
                return new LobbyDiscoveryViewModel(application3, loginTask, userDataFetcher, lobbyTaskImpl, projectsTask2, fieldMetaDataTask3, soltaLioRequestBuilder, dailyReportsTask, networkMonitor2, shortcutManagerImpl, inspectionEnqueueHelper);
        }
    }

    @Override
    public final Object get() {
        // Every branch calls createViewModel, which does the kind dispatch itself.
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
