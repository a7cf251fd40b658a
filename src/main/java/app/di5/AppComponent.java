/*
 * Builds a graph of providers for one component. Its leaves read objects from the parent
 * component, and its roots produce ViewModel instances that are exposed through a class-keyed
 * factory. The constructor makes one adapter per parent getter and composes them through the
 * imported factories in dependency order. Twelve of the thirteen roots are wrapped in DoubleCheck,
 * so each computes its view model at most once. A handler registry is assembled from eleven
 * handlers that share one Context-backed provider, and several report and settings roots then
 * consume it. The leaf adapters call parent only inside get(), and buildViewModelFactory maps each
 * ViewModel class to one root.
 */
package app.di5;

import com.google.common.collect.ImmutableMap;
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel;
import app.lobbyfactories.LobbyUsersFactory;
import dagger.internal.Provider;
import app.di24.UseCaseProviders;
import viewmodelmap.ViewModelMap;
import app.provider.ServiceFactory;
import app.drawings.coroutines.TaskFactory;
import app.di17.DualProvider;
import app.documents.repository.RepositoryProviderFactory;
import app.di18.ProviderSwitchFactory;
import dailyreports.DailyReportsFactory;
import app.dailyreports.util.ProviderUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.rentania.LocalStorageRepository;


import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel;
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.splash.LobbyMigrationViewModel;
import com.oracle.aconex.utils.FileUtils;

import data.auth.mapper.UserMapperProvider;

import app.common.NetworkMonitor;


import app.sync.AppConfigCache;

import app.currentcontext.CurrentContext;

import app.dailyreports.util.SharedInstanceFactory;

import app.di.feature.ScreenViewModelFactory;


import app.documents.repository.DocumentMetaDataRepository;

import app.issues.query.IssuesRepository;


import app.lobby.coroutines.LobbyDiscoveryViewModel;
import app.lobby.coroutines.LegacyLobbyDiscoveryViewModel;
import app.lobby.coroutines.LobbyUsersListViewModel;

import app.di7.ScopedViewModelFactory;

import app.issues2.IssueRemoteSource;

import app.instances.InstancesTask;

import app.mail.SoltaLioRequestBuilder;


import app.lobby.data.ZenviRia;


import app.home.settings.SettingsTask;

import app.activityresult2.MediaPlayerViewModel;

import app.common.AconexSharedPreferenceManager;

import app.legacyscreens.LegacyScreenViewModelFactory;


import app.di24.DailyReportsProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.ProviderFactory;
import app.di24.RepositoryProviderSwitch;
import app.di24.ClientProviders;
import app.di24.ServiceProviders;

import dailyreports.viewmodel.DailyReportIntentViewModel;
import dailyreports.viewmodel.DailyReportSummaryViewModel;


import app.dailyreports6.DailyReportMapper;

import app.auth3.AuthRepository;

import app.core.DispatcherProvider;

import app.di20.ViewModelScopes;

import app.di18.UserDataFetcher;
import app.di18.ProviderSetFactory;
import app.di18.LobbyTaskImpl;
import app.di18.LoginTask;

import homescreen2.HomeScreenViewModel;
import homescreen2.HomeScreenStateViewModel;
import homescreen2.SettingsViewModel;

import app.factory.AppComponentProvider;

import app.inspection2.InspectionRepository;


import fieldmetadata2.FieldMetaDataTask;



import drawings.repository.DrawingsRepository;


import inspections.InspectionListTask;

import documents.mapping.DocumentMapperProvider;

import app.events.EventPublisher;

import app.util.AppUtils;

import app.viewmodel4.ViewModelFactory;

/**
 * Wires the view model providers from the dependencies exposed by the parent component.
 */
public final class AppComponent {
    /**
     * Every nested adapter keeps this same reference, and getApplicationComponent returns it as
     * is.
     */
    public final attachment.dialog.AppComponent parent;
    public final AppUtils coreModule;
    /**
     * These fields are public and mutable. Reassigning one after construction does not reach the
     * factories that already captured the old reference.
     */
    public ApplicationProvider applicationProvider;
    public SessionProvider sessionProvider;
    public NetworkProvider networkProvider;
    public UrlSourceProvider urlSourceProvider;
    public AppDataProvider appDataProvider;
    public ProviderSetFactory sessionManager;
    public LifecycleProvider lifecycleProvider;
    public UserProvider userProvider;
    public ResourceProvider resourceProvider;
    public ProviderSetFactory dataCleanup;
    public StorageProvider storageProvider;
    public DailyReportsFactory dailyReportsSource;
    public ContextProvider contextProvider;
    public ProviderUtil contextFactory;
    public ConfigProvider configProvider;
    /**
     * The Provider<ViewModel> fields hold DoubleCheck wrappers. The first get() builds the view
     * model through the wrapped factory, and every later get() returns that same object.
     */
    public Provider<ViewModel> viewModelProvider;
    public ReportsApiProvider reportsApiProvider;
    public DatabaseProvider databaseProvider;
    public Provider<ViewModel> reportsViewModelProvider;
    public SyncProvider syncProvider;
    public SortProvider sortProvider;
    public ClockProvider clockProvider;
    public Provider<ViewModel> splashViewModelProvider;
    public UseCaseProviders reportStateFactory;
    public ProviderUtil handlerContext;
    public TaskFactory syncStatus;
    public DailyReportsFactory reportsHandler;
    public ProviderSwitchFactory sessionHandler;
    public AnalyticsProvider analyticsProvider;
    public RepositoryProviderFactory exportHandler;
    public TrackerProvider trackerProvider;
    public DualProvider trackingHandler;
    public ProviderUtil storageHandler;
    public TaskFactory syncHandler;
    public ProviderUtil displayHandler;
    public UseCaseProviders dailyReportsHandler;
    public NetworkMonitorProvider networkMonitorProvider;
    public RepositoryProviderFactory filterHandler;
    public DailyReportsFactory connectivityHandler;
    public DualProvider handlerRegistry;
    public Provider<ViewModel> reportListViewModelProvider;
    public Provider<ViewModel> reportDetailViewModelProvider;
    public Provider<ViewModel> dailyReportsViewModelProvider;
    public Provider<ViewModel> dailyReportsListViewModelProvider;
    public Provider<ViewModel> photoViewModelProvider;
    public UiStateProvider uiStateProvider;
    public ServiceFactory uiStateFactory;
    public Provider<ViewModel> documentsViewModelProvider;
    public Provider<ViewModel> profileViewModelProvider;
    public DocumentMapperProvider urlFactory;
    public Provider<ViewModel> settingsViewModelProvider;
    public Provider<ViewModel> allContentViewModelProvider;
    /**
     * Not wrapped in DoubleCheck, so whether repeated get() calls share an instance is decided by
     * ClientProviders alone.
     */
    public ClientProviders routerProvider;

    /**
     * All wiring runs eagerly in a fixed order. Each argument is a field or local assigned
     * earlier, so moving a statement below its first use either passes a null field or fails to
     * compile for a local. coreModule feeds the lobby and migration roots, repositoryModule the
     * report and media roots, and storeModule the discovery, home, settings and router roots.
     */
    public AppComponent(
            AppUtils coreModule,
            ViewModelScopes repositoryModule,
            AppUtils storeModule,
            attachment.dialog.AppComponent parent) {
        this.parent = parent;
        this.coreModule = coreModule;
        this.applicationProvider = new ApplicationProvider(parent);
        this.sessionProvider = new SessionProvider(parent);
        this.networkProvider = new NetworkProvider(parent);
        // Kept local because sessionManager is its only consumer.
        ZenviRiaProvider zenviRiaProvider = new ZenviRiaProvider(parent);
        this.urlSourceProvider = new UrlSourceProvider(parent);
        this.appDataProvider = new AppDataProvider(parent);
        // A static holder instance rather than a parent-backed adapter.
        UserMapperProvider connectionFactory = UserMapperProvider.InstanceHolder.INSTANCE;
        // Built with the positional constructor, while dataCleanup uses the static create.
        // sessionManager reaches the lobby-users root, both discovery roots and the settings root.
        this.sessionManager = new ProviderSetFactory(zenviRiaProvider, connectionFactory, urlSourceProvider,
                appDataProvider, 0);
        this.lifecycleProvider = new LifecycleProvider(parent);
        this.userProvider = new UserProvider(parent);
        DataDeletionProvider dataDeletionProvider = new DataDeletionProvider(parent);
        this.resourceProvider = new ResourceProvider(parent);
        this.dataCleanup = ProviderSetFactory.create(appDataProvider, userProvider, dataDeletionProvider,
                resourceProvider);
        this.storageProvider = new StorageProvider(parent);
        DailyReportsRepositoryProvider dailyReportsRepositoryProvider = new DailyReportsRepositoryProvider(parent);
        ReportSyncProvider reportSyncProvider = new ReportSyncProvider(parent);
        // The repository and mapper adapters stay local because this factory is their only
        // consumer.
        this.dailyReportsSource = new DailyReportsFactory(dailyReportsRepositoryProvider, reportSyncProvider, 0);
        this.contextProvider = new ContextProvider(parent);
        // contextFactory and handlerContext both wrap contextProvider but are separate objects
        // built differently. contextFactory goes to the view-model roots and handlerContext to the
        // handler providers.
        this.contextFactory = new ProviderUtil(contextProvider, 1);
        this.configProvider = new ConfigProvider(parent);
        // Root for LobbyUsersListViewModel; DoubleCheck runs this factory on the first get() only.
        this.viewModelProvider = DoubleCheck.provider(new LobbyUsersFactory(
                coreModule,
                applicationProvider,
                sessionProvider,
                networkProvider,
                sessionManager,
                lifecycleProvider,
                dataCleanup,
                storageProvider,
                dailyReportsSource,
                contextFactory,
                configProvider,
                0));
        // Local because only the root below uses it.
        SessionManagerProvider sessionManagerProvider = new SessionManagerProvider(parent);
        this.reportsApiProvider = new ReportsApiProvider(parent);
        this.databaseProvider = new DatabaseProvider(parent);
        // This is the imported app.provider.ServiceFactory. The root below spells out
        // app.di7.ServiceFactory because the two simple names clash. databaseSource has no other
        // consumer.
        ServiceFactory databaseSource = new ServiceFactory(databaseProvider, userProvider, urlSourceProvider,
                appDataProvider, 0);
        // Root for ProjectLobbyUserSelectionViewModel.
        this.reportsViewModelProvider = DoubleCheck.provider(new app.di7.ServiceFactory(
                coreModule,
                applicationProvider,
                sessionProvider,
                sessionManagerProvider,
                dataCleanup,
                storageProvider,
                lifecycleProvider,
                reportsApiProvider,
                configProvider,
                contextFactory,
                databaseSource,
                0));
        // filterProvider and progressProvider are local; splashStateFactory is their only
        // consumer.
        FilterProvider filterProvider = new FilterProvider(parent);
        this.syncProvider = new SyncProvider(parent);
        this.sortProvider = new SortProvider(parent);
        // ProgressProvider yields a CurrentContext just like appDataProvider, from a different parent
        // call; since the type is the same, mixing them up still compiles.
        ProgressProvider progressProvider = new ProgressProvider(parent);
        this.clockProvider = new ClockProvider(parent);
        DispatcherProvider schedulerFactory = DispatcherProvider.DispatcherProviderHolder.INSTANCE;
        // The full name avoids the imported app.viewmodel4.ViewModelFactory, which
        // buildViewModelFactory returns. This instance only feeds splashViewModelProvider and is
        // not memoized itself.
        app.di7.ViewModelFactory splashStateFactory = new app.di7.ViewModelFactory(
                coreModule,
                filterProvider,
                syncProvider,
                sortProvider,
                progressProvider,
                clockProvider,
                reportsApiProvider,
                schedulerFactory,
                0);
        PreferencesProvider preferencesProvider = new PreferencesProvider(parent);
        // Root for LobbyMigrationViewModel.
        this.splashViewModelProvider = DoubleCheck.provider(new ScopedViewModelFactory(
                coreModule,
                splashStateFactory,
                contextFactory,
                preferencesProvider,
                0));
        SharedInstanceFactory deviceInfoFactory = SharedInstanceFactory.Holder.instance;
        // All four report roots below share this instance. dailyReportsHandler is a second
        // UseCaseProviders, built with the three-argument constructor from handlerContext.
        this.reportStateFactory = new UseCaseProviders(repositoryModule, applicationProvider, deviceInfoFactory, 3);
        // Every handler from here down to linkHandler takes handlerContext first, and the registry
        // receives it again. It must therefore be assigned before all of them.
        this.handlerContext = ProviderUtil.create(contextProvider);
        // Wraps syncProvider; reportsHandler uses it, and so does the settings root directly.
        this.syncStatus = TaskFactory.forDocuments(syncProvider);
        this.reportsHandler = DailyReportsFactory.createKindOne(handlerContext, syncStatus);
        this.sessionHandler = ProviderSwitchFactory.createWithProvider(handlerContext, reportsApiProvider, configProvider);
        ExportProvider exportProvider = new ExportProvider(parent);
        this.analyticsProvider = new AnalyticsProvider(parent);
        // Uses the three-provider static create, unlike the five-argument ServiceFactory
        // constructor calls; only exportHandler consumes it.
        ServiceFactory exportSource = ServiceFactory.create(exportProvider, analyticsProvider, appDataProvider);
        this.exportHandler = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(handlerContext, exportSource);
        this.trackerProvider = new TrackerProvider(parent);
        // trackerProvider is also handed straight to the settings root, not only through this
        // handler.
        this.trackingHandler = DualProvider.ofAlternate(handlerContext, trackerProvider);
        this.storageHandler = ProviderUtil.forIssueHandler(handlerContext);
        this.syncHandler = TaskFactory.forSyncTask(handlerContext);
        this.displayHandler = ProviderUtil.forDocumentUpload(handlerContext);
        this.dailyReportsHandler = new UseCaseProviders(handlerContext, reportsApiProvider, configProvider);
        this.networkMonitorProvider = new NetworkMonitorProvider(parent);
        // networkMonitorProvider feeds both filterHandler and connectivityHandler.
        this.filterHandler = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(handlerContext, networkMonitorProvider);
        this.connectivityHandler = DailyReportsFactory.createKindTwo(handlerContext, networkMonitorProvider);
        // The only handler kept local, since it appears solely in the registry list.
        ProviderUtil linkHandler = ProviderUtil.forChecklistPdf(handlerContext);
        // Collects the eleven handlers in this argument order and pairs the collection with
        // handlerContext. A new handler has to be built above and added to this list. Three report
        // roots, uiStateFactory and the settings root consume the registry, so it must exist
        // before any of them.
        this.handlerRegistry = DualProvider.ofCombined(ViewModelMap.create(
                reportsHandler,
                sessionHandler,
                exportHandler,
                trackingHandler,
                storageHandler,
                syncHandler,
                displayHandler,
                dailyReportsHandler,
                filterHandler,
                connectivityHandler,
                linkHandler), handlerContext);
        // Root for DailyReportSummaryViewModel; it receives the shared registry and
        // reportStateFactory.
        this.reportListViewModelProvider = DoubleCheck.provider(new RepositoryProviderSwitch(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                0));
        // Root for DailyReportIntentViewModel. Its inputs match the root above except that
        // handlerRegistry is absent.
        this.reportDetailViewModelProvider = DoubleCheck.provider(new ProviderFactory(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                configProvider,
                0));
        // Root for DailyReportListViewModel2. Its argument list is identical to the next root's;
        // only the factory class differs.
        this.dailyReportsViewModelProvider = DoubleCheck.provider(new ReportProviderSwitch(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                appDataProvider,
                0));
        // Root for DailyReportListViewModel.
        this.dailyReportsListViewModelProvider = DoubleCheck.provider(new DailyReportsProviderSwitch(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                appDataProvider,
                0));
        // Root for MediaPlayerViewModel. ServiceProviders is built again for
        // allContentViewModelProvider, with storeModule, the permission adapter and 16 instead of
        // 2.
        this.photoViewModelProvider = DoubleCheck.provider(new ServiceProviders(repositoryModule,
                applicationProvider, 2));
        this.uiStateProvider = new UiStateProvider(parent);
        // Needs handlerRegistry, so it follows the registry. Both discovery roots share this one
        // instance.
        this.uiStateFactory = new ServiceFactory(sortProvider, resourceProvider, uiStateProvider, handlerRegistry, 2);
        // Root for LobbyDiscoveryViewModel. The profile root below gets the same twelve arguments
        // in the same order through a different factory.
        this.documentsViewModelProvider = DoubleCheck.provider(ScreenViewModelFactory.createFeatureScreen(
                storeModule,
                applicationProvider,
                sessionProvider,
                networkProvider,
                sessionManager,
                dataCleanup,
                storageProvider,
                lifecycleProvider,
                dailyReportsSource,
                configProvider,
                contextFactory,
                uiStateFactory));
        // Root for LegacyLobbyDiscoveryViewModel.
        this.profileViewModelProvider = DoubleCheck.provider(LegacyScreenViewModelFactory.create(
                storeModule,
                applicationProvider,
                sessionProvider,
                networkProvider,
                sessionManager,
                dataCleanup,
                storageProvider,
                lifecycleProvider,
                dailyReportsSource,
                configProvider,
                contextFactory,
                uiStateFactory));
        // Wraps urlSourceProvider; only settingsSource reads it.
        this.urlFactory = DocumentMapperProvider.create(urlSourceProvider);
        ReportFilterProvider reportFilterProvider = new ReportFilterProvider(parent);
        // Combines appDataProvider with the report-filter adapter for settingsSource.
        ProviderSwitchFactory reportFilterSource = ProviderSwitchFactory.createDefault(appDataProvider, reportFilterProvider);
        // Reuses clockProvider, databaseProvider, analyticsProvider and userProvider from earlier
        // sections. It is local because only the settings root consumes it.
        ReportProviderSwitch settingsSource = ReportProviderSwitch.of(
                clockProvider,
                databaseProvider,
                analyticsProvider,
                appDataProvider,
                urlFactory,
                userProvider,
                reportFilterSource);
        // These four adapters are used only by the settings root below.
        UtilsProvider utilsProvider = new UtilsProvider(parent);
        ImageCacheProvider imageCacheProvider = new ImageCacheProvider(parent);
        TaskProvider taskProvider = new TaskProvider(parent);
        ExportTaskProvider exportTaskProvider = new ExportTaskProvider(parent);
        // Root for HomeScreenViewModel and the widest factory, with twenty arguments. It takes
        // uiStateProvider directly rather than uiStateFactory, and also needs syncStatus,
        // trackerProvider and handlerRegistry.
        this.settingsViewModelProvider = DoubleCheck.provider(AppComponentProvider.create(
                storeModule,
                applicationProvider,
                networkProvider,
                dataCleanup,
                storageProvider,
                lifecycleProvider,
                settingsSource,
                utilsProvider,
                imageCacheProvider,
                uiStateProvider,
                sessionProvider,
                reportsApiProvider,
                taskProvider,
                configProvider,
                exportTaskProvider,
                contextFactory,
                sessionManager,
                trackerProvider,
                syncStatus,
                handlerRegistry));
        PermissionProvider permissionProvider = new PermissionProvider(parent);
        // Root for SettingsViewModel; permissionProvider has no other consumer.
        this.allContentViewModelProvider = DoubleCheck.provider(new ServiceProviders(storeModule,
                permissionProvider, 16));
        // Root for HomeScreenStateViewModel.
        this.routerProvider = new ClientProviders(storeModule, applicationProvider, 7);
    }

    public final attachment.dialog.AppComponent getApplicationComponent() {
        return parent;
    }

    /**
     * Each call creates a new map and a new ViewModelFactory, but the values are the shared
     * fields, so DoubleCheck roots give every factory the same view model objects. The expected
     * size of 13 matches the thirteen puts. Guava's build() throws IllegalArgumentException if a
     * key is put twice. Builder and map are raw, so the compiler does not check that a key matches
     * its provider.
     */
    public final ViewModelFactory buildViewModelFactory() {
        ImmutableMap.Builder builder =
                ImmutableMap.builderWithExpectedSize(13);
        // Field names do not follow the keys. For example, reportsViewModelProvider serves
        // ProjectLobbyUserSelectionViewModel and settingsViewModelProvider serves
        // HomeScreenViewModel, so trace a field to its factory before changing a pairing.
        builder.put(LobbyUsersListViewModel.class, viewModelProvider);
        builder.put(ProjectLobbyUserSelectionViewModel.class, reportsViewModelProvider);
        builder.put(LobbyMigrationViewModel.class, splashViewModelProvider);
        builder.put(DailyReportSummaryViewModel.class, reportListViewModelProvider);
        builder.put(DailyReportIntentViewModel.class, reportDetailViewModelProvider);
        builder.put(DailyReportListViewModel2.class, dailyReportsViewModelProvider);
        builder.put(DailyReportListViewModel.class, dailyReportsListViewModelProvider);
        builder.put(MediaPlayerViewModel.class, photoViewModelProvider);
        builder.put(LobbyDiscoveryViewModel.class, documentsViewModelProvider);
        builder.put(LegacyLobbyDiscoveryViewModel.class, profileViewModelProvider);
        builder.put(HomeScreenViewModel.class, settingsViewModelProvider);
        builder.put(SettingsViewModel.class, allContentViewModelProvider);
        builder.put(HomeScreenStateViewModel.class, routerProvider);
        ImmutableMap map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Pattern for every provider below: it holds only parent and calls nothing on it at
     * construction. Each get() asks parent again and passes the result through
     * Requirements.checkNotNull before returning it. Nothing is stored here, so parent decides
     * whether the same object comes back. get() returns Object because Provider is
     * implemented raw.
     */
    public static final class ApplicationProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ApplicationProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Application application = parent.getApplication();
            // Preconditions.checkNotNull throws NullPointerException when parent returns null, so
            // a missing object surfaces at get(), not when the component is built.
            Preconditions.checkNotNull(application);
            return application;
        }
    }

    public static final class SessionProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public SessionProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            LoginTask sessionStore = parent.getLoginTask();
            Preconditions.checkNotNull(sessionStore);
            return sessionStore;
        }
    }

    /**
     * Supplies parent.getUserDataFetcher() to the lobby-users, discovery and settings roots.
     */
    public static final class NetworkProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public NetworkProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            UserDataFetcher networkSession = parent.getUserDataFetcher();
            Preconditions.checkNotNull(networkSession);
            return networkSession;
        }
    }

    public static final class ZenviRiaProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ZenviRiaProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ZenviRia repository = parent.getZenviRiaImpl();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class UrlSourceProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public UrlSourceProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            UrlProvider provider = parent.urlProvider();
            Preconditions.checkNotNull(provider);
            return provider;
        }
    }

    /**
     * Feeds eight consumers, including both daily reports factories and settingsSource. It is a
     * different parent call from ProgressProvider, although both return a CurrentContext.
     */
    public static final class AppDataProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public AppDataProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.currentcontext.CurrentContext dataStore = parent.getCurrentContext();
            Preconditions.checkNotNull(dataStore);
            return dataStore;
        }
    }

    /**
     * Supplies parent.getSoltaLioRequestBuilder().
     */
    public static final class LifecycleProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public LifecycleProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SoltaLioRequestBuilder lifecycle = parent.getSoltaLioRequestBuilder();
            Preconditions.checkNotNull(lifecycle);
            return lifecycle;
        }
    }

    /**
     * Supplies parent.getEventPublisher() to dataCleanup, databaseSource and settingsSource.
     */
    public static final class UserProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public UserProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            EventPublisher repository = parent.getEventPublisher();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class DataDeletionProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public DataDeletionProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DataDeletionManager manager = parent.getDataDeletionManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies parent.getAuthRepository() to dataCleanup and uiStateFactory.
     */
    public static final class ResourceProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ResourceProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AuthRepository manager = parent.getAuthRepository();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies parent.getFieldMetaDataTask().
     */
    public static final class StorageProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public StorageProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask manager = parent.getFieldMetaDataTask();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class DailyReportsRepositoryProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public DailyReportsRepositoryProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DailyReportsRepository repository = parent.getDailyReportsRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class ReportSyncProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ReportSyncProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DailyReportMapper repository = parent.getDailyReportMapper();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class ContextProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ContextProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Context context = parent.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies parent.getNetworkMonitor() and is shared by most roots and two handlers.
     */
    public static final class ConfigProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ConfigProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.common.NetworkMonitor repository = parent.getNetworkMonitor();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class SessionManagerProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public SessionManagerProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            LobbyTaskImpl manager = parent.getLobbyTaskImpl();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies parent.getDailyReportsTask(). It reaches splashStateFactory, two handlers and most
     * roots.
     */
    public static final class ReportsApiProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ReportsApiProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            dailyreports.DailyReportsTask api = parent.getDailyReportsTask();
            Preconditions.checkNotNull(api);
            return api;
        }
    }

    /**
     * Supplies parent.getAppConfigCache() to databaseSource and settingsSource.
     */
    public static final class DatabaseProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public DatabaseProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AppConfigCache database = parent.getAppConfigCache();
            Preconditions.checkNotNull(database);
            return database;
        }
    }

    public static final class FilterProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public FilterProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            IssuesRepository repository = parent.getIssuesRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies parent.getMailStore() to splashStateFactory and syncStatus.
     */
    public static final class SyncProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public SyncProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.mail.repository2.MailRepositoryImpl manager = parent.getMailStore();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies parent.getInspectionRepository() to splashStateFactory and uiStateFactory.
     */
    public static final class SortProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public SortProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            InspectionRepository repository = parent.getInspectionRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns parent.getCurrentContext2(), not getCurrentContext(); only splashStateFactory uses it.
     */
    public static final class ProgressProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ProgressProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            CurrentContext dataStore = parent.getCurrentContext2();
            Preconditions.checkNotNull(dataStore);
            return dataStore;
        }
    }

    /**
     * Supplies parent.getDrawingsRepository() to splashStateFactory and settingsSource.
     */
    public static final class ClockProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ClockProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DrawingsRepository clock = parent.getDrawingsRepository();
            Preconditions.checkNotNull(clock);
            return clock;
        }
    }

    public static final class PreferencesProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public PreferencesProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            LocalStorageRepository preferences = parent.getLocalStorageRepository();
            Preconditions.checkNotNull(preferences);
            return preferences;
        }
    }

    public static final class ExportProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ExportProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.model.repository.ModelRepository manager = parent.getModelRepository();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies parent.getFileRepository() to exportSource and settingsSource.
     */
    public static final class AnalyticsProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public AnalyticsProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.rentania.FileRepository analytics = parent.getFileRepository();
            Preconditions.checkNotNull(analytics);
            return analytics;
        }
    }

    public static final class TrackerProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public TrackerProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.dalvetro.DalvefenTask tracker = parent.getDalvefenTask();
            Preconditions.checkNotNull(tracker);
            return tracker;
        }
    }

    /**
     * Supplies parent.getDocumentTask() to filterHandler and connectivityHandler.
     */
    public static final class NetworkMonitorProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public NetworkMonitorProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            app.documents.task.DocumentTask monitor = parent.getDocumentTask();
            Preconditions.checkNotNull(monitor);
            return monitor;
        }
    }

    /**
     * Supplies parent.getInspectionListTask() to uiStateFactory and the settings root.
     */
    public static final class UiStateProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public UiStateProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            InspectionListTask store = parent.getInspectionListTask();
            Preconditions.checkNotNull(store);
            return store;
        }
    }

    public static final class ReportFilterProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ReportFilterProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository filter = parent.getDocumentMetaDataRepository();
            Preconditions.checkNotNull(filter);
            return filter;
        }
    }

    public static final class UtilsProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public UtilsProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            FileUtils utils = parent.getFileUtils();
            Preconditions.checkNotNull(utils);
            return utils;
        }
    }

    public static final class ImageCacheProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ImageCacheProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource cache = parent.getIssueRemoteSource();
            Preconditions.checkNotNull(cache);
            return cache;
        }
    }

    /**
     * Supplies parent's shared-preference manager to the settings root.
     */
    public static final class TaskProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public TaskProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager runner = parent.getAconexSharedPreferenceManager();
            Preconditions.checkNotNull(runner);
            return runner;
        }
    }

    public static final class ExportTaskProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public ExportTaskProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            InstancesTask jobs = parent.getInstancesTask();
            Preconditions.checkNotNull(jobs);
            return jobs;
        }
    }

    /**
     * Supplies parent.getSettingsTask(), and only to allContentViewModelProvider.
     */
    public static final class PermissionProvider implements Provider {
        public final attachment.dialog.AppComponent parent;

        public PermissionProvider(attachment.dialog.AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SettingsTask manager = parent.getSettingsTask();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }
}
