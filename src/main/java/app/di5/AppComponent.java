package app.di5;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import appdata.Analytics;
import appdata.Preferences;


import dailyreports.viewmodel.DailyReportsListViewModel;
import com.oracle.aconex.dailyReports.ui.DailyReportsViewModel;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.splash.SplashViewModel;
import com.oracle.aconex.data.utils.CommonUtils;

import connection.ConnectionFactory;

import app.common.NetworkMonitor;

import core.CoreComponent;

import database.AppDatabase;

import datastore.DataStore;

import device.DeviceFactory;
import device.DeviceInfoFactory;

import documents.DocumentsViewModelFactory;

import exporting.ExportManager;

import filtering.FilterFactory;
import filtering.ReportFilter;

import filters.FilterRepository;

import handlers.HandlerRegistry;

import home.DocumentsViewModel;
import home.HomeViewModel;
import home.ProfileViewModel;
import home.ReportsViewModel;

import homefactories.HomeViewModelFactory;
import homefactories.ReportsViewModelFactory;
import homefactories.SplashStateFactory;
import homefactories.SplashViewModelFactory;

import images.ImageCache;

import jobs.ExportJobs;

import lifecycle.AppLifecycle;

import lists.HandlerList;

import app.lobby.data.ZenviRia;

import maps.ReadOnlyMap;
import maps.RegularReadOnlyMap;

import permissions.PermissionManager;

import photos.PhotoViewModel;

import platform.ConfigRepository;
import platform.TaskRunner;

import profile.ProfileViewModelFactory;

import providing.CachedProvider;
import providing.InstanceProvider;

import reportfactories.DailyReportsListViewModelFactory;
import reportfactories.DailyReportsViewModelFactory;
import reportfactories.ReportDetailViewModelFactory;
import reportfactories.ReportListViewModelFactory;
import reportfactories.ReportStateFactory;
import reportfactories.RouterViewModelFactory;
import reportfactories.SimpleViewModelFactory;

import reportlist.ReportDetailViewModel;
import reportlist.ReportListViewModel;

import reports.ReportsApi;
import reports.ReportsFactory;

import reportsync.ReportSyncRepository;

import resources.ResourceManager;

import scheduling.SchedulerFactory;

import app.di20.ViewModelScopes;

import session.NetworkSession;
import session.SessionFactory;
import session.SessionHandlers;
import session.SessionManager;
import session.SessionStore;

import settings.AllContentViewModel;
import settings.RouterViewModel;
import homescreen2.SettingsViewModel;

import settingsfactories.SettingsViewModelFactory;

import sorting.SortRepository;

import sources.SourceFactory;

import storage.StorageManager;

import sync.SyncManager;

import syncstatus.SyncFactory;

import time.AppClock;

import tracking.EventTracker;

import uistate.UiStateStore;

import urls.UrlFactory;

import user.UserRepository;

import app.util.AppUtils;

import viewmodel.ViewModelFactory;

/**
 * Wires the view model providers from the dependencies exposed by the parent component.
 */
public final class AppComponent {
    /**
     * Only parent and coreModule are final; every other field is assigned once, in the
     * constructor, in the order the dependencies need.
     */
    public final CoreComponent parent;
    public final AppUtils coreModule;
    public ApplicationProvider applicationProvider;
    public SessionProvider sessionProvider;
    public NetworkProvider networkProvider;
    public UrlSourceProvider urlSourceProvider;
    public AppDataProvider appDataProvider;
    public SessionFactory sessionManager;
    public LifecycleProvider lifecycleProvider;
    public UserProvider userProvider;
    public ResourceProvider resourceProvider;
    public SessionFactory dataCleanup;
    public StorageProvider storageProvider;
    public ReportsFactory dailyReportsSource;
    public ContextProvider contextProvider;
    public DeviceFactory contextFactory;
    public ConfigProvider configProvider;
    public InstanceProvider<ViewModel> viewModelProvider;
    public ReportsApiProvider reportsApiProvider;
    public DatabaseProvider databaseProvider;
    public InstanceProvider<ViewModel> reportsViewModelProvider;
    public SyncProvider syncProvider;
    public SortProvider sortProvider;
    public ClockProvider clockProvider;
    public InstanceProvider<ViewModel> splashViewModelProvider;
    public ReportStateFactory reportStateFactory;
    public DeviceFactory handlerContext;
    public SyncFactory syncStatus;
    public ReportsFactory reportsHandler;
    public SessionHandlers sessionHandler;
    public AnalyticsProvider analyticsProvider;
    public FilterFactory exportHandler;
    public TrackerProvider trackerProvider;
    public HandlerRegistry trackingHandler;
    public DeviceFactory storageHandler;
    public SyncFactory syncHandler;
    public DeviceFactory displayHandler;
    public ReportStateFactory dailyReportsHandler;
    public NetworkMonitorProvider networkMonitorProvider;
    public FilterFactory filterHandler;
    public ReportsFactory connectivityHandler;
    public HandlerRegistry handlerRegistry;
    public InstanceProvider<ViewModel> reportListViewModelProvider;
    public InstanceProvider<ViewModel> reportDetailViewModelProvider;
    public InstanceProvider<ViewModel> dailyReportsViewModelProvider;
    public InstanceProvider<ViewModel> dailyReportsListViewModelProvider;
    public InstanceProvider<ViewModel> photoViewModelProvider;
    public UiStateProvider uiStateProvider;
    public SourceFactory uiStateFactory;
    public InstanceProvider<ViewModel> documentsViewModelProvider;
    public InstanceProvider<ViewModel> profileViewModelProvider;
    public UrlFactory urlFactory;
    public InstanceProvider<ViewModel> settingsViewModelProvider;
    public InstanceProvider<ViewModel> allContentViewModelProvider;
    public RouterViewModelFactory routerProvider;

    /**
     * Builds every provider and factory eagerly. Order matters: a field read before its assignment
     * line is still null and is passed on without any error, while a local used too early fails to
     * compile. repositoryModule and storeModule are used only here and are not kept.
     */
    public AppComponent(
            AppUtils coreModule,
            ViewModelScopes repositoryModule,
            AppUtils storeModule,
            CoreComponent parent) {
        this.parent = parent;
        this.coreModule = coreModule;
        this.applicationProvider = new ApplicationProvider(parent);
        this.sessionProvider = new SessionProvider(parent);
        this.networkProvider = new NetworkProvider(parent);
        // Local because only sessionManager below needs it.
        ZenviRiaProvider zenviRiaProvider = new ZenviRiaProvider(parent);
        this.urlSourceProvider = new UrlSourceProvider(parent);
        this.appDataProvider = new AppDataProvider(parent);
        // Taken from a static holder rather than created here, so this component does not own the
        // instance it passes on.
        ConnectionFactory connectionFactory = ConnectionFactory.InstanceHolder.INSTANCE;
        this.sessionManager = new SessionFactory(zenviRiaProvider, connectionFactory, urlSourceProvider,
                appDataProvider, 0);
        this.lifecycleProvider = new LifecycleProvider(parent);
        this.userProvider = new UserProvider(parent);
        DataDeletionProvider dataDeletionProvider = new DataDeletionProvider(parent);
        this.resourceProvider = new ResourceProvider(parent);
        // Same SessionFactory type as sessionManager, but built through the static dataCleanup
        // method from different inputs; swapping the two fields still compiles.
        this.dataCleanup = SessionFactory.dataCleanup(appDataProvider, userProvider, dataDeletionProvider,
                resourceProvider);
        this.storageProvider = new StorageProvider(parent);
        DailyReportsRepositoryProvider dailyReportsRepositoryProvider = new DailyReportsRepositoryProvider(parent);
        ReportSyncProvider reportSyncProvider = new ReportSyncProvider(parent);
        this.dailyReportsSource = new ReportsFactory(dailyReportsRepositoryProvider, reportSyncProvider, 0);
        this.contextProvider = new ContextProvider(parent);
        this.contextFactory = new DeviceFactory(contextProvider, 1);
        this.configProvider = new ConfigProvider(parent);
        // sessionManager, dataCleanup, dailyReportsSource and contextFactory are the very
        // instances later given to the documents and profile factories, so all three factories
        // share them.
        this.viewModelProvider = DoubleCheck.provider(new HomeViewModelFactory(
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
        // Not the sessionManager field: this provider asks parent for its SessionManager, while
        // the field is a SessionFactory built above.
        SessionManagerProvider sessionManagerProvider = new SessionManagerProvider(parent);
        this.reportsApiProvider = new ReportsApiProvider(parent);
        this.databaseProvider = new DatabaseProvider(parent);
        // databaseSource is a local that only the reports factory uses.
        SourceFactory databaseSource = new SourceFactory(databaseProvider, userProvider, urlSourceProvider,
                appDataProvider, 0);
        this.reportsViewModelProvider = DoubleCheck.provider(new ReportsViewModelFactory(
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
        FilterProvider filterProvider = new FilterProvider(parent);
        this.syncProvider = new SyncProvider(parent);
        this.sortProvider = new SortProvider(parent);
        // ProgressProvider yields a DataStore just like appDataProvider, from a different parent
        // call; since the type is the same, mixing them up still compiles.
        ProgressProvider progressProvider = new ProgressProvider(parent);
        this.clockProvider = new ClockProvider(parent);
        SchedulerFactory schedulerFactory = SchedulerFactory.InstanceHolder.INSTANCE;
        // Kept local; it reaches the component only through the splash factory.
        SplashStateFactory splashStateFactory = new SplashStateFactory(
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
        this.splashViewModelProvider = DoubleCheck.provider(new SplashViewModelFactory(
                coreModule,
                splashStateFactory,
                contextFactory,
                preferencesProvider,
                0));
        DeviceInfoFactory deviceInfoFactory = DeviceInfoFactory.InstanceHolder.INSTANCE;
        // Shared by the report list, report detail, daily reports and daily reports list
        // factories. It is built from repositoryModule, not coreModule.
        this.reportStateFactory = new ReportStateFactory(repositoryModule, applicationProvider, deviceInfoFactory, 3);
        // Every handler below, and the registry itself, take this same handlerContext.
        this.handlerContext = DeviceFactory.handlerContext(contextProvider);
        this.syncStatus = SyncFactory.syncStatus(syncProvider);
        this.reportsHandler = ReportsFactory.reportsHandler(handlerContext, syncStatus);
        this.sessionHandler = SessionHandlers.sessionHandler(handlerContext, reportsApiProvider, configProvider);
        ExportProvider exportProvider = new ExportProvider(parent);
        this.analyticsProvider = new AnalyticsProvider(parent);
        SourceFactory exportSource = SourceFactory.exportSource(exportProvider, analyticsProvider, appDataProvider);
        this.exportHandler = FilterFactory.exportHandler(handlerContext, exportSource);
        this.trackerProvider = new TrackerProvider(parent);
        this.trackingHandler = HandlerRegistry.trackingHandler(handlerContext, trackerProvider);
        this.storageHandler = DeviceFactory.storageHandler(handlerContext);
        this.syncHandler = SyncFactory.syncHandler(handlerContext);
        this.displayHandler = DeviceFactory.displayHandler(handlerContext);
        // Built with a constructor, unlike its neighbours, which come from static methods. This is
        // a separate object from reportStateFactory above.
        this.dailyReportsHandler = new ReportStateFactory(handlerContext, reportsApiProvider, configProvider);
        this.networkMonitorProvider = new NetworkMonitorProvider(parent);
        this.filterHandler = FilterFactory.filterHandler(handlerContext, networkMonitorProvider);
        this.connectivityHandler = ReportsFactory.connectivityHandler(handlerContext, networkMonitorProvider);
        // linkHandler is not stored in a field; it reaches the component only through the registry
        // list.
        DeviceFactory linkHandler = DeviceFactory.linkHandler(handlerContext);
        // Must follow all eleven handlers and precede every factory that takes handlerRegistry:
        // report list, daily reports, daily reports list, uiStateFactory and settings. A new
        // handler has to be created above and added to this list.
        this.handlerRegistry = HandlerRegistry.registry(HandlerList.of(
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
        this.reportListViewModelProvider = DoubleCheck.provider(new ReportListViewModelFactory(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                0));
        this.reportDetailViewModelProvider = DoubleCheck.provider(new ReportDetailViewModelFactory(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                configProvider,
                0));
        this.dailyReportsViewModelProvider = DoubleCheck.provider(new DailyReportsViewModelFactory(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                appDataProvider,
                0));
        this.dailyReportsListViewModelProvider = DoubleCheck.provider(new DailyReportsListViewModelFactory(
                repositoryModule,
                applicationProvider,
                reportsApiProvider,
                reportStateFactory,
                handlerRegistry,
                configProvider,
                appDataProvider,
                0));
        this.photoViewModelProvider = DoubleCheck.provider(new SimpleViewModelFactory(repositoryModule,
                applicationProvider, 2));
        this.uiStateProvider = new UiStateProvider(parent);
        // Takes handlerRegistry, so it must stay below the registry. Documents and profile receive
        // this one shared instance.
        this.uiStateFactory = new SourceFactory(sortProvider, resourceProvider, uiStateProvider, handlerRegistry, 2);
        // storeModule, not coreModule, is passed to the documents, profile, settings, all-content
        // and router factories.
        this.documentsViewModelProvider = DoubleCheck.provider(DocumentsViewModelFactory.create(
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
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(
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
        // Kept as a field, but within this class its only consumer is settingsSource.
        this.urlFactory = UrlFactory.create(urlSourceProvider);
        ReportFilterProvider reportFilterProvider = new ReportFilterProvider(parent);
        SessionHandlers reportFilterSource = SessionHandlers.reportFilterSource(appDataProvider, reportFilterProvider);
        // This instance is passed only to SettingsViewModelFactory.create below.
        DailyReportsViewModelFactory settingsSource = DailyReportsViewModelFactory.settingsSource(
                clockProvider,
                databaseProvider,
                analyticsProvider,
                appDataProvider,
                urlFactory,
                userProvider,
                reportFilterSource);
        // These four providers are locals that only the settings factory uses.
        UtilsProvider utilsProvider = new UtilsProvider(parent);
        ImageCacheProvider imageCacheProvider = new ImageCacheProvider(parent);
        TaskProvider taskProvider = new TaskProvider(parent);
        ExportTaskProvider exportTaskProvider = new ExportTaskProvider(parent);
        // syncStatus and handlerRegistry are the same instances that the handlers and the report
        // factories hold.
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModelFactory.create(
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
        // Same SimpleViewModelFactory class as the photo entry, but built from storeModule and
        // permissionProvider.
        this.allContentViewModelProvider = DoubleCheck.provider(new SimpleViewModelFactory(storeModule,
                permissionProvider, 16));
        // Unlike every other view model entry, this one is not passed through CachedProvider.wrap.
        this.routerProvider = new RouterViewModelFactory(storeModule, applicationProvider, 7);
    }

    /**
     * A new map and ViewModelFactory are built on every call, but the providers inside are this
     * component's fields, so repeated calls share them.
     */
    public final ViewModelFactory viewModelFactory() {
        // 13 equals the number of put calls below; keep the two in step when adding a view model.
        ReadOnlyMap.Builder builder =
                ReadOnlyMap.builder(13);
        builder.put(HomeViewModel.class, viewModelProvider);
        builder.put(ReportsViewModel.class, reportsViewModelProvider);
        builder.put(SplashViewModel.class, splashViewModelProvider);
        builder.put(ReportListViewModel.class, reportListViewModelProvider);
        builder.put(ReportDetailViewModel.class, reportDetailViewModelProvider);
        builder.put(DailyReportsViewModel.class, dailyReportsViewModelProvider);
        builder.put(DailyReportsListViewModel.class, dailyReportsListViewModelProvider);
        builder.put(PhotoViewModel.class, photoViewModelProvider);
        builder.put(DocumentsViewModel.class, documentsViewModelProvider);
        builder.put(ProfileViewModel.class, profileViewModelProvider);
        builder.put(SettingsViewModel.class, settingsViewModelProvider);
        builder.put(AllContentViewModel.class, allContentViewModelProvider);
        // The router entry maps to the unwrapped RouterViewModelFactory.
        builder.put(RouterViewModel.class, routerProvider);
        RegularReadOnlyMap map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Pattern for every provider below: it holds only parent and calls nothing on it at
     * construction. Each get() asks parent again and passes the result through
     * Requirements.checkNotNull before returning it. Nothing is stored here, so parent decides
     * whether the same object comes back. get() returns Object because InstanceProvider is
     * implemented raw.
     */
    public static final class ApplicationProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ApplicationProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Application application = parent.getApplication();
            Preconditions.checkNotNull(application);
            return application;
        }
    }

    public static final class SessionProvider implements InstanceProvider {
        public final CoreComponent parent;

        public SessionProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SessionStore sessionStore = parent.sessionStore();
            Preconditions.checkNotNull(sessionStore);
            return sessionStore;
        }
    }

    public static final class NetworkProvider implements InstanceProvider {
        public final CoreComponent parent;

        public NetworkProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            NetworkSession networkSession = parent.networkSession();
            Preconditions.checkNotNull(networkSession);
            return networkSession;
        }
    }

    /**
     * Used only by sessionManager.
     */
    public static final class ZenviRiaProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ZenviRiaProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ZenviRia repository = parent.zenviRia();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Feeds sessionManager, databaseSource and urlFactory.
     */
    public static final class UrlSourceProvider implements InstanceProvider {
        public final CoreComponent parent;

        public UrlSourceProvider(CoreComponent parent) {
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
     * different parent call from ProgressProvider, although both return a DataStore.
     */
    public static final class AppDataProvider implements InstanceProvider {
        public final CoreComponent parent;

        public AppDataProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DataStore dataStore = parent.appDataStore();
            Preconditions.checkNotNull(dataStore);
            return dataStore;
        }
    }

    public static final class LifecycleProvider implements InstanceProvider {
        public final CoreComponent parent;

        public LifecycleProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AppLifecycle lifecycle = parent.appLifecycle();
            Preconditions.checkNotNull(lifecycle);
            return lifecycle;
        }
    }

    public static final class UserProvider implements InstanceProvider {
        public final CoreComponent parent;

        public UserProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            UserRepository repository = parent.userRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Used only to build dataCleanup.
     */
    public static final class DataDeletionProvider implements InstanceProvider {
        public final CoreComponent parent;

        public DataDeletionProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DataDeletionManager manager = parent.dataDeletionManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class ResourceProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ResourceProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ResourceManager manager = parent.resourceManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class StorageProvider implements InstanceProvider {
        public final CoreComponent parent;

        public StorageProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            StorageManager manager = parent.storageManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class DailyReportsRepositoryProvider implements InstanceProvider {
        public final CoreComponent parent;

        public DailyReportsRepositoryProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DailyReportsRepository repository = parent.dailyReportsRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class ReportSyncProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ReportSyncProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ReportSyncRepository repository = parent.reportSyncRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Feeds contextFactory and handlerContext. The Application comes separately, through
     * ApplicationProvider.
     */
    public static final class ContextProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ContextProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Context context = parent.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    public static final class ConfigProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ConfigProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ConfigRepository repository = parent.configRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Used only by the reports view model factory.
     */
    public static final class SessionManagerProvider implements InstanceProvider {
        public final CoreComponent parent;

        public SessionManagerProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SessionManager manager = parent.sessionManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class ReportsApiProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ReportsApiProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ReportsApi api = parent.reportsApi();
            Preconditions.checkNotNull(api);
            return api;
        }
    }

    public static final class DatabaseProvider implements InstanceProvider {
        public final CoreComponent parent;

        public DatabaseProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AppDatabase database = parent.database();
            Preconditions.checkNotNull(database);
            return database;
        }
    }

    public static final class FilterProvider implements InstanceProvider {
        public final CoreComponent parent;

        public FilterProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            FilterRepository repository = parent.filterRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class SyncProvider implements InstanceProvider {
        public final CoreComponent parent;

        public SyncProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SyncManager manager = parent.syncManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class SortProvider implements InstanceProvider {
        public final CoreComponent parent;

        public SortProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            SortRepository repository = parent.sortRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Returns parent.progressStore(), not appDataStore(); only splashStateFactory uses it.
     */
    public static final class ProgressProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ProgressProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DataStore dataStore = parent.progressStore();
            Preconditions.checkNotNull(dataStore);
            return dataStore;
        }
    }

    public static final class ClockProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ClockProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AppClock clock = parent.appClock();
            Preconditions.checkNotNull(clock);
            return clock;
        }
    }

    /**
     * Used only by the splash view model factory.
     */
    public static final class PreferencesProvider implements InstanceProvider {
        public final CoreComponent parent;

        public PreferencesProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Preferences preferences = parent.preferences();
            Preconditions.checkNotNull(preferences);
            return preferences;
        }
    }

    public static final class ExportProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ExportProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ExportManager manager = parent.exportManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class AnalyticsProvider implements InstanceProvider {
        public final CoreComponent parent;

        public AnalyticsProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Analytics analytics = parent.analytics();
            Preconditions.checkNotNull(analytics);
            return analytics;
        }
    }

    public static final class TrackerProvider implements InstanceProvider {
        public final CoreComponent parent;

        public TrackerProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            EventTracker tracker = parent.eventTracker();
            Preconditions.checkNotNull(tracker);
            return tracker;
        }
    }

    /**
     * Shared by filterHandler and connectivityHandler.
     */
    public static final class NetworkMonitorProvider implements InstanceProvider {
        public final CoreComponent parent;

        public NetworkMonitorProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = parent.networkMonitor();
            Preconditions.checkNotNull(monitor);
            return monitor;
        }
    }

    public static final class UiStateProvider implements InstanceProvider {
        public final CoreComponent parent;

        public UiStateProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            UiStateStore store = parent.uiStateStore();
            Preconditions.checkNotNull(store);
            return store;
        }
    }

    /**
     * Used only by reportFilterSource.
     */
    public static final class ReportFilterProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ReportFilterProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ReportFilter filter = parent.reportFilter();
            Preconditions.checkNotNull(filter);
            return filter;
        }
    }

    public static final class UtilsProvider implements InstanceProvider {
        public final CoreComponent parent;

        public UtilsProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            CommonUtils utils = parent.commonUtils();
            Preconditions.checkNotNull(utils);
            return utils;
        }
    }

    public static final class ImageCacheProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ImageCacheProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ImageCache cache = parent.imageCache();
            Preconditions.checkNotNull(cache);
            return cache;
        }
    }

    public static final class TaskProvider implements InstanceProvider {
        public final CoreComponent parent;

        public TaskProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            TaskRunner runner = parent.taskRunner();
            Preconditions.checkNotNull(runner);
            return runner;
        }
    }

    public static final class ExportTaskProvider implements InstanceProvider {
        public final CoreComponent parent;

        public ExportTaskProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ExportJobs jobs = parent.exportJobs();
            Preconditions.checkNotNull(jobs);
            return jobs;
        }
    }

    /**
     * Used only by the all-content view model factory.
     */
    public static final class PermissionProvider implements InstanceProvider {
        public final CoreComponent parent;

        public PermissionProvider(CoreComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            PermissionManager manager = parent.permissionManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }
}
