/*
 * Creates one of two screen ViewModels from eleven providers and a module, picked by kind. The
 * static factories fix the kind: createSessionScreen passes 0 and leads to a
 * DocumentsListViewModel, createFeatureScreen passes 1 and leads to a LobbyDiscoveryViewModel.
 * Both store their providers positionally in the same eleven fields, so a field's name says
 * nothing about what it yields; createViewModel casts each provider's result to the type its
 * branch expects and reorders them for the ViewModel constructor. get() forwards to
 * createViewModel, so each call builds a new ViewModel.
 */
package app.di.feature;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.provider.ServiceFactory;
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
import app.util.AppUtils;

public final class ScreenViewModelFactory implements dagger.internal.Provider {
    /**
     * 0 selects the DocumentsListViewModel branch; every other value, including the 1 set by
     * createFeatureScreen, selects the LobbyDiscoveryViewModel branch.
     */
    public final int kind;
    /**
     * Carries whichever instance we dispatch into.
     */
    public final Object module;

    /**
     * The eleven provider fields are filled strictly by position, so their contents depend on
     * kind: contextProvider yields a DocumentTask when kind is 0 and an Application otherwise, and
     * tokenProvider yields a QueueResponseHandler or an InspectionEnqueueHelper in the same way.
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider viewModelFactoryProvider;
    public final javax.inject.Provider lifecycleOwnerProvider;
    public final javax.inject.Provider savedStateProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider deviceInfoProvider;
    public final javax.inject.Provider urlProviderSource;
    public final javax.inject.Provider userContextProvider;
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider sessionStoreProvider;
    public final javax.inject.Provider tokenProvider;

    /**
     * Stores every argument as given without checks; a provider of the wrong type is only caught
     * by a ClassCastException when createViewModel runs.
     */
    public ScreenViewModelFactory(
            Object module,
            dagger.internal.Provider contextProvider,
            dagger.internal.Provider viewModelFactoryProvider,
            dagger.internal.Provider lifecycleOwnerProvider,
            dagger.internal.Provider savedStateProvider,
            dagger.internal.Provider configProvider,
            dagger.internal.Provider deviceInfoProvider,
            dagger.internal.Provider urlProviderSource,
            dagger.internal.Provider userContextProvider,
            dagger.internal.Provider networkProvider,
            dagger.internal.Provider sessionStoreProvider,
            dagger.internal.Provider tokenProvider,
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
     * Maps its providers one to one onto the fields, so applicationProvider becomes
     * contextProvider and enqueueHelperFactory becomes tokenProvider, and fixes kind to 1 so
     * createViewModel takes its default branch.
     */
    public static ScreenViewModelFactory createFeatureScreen(
            AppUtils module,
            dagger.internal.Provider applicationProvider,
            dagger.internal.Provider loginTaskProvider,
            dagger.internal.Provider userDataProvider,
            dagger.internal.Provider lobbyTaskProvider,
            dagger.internal.Provider projectsProvider,
            dagger.internal.Provider metaDataProvider,
            dagger.internal.Provider soltaLioProvider,
            dagger.internal.Provider reportsProvider,
            dagger.internal.Provider networkMonitorProvider,
            dagger.internal.Provider shortcutsProvider,
            ServiceFactory enqueueHelperFactory) {
        return new ScreenViewModelFactory(module, applicationProvider, loginTaskProvider, userDataProvider,
                lobbyTaskProvider, projectsProvider, metaDataProvider, soltaLioProvider, reportsProvider,
                networkMonitorProvider, shortcutsProvider, enqueueHelperFactory, 1);
    }

    /**
     * Same positional mapping with kind 0: documentsProvider becomes contextProvider,
     * applicationProvider becomes urlProviderSource and responseHandlerProvider becomes
     * tokenProvider, matching the casts in the first branch of createViewModel.
     */
    public static ScreenViewModelFactory createSessionScreen(
            ViewFinder module,
            dagger.internal.Provider documentsProvider,
            dagger.internal.Provider drawingsProvider,
            dagger.internal.Provider projectsProvider,
            dagger.internal.Provider issuesProvider,
            dagger.internal.Provider metaDataProvider,
            dagger.internal.Provider directoryProvider,
            dagger.internal.Provider applicationProvider,
            dagger.internal.Provider queueProvider,
            dagger.internal.Provider currentContextProvider,
            dagger.internal.Provider preferencesProvider,
            ClientProviders responseHandlerProvider) {
        return new ScreenViewModelFactory(module, documentsProvider, drawingsProvider, projectsProvider,
                issuesProvider, metaDataProvider, directoryProvider, applicationProvider, queueProvider,
                currentContextProvider, preferencesProvider, responseHandlerProvider, 0);
    }

    /**
     * Reads every provider of the chosen branch once, in field order, before constructing
     * anything, so each call also triggers a get() on all eleven providers.
     */
    public ViewModel createViewModel() {
        switch (kind) {
            case 0: {
                // The module cast comes before any provider is read, so a module of the wrong type
                // fails with ClassCastException without touching the providers.
                ViewFinder viewFinder = (ViewFinder) module;
                DocumentTask documentTask = (DocumentTask) contextProvider.get();
                DrawingTask drawingTask = (DrawingTask) viewModelFactoryProvider.get();
                ProjectsTask projectsTask = (ProjectsTask) lifecycleOwnerProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) savedStateProvider.get();
                DocumentMetaDataTask metaDataTask = (DocumentMetaDataTask) configProvider.get();
                ProjectDirectorySource directorySource = (ProjectDirectorySource) deviceInfoProvider.get();
                // The Application comes from the seventh provider here, yet it is the first
                // argument of DocumentsListViewModel.
                Application application = (Application) urlProviderSource.get();
                AconexQueueFacade queueFacade = (AconexQueueFacade) userContextProvider.get();
                CurrentContext currentContext = (CurrentContext) networkProvider.get();
                AconexSharedPreferenceManager preferences = (AconexSharedPreferenceManager) sessionStoreProvider.get();
                QueueResponseHandler responseHandler = (QueueResponseHandler) tokenProvider.get();
                // The null check on the module comes after the providers have been read; a null
                // ViewFinder still fails with NullPointerException, but only once all eleven
                // values exist.
                viewFinder.getClass();
                // Argument order differs from read order: application, responseHandler and
                // currentContext lead, followed by documentTask, metaDataTask, drawingTask,
                // issueRemoteSource, directorySource, projectsTask, queueFacade and preferences.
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
                // Here the constructor takes the values in exactly the order they were read, from
                // contextProvider through tokenProvider.
                return new LobbyDiscoveryViewModel(application, loginTask, userDataFetcher, lobbyTask, projectsTask,
                        fieldMetaDataTask, mailFilters, reportsTask, networkMonitor, shortcuts, enqueueHelper);
            }
        }
    }

    @Override
    public Object get() {
        // No caching: repeated get() calls return distinct ViewModel instances.
        return createViewModel();
    }
}
