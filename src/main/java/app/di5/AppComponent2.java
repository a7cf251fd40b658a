/*
 * Builds a child dependency graph on top of a parent component. Each leaf dependency comes from
 * one getter on the parent, through a small Provider adapter, and factory classes combine these
 * adapters into higher-level providers. The constructor wires everything in one pass, in
 * dependency order. Most results go into public fields, while some intermediate adapters live only
 * as locals captured by the factories that received them. Four top-level bindings are wrapped with
 * Dagger's DoubleCheck so each yields one cached instance, while the adapters consult the parent
 * on every get and two methods build fresh tasks directly from parent getters.
 */
package app.di5;

import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.di17.DualProvider;
import app.callbacks.ViewFinder;
import app.events.EventPublisher;
import dailyreports.DailyReportsFactory;
import app.dailyreports.util.ProviderUtil;
import app.documents.repository.RepositoryProviderFactory;
import app.drawings.coroutines.TaskFactory;
import app.di7.AuthServiceFactory;
import app.di7.ClientFactory;
import app.common.NetworkMonitor;
import app.instances.InstancesTask;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import inspections.InspectionListTask;
import injector.InjectorModule;
import app.inspection2.InspectionRepository;
import app.dailyreports6.DailyReportMapper;
import app.provider.AppConfigTask;
import app.provider.ServiceFactory;
import app.issues2.IssueTaskGateway;
import app.issues2.IssueRemoteSource;
import app.login.LoginPresenter;
import app.login.LoginDependencies;
import app.auth3.AuthRepository;
import app.common.AconexSharedPreferenceManager;
import app.mail.SoltaLioRequestBuilder;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.inspection.InspectionEnqueueHelper;
import fieldmetadata2.FieldMetaDataTask;
import app.sync.AppConfigCache;
import app.di24.UseCaseProviders;
import app.versioning.VersioningTask;

import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;

/**
 * Component that builds its providers from the dependencies exposed by the parent {@link attachment.dialog.AppComponent}.
 */
public final class AppComponent2 {
    /**
     * Parent graph that every nested adapter and both task methods read from; assigned once in the
     * constructor and never replaced.
     */
    public final attachment.dialog.AppComponent component;
    public SessionProvider sessionProvider;
    public FileStoreProvider fileStoreProvider;
    public PreferencesProvider preferencesProvider;
    public UrlProviderSource urlProvider;
    public ConfigProvider configProvider;
    public AuthProvider authProvider;
    public ClientProvider clientProvider;
    public RepositoryProvider repositoryProvider;
    /**
     * Built by ProviderSetFactory.create from the auth, client, data-deletion and repository
     * adapters; the data-deletion adapter is reachable only through this set.
     */
    public ProviderSetFactory stateManager;
    public StateProvider stateProvider;
    public StorageProvider storageProvider;
    public ReportProvider reportProvider;
    public ScopeProvider scopeProvider;
    public LoaderProvider loaderProvider;
    /**
     * Combines the daily-reports repository adapter with the mapper adapter under selector 0; the
     * only consumer shown is reportViewModelProvider.
     */
    public DailyReportsFactory eventSource;
    public ProviderUtil contextSource;
    public ServiceFactory navigatorFactory;
    public NavigatorProvider navigatorProvider;
    public ManagerProvider managerProvider;
    /**
     * Second wrapper over the same context adapter as contextSource, made through ofContext
     * instead of the constructor; most view-model bindings below are built on it.
     */
    public ProviderUtil contextBinding;
    public DailyReportsFactory eventBinding;
    public EventBusProvider eventProvider;
    public ProviderSwitchFactory sessionFlow;
    public RepositoryProviderFactory syncTask;
    public DualProvider jobQueue;
    public ProviderUtil contextLifecycle;
    public TaskFactory authFlow;
    public ProviderUtil contextState;
    public UseCaseProviders dataStore;
    public CacheProvider cacheProvider;
    public RepositoryProviderFactory syncTaskFactory;
    public DailyReportsFactory eventFlow;
    /**
     * DoubleCheck-wrapped binding typed as InspectionEnqueueHelper; it is also passed as the last
     * input of reportViewModelProvider.
     */
    public Provider<InspectionEnqueueHelper> appStatusProvider;
    /**
     * Typed as a LoginPresenter provider and cached through DoubleCheck.
     */
    public Provider<LoginPresenter> reportViewModelProvider;
    public ApplicationProvider applicationProvider;
    public DispatcherProvider dispatcherProvider;
    /**
     * Both Provider<ViewModel> fields take the same five adapters, but from different factory
     * classes, so they are two independent cached instances.
     */
    public Provider<ViewModel> viewModelStoreProvider;
    public Provider<ViewModel> savedStateProvider;
    /**
     * Typed as a LoginDependencies provider; built from adapters only, with no derived binding
     * among its inputs.
     */
    public Provider<LoginDependencies> workerProvider;

    /**
     * Steps run in dependency order, so every field or local is assigned before the first factory
     * that takes it. The adapters created here read the parent only inside get(), so constructing
     * one does not call any parent getter.
     */
    public AppComponent2(InjectorModule module, attachment.dialog.AppComponent component) {
        this.component = component;
        this.sessionProvider = new SessionProvider(component);
        this.fileStoreProvider = new FileStoreProvider(component);
        this.preferencesProvider = new PreferencesProvider(component);
        this.urlProvider = new UrlProviderSource(component);
        this.configProvider = new ConfigProvider(component);
        this.authProvider = new AuthProvider(component);
        this.clientProvider = new ClientProvider(component);
        // Kept as a local because stateManager is the only thing that takes it.
        DataDeletionProvider dataDeletionProvider = new DataDeletionProvider(component);
        this.repositoryProvider = new RepositoryProvider(component);
        // The adapters are raw Provider instances, so a swapped argument may not be caught at
        // compile time. Keep this order matching ProviderSetFactory.create.
        this.stateManager = ProviderSetFactory.create(this.authProvider, this.clientProvider, dataDeletionProvider, this.repositoryProvider);
        this.stateProvider = new StateProvider(component);
        this.storageProvider = new StorageProvider(component);
        this.reportProvider = new ReportProvider(component);
        this.scopeProvider = new ScopeProvider(component);
        this.loaderProvider = new LoaderProvider(component);
        // This adapter and the network adapter on the next line are locals whose only use is
        // eventSource.
        DailyReportsRepositoryProvider dailyReportsRepositoryProvider = new DailyReportsRepositoryProvider(component);
        NetworkProvider networkProvider = new NetworkProvider(component);
        // The trailing number selects which binding the shared factory class builds.
        this.eventSource = new DailyReportsFactory(dailyReportsRepositoryProvider, networkProvider, 0);
        ContextProvider contextProvider = new ContextProvider(component);
        // contextSource is later shared by three cached bindings: reportViewModelProvider,
        // viewModelStoreProvider and savedStateProvider.
        this.contextSource = new ProviderUtil(contextProvider, 1);
        // Returns the same parent AppConfigCache that appConfigTask and versioningTask read; here
        // it only reaches navigatorFactory.
        ApiProvider apiProvider = new ApiProvider(component);
        // Selector 0 with the config-cache, client, URL and auth adapters. authProvider and
        // clientProvider are reused here, so both must already be set.
        this.navigatorFactory = new ServiceFactory(apiProvider, this.clientProvider, this.urlProvider, this.authProvider, 0);
        this.navigatorProvider = new NavigatorProvider(component);
        this.managerProvider = new ManagerProvider(component);
        // Must come before every step below that takes contextBinding, which is nearly all of them
        // up to dualProvider.
        this.contextBinding = ProviderUtil.ofContext(contextProvider);
        // The analytics adapter, which returns the parent's mail repository, exists only inside
        // this TaskFactory and so only feeds eventBinding.
        TaskFactory taskFactory = TaskFactory.forDocuments(new AnalyticsProvider(component));
        this.eventBinding = DailyReportsFactory.createKindOne(this.contextBinding, taskFactory);
        this.eventProvider = new EventBusProvider(component);
        // Takes contextBinding, the event-bus adapter and configProvider; dataStore further down
        // takes the same three inputs.
        this.sessionFlow = ProviderSwitchFactory.createWithProvider(this.contextBinding, this.eventProvider, this.configProvider);
        // serviceFactory is a local that joins the thread, scheduler and auth adapters; syncTask
        // on the next line is its only consumer.
        ServiceFactory serviceFactory = ServiceFactory.create(new ThreadProvider(component), new SchedulerProvider(component), this.authProvider);
        this.syncTask = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextBinding, serviceFactory);
        LocationProvider locationProvider = new LocationProvider(component);
        // Pairs contextBinding with the location adapter, which returns the parent's DalvefenTask.
        this.jobQueue = DualProvider.ofAlternate(this.contextBinding, locationProvider);
        // contextLifecycle, authFlow and contextState are each derived from contextBinding alone.
        this.contextLifecycle = ProviderUtil.ofLifecycle(this.contextBinding);
        this.authFlow = TaskFactory.forSyncTask(this.contextBinding);
        this.contextState = ProviderUtil.ofState(this.contextBinding);
        this.dataStore = new UseCaseProviders(this.contextBinding, this.eventProvider, this.configProvider);
        // cacheProvider returns the parent's DocumentTask, and both syncTaskFactory and eventFlow
        // need it, so it is assigned first.
        this.cacheProvider = new CacheProvider(component);
        this.syncTaskFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextBinding, this.cacheProvider);
        this.eventFlow = DailyReportsFactory.createKindTwo(this.contextBinding, this.cacheProvider);
        // storeBinding is the last of the eleven entries in the map on the next line and is not
        // kept in a field.
        ProviderUtil storeBinding = ProviderUtil.ofStore(this.contextBinding);
        // Eleven bindings are passed to ViewModelMap.create in the order shown, and the map is
        // combined with contextBinding. The resulting dualProvider is a local used only by
        // appStatusProvider.
        DualProvider dualProvider = DualProvider.ofCombined(ViewModelMap.create(this.eventBinding, this.sessionFlow, this.syncTask, this.jobQueue, this.contextLifecycle, this.authFlow, this.contextState, this.dataStore, this.syncTaskFactory, this.eventFlow, storeBinding), this.contextBinding);
        // DoubleCheck.provider runs the factory once, on the first get, and then returns that same
        // object on every later get. For example, two consumers each calling get receive one
        // shared instance. Selector 0 picks the binding built from the navigator, repository,
        // loader and manager adapters plus dualProvider.
        this.appStatusProvider = DoubleCheck.provider(new AuthServiceFactory(module, this.navigatorProvider, this.repositoryProvider, this.loaderProvider, this.managerProvider, dualProvider, 0));
        // Takes fifteen inputs after the module, ending with appStatusProvider, so that field must
        // already be set.
        this.reportViewModelProvider = DoubleCheck.provider(new app.di7.ConfigFactory(module, this.sessionProvider, this.fileStoreProvider, this.preferencesProvider, this.urlProvider, this.configProvider, this.stateManager, this.stateProvider, this.storageProvider, this.reportProvider, this.scopeProvider, this.loaderProvider, this.eventSource, this.contextSource, this.navigatorFactory, this.appStatusProvider));
        // These two adapters are created this late because only the last three bindings use them.
        this.applicationProvider = new ApplicationProvider(component);
        this.dispatcherProvider = new DispatcherProvider(component);
        // Same factory class as appStatusProvider but with selector 1 and a different input set.
        // The two DoubleCheck wrappers cache separately, so they never share an instance.
        this.viewModelStoreProvider = DoubleCheck.provider(new AuthServiceFactory(module, this.sessionProvider, this.configProvider, this.applicationProvider, this.dispatcherProvider, this.contextSource, 1));
        // Takes exactly the inputs of the previous line, in the same order, but goes through
        // ClientFactory with selector 0.
        this.savedStateProvider = DoubleCheck.provider(new ClientFactory(module, this.sessionProvider, this.configProvider, this.applicationProvider, this.dispatcherProvider, this.contextSource, 0));
        // ClientFactory with selector 1 and five adapters only. Unlike the two bindings above, it
        // takes no contextSource and no module-derived binding.
        this.workerProvider = DoubleCheck.provider(new ClientFactory(module, this.stateProvider, this.storageProvider, this.loaderProvider, this.reportProvider, this.sessionProvider, 1));
    }

    /**
     * A new AppConfigTask is built on each call with nothing cached, so each caller gets its own
     * task over the parent's current config cache, event publisher and current context.
     */
    public final AppConfigTask appConfigTask() {
        // Copies the field into a local so all three parent getters below are read from one
        // reference.
        attachment.dialog.AppComponent component = this.component;
        AppConfigCache appConfigCache = component.appConfigCache();
        return new AppConfigTask(appConfigCache, component.getEventPublisher(), component.getCurrentContext());
    }

    /**
     * Same pattern as appConfigTask but with two inputs. Each call constructs a separate
     * VersioningTask.
     */
    public final VersioningTask versioningTask() {
        attachment.dialog.AppComponent component = this.component;
        AppConfigCache appConfigCache = component.appConfigCache();
        return new VersioningTask(appConfigCache, component.getCurrentContext());
    }

    /**
     * Every nested class below follows this shape. It holds the parent, and each get reads one
     * parent getter fresh, passes the value through ViewFinder.checkNotNull and returns it as
     * Object. There is no caching here, so repeated gets return whatever the parent returns at
     * that moment. This one returns the parent's LoginTask.
     */
    public static final class SessionProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public SessionProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            LoginTask session = component.getLoginTask();
            ViewFinder.checkNotNull(session);
            return session;
        }
    }

    /**
     * Returns the parent's InstancesTask on every get.
     */
    public static final class FileStoreProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public FileStoreProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstancesTask fileStore = component.getInstancesTask();
            ViewFinder.checkNotNull(fileStore);
            return fileStore;
        }
    }

    /**
     * Returns the parent's SharedPreferences on every get.
     */
    public static final class PreferencesProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public PreferencesProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SharedPreferences preferences = component.getSharedPreferences();
            ViewFinder.checkNotNull(preferences);
            return preferences;
        }
    }

    /**
     * Returns the parent's UrlProvider. navigatorFactory and reportViewModelProvider consume it.
     */
    public static final class UrlProviderSource implements Provider {
        public final attachment.dialog.AppComponent component;

        public UrlProviderSource(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UrlProvider provider = component.urlProvider();
            ViewFinder.checkNotNull(provider);
            return provider;
        }
    }

    /**
     * Returns the parent's NetworkMonitor, not a configuration object. It feeds sessionFlow,
     * dataStore and three cached bindings.
     */
    public static final class ConfigProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ConfigProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.common.NetworkMonitor config = component.getNetworkMonitor();
            ViewFinder.checkNotNull(config);
            return config;
        }
    }

    /**
     * Returns the parent's CurrentContext. It reaches stateManager, navigatorFactory and the local
     * serviceFactory.
     */
    public static final class AuthProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public AuthProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.currentcontext.CurrentContext authService = component.getCurrentContext();
            ViewFinder.checkNotNull(authService);
            return authService;
        }
    }

    /**
     * Returns the parent's EventPublisher, the same object appConfigTask passes into its task.
     */
    public static final class ClientProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ClientProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventPublisher client = component.getEventPublisher();
            ViewFinder.checkNotNull(client);
            return client;
        }
    }

    /**
     * Returns the parent's DataDeletionManager. Only one instance is created, as a constructor
     * local.
     */
    public static final class DataDeletionProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public DataDeletionProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DataDeletionManager manager = component.getDataDeletionManager();
            ViewFinder.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Returns the parent's AuthRepository. It is used by stateManager and appStatusProvider.
     */
    public static final class RepositoryProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public RepositoryProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AuthRepository repository = component.getAuthRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns the parent's UserDataFetcher. It is used by reportViewModelProvider and
     * workerProvider.
     */
    public static final class StateProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public StateProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UserDataFetcher stateStore = component.getUserDataFetcher();
            ViewFinder.checkNotNull(stateStore);
            return stateStore;
        }
    }

    /**
     * Returns the parent's FieldMetaDataTask.
     */
    public static final class StorageProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public StorageProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask storage = component.getFieldMetaDataTask();
            ViewFinder.checkNotNull(storage);
            return storage;
        }
    }

    /**
     * Returns the parent's IssueRemoteSource.
     */
    public static final class ReportProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ReportProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            IssueRemoteSource reportSource = component.getIssueRemoteSource();
            ViewFinder.checkNotNull(reportSource);
            return reportSource;
        }
    }

    /**
     * Returns the parent's SoltaLioRequestBuilder; reportViewModelProvider is its only consumer.
     */
    public static final class ScopeProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ScopeProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SoltaLioRequestBuilder scope = component.getSoltaLioRequestBuilder();
            ViewFinder.checkNotNull(scope);
            return scope;
        }
    }

    /**
     * Returns the parent's InspectionListTask. It is fed into appStatusProvider,
     * reportViewModelProvider and workerProvider.
     */
    public static final class LoaderProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public LoaderProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InspectionListTask loader = component.getInspectionListTask();
            ViewFinder.checkNotNull(loader);
            return loader;
        }
    }

    /**
     * Returns the parent's DailyReportsRepository, reached only through eventSource.
     */
    public static final class DailyReportsRepositoryProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public DailyReportsRepositoryProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DailyReportsRepository repository = component.getDailyReportsRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns the parent's DailyReportMapper, reached only through eventSource.
     */
    public static final class NetworkProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public NetworkProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DailyReportMapper network = component.getDailyReportMapper();
            ViewFinder.checkNotNull(network);
            return network;
        }
    }

    /**
     * Returns the parent's Context. One instance backs both contextSource and contextBinding.
     */
    public static final class ContextProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ContextProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the parent's AppConfigCache, the same getter the two task methods call directly.
     */
    public static final class ApiProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ApiProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppConfigCache appConfigCache = component.appConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Returns the parent's InspectionRepository; appStatusProvider is its only consumer.
     */
    public static final class NavigatorProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public NavigatorProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InspectionRepository navigator = component.getInspectionRepository();
            ViewFinder.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Returns the parent's IssueTaskGateway; appStatusProvider is its only consumer.
     */
    public static final class ManagerProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ManagerProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            IssueTaskGateway reportManager = component.getIssueTaskGateway();
            ViewFinder.checkNotNull(reportManager);
            return reportManager;
        }
    }

    /**
     * Returns the parent's MailRepositoryImpl. It exists only inside the TaskFactory built for
     * eventBinding.
     */
    public static final class AnalyticsProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public AnalyticsProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.mail.MailRepositoryImpl analytics = component.getMailRepository();
            ViewFinder.checkNotNull(analytics);
            return analytics;
        }
    }

    /**
     * Returns the parent's DailyReportsTask. It is used by sessionFlow and dataStore.
     */
    public static final class EventBusProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public EventBusProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            dailyreports.DailyReportsTask eventBus = component.getDailyReportsTask();
            ViewFinder.checkNotNull(eventBus);
            return eventBus;
        }
    }

    /**
     * Returns the parent's ModelRepository. It reaches syncTask only through the local
     * serviceFactory.
     */
    public static final class ThreadProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ThreadProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.model.repository.ModelRepository threadPool = component.getModelRepository();
            ViewFinder.checkNotNull(threadPool);
            return threadPool;
        }
    }

    /**
     * Returns the parent's FileRepository. It reaches syncTask only through the local
     * serviceFactory.
     */
    public static final class SchedulerProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public SchedulerProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.rentania.FileRepository scheduler = component.getFileRepository();
            ViewFinder.checkNotNull(scheduler);
            return scheduler;
        }
    }

    /**
     * Returns the parent's DalvefenTask, paired with contextBinding in jobQueue.
     */
    public static final class LocationProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public LocationProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.dalvetro.DalvefenTask locationSource = component.getDalvefenTask();
            ViewFinder.checkNotNull(locationSource);
            return locationSource;
        }
    }

    /**
     * Returns the parent's DocumentTask. It is shared by syncTaskFactory and eventFlow.
     */
    public static final class CacheProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public CacheProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.documents.task.DocumentTask cache = component.getDocumentTask();
            ViewFinder.checkNotNull(cache);
            return cache;
        }
    }

    /**
     * Returns the parent's Application. It feeds viewModelStoreProvider and savedStateProvider
     * only.
     */
    public static final class ApplicationProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ApplicationProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Application application = component.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Returns the parent's shared-preference manager, not a dispatcher. It feeds
     * viewModelStoreProvider and savedStateProvider only.
     */
    public static final class DispatcherProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public DispatcherProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager dispatcher = component.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(dispatcher);
            return dispatcher;
        }
    }
}
