package app.builder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.accounts.AccountStore;
import app.aggregate.CombinedProviders;
import app.analytics.Analytics;
import app.auth.AuthFactory;
import app.auth.AuthSource;
import app.cache.Cache;
import app.client.ApiClient;
import com.google.common.collect.ImmutableMap;
import app.config.Config;
import app.constants.ConstantFactory;
import app.database.Database;
import attachment.dialog.AppComponent;
import app.dispatch.Dispatcher;
import app.events.EventBus;
import app.execution.TaskExecutor;
import app.export.Exporter;
import app.factory4.ProviderFactory;
import dailyreports.DailyReportsTask;
import homescreen2.HomeScreenStateViewModel;
import homescreen2.HomeScreenViewModel;
import homescreen2.SettingsViewModel;
import app.homeproviders.HomeViewModelFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.issues.presenter.IssueViewModel;
import app.legacyscreens.LegacyScreenViewModelFactory;
import app.lobby.coroutines.LegacyLobbyDiscoveryViewModel;
import app.lobby.coroutines.LobbyDiscoveryViewModel;
import app.lobby.coroutines.LobbyUsersListViewModel;
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel;
import app.lobbyfactories.LobbyUsersFactory;
import app.lobbyfactories.MigrationDependencies;
import app.lobbyfactories.MigrationFactory;
import app.lobbyfactories.UserSelectionFactory;
import app.messaging.Messenger;
import app.monitoring.Logger;
import app.monitoring.SyncMonitor;
import app.network.Network;
import app.preferences.Preferences;
import app.profile.PermissionChecker;
import app.profile.Profile;
import app.lormetro.EvsaRiaEditViewModel;
import app.evsaria.EvsaRiaSettingsViewModel;
import app.lormetro.EvsaRiaStateViewModel;
import app.lormetro.EvsaRiaViewModel;
import app.lormetro.EvsariaMoveIssuesViewModel;
import app.lormetro.EvsariaSyncViewModel;
import app.evsaria.ui.EvsaRiaIssueExportViewModel;
import app.punchlistfactories.EvsaRiaEditFactory;
import app.punchlistfactories.EvsaRiaExportProviders;
import app.punchlistfactories.EvsaRiaMoveFactory;
import app.punchlistfactories.EvsaRiaProviders;
import app.punchlistmodule.EvsaRiaModule;
import app.di10.AggregateFactory;
import app.punchlistproviders.ModuleServiceFactory;
import app.di10.PairFactory;
import app.di23.SyncComponent.ReportSource;
import dailyreports.DailyReportsFactory;
import app.resources.ResourceStore;
import app.scanning.Scanner;
import app.scheduling.Scheduler;
import app.di.feature.ScreenViewModelFactory;
import app.provider.AppConfigTask;
import app.provider.ServiceFactory;
import app.session.Notifier;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.session.Session;
import app.session.UserStore;
import app.markup3.MarkupPropertyDialog.Settings;
import app.support.IssueModule;
import dagger.internal.Preconditions;
import app.sync.EvsariaSyncFactory;
import app.drawings.coroutines.TaskFactory;
import app.tracking.Tracker;
import app.urls.UrlFactory;
import app.di24.ClientProviders;
import app.usecases.DoubleDependencyProviders;
import app.di24.ReportProviderSwitch;
import app.usecases.SingleDependencyProviders;
import app.di24.UseCaseProviders;
import data.auth.mapper.UserMapperProvider;
import app.utils.AppUtils;
import app.validation.Validator;
import app.versioning.VersioningTask;
import di.viewmodel.ViewModelModule;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;

import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.splash.LobbyMigrationViewModel;
import com.oracle.aconex.utils.Formatter;

/**
 * Raw types are used throughout: every nested provider implements the raw Provider and returns
 * Object from get(). The factories below therefore accept any provider in any position, and the
 * compiler will not catch two providers swapped in an argument list. Each argument list must be
 * matched to its factory's parameter order by hand.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppGraph {
  // Every nested provider reads from this component on each get(). None of them keeps an instance
  // of its own.
  public final AppComponent component;

  public ApplicationProvider applicationProvider;

  public SessionProvider sessionProvider;

  public UserProvider userProvider;

  public ServerUrlProvider urlProvider;

  public SettingsProvider settingsProvider;

  public ProviderSetFactory sessionManager;

  public CacheProvider cacheProvider;

  public DatabaseProvider databaseProvider;

  public ProviderSetFactory sessionStore;

  public NetworkProvider networkProvider;

  public PreferencesProvider preferencesProvider;

  public DailyReportsFactory dailyReportsFactory;

  public LoggerProvider loggerProvider;

  public AppUtils repositoryFactory2;

  public ScheduleProvider scheduleProvider;

  public ExecutorProvider executorProvider;

  public AppUtils sharedFactory2;

  public ClientProvider clientProvider;

  public TaskFactory clientFactory2;

  public DailyReportsFactory resourceFactory2;

  public ResourceProvider resourceProvider;

  public ProviderSwitchFactory sessionFactory2;

  public ProfileProvider profileProvider;

  public AuthFactory authFactory2;

  public FeatureFlagsProvider featureFlagsProvider;

  public DualProvider reportFactory2;

  public AppUtils tokenFactory2;

  public TaskFactory uploadFactory2;

  public AppUtils cookieFactory2;

  public UseCaseProviders exportFactory2;

  public ConfigProvider configProvider;

  public AuthFactory localAuthFactory2;

  public DailyReportsFactory reportsFactory2;

  public DualProvider reportsRepositoryFactory2;

  public ServiceFactory navigatorFactory;

  public Provider<ViewModel> authViewModelProvider;

  public Provider<ViewModel> signInViewModelProvider;

  public DispatcherProvider dispatcherProvider;

  public EventBusProvider eventBusProvider;

  public UrlFactory stringFactory;

  public ValidatorProvider validatorProvider;

  public Provider<ViewModel> reportViewModelProvider;

  public Provider<ViewModel> settingsScreenViewModelProvider;

  public ClientProviders searchViewModelProvider;

  public PairFactory pairFactory;

  public ModuleServiceFactory serviceFactory;

  public AnalyticsProvider analyticsProvider;

  public Provider<ViewModel> loginViewModelProvider;

  public Provider<ViewModel> accountViewModelProvider;

  public Provider<ViewModel> settingsViewModelProvider;

  public Provider<ViewModel> navigationViewModelProvider;

  public Provider<ViewModel> notifierViewModelProvider;

  public Provider<ViewModel> syncViewModelProvider;

  public Provider<ViewModel> profileViewModelProvider;

  public Provider<ViewModel> authViewModelProviderAlt;

  public Provider<ViewModel> exportViewModelProvider;

  public Provider<ViewModel> helpViewModelProvider;

  public Provider<ViewModel> splashViewModelProvider;

  // The two ViewModelModule parameters feed different screens. The first goes to the lobby
  // discovery, home and settings view models. The second goes only to the lobby users, user
  // selection and migration view models. Passing one instance for both still compiles.
  public AppGraph(ViewModelModule _listenerModule, EvsaRiaModule _injectorModule,
      IssueModule _issueModule, ViewModelModule _lobbyModule, AppComponent _appComponent) {
    // This must run before initialize(), because every provider built there captures
    // this.component. Swapping the two lines would make them all capture null.
    this.component = _appComponent;

    initialize(_listenerModule, _injectorModule, _issueModule, _lobbyModule);
  }

  // Builds the whole graph once. Each step reads fields assigned by earlier steps, and Java passes
  // a field's current value. Moving a line above the one that assigns what it uses hands null to
  // that factory, with no compile error.
  private void initialize(final ViewModelModule _listenerModule,
      final EvsaRiaModule _injectorModule, final IssueModule _issueModule,
      final ViewModelModule _lobbyModule) {
    this.applicationProvider = new ApplicationProvider(this.component);
    this.sessionProvider = new SessionProvider(this.component);
    this.userProvider = new UserProvider(this.component);
    AccountProvider accountProvider = new AccountProvider(this.component);
    this.urlProvider = new ServerUrlProvider(this.component);
    this.settingsProvider = new SettingsProvider(this.component);
    // This is a shared singleton instance taken from its holder, not one owned by this graph.
    UserMapperProvider userMapperProvider = UserMapperProvider.InstanceHolder.INSTANCE;
    // sessionManager and sessionStore have the same ProviderSetFactory type but are built from
    // different inputs. They are not interchangeable.
    this.sessionManager = new ProviderSetFactory(accountProvider, userMapperProvider, urlProvider, settingsProvider, 0);
    this.cacheProvider = new CacheProvider(this.component);
    DataDeletionManagerProvider dataDeletionManagerProvider = new DataDeletionManagerProvider(this.component);
    this.databaseProvider = new DatabaseProvider(this.component);
    this.sessionStore = ProviderSetFactory.create(settingsProvider, cacheProvider, dataDeletionManagerProvider, databaseProvider);
    this.networkProvider = new NetworkProvider(this.component);
    this.preferencesProvider = new PreferencesProvider(this.component);
    DailyReportsRepositoryProvider dailyReportsRepositoryProvider = new DailyReportsRepositoryProvider(this.component);
    TrackerProvider trackerProvider = new TrackerProvider(this.component);
    this.dailyReportsFactory = new DailyReportsFactory(dailyReportsRepositoryProvider, trackerProvider, 0);
    this.loggerProvider = new LoggerProvider(this.component);
    ContextProvider contextProvider = new ContextProvider(this.component);
    // repositoryFactory2 and sharedFactory2 both wrap the same ContextProvider but are built by
    // different routes. They are separate objects.
    this.repositoryFactory2 = new AppUtils(contextProvider, 1);
    this.scheduleProvider = new ScheduleProvider(this.component);
    this.executorProvider = new ExecutorProvider(this.component);
    // sharedFactory2 is an input to every factory from here down to reportsRepositoryFactory2, so
    // it must be assigned before any of them.
    this.sharedFactory2 = AppUtils.ofContext(contextProvider);
    this.clientProvider = new ClientProvider(this.component);
    // clientFactory2 feeds resourceFactory2 and is also passed directly to the home screen view
    // model further down.
    this.clientFactory2 = TaskFactory.forDocuments(clientProvider);
    this.resourceFactory2 = DailyReportsFactory.createKindOne(sharedFactory2, clientFactory2);
    this.resourceProvider = new ResourceProvider(this.component);
    this.sessionFactory2 = ProviderSwitchFactory.createWithThirdProvider(sharedFactory2, resourceProvider, loggerProvider);
    ReportProvider reportProvider = new ReportProvider(this.component);
    this.profileProvider = new ProfileProvider(this.component);
    // Kept only as a local; authFactory2 is its only user.
    ServiceFactory authServiceFactory = ServiceFactory.create(reportProvider, profileProvider, settingsProvider);
    this.authFactory2 = AuthFactory.withService(sharedFactory2, authServiceFactory);
    this.featureFlagsProvider = new FeatureFlagsProvider(this.component);
    this.reportFactory2 = DualProvider.ofAlternate(sharedFactory2, featureFlagsProvider);
    this.tokenFactory2 = AppUtils.ofTokens(sharedFactory2);
    this.uploadFactory2 = TaskFactory.forSyncTask(sharedFactory2);
    this.cookieFactory2 = AppUtils.ofCookies(sharedFactory2);
    this.exportFactory2 = new UseCaseProviders(sharedFactory2, resourceProvider, loggerProvider);
    this.configProvider = new ConfigProvider(this.component);
    this.localAuthFactory2 = AuthFactory.withConfig(sharedFactory2, configProvider);
    this.reportsFactory2 = DailyReportsFactory.createKindTwo(sharedFactory2, configProvider);
    AppUtils sessionUtil = AppUtils.ofSessions(sharedFactory2);
    // Combines the eleven factories built since sharedFactory2, in this order, so each must
    // already be assigned here. Several view model factories below take the result directly, and
    // the two lobby discovery ones take it through navigatorFactory.
    this.reportsRepositoryFactory2 = DualProvider.ofCombined(CombinedProviders.combine(resourceFactory2, sessionFactory2, authFactory2, reportFactory2, tokenFactory2, uploadFactory2, cookieFactory2, exportFactory2, localAuthFactory2, reportsFactory2, sessionUtil), sharedFactory2);
    // This has to come after reportsRepositoryFactory2 and before the two lobby discovery view
    // model providers that take it.
    this.navigatorFactory = new ServiceFactory(scheduleProvider, databaseProvider, executorProvider, reportsRepositoryFactory2, 2);
    // This line and the next pass the same twelve arguments in the same order. Keep the two lists
    // in step when editing so that both discovery screens get identical dependencies.
    this.authViewModelProvider = DoubleCheck.provider(ScreenViewModelFactory.createFeatureScreen(_listenerModule, applicationProvider, sessionProvider, userProvider, sessionManager, sessionStore, networkProvider, preferencesProvider, dailyReportsFactory, loggerProvider, repositoryFactory2, navigatorFactory));
    this.signInViewModelProvider = DoubleCheck.provider(LegacyScreenViewModelFactory.create(_listenerModule, applicationProvider, sessionProvider, userProvider, sessionManager, sessionStore, networkProvider, preferencesProvider, dailyReportsFactory, loggerProvider, repositoryFactory2, navigatorFactory));
    this.dispatcherProvider = new DispatcherProvider(this.component);
    this.eventBusProvider = new EventBusProvider(this.component);
    this.stringFactory = UrlFactory.create(urlProvider);
    AuthProvider authProvider = new AuthProvider(this.component);
    // switchFactory and auth3Provider are locals used only by the home screen view model.
    ProviderSwitchFactory switchFactory = ProviderSwitchFactory.createDefault(settingsProvider, authProvider);
    ReportProviderSwitch auth3Provider = ReportProviderSwitch.of(dispatcherProvider, eventBusProvider, profileProvider, settingsProvider, stringFactory, cacheProvider, switchFactory);
    FormatterProvider formatterProvider = new FormatterProvider(this.component);
    this.validatorProvider = new ValidatorProvider(this.component);
    SyncProvider syncProvider = new SyncProvider(this.component);
    ScannerProvider scannerProvider = new ScannerProvider(this.component);
    // Takes twenty positional arguments. With raw providers a misplaced one still compiles, so
    // check each position against the factory's parameters.
    this.reportViewModelProvider = DoubleCheck.provider(HomeViewModelFactory.create(_listenerModule, applicationProvider, userProvider, sessionStore, networkProvider, preferencesProvider, auth3Provider, formatterProvider, validatorProvider, executorProvider, sessionProvider, resourceProvider, syncProvider, loggerProvider, scannerProvider, repositoryFactory2, sessionManager, featureFlagsProvider, clientFactory2, reportsRepositoryFactory2));
    ExportProvider exportProvider = new ExportProvider(this.component);
    this.settingsScreenViewModelProvider = DoubleCheck.provider(new SingleDependencyProviders(_listenerModule, exportProvider, 16));
    // Unlike the other view model entries, this one is not passed through ProviderHolder.provider.
    // It is registered in the factory map as it is.
    this.searchViewModelProvider = new ClientProviders(_listenerModule, applicationProvider, 7);
    dalvefen.mapping.EvsariaDisplayFactoryProvider displayFactory = dalvefen.mapping.EvsariaDisplayFactoryProvider.EvsariaDisplayFactoryHolder.INSTANCE;
    // pairFactory and serviceFactory are shared by the punch list view models below and must be
    // built before them.
    this.pairFactory = new PairFactory(_injectorModule, applicationProvider, displayFactory, 0);
    ProviderFactory providerFactory = ProviderFactory.InstanceHolder.INSTANCE;
    this.serviceFactory = new ModuleServiceFactory(_injectorModule, providerFactory, 1);
    this.analyticsProvider = new AnalyticsProvider(this.component);
    this.loginViewModelProvider = DoubleCheck.provider(AggregateFactory.create(_injectorModule, applicationProvider, pairFactory, loggerProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, serviceFactory, analyticsProvider));
    this.accountViewModelProvider = DoubleCheck.provider(EvsariaSyncFactory.create(_injectorModule, applicationProvider, pairFactory, loggerProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, serviceFactory));
    this.settingsViewModelProvider = DoubleCheck.provider(new EvsaRiaProviders(_injectorModule, applicationProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, 2));
    // Same class as serviceFactory, but built from applicationProvider with a different trailing
    // argument. It is a separate instance.
    this.navigationViewModelProvider = DoubleCheck.provider(new ModuleServiceFactory(_injectorModule, applicationProvider, 2));
    this.notifierViewModelProvider = DoubleCheck.provider(EvsaRiaEditFactory.create(_injectorModule, applicationProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, loggerProvider, validatorProvider));
    this.syncViewModelProvider = DoubleCheck.provider(new EvsaRiaExportProviders(_injectorModule, applicationProvider, validatorProvider, settingsProvider, analyticsProvider, featureFlagsProvider, 1));
    this.profileViewModelProvider = DoubleCheck.provider(EvsaRiaMoveFactory.create(_injectorModule, applicationProvider, featureFlagsProvider, reportsRepositoryFactory2, settingsProvider, validatorProvider, analyticsProvider, serviceFactory, loggerProvider));
    // The only view model built from the IssueModule.
    this.authViewModelProviderAlt = DoubleCheck.provider(new DoubleDependencyProviders(_issueModule, applicationProvider, validatorProvider, 11));
    this.exportViewModelProvider = DoubleCheck.provider(new LobbyUsersFactory(_lobbyModule, applicationProvider, sessionProvider, userProvider, sessionManager, preferencesProvider, sessionStore, networkProvider, dailyReportsFactory, repositoryFactory2, loggerProvider, 0));
    NotifierProvider notifierProvider = new NotifierProvider(this.component);
    // A third ServiceFactory, separate from authServiceFactory and navigatorFactory. Only the user
    // selection view model uses it.
    ServiceFactory notifierServiceFactory = new ServiceFactory(eventBusProvider, cacheProvider, urlProvider, settingsProvider, 0);
    this.helpViewModelProvider = DoubleCheck.provider(new UserSelectionFactory(_lobbyModule, applicationProvider, sessionProvider, notifierProvider, sessionStore, networkProvider, preferencesProvider, resourceProvider, loggerProvider, repositoryFactory2, notifierServiceFactory, 0));
    MessengerProvider messengerProvider = new MessengerProvider(this.component);
    LocalSettingsProvider localSettingsProvider = new LocalSettingsProvider(this.component);
    ConstantFactory constantFactory = ConstantFactory.InstanceHolder.INSTANCE;
    // Built from the lobby module and used only by the migration view model on the next lines.
    MigrationDependencies migrationDependencies = new MigrationDependencies(_lobbyModule, messengerProvider, clientProvider, scheduleProvider, localSettingsProvider, dispatcherProvider, resourceProvider, constantFactory, 0);
    PermissionProvider permissionProvider = new PermissionProvider(this.component);
    this.splashViewModelProvider = DoubleCheck.provider(new MigrationFactory(_lobbyModule, migrationDependencies, repositoryFactory2, permissionProvider, 0));
  }

  // Reads the context from the component on each call; nothing is cached in the graph.
  public final WorkQueueConfigurator createNavigationHelper() {
    Context context = component.getContext();
    Preconditions.checkNotNull(context);
    return new WorkQueueConfigurator(context);
  }

  // The event bus is read once, and that same instance goes to both the task and the helper call.
  // Both therefore see one bus even if the component hands out a new one per call.
  public final AppConfigTask createFileHelper() {
    EventBus eventBus = component.getEventBus();
    return new AppConfigTask(eventBus, component.getEventPublisher(), component.getCurrentContext());
  }

  public final ViewModelFactory createViewModelFactory() {
    // The expected size matches the sixteen entries registered below; keep the two in step when
    // adding a view model. Each key class must appear only once.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
    builder.put(LobbyDiscoveryViewModel.class, authViewModelProvider);
    builder.put(LegacyLobbyDiscoveryViewModel.class, signInViewModelProvider);
    builder.put(HomeScreenViewModel.class, reportViewModelProvider);
    builder.put(SettingsViewModel.class, settingsScreenViewModelProvider);
    builder.put(HomeScreenStateViewModel.class, searchViewModelProvider);
    builder.put(EvsaRiaViewModel.class, loginViewModelProvider);
    builder.put(EvsariaSyncViewModel.class, accountViewModelProvider);
    builder.put(EvsaRiaSettingsViewModel.class, settingsViewModelProvider);
    builder.put(EvsaRiaStateViewModel.class, navigationViewModelProvider);
    builder.put(EvsaRiaEditViewModel.class, notifierViewModelProvider);
    builder.put(EvsaRiaIssueExportViewModel.class, syncViewModelProvider);
    builder.put(EvsariaMoveIssuesViewModel.class, profileViewModelProvider);
    builder.put(IssueViewModel.class, authViewModelProviderAlt);
    builder.put(LobbyUsersListViewModel.class, exportViewModelProvider);
    builder.put(ProjectLobbyUserSelectionViewModel.class, helpViewModelProvider);
    builder.put(LobbyMigrationViewModel.class, splashViewModelProvider);
    ImmutableMap providers = builder.build();
    return new ViewModelFactory(providers);
  }

  // As in createFileHelper, a single event bus instance is shared by the task and the helper call.
  public final VersioningTask createEmojiCompat() {
    EventBus eventBus = component.getEventBus();
    return new VersioningTask(eventBus, component.getCurrentContext());
  }

  // Supplies the Application. Nearly every view model factory in initialize() takes this provider.
  public static final class ApplicationProvider implements Provider {
    public final AppComponent component;

    public ApplicationProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      // The component is asked on every get(), so the returned object lives as long as the
      // component decides. The same holds for every provider below.
      Application application = component.getApplication();
      Preconditions.checkNotNull(application);
      return application;
    }
  }

  public static final class SessionProvider implements Provider {
    public final AppComponent component;

    public SessionProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Session session = component.getSession();
      Preconditions.checkNotNull(session);
      return session;
    }
  }

  public static final class UserProvider implements Provider {
    public final AppComponent component;

    public UserProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      UserStore userStore = component.getUserStore();
      Preconditions.checkNotNull(userStore);
      return userStore;
    }
  }

  // Used only inside initialize(), where sessionManager is its one consumer.
  public static final class AccountProvider implements Provider {
    public final AppComponent component;

    public AccountProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      AccountStore accountStore = component.getAccountStore();
      Preconditions.checkNotNull(accountStore);
      return accountStore;
    }
  }

  public static final class ServerUrlProvider implements Provider {
    public final AppComponent component;

    public ServerUrlProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      UrlProvider provider = component.getUrlProvider();
      Preconditions.checkNotNull(provider);
      return provider;
    }
  }

  // Shared by many of the factories, including sessionManager, sessionStore and most punch list
  // view models.
  public static final class SettingsProvider implements Provider {
    public final AppComponent component;

    public SettingsProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Settings settings = component.getSettings();
      Preconditions.checkNotNull(settings);
      return settings;
    }
  }

  public static final class CacheProvider implements Provider {
    public final AppComponent component;

    public CacheProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Cache cache = component.getCache();
      Preconditions.checkNotNull(cache);
      return cache;
    }
  }

  // Used only to build sessionStore.
  public static final class DataDeletionManagerProvider implements Provider {
    public final AppComponent component;

    public DataDeletionManagerProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      DataDeletionManager manager = component.getDataDeletionManager();
      Preconditions.checkNotNull(manager);
      return manager;
    }
  }

  public static final class DatabaseProvider implements Provider {
    public final AppComponent component;

    public DatabaseProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Database database = component.getDatabase();
      Preconditions.checkNotNull(database);
      return database;
    }
  }

  public static final class NetworkProvider implements Provider {
    public final AppComponent component;

    public NetworkProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Network network = component.getNetwork();
      Preconditions.checkNotNull(network);
      return network;
    }
  }

  public static final class PreferencesProvider implements Provider {
    public final AppComponent component;

    public PreferencesProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Preferences preferences = component.getPreferences();
      Preconditions.checkNotNull(preferences);
      return preferences;
    }
  }

  // This provider and TrackerProvider are used only by dailyReportsFactory.
  public static final class DailyReportsRepositoryProvider implements Provider {
    public final AppComponent component;

    public DailyReportsRepositoryProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      DailyReportsRepository repository = component.getDailyReportsRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class TrackerProvider implements Provider {
    public final AppComponent component;

    public TrackerProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Tracker tracker = component.getTracker();
      Preconditions.checkNotNull(tracker);
      return tracker;
    }
  }

  public static final class LoggerProvider implements Provider {
    public final AppComponent component;

    public LoggerProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Logger logger = component.getLogger();
      Preconditions.checkNotNull(logger);
      return logger;
    }
  }

  // Feeds both repositoryFactory2 and sharedFactory2, so every factory derived from either reads
  // this context.
  public static final class ContextProvider implements Provider {
    public final AppComponent component;

    public ContextProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Context context = component.getContext();
      Preconditions.checkNotNull(context);
      return context;
    }
  }

  public static final class ScheduleProvider implements Provider {
    public final AppComponent component;

    public ScheduleProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Scheduler scheduler = component.getScheduler();
      Preconditions.checkNotNull(scheduler);
      return scheduler;
    }
  }

  public static final class ExecutorProvider implements Provider {
    public final AppComponent component;

    public ExecutorProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      TaskExecutor executor = component.getTaskExecutor();
      Preconditions.checkNotNull(executor);
      return executor;
    }
  }

  public static final class ClientProvider implements Provider {
    public final AppComponent component;

    public ClientProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      ApiClient client = component.getApiClient();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  public static final class ResourceProvider implements Provider {
    public final AppComponent component;

    public ResourceProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      ResourceStore resourceStore = component.getResourceStore();
      Preconditions.checkNotNull(resourceStore);
      return resourceStore;
    }
  }

  // Used only by the local authServiceFactory.
  public static final class ReportProvider implements Provider {
    public final AppComponent component;

    public ReportProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      ReportSource reportSource = component.getReportSource();
      Preconditions.checkNotNull(reportSource);
      return reportSource;
    }
  }

  public static final class ProfileProvider implements Provider {
    public final AppComponent component;

    public ProfileProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Profile profile = component.getProfile();
      Preconditions.checkNotNull(profile);
      return profile;
    }
  }

  public static final class FeatureFlagsProvider implements Provider {
    public final AppComponent component;

    public FeatureFlagsProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      // Like the sibling graph's provider: the component's flags come from its flags remote task.
      DailyReportsTask featureFlags = component.getFlagsRemoteTask();
      Preconditions.checkNotNull(featureFlags);
      return featureFlags;
    }
  }

  public static final class ConfigProvider implements Provider {
    public final AppComponent component;

    public ConfigProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Config config = component.getConfig();
      Preconditions.checkNotNull(config);
      return config;
    }
  }

  public static final class DispatcherProvider implements Provider {
    public final AppComponent component;

    public DispatcherProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Dispatcher dispatcher = component.getDispatcher();
      Preconditions.checkNotNull(dispatcher);
      return dispatcher;
    }
  }

  public static final class EventBusProvider implements Provider {
    public final AppComponent component;

    public EventBusProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      EventBus eventBus = component.getEventBus();
      Preconditions.checkNotNull(eventBus);
      return eventBus;
    }
  }

  // Used only by the local switchFactory for the home screen.
  public static final class AuthProvider implements Provider {
    public final AppComponent component;

    public AuthProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      AuthSource authSource = component.getAuthSource();
      Preconditions.checkNotNull(authSource);
      return authSource;
    }
  }

  // This provider, SyncProvider and ScannerProvider are consumed only by the home screen view
  // model.
  public static final class FormatterProvider implements Provider {
    public final AppComponent component;

    public FormatterProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Formatter formatter = component.getFormatter();
      Preconditions.checkNotNull(formatter);
      return formatter;
    }
  }

  public static final class ValidatorProvider implements Provider {
    public final AppComponent component;

    public ValidatorProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Validator validator = component.getValidator();
      Preconditions.checkNotNull(validator);
      return validator;
    }
  }

  public static final class SyncProvider implements Provider {
    public final AppComponent component;

    public SyncProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      SyncMonitor syncMonitor = component.getSyncMonitor();
      Preconditions.checkNotNull(syncMonitor);
      return syncMonitor;
    }
  }

  public static final class ScannerProvider implements Provider {
    public final AppComponent component;

    public ScannerProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Scanner scanner = component.getScanner();
      Preconditions.checkNotNull(scanner);
      return scanner;
    }
  }

  // Used only by the settings screen view model.
  public static final class ExportProvider implements Provider {
    public final AppComponent component;

    public ExportProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Exporter exporter = component.getExporter();
      Preconditions.checkNotNull(exporter);
      return exporter;
    }
  }

  public static final class AnalyticsProvider implements Provider {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Analytics analytics = component.getAnalytics();
      Preconditions.checkNotNull(analytics);
      return analytics;
    }
  }

  // Used only by the user selection view model.
  public static final class NotifierProvider implements Provider {
    public final AppComponent component;

    public NotifierProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Notifier notifier = component.getNotifier();
      Preconditions.checkNotNull(notifier);
      return notifier;
    }
  }

  // Used only inside the migration dependencies.
  public static final class MessengerProvider implements Provider {
    public final AppComponent component;

    public MessengerProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Messenger messenger = component.getMessenger();
      Preconditions.checkNotNull(messenger);
      return messenger;
    }
  }

  // Reads getLocalSettings(), not getSettings(). It returns the same Settings type as
  // SettingsProvider, so swapping the two compiles but changes which settings the migration
  // dependencies receive.
  public static final class LocalSettingsProvider implements Provider {
    public final AppComponent component;

    public LocalSettingsProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      Settings settings = component.getLocalSettings();
      Preconditions.checkNotNull(settings);
      return settings;
    }
  }

  // Used only by the migration view model factory.
  public static final class PermissionProvider implements Provider {
    public final AppComponent component;

    public PermissionProvider(AppComponent _appComponent) {
      this.component = _appComponent;
    }

    /**
     * Returns the current value of this provider.
     */
    @Override
    public final Object get() {
      PermissionChecker permissionChecker = component.getPermissionChecker();
      Preconditions.checkNotNull(permissionChecker);
      return permissionChecker;
    }
  }
}
