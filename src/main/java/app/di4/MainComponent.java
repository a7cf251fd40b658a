/*
 * Builds the main provider graph from one dependencies object and three modules. The constructor
 * first creates pass-through providers that each read one getter of dependencies. It then composes
 * them through factory classes into scoped providers, most of them ViewModel providers wrapped in
 * DoubleCheck so each is built once on the first get(). A central DualProvider, sdkProvider,
 * gathers eleven providers built on applicationScope into a ViewModelMap, and seven of the later
 * providers share it. Statements run in dependency order: each field must be assigned before any
 * later line passes it on.
 */
package app.di4;

import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.callbacks.ViewFinder;
import app.di17.DualProvider;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import app.drawings.coroutines.TaskFactory;
import app.currentcontext.CurrentContext;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import dalvefen.mapping.EvsariaDisplayFactoryProvider;
import app.documents.repository.RepositoryProviderFactory;
import app.di10.AggregateFactory;
import app.di10.ServiceFactory;
import app.di10.PairFactory;
import app.factory2.FeatureProvider;
import app.factory2.ModuleProvider;
import fieldmetadata2.FieldMetaDataTask;
import app.preview2.PreviewRepository;
import injector.InjectorModule;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.mail.repository2.MailRepositoryImpl;
import app.issues.mapping.ProviderFactory;
import app.model.repository.ModelRepository;
import app.providers.InspectionsFactory;
import app.providers.MessagingFactory;
import app.providers.UrlServiceFactory;
import app.dalvetro.DalvefenTask;
import app.di18.ProviderSwitchFactory;
import app.di20.ViewModelScopes;
import app.di24.CoreProviderSwitch;
import app.di24.DataProviders;
import app.di24.ReportProviderSwitch;
import app.di24.UseCaseProviders;
import app.documents.task.DocumentTask;
import app.issues.ui.IssuesListAdapter;
import app.issues.ui.IssuesListPresenter;
import app.issues.ui.EvsariaItemsPresenter;
import app.dailyreports.util.ProviderUtil;

/**
 * Main graph built from one attachment.dialog.AppComponent plus three modules: mod, inj and store. Nested
 * providers hold only dependencies and call one getter per get(), so nothing is cached in them.
 */
public final class MainComponent {
    public final attachment.dialog.AppComponent dependencies;
    /**
     * Holds the Application provider; most DoubleCheck providers below take it as their first
     * dependency.
     */
    public ApplicationProvider componentBuilder;
    /**
     * Holds a SettingsProvider, which supplies IssueRemoteSource.
     */
    public SettingsProvider screenComponent;
    public dagger.internal.Provider<ViewModel> viewModelProvider;
    public CoreProvider coreProvider;
    public AnalyticsProvider analyticsProvider;
    public ResourceProvider resourceProvider;
    /**
     * Wraps SessionProvider (PreviewRepository) through ProviderUtil.of; uiProvider and
     * dataProvider share it.
     */
    public ProviderUtil appScope;
    public dagger.internal.Provider<ViewModel> uiProvider;
    public dagger.internal.Provider<ViewModel> dataProvider;
    public PairFactory authProvider;
    public HardwareProvider hardwareProvider;
    public NetworkProvider networkProvider;
    public ContextProvider contextProvider;
    /**
     * Wraps ContextProvider through ProviderUtil.provide, and it is the base of every entry placed
     * in sdkProvider's map.
     */
    public ProviderUtil applicationScope;
    public DailyReportsFactory locationProvider;
    public ClockProvider sessionProvider;
    public ProviderSwitchFactory reachabilityProvider;
    public RepositoryProviderFactory permissionProvider;
    public DualProvider cryptoProvider;
    public ProviderUtil keyStoreScope;
    public TaskFactory preferencesProvider;
    public ProviderUtil configScope;
    /**
     * UseCaseProviders built from applicationScope, the DailyReportsTask provider and the
     * NetworkMonitor provider.
     */
    public UseCaseProviders sessionManager;
    /**
     * Holds a CryptoProvider, which supplies DocumentTask to storeProvider and clockProvider.
     */
    public CryptoProvider featureComponent;
    /**
     * The same instance as the documentsFactory local in the constructor, which goes into
     * sdkProvider's map.
     */
    public RepositoryProviderFactory storeProvider;
    public DailyReportsFactory clockProvider;
    /**
     * Combined provider over the ViewModelMap plus applicationScope; seven later providers consume
     * it.
     */
    public DualProvider sdkProvider;
    public ServiceFactory tokenProvider;
    public StateProvider appStateProvider;
    public dagger.internal.Provider<ViewModel> eventProvider;
    public dagger.internal.Provider<ViewModel> cacheProvider;
    public dagger.internal.Provider<ViewModel> dispatcherProvider;
    public dagger.internal.Provider<ViewModel> repositoryProvider2;
    public dagger.internal.Provider<ViewModel> loggerProvider;
    public dagger.internal.Provider<ViewModel> uploadProvider;
    public dagger.internal.Provider<ViewModel> syncProvider;
    public dagger.internal.Provider<ViewModel> backgroundProvider;
    /**
     * Holds a PreferenceProvider; both imageLoaderProvider and downloadProvider read it.
     */
    public PreferenceProvider localeProvider;
    /**
     * Unlike the ViewModel fields above, these last three are typed presenter and adapter
     * providers built from mod.
     */
    public dagger.internal.Provider<IssuesListPresenter> imageLoaderProvider;
    public dagger.internal.Provider<EvsariaItemsPresenter> downloadProvider;
    public dagger.internal.Provider<IssuesListAdapter> notificationProvider;

    /**
     * inj goes to authProvider, tokenProvider and the seven DoubleCheck providers from
     * eventProvider to syncProvider. mod goes to viewModelProvider, uiProvider, dataProvider and
     * the three typed providers at the end. store is used only by backgroundProvider.
     */
    public MainComponent(ViewFinder mod, InjectorModule inj, ViewModelScopes store, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        this.componentBuilder = new ApplicationProvider(this.dependencies);
        this.screenComponent = new SettingsProvider(this.dependencies);
        // DoubleCheck caches the first ViewModel built, so every later get() returns that
        // instance.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(mod, this.componentBuilder, this.screenComponent, 7));
        this.coreProvider = new CoreProvider(this.dependencies);
        this.analyticsProvider = new AnalyticsProvider(this.dependencies);
        this.resourceProvider = new ResourceProvider(this.dependencies);
        this.appScope = ProviderUtil.of(new SessionProvider(this.dependencies));
        // These locals copy the field references; they are the same instances that are passed to
        // the switch below.
        ApplicationProvider reportApplication = this.componentBuilder;
        CoreProvider reportCore = this.coreProvider;
        AnalyticsProvider reportAnalytics = this.analyticsProvider;
        SettingsProvider reportSettings = this.screenComponent;
        ResourceProvider reportResources = this.resourceProvider;
        ProviderUtil reportScope = this.appScope;
        // Needs six providers assigned above. ResourceProvider (IssueTaskGateway) is consumed only
        // here.
        this.uiProvider = dagger.internal.DoubleCheck.provider(ReportProviderSwitch.forIssueAttachments(mod, reportApplication, reportCore, reportAnalytics, reportSettings, reportResources, reportScope));
        // Shares the appScope wrapper with uiProvider rather than creating a second one.
        this.dataProvider = dagger.internal.DoubleCheck.provider(MessagingFactory.create(mod, this.componentBuilder, this.coreProvider, this.screenComponent, this.appScope));
        // Captured here and reassigned later at uploadProvider with the same field value.
        ApplicationProvider appProvider = this.componentBuilder;
        // A static instance, so every MainComponent shares the same evsaria display factory.
        EvsariaDisplayFactoryProvider evsariaFactory = EvsariaDisplayFactoryProvider.EvsariaDisplayFactoryHolder.INSTANCE;
        // Pairs inj with the Application provider and the shared evsaria display factory;
        // eventProvider and cacheProvider consume it.
        this.authProvider = new PairFactory(inj, appProvider, evsariaFactory, 0);
        this.hardwareProvider = new HardwareProvider(this.dependencies);
        this.networkProvider = new NetworkProvider(this.dependencies);
        this.contextProvider = new ContextProvider(this.dependencies);
        // Must come after contextProvider is set; every sdkProvider input below derives from this
        // wrapper.
        this.applicationScope = ProviderUtil.provide(this.contextProvider);
        // Wraps LocationProvider (MailRepositoryImpl). The result is used only to build
        // locationProvider and is not stored.
        TaskFactory taskFactory = TaskFactory.forDocuments(new LocationProvider(this.dependencies));
        // DailyReportsFactory of kind one; it becomes the first entry in the sdkProvider map.
        this.locationProvider = DailyReportsFactory.createKindOne(this.applicationScope, taskFactory);
        this.sessionProvider = new ClockProvider(this.dependencies);
        ClockProvider reachabilityClock = this.sessionProvider;
        CoreProvider reachabilityCore = this.coreProvider;
        // Combines applicationScope with the DailyReportsTask and NetworkMonitor providers, so
        // ClockProvider and CoreProvider must exist first.
        this.reachabilityProvider = ProviderSwitchFactory.createWithProvider(this.applicationScope, reachabilityClock, reachabilityCore);
        LocaleProvider localeRepository = new LocaleProvider(this.dependencies);
        StorageProvider fileStorage = new StorageProvider(this.dependencies);
        AnalyticsProvider permissionAnalytics = this.analyticsProvider;
        // This is app.provider.ServiceFactory, not the imported app.di10.ServiceFactory used for
        // tokenProvider. It combines the ModelRepository, FileRepository and CurrentContext
        // providers.
        app.provider.ServiceFactory repositoryServices = app.provider.ServiceFactory.create(localeRepository, fileStorage, permissionAnalytics);
        this.permissionProvider = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.applicationScope, repositoryServices);
        // Pairs applicationScope with HardwareProvider, which supplies DalvefenTask.
        this.cryptoProvider = DualProvider.ofAlternate(this.applicationScope, this.hardwareProvider);
        // keyStoreScope, preferencesProvider and configScope are three separate wrappers around
        // the same applicationScope.
        this.keyStoreScope = ProviderUtil.singleton(this.applicationScope);
        this.preferencesProvider = TaskFactory.forSyncTask(this.applicationScope);
        this.configScope = ProviderUtil.scoped(this.applicationScope);
        ProviderUtil sessionScope = this.applicationScope;
        ClockProvider sessionClock = this.sessionProvider;
        CoreProvider sessionCore = this.coreProvider;
        // Same three inputs as reachabilityProvider, but built through a plain constructor.
        this.sessionManager = new UseCaseProviders(sessionScope, sessionClock, sessionCore);
        this.featureComponent = new CryptoProvider(this.dependencies);
        // The chained assignment stores one instance in both storeProvider and the
        // documentsFactory local, which is then passed into the map.
        RepositoryProviderFactory documentsFactory = this.storeProvider = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.applicationScope, this.featureComponent);
        // DailyReportsFactory of kind two, fed with the DocumentTask provider instead of a task
        // factory.
        this.clockProvider = DailyReportsFactory.createKindTwo(this.applicationScope, this.featureComponent);
        // Must follow all eleven map entries. The last entry is a fresh ProviderUtil.lazy wrapper
        // over applicationScope, and applicationScope is also passed a second time as the
        // DualProvider's own input.
        this.sdkProvider = DualProvider.ofCombined(ViewModelMap.create(this.locationProvider, this.reachabilityProvider, this.permissionProvider, this.cryptoProvider, this.keyStoreScope, this.preferencesProvider, this.configScope, this.sessionManager, documentsFactory, this.clockProvider, ProviderUtil.lazy(this.applicationScope)), this.applicationScope);
        // A static holder instance, used only as the mapper input to tokenProvider.
        ProviderFactory mapperFactory = ProviderFactory.InstanceHolder.INSTANCE;
        // ServiceFactory with trailing 1; repositoryProvider2 uses the same class with 2 and
        // componentBuilder instead.
        this.tokenProvider = new ServiceFactory(inj, mapperFactory, 1);
        // Supplies the coroutine scopes object and must be assigned before eventProvider captures
        // it.
        this.appStateProvider = new StateProvider(this.dependencies);
        // Takes ten inputs, including tokenProvider and appStateProvider created just above.
        this.eventProvider = dagger.internal.DoubleCheck.provider(AggregateFactory.create(inj, this.componentBuilder, this.authProvider, this.coreProvider, this.hardwareProvider, this.networkProvider, this.sdkProvider, this.analyticsProvider, this.tokenProvider, this.appStateProvider));
        ApplicationProvider cacheApplication = this.componentBuilder;
        PairFactory cacheAuth = this.authProvider;
        CoreProvider cacheCore = this.coreProvider;
        HardwareProvider cacheHardware = this.hardwareProvider;
        NetworkProvider cacheNetwork = this.networkProvider;
        ServiceFactory cacheToken = this.tokenProvider;
        // Gets the same inputs as eventProvider except appStateProvider: inj, Application,
        // authProvider, core, hardware, network, sdk, analytics and token.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(FeatureProvider.create(inj, cacheApplication, cacheAuth, cacheCore, cacheHardware, cacheNetwork, this.sdkProvider, this.analyticsProvider, cacheToken));
        // Leaves out authProvider, tokenProvider and coreProvider compared with cacheProvider.
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new UrlServiceFactory(inj, this.componentBuilder, this.hardwareProvider, this.networkProvider, this.sdkProvider, this.analyticsProvider, 2));
        // Takes only inj and the Application provider.
        this.repositoryProvider2 = dagger.internal.DoubleCheck.provider(new ServiceFactory(inj, this.componentBuilder, 2));
        this.loggerProvider = dagger.internal.DoubleCheck.provider(InspectionsFactory.create(inj, this.componentBuilder, this.hardwareProvider, this.networkProvider, this.sdkProvider, this.analyticsProvider, this.coreProvider, this.screenComponent));
        appProvider = this.componentBuilder;
        SettingsProvider uploadSettings = this.screenComponent;
        AnalyticsProvider uploadAnalytics = this.analyticsProvider;
        StateProvider uploadState = this.appStateProvider;
        // Fully qualified because the imported ProviderFactory is
        // app.issues.mapping.ProviderFactory, which is used for mapperFactory.
        this.uploadProvider = dagger.internal.DoubleCheck.provider(new app.providers.ProviderFactory(inj, appProvider, uploadSettings, uploadAnalytics, uploadState, this.hardwareProvider, 1));
        // Fully qualified because the simple name ServiceFactory refers to app.di10's class.
        this.syncProvider = dagger.internal.DoubleCheck.provider(app.providers.ServiceFactory.create(inj, this.componentBuilder, this.hardwareProvider, this.sdkProvider, this.analyticsProvider, this.screenComponent, this.appStateProvider, this.tokenProvider, this.coreProvider));
        // The only provider built from the store module.
        this.backgroundProvider = dagger.internal.DoubleCheck.provider(new MessagingFactory(store, this.componentBuilder, this.screenComponent, this.networkProvider, this.coreProvider, 4));
        // Held in localeProvider though it supplies AconexSharedPreferenceManager. The image loader and
        // download providers need it, so it comes first.
        this.localeProvider = new PreferenceProvider(this.dependencies);
        SettingsProvider listSettings = this.screenComponent;
        NetworkProvider listNetwork = this.networkProvider;
        AnalyticsProvider listAnalytics = this.analyticsProvider;
        CoreProvider listCore = this.coreProvider;
        PreferenceProvider listPreferences = this.localeProvider;
        DualProvider listSdk = this.sdkProvider;
        StateProvider listState = this.appStateProvider;
        // ModuleProvider takes seven providers; listPreferences is the localeProvider assigned
        // just above.
        this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(mod, listSettings, listNetwork, listAnalytics, listCore, listPreferences, listSdk, listState, 0));
        // Gets the same inputs as imageLoaderProvider plus hardwareProvider, built through the
        // FeatureProvider constructor rather than create.
        this.downloadProvider = dagger.internal.DoubleCheck.provider(new FeatureProvider(mod, this.screenComponent, this.networkProvider, this.analyticsProvider, this.coreProvider, this.localeProvider, this.hardwareProvider, this.sdkProvider, this.appStateProvider, 0));
        ContextProvider context = this.contextProvider;
        // Needs only the Context provider and the module.
        this.notificationProvider = dagger.internal.DoubleCheck.provider(new DataProviders(mod, context, 5));
    }

    /**
     * Every nested provider below keeps only dependencies and, on get(), returns one getter's
     * value after ViewFinder.checkNotNull. Go by the getter each one calls, not its class name.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider<Application> {
        public final attachment.dialog.AppComponent dependencies;

        public ApplicationProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public Application get() {
            Application application = this.dependencies.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Supplies IssueRemoteSource; it is held in the screenComponent field.
     */
    public static final class SettingsProvider implements dagger.internal.Provider<IssueRemoteSource> {
        public final attachment.dialog.AppComponent dependencies;

        public SettingsProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public IssueRemoteSource get() {
            IssueRemoteSource source = this.dependencies.getIssueRemoteSource();
            ViewFinder.checkNotNull(source);
            return source;
        }
    }

    /**
     * Supplies NetworkMonitor; it is held in coreProvider and shared by many providers.
     */
    public static final class CoreProvider implements dagger.internal.Provider<NetworkMonitor> {
        public final attachment.dialog.AppComponent dependencies;

        public CoreProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public NetworkMonitor get() {
            NetworkMonitor monitor = this.dependencies.getNetworkMonitor();
            ViewFinder.checkNotNull(monitor);
            return monitor;
        }
    }

    /**
     * Supplies CurrentContext; it is held in analyticsProvider.
     */
    public static final class AnalyticsProvider implements dagger.internal.Provider<CurrentContext> {
        public final attachment.dialog.AppComponent dependencies;

        public AnalyticsProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public CurrentContext get() {
            CurrentContext context = this.dependencies.getCurrentContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies IssueTaskGateway; uiProvider is its only consumer.
     */
    public static final class ResourceProvider implements dagger.internal.Provider<IssueTaskGateway> {
        public final attachment.dialog.AppComponent dependencies;

        public ResourceProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public IssueTaskGateway get() {
            IssueTaskGateway gateway = this.dependencies.getIssueTaskGateway();
            ViewFinder.checkNotNull(gateway);
            return gateway;
        }
    }

    /**
     * Supplies PreviewRepository and is reached only through the appScope wrapper.
     */
    public static final class SessionProvider implements dagger.internal.Provider<PreviewRepository> {
        public final attachment.dialog.AppComponent dependencies;

        public SessionProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public PreviewRepository get() {
            PreviewRepository repository = this.dependencies.getPreviewRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Named HardwareProvider but supplies getDalvefenTask(); also the second input of
     * cryptoProvider.
     */
    public static final class HardwareProvider implements dagger.internal.Provider<DalvefenTask> {
        public final attachment.dialog.AppComponent dependencies;

        public HardwareProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public DalvefenTask get() {
            DalvefenTask task = this.dependencies.getDalvefenTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies FieldMetaDataTask; it is held in networkProvider.
     */
    public static final class NetworkProvider implements dagger.internal.Provider<FieldMetaDataTask> {
        public final attachment.dialog.AppComponent dependencies;

        public NetworkProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public FieldMetaDataTask get() {
            FieldMetaDataTask task = this.dependencies.getFieldMetaDataTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies Context and is the base of applicationScope and notificationProvider.
     */
    public static final class ContextProvider implements dagger.internal.Provider<Context> {
        public final attachment.dialog.AppComponent dependencies;

        public ContextProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public Context get() {
            Context context = this.dependencies.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies getMailStore() to taskFactory.
     */
    public static final class LocationProvider implements dagger.internal.Provider<MailRepositoryImpl> {
        public final attachment.dialog.AppComponent dependencies;

        public LocationProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public MailRepositoryImpl get() {
            MailRepositoryImpl repository = this.dependencies.getMailStore();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies DailyReportsTask to reachabilityProvider and sessionManager.
     */
    public static final class ClockProvider implements dagger.internal.Provider<DailyReportsTask> {
        public final attachment.dialog.AppComponent dependencies;

        public ClockProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public DailyReportsTask get() {
            DailyReportsTask task = this.dependencies.getDailyReportsTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies ModelRepository. It is created as a constructor local and held in no field.
     */
    public static final class LocaleProvider implements dagger.internal.Provider<ModelRepository> {
        public final attachment.dialog.AppComponent dependencies;

        public LocaleProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public ModelRepository get() {
            ModelRepository repository = this.dependencies.getModelRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies FileRepository, also only as a constructor local.
     */
    public static final class StorageProvider implements dagger.internal.Provider<FileRepository> {
        public final attachment.dialog.AppComponent dependencies;

        public StorageProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public FileRepository get() {
            FileRepository repository = this.dependencies.getFileRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies DocumentTask; it is held in featureComponent.
     */
    public static final class CryptoProvider implements dagger.internal.Provider<DocumentTask> {
        public final attachment.dialog.AppComponent dependencies;

        public CryptoProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public DocumentTask get() {
            DocumentTask task = this.dependencies.getDocumentTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies the coroutine scopes object; it is held in appStateProvider.
     */
    public static final class StateProvider implements dagger.internal.Provider<AconexCoroutineScopes> {
        public final attachment.dialog.AppComponent dependencies;

        public StateProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public AconexCoroutineScopes get() {
            AconexCoroutineScopes scopes = this.dependencies.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(scopes);
            return scopes;
        }
    }

    /**
     * Supplies the shared preference manager read by the two presenter providers.
     */
    public static final class PreferenceProvider implements dagger.internal.Provider<AconexSharedPreferenceManager> {
        public final attachment.dialog.AppComponent dependencies;

        public PreferenceProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public AconexSharedPreferenceManager get() {
            AconexSharedPreferenceManager manager = this.dependencies.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(manager);
            return manager;
        }
    }
}
