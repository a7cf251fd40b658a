/*
 * Builds a graph of providers in its constructor and exposes each one as a public field. Each
 * nested provider class reads one dependency from the AppComponent on every get() and passes it to
 * ViewFinder.requireNonNullFromComponent before returning it. The constructor layers factories
 * over those leaf providers. Five of the results are wrapped by Dagger's DoubleCheck.provider, so
 * each builds its value on the first get() and returns that same instance afterwards. Statement
 * order in the constructor matters, because later factories read fields that earlier statements
 * assign.
 */
package app.di11;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import issues.ui.UnsavedIssueListAdapter;

import app.common.NetworkMonitor;

import app.callbacks.ViewFinder;

import app.di20.ViewModelScopes;

import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;

import app.dailyreports.util.ProviderUtil;
import app.preview2.PreviewRepository;

import fieldmetadata2.FieldMetaDataTask;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.currentcontext.CurrentContext;

import app.documents.task.DocumentTask;

import app.providers.MessagingFactory;

import attachment.dialog.AppComponent;

/**
 * Assembles providers from three inputs: a ViewModelScopes, an ViewFinder and the AppComponent. Its
 * nested provider classes duplicate those in MainComponent as separate types, so an edit must be
 * made in each copy.
 */
public final class AppModule {
    /**
     * Yields the component's Application; every composite provider except navigatorProvider reads
     * it.
     */
    public AppComponent_Application_ApplicationProvider applicationProvider;
    /**
     * Yields the component's IssueRemoteSource; like applicationProvider, it reaches every
     * composite provider except navigatorProvider.
     */
    public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider configProvider;
    /**
     * Yields the component's NetworkMonitor; passed to viewModelStoreProvider, handleProvider and
     * savedHandleProvider, but not to savedStateProvider.
     */
    public AppComponent_NetworkMonitor_NetworkMonitorProvider clockProvider;
    /**
     * The only composite that also gets the FieldMetaDataTask provider, which exists only as a
     * constructor local.
     */
    public dagger.internal.Provider<ViewModel> viewModelStoreProvider;
    /**
     * Built by CoreProviderSwitch from the narrowest input set of the ViewFinder-fed composites:
     * Application and IssueRemoteSource only.
     */
    public dagger.internal.Provider<ViewModel> savedStateProvider;
    /**
     * Yields the component's CurrentContext; only handleProvider reads it.
     */
    public AppComponent_CurrentContext_CurrentContextProvider sessionProvider;
    /**
     * Yields the component's IssueTaskGateway; only handleProvider reads it.
     */
    public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider tokenProvider;
    /**
     * Unlike the Provider fields, it is not wrapped in DoubleCheck here; it is passed as is to
     * both ReportProviderSwitch.forIssueAttachments and MessagingFactory.create.
     */
    public ProviderUtil stateProvider;
    public dagger.internal.Provider<ViewModel> handleProvider;
    public dagger.internal.Provider<ViewModel> savedHandleProvider;
    /**
     * Depends on neither the other fields nor the ViewFinder input: only on the ViewModelScopes
     * input and a Context provider.
     */
    public dagger.internal.Provider<UnsavedIssueListAdapter> navigatorProvider;

    /**
     * Each field must be assigned before a later statement passes it on, since an unassigned field
     * reads as null here; for example, moving the clockProvider assignment below the
     * viewModelStoreProvider statement would hand MessagingFactory a null. The ViewModelScopes
     * input reaches only viewModelStoreProvider and navigatorProvider, and the ViewFinder input
     * only savedStateProvider, handleProvider and savedHandleProvider.
     */
    public AppModule(ViewModelScopes viewModelScopesParam, ViewFinder coroutineModuleParam, AppComponent appComponentParam) {
        this.applicationProvider = new AppComponent_Application_ApplicationProvider(appComponentParam);
        this.configProvider = new AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(appComponentParam);
        // Local rather than a field, because viewModelStoreProvider is its sole consumer.
        AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider fieldMetaDataProvider = new AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(appComponentParam);
        this.clockProvider = new AppComponent_NetworkMonitor_NetworkMonitorProvider(appComponentParam);
        // DoubleCheck.provider caches the MessagingFactory's result, so every get() on this field
        // after the first returns the same object.
        this.viewModelStoreProvider = dagger.internal.DoubleCheck.provider(new MessagingFactory(viewModelScopesParam, this.applicationProvider, this.configProvider, fieldMetaDataProvider, this.clockProvider, 4));
        this.savedStateProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(coroutineModuleParam, this.applicationProvider, this.configProvider, 7));
        this.sessionProvider = new AppComponent_CurrentContext_CurrentContextProvider(appComponentParam);
        this.tokenProvider = new AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(appComponentParam);
        // handleProvider and savedHandleProvider share stateProvider, so both get their photo
        // preview loader from the same source.
        this.stateProvider = ProviderUtil.forPreview(new AppComponent_DocumentTask_DocumentTaskProvider(appComponentParam));
        // Takes the widest input set in this module: Application, NetworkMonitor, CurrentContext,
        // IssueRemoteSource, IssueTaskGateway and the shared stateProvider.
        this.handleProvider = dagger.internal.DoubleCheck.provider(ReportProviderSwitch.forIssueAttachments(coroutineModuleParam, this.applicationProvider, this.clockProvider, this.sessionProvider, this.configProvider, this.tokenProvider, this.stateProvider));
        // Reaches MessagingFactory through its static create rather than through the constructor
        // used for viewModelStoreProvider, with a different argument list and no trailing int.
        this.savedHandleProvider = dagger.internal.DoubleCheck.provider(MessagingFactory.create(coroutineModuleParam, this.applicationProvider, this.clockProvider, this.configProvider, this.stateProvider));
        // Kept local; navigatorProvider is its only reader.
        AppComponent_Context_ContextProvider contextProvider = new AppComponent_Context_ContextProvider(appComponentParam);
        this.navigatorProvider = dagger.internal.DoubleCheck.provider(new ServiceProviders(viewModelScopesParam, contextProvider, 17));
    }

    /**
     * Does no caching: every get() asks the AppComponent again, so whether callers share one
     * instance depends on what the component returns or on a DoubleCheck wrapper further up. Every
     * nested provider in this class follows the same pattern.
     */
    public static final class AppComponent_Application_ApplicationProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_Application_ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = appComponent.getApplication();
            ViewFinder.requireNonNullFromComponent(application);
            return application;
        }
    }

    public static final class AppComponent_IssueRemoteSource_IssueRemoteSourceProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource source = appComponent.getIssueRemoteSource();
            ViewFinder.requireNonNullFromComponent(source);
            return source;
        }
    }

    public static final class AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask task = appComponent.getFieldMetaDataTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    public static final class AppComponent_NetworkMonitor_NetworkMonitorProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_NetworkMonitor_NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = appComponent.networkMonitor();
            ViewFinder.requireNonNullFromComponent(monitor);
            return monitor;
        }
    }

    public static final class AppComponent_CurrentContext_CurrentContextProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_CurrentContext_CurrentContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = appComponent.currentContext();
            ViewFinder.requireNonNullFromComponent(currentContext);
            return currentContext;
        }
    }

    public static final class AppComponent_IssueTaskGateway_IssueTaskGatewayProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueTaskGateway gateway = appComponent.getIssueTaskGateway();
            ViewFinder.requireNonNullFromComponent(gateway);
            return gateway;
        }
    }

    /**
     * get() returns the component's PreviewRepository, not a DocumentTask, and is consumed only
     * through ProviderUtil.forPreview. MainComponent's class of the same name returns
     * getDocumentTask() instead, so the two copies are not interchangeable.
     */
    public static final class AppComponent_DocumentTask_DocumentTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DocumentTask_DocumentTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The preview repository the photo preview loader of stateProvider is built from.
            PreviewRepository previewRepository = appComponent.getPreviewRepository();
            ViewFinder.requireNonNullFromComponent(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Supplies the Context that ServiceProviders receives for navigatorProvider.
     */
    public static final class AppComponent_Context_ContextProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_Context_ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            ViewFinder.requireNonNullFromComponent(context);
            return context;
        }
    }
}
