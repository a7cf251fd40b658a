package app.di.feature;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import config.EnqueueHelperFactory;
import app.currentcontext.CurrentContext;
import dailyreports.DailyReportsTask;
import app.dashboard.documents.QueueResponseHandler;
import app.mail.repository.ProjectDirectorySource;
import app.document.viewmodel.DocumentsListViewModel;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.DrawingTask;
import app.inspection.InspectionEnqueueHelper;
import app.di24.ClientProviders;
import fieldmetadata2.FieldMetaDataTask;
import app.issues2.IssueRemoteSource;
import app.lobby.coroutines.LobbyDiscoveryViewModel;
import app.mail.SoltaLioRequestBuilder;
import app.documents.metadata.DocumentMetaDataTask;
import app.callbacks.ViewFinder;
import app.projects.usecase.ProjectsTask;
import app.di17.AconexQueueFacade;
import app.qrcodescan.ShortcutManagerImpl;
import util.AppUtils;

/**
 * Builds one of two view models from a module and eleven providers. Prefer the static creators to
 * the constructor, because each one fixes both the kind and the slot order for its branch.
 */
public final class ScreenViewModelFactory implements rn.b_2 {
    /**
     * 0 builds DocumentsListViewModel. Any other value builds LobbyDiscoveryViewModel.
     */
    public final int kind;
    /**
     * Carries whichever instance we dispatch into.
     */
    public final Object module;

    /**
     * The slot names do not describe their contents, which depend on kind. For example,
     * contextProvider yields a DocumentTask for kind 0 and an Application otherwise.
     */
    public final zn.a_2 contextProvider;
    public final zn.a_2 viewModelFactoryProvider;
    public final zn.a_2 lifecycleOwnerProvider;
    public final zn.a_2 savedStateProvider;
    public final zn.a_2 configProvider;
    public final zn.a_2 deviceInfoProvider;
    public final zn.a_2 urlProviderSource;
    public final zn.a_2 userContextProvider;
    public final zn.a_2 networkProvider;
    public final zn.a_2 sessionStoreProvider;
    public final zn.a_2 tokenProvider;

    public ScreenViewModelFactory(
            Object module,
            rn.b_2 contextProvider,
            rn.b_2 viewModelFactoryProvider,
            rn.b_2 lifecycleOwnerProvider,
            rn.b_2 savedStateProvider,
            rn.b_2 configProvider,
            rn.b_2 deviceInfoProvider,
            rn.b_2 urlProviderSource,
            rn.b_2 userContextProvider,
            rn.b_2 networkProvider,
            rn.b_2 sessionStoreProvider,
            rn.b_2 tokenProvider,
            int kind) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.savedStateProvider = savedStateProvider;
        this.configProvider = configProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.urlProviderSource = urlProviderSource;
        this.userContextProvider = userContextProvider;
        this.networkProvider = networkProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Passes kind 1, so createViewModel takes the default branch. enqueueHelperFactory fills the
     * last slot and must yield an InspectionEnqueueHelper, or the cast there throws
     * ClassCastException.
     */
    public static ScreenViewModelFactory createFeatureScreen(
            AppUtils module,
            rn.b_2 applicationProvider,
            rn.b_2 loginTaskProvider,
            rn.b_2 userDataProvider,
            rn.b_2 lobbyTaskProvider,
            rn.b_2 projectsProvider,
            rn.b_2 metaDataProvider,
            rn.b_2 soltaLioProvider,
            rn.b_2 reportsProvider,
            rn.b_2 networkMonitorProvider,
            rn.b_2 shortcutsProvider,
            EnqueueHelperFactory enqueueHelperFactory) {
        return new ScreenViewModelFactory(module, applicationProvider, loginTaskProvider, userDataProvider,
                lobbyTaskProvider, projectsProvider, metaDataProvider, soltaLioProvider, reportsProvider,
                networkMonitorProvider, shortcutsProvider, enqueueHelperFactory, 1);
    }

    /**
     * Passes kind 0 for DocumentsListViewModel. The application fills the seventh slot, and the
     * last slot must yield a QueueResponseHandler.
     */
    public static ScreenViewModelFactory createSessionScreen(
            ViewFinder module,
            rn.b_2 documentsProvider,
            rn.b_2 drawingsProvider,
            rn.b_2 projectsProvider,
            rn.b_2 issuesProvider,
            rn.b_2 metaDataProvider,
            rn.b_2 directoryProvider,
            rn.b_2 applicationProvider,
            rn.b_2 queueProvider,
            rn.b_2 currentContextProvider,
            rn.b_2 preferencesProvider,
            ClientProviders responseHandlerProvider) {
        return new ScreenViewModelFactory(module, documentsProvider, drawingsProvider, projectsProvider,
                issuesProvider, metaDataProvider, directoryProvider, applicationProvider, queueProvider,
                currentContextProvider, preferencesProvider, responseHandlerProvider, 0);
    }

    /**
     * Asks every provider once and returns a new view model on each call. A slot of the wrong type
     * throws ClassCastException at its cast.
     */
    public k0_2 createViewModel() {
        switch (kind) {
            case 0: {
                ViewFinder viewFinder = (ViewFinder) module;
                DocumentTask documentTask = (DocumentTask) contextProvider.get();
                DrawingTask drawingTask = (DrawingTask) viewModelFactoryProvider.get();
                ProjectsTask projectsTask = (ProjectsTask) lifecycleOwnerProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) savedStateProvider.get();
                DocumentMetaDataTask metaDataTask = (DocumentMetaDataTask) configProvider.get();
                ProjectDirectorySource directorySource = (ProjectDirectorySource) deviceInfoProvider.get();
                Application application = (Application) urlProviderSource.get();
                AconexQueueFacade queueFacade = (AconexQueueFacade) userContextProvider.get();
                CurrentContext currentContext = (CurrentContext) networkProvider.get();
                AconexSharedPreferenceManager preferences = (AconexSharedPreferenceManager) sessionStoreProvider.get();
                QueueResponseHandler responseHandler = (QueueResponseHandler) tokenProvider.get();
                // A null module throws NullPointerException here, after all eleven providers have
                // been asked.
                viewFinder.getClass();
                // The argument order differs from the slot order. application and responseHandler
                // come first even though they come from the seventh and eleventh slots.
                return new DocumentsListViewModel(application, responseHandler, currentContext, documentTask,
                        metaDataTask, drawingTask, issueRemoteSource, directorySource, projectsTask, queueFacade,
                        preferences);
            }
            default: {
                AppUtils appUtils = (AppUtils) module;
                Application application = (Application) contextProvider.get();
                LoginTask loginTask = (LoginTask) viewModelFactoryProvider.get();
                UserDataFetcher userDataFetcher = (UserDataFetcher) lifecycleOwnerProvider.get();
                LobbyTaskImpl lobbyTask = (LobbyTaskImpl) savedStateProvider.get();
                ProjectsTask projectsTask = (ProjectsTask) configProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) deviceInfoProvider.get();
                SoltaLioRequestBuilder mailFilters = (SoltaLioRequestBuilder) urlProviderSource.get();
                DailyReportsTask reportsTask = (DailyReportsTask) userContextProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) networkProvider.get();
                ShortcutManagerImpl shortcuts = (ShortcutManagerImpl) sessionStoreProvider.get();
                InspectionEnqueueHelper enqueueHelper = (InspectionEnqueueHelper) tokenProvider.get();
                appUtils.getClass();
                return new LobbyDiscoveryViewModel(application, loginTask, userDataFetcher, lobbyTask, projectsTask,
                        fieldMetaDataTask, mailFilters, reportsTask, networkMonitor, shortcuts, enqueueHelper);
            }
        }
    }

    /**
     * Delegates to createViewModel(), so each get() also builds a new view model.
     */
    @Override
    public Object get() {
        return createViewModel();
    }
}
