package app.di11;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.k0_2;

import issues.ui.UnsavedIssueListAdapter;

import app.common.NetworkMonitor;

import callbacks.IoUtils;

import app.di20.ViewModelScopes;

import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;

import factory.ProviderFactory;

import fieldmetadata2.FieldMetaDataTask;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.currentcontext.CurrentContext;

import app.documents.task.DocumentTask;

import app.providers.MessagingFactory;

import component.AppComponent;

/**
 * Assembles providers from three inputs: a ViewModelScopes, an IoUtils and the AppComponent. Its
 * nested provider classes duplicate those in MainComponent as separate types, so an edit must be
 * made in each copy.
 */
public final class AppModule {
    public AppComponent_Application_ApplicationProvider applicationProvider;
    public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider configProvider;
    public AppComponent_NetworkMonitor_NetworkMonitorProvider clockProvider;
    /**
     * Four of these fields share the declared type rn.b_2<k0_2>, so the compiler cannot catch them
     * being swapped.
     */
    public rn.b_2<k0_2> viewModelStoreProvider;
    public rn.b_2<k0_2> savedStateProvider;
    public AppComponent_CurrentContext_CurrentContextProvider sessionProvider;
    public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider tokenProvider;
    public ProviderFactory stateProvider;
    public rn.b_2<k0_2> handleProvider;
    public rn.b_2<k0_2> savedHandleProvider;
    public rn.b_2<UnsavedIssueListAdapter> navigatorProvider;

    /**
     * Assignment order matters. applicationProvider, configProvider and clockProvider are read by
     * several factories below and must be set before them.
     */
    public AppModule(ViewModelScopes viewModelScopesParam, IoUtils coroutineModuleParam, AppComponent appComponentParam) {
        this.applicationProvider = new AppComponent_Application_ApplicationProvider(appComponentParam);
        this.configProvider = new AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(appComponentParam);
        // Kept local because only the MessagingFactory built for viewModelStoreProvider uses it.
        AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider fieldMetaDataProvider = new AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(appComponentParam);
        this.clockProvider = new AppComponent_NetworkMonitor_NetworkMonitorProvider(appComponentParam);
        // viewModelScopesParam feeds viewModelStoreProvider and navigatorProvider.
        // coroutineModuleParam feeds the other three wrapped factories.
        this.viewModelStoreProvider = rn.a_2.a(new MessagingFactory(viewModelScopesParam, this.applicationProvider, this.configProvider, fieldMetaDataProvider, this.clockProvider, 4));
        // The trailing ints here and below (4, 7, 17) are passed as given, and each belongs to its
        // own factory.
        this.savedStateProvider = rn.a_2.a(new CoreProviderSwitch(coroutineModuleParam, this.applicationProvider, this.configProvider, 7));
        this.sessionProvider = new AppComponent_CurrentContext_CurrentContextProvider(appComponentParam);
        this.tokenProvider = new AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(appComponentParam);
        // handleProvider and savedHandleProvider share stateProvider, so both see the same
        // document task source.
        this.stateProvider = ProviderFactory.ofDocumentTask(new AppComponent_DocumentTask_DocumentTaskProvider(appComponentParam));
        // handleProvider takes seven inputs in a fixed order. sessionProvider, tokenProvider and
        // stateProvider must already be assigned.
        this.handleProvider = rn.a_2.a(ReportProviderSwitch.create(coroutineModuleParam, this.applicationProvider, this.clockProvider, this.sessionProvider, this.configProvider, this.tokenProvider, this.stateProvider));
        this.savedHandleProvider = rn.a_2.a(MessagingFactory.create(coroutineModuleParam, this.applicationProvider, this.clockProvider, this.configProvider, this.stateProvider));
        // The context provider is local and reaches only navigatorProvider.
        AppComponent_Context_ContextProvider contextProvider = new AppComponent_Context_ContextProvider(appComponentParam);
        this.navigatorProvider = rn.a_2.a(new ServiceProviders(viewModelScopesParam, contextProvider, 17));
    }

    /**
     * Like every nested provider here, it fetches from the component on each get() and stores
     * nothing between calls.
     */
    public static final class AppComponent_Application_ApplicationProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_Application_ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = appComponent.getApplication();
            IoUtils.requireNonNullFromComponent(application);
            return application;
        }
    }

    public static final class AppComponent_IssueRemoteSource_IssueRemoteSourceProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource source = appComponent.issueRemoteSource();
            IoUtils.requireNonNullFromComponent(source);
            return source;
        }
    }

    public static final class AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask task = appComponent.fieldMetaDataTask();
            IoUtils.requireNonNullFromComponent(task);
            return task;
        }
    }

    public static final class AppComponent_NetworkMonitor_NetworkMonitorProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_NetworkMonitor_NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = appComponent.networkMonitor();
            IoUtils.requireNonNullFromComponent(monitor);
            return monitor;
        }
    }

    public static final class AppComponent_CurrentContext_CurrentContextProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_CurrentContext_CurrentContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = appComponent.currentContext();
            IoUtils.requireNonNullFromComponent(currentContext);
            return currentContext;
        }
    }

    public static final class AppComponent_IssueTaskGateway_IssueTaskGatewayProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueTaskGateway gateway = appComponent.issueTaskGateway();
            IoUtils.requireNonNullFromComponent(gateway);
            return gateway;
        }
    }

    public static final class AppComponent_DocumentTask_DocumentTaskProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_DocumentTask_DocumentTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentTask task = appComponent.documentTask();
            IoUtils.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Follows the same pattern as in MainComponent but is a separate class. Only navigatorProvider
     * uses it here.
     */
    public static final class AppComponent_Context_ContextProvider implements rn.b_2 {
        public final AppComponent appComponent;

        public AppComponent_Context_ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            IoUtils.requireNonNullFromComponent(context);
            return context;
        }
    }
}
