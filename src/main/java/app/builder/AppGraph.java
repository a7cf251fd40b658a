/*
 * Builds the app's ViewModel providers from one AppComponent: the constructor stores the component
 * and immediately runs initialize, which creates every provider in dependency order. Each nested
 * provider class reads one object from the component on every get() and rejects null through
 * Preconditions.checkNotNull, which throws NullPointerException. Those providers feed intermediate
 * factories, which in turn feed sixteen ViewModel providers, fifteen of them wrapped in
 * DoubleCheck so each yields one cached instance. createViewModelFactory maps sixteen ViewModel
 * classes to those providers, while the other create methods build helper objects straight from
 * the component on each call.
 */
package app.builder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import zenviria.ZenviRiaImpl;
import viewmodelmap.ViewModelMap;
import app.base.AconexCoroutineScopes;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.repository.DocumentMetaDataRepository;
import app.events.EventPublisher;
import app.mail.repository2.MailRepositoryImpl;
import com.google.common.collect.ImmutableMap;
import app.documents.task.DocumentTask;
import app.auth3.AuthRepository;
import attachment.dialog.AppComponent;
import drawings.repository.DrawingsRepository;
import app.sync.AppConfigCache;
import inspections.InspectionListTask;
import app.home.settings.SettingsTask;
import dailyreports.DailyReportsTask;
import app.dalvetro.DalvefenTask;
import homescreen2.HomeScreenStateViewModel;
import homescreen2.HomeScreenViewModel;
import homescreen2.SettingsViewModel;
import app.factory.AppComponentProvider;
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
import app.issues.query.IssuesRepository;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import fieldmetadata2.FieldMetaDataTask;
import app.mail.SoltaLioRequestBuilder;
import app.rentania.LocalStorageRepository;
import app.rentania.FileRepository;
import app.lormetro.EvsaRiaEditViewModel;
import app.lormetro.StartEvsaRiaViewModel;
import app.lormetro.EvsaRiaStateViewModel;
import app.lormetro.EvsaRiaViewModel;
import app.lormetro.EvsariaMoveIssuesViewModel;
import app.lormetro.EvsariaSyncViewModel;
import app.evsaria.ui.EvsaRiaIssueExportViewModel;
import app.providers.InspectionsFactory;
import app.providers.ProviderFactory;
import app.providers.ServiceFactory;
import app.providers.UrlServiceFactory;
import injector.InjectorModule;
import app.di10.AggregateFactory;
import app.di10.PairFactory;
import app.model.repository.ModelRepository;
import dailyreports.DailyReportsFactory;
import app.instances.InstancesTask;
import app.inspection2.InspectionRepository;
import app.di.feature.ScreenViewModelFactory;
import app.provider.AppConfigTask;
import app.di18.LobbyTaskImpl;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.currentcontext.CurrentContext;
import dagger.internal.Preconditions;
import app.factory2.FeatureProvider;
import app.drawings.coroutines.TaskFactory;
import app.dailyreports6.DailyReportMapper;
import documents.mapping.DocumentMapperProvider;
import app.di24.ClientProviders;
import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import data.auth.mapper.UserMapperProvider;
import app.dailyreports.util.ProviderUtil;
import app.issues2.IssueRemoteSource;
import app.versioning.VersioningTask;
import app.util.AppUtils;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;

import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.splash.LobbyMigrationViewModel;
import com.oracle.aconex.utils.FileUtils;

/**
 * The suppression covers the raw Provider, Map.Entry and ImmutableMap uses below, where every
 * nested provider's get() returns Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppGraph {
  // Every nested provider and create method reads through this one reference; it is final and
  // assigned before initialize runs, so all providers built there capture the same component the
  // constructor received.
  public final AppComponent component;

  // The fields below are public and non-final; initialize assigns each once, and nothing in this
  // class reassigns them afterwards, though outside code could.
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

  public ProviderUtil repositoryFactory2;

  public ScheduleProvider scheduleProvider;

  public ExecutorProvider executorProvider;

  public ProviderUtil sharedFactory2;

  public ClientProvider clientProvider;

  public TaskFactory clientFactory2;

  public DailyReportsFactory resourceFactory2;

  public ResourceProvider resourceProvider;

  public ProviderSwitchFactory sessionFactory2;

  public ProfileProvider profileProvider;

  public RepositoryProviderFactory authFactory2;

  public FeatureFlagsProvider featureFlagsProvider;

  public DualProvider reportFactory2;

  public ProviderUtil tokenFactory2;

  public TaskFactory uploadFactory2;

  public ProviderUtil cookieFactory2;

  public UseCaseProviders exportFactory2;

  public ConfigProvider configProvider;

  public RepositoryProviderFactory localAuthFactory2;

  public DailyReportsFactory reportsFactory2;

  public DualProvider reportsRepositoryFactory2;

  public app.provider.ServiceFactory navigatorFactory;

  // The ViewModel provider fields are what createViewModelFactory registers; those built with
  // DoubleCheck return the first ViewModel they create on every later get() from this graph.
  public Provider<ViewModel> authViewModelProvider;

  public Provider<ViewModel> signInViewModelProvider;

  public DispatcherProvider dispatcherProvider;

  public EventBusProvider eventBusProvider;

  public DocumentMapperProvider stringFactory;

  public ValidatorProvider validatorProvider;

  public Provider<ViewModel> reportViewModelProvider;

  public Provider<ViewModel> settingsScreenViewModelProvider;

  // Typed as ClientProviders and assigned without DoubleCheck, so unlike its neighbours no caching
  // wrapper is added here.
  public ClientProviders searchViewModelProvider;

  public PairFactory pairFactory;

  public app.di10.ServiceFactory serviceFactory;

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

  // _listenerModule and _lobbyModule share the AppUtils type while _issueModule is
  // app.callbacks.AppUtils; swapping the first two would still compile but route each module into
  // the other's factories.
  public AppGraph(AppUtils _listenerModule, InjectorModule _injectorModule,
      app.callbacks.AppUtils _issueModule, AppUtils _lobbyModule, AppComponent _appComponent) {
    // This must come before initialize: every provider constructor there reads this.component, and
    // running initialize first would hand them all null.
    this.component = _appComponent;

    initialize(_listenerModule, _injectorModule, _issueModule, _lobbyModule);
  }

  // Builds everything in dependency order. Java passes a field's current value, so a factory
  // created before a field it takes is assigned captures null; for example, building
  // resourceFactory2 before sharedFactory2 would pass null into DailyReportsFactory.createKindOne.
  // _listenerModule feeds the first five ViewModel providers, _injectorModule the next seven,
  // _issueModule one, and _lobbyModule the last three.
  private void initialize(final AppUtils _listenerModule,
      final InjectorModule _injectorModule, final app.callbacks.AppUtils _issueModule,
      final AppUtils _lobbyModule) {
    this.applicationProvider = new ApplicationProvider(this.component);
    this.sessionProvider = new SessionProvider(this.component);
    this.userProvider = new UserProvider(this.component);
    // Local-only providers such as this one are consumed inside initialize and are not reachable
    // from the graph afterwards.
    AccountProvider accountProvider = new AccountProvider(this.component);
    this.urlProvider = new ServerUrlProvider(this.component);
    this.settingsProvider = new SettingsProvider(this.component);
    // Taken from a static holder, so this graph shares that one instance instead of building its
    // own.
    UserMapperProvider userMapperProvider = UserMapperProvider.InstanceHolder.INSTANCE;
    this.sessionManager = new ProviderSetFactory(accountProvider, userMapperProvider, urlProvider, settingsProvider, 0);
    this.cacheProvider = new CacheProvider(this.component);
    DataDeletionManagerProvider dataDeletionManagerProvider = new DataDeletionManagerProvider(this.component);
    this.databaseProvider = new DatabaseProvider(this.component);
    // Same ProviderSetFactory type as sessionManager but built through create with a different set
    // of inputs; the two are separate objects.
    this.sessionStore = ProviderSetFactory.create(settingsProvider, cacheProvider, dataDeletionManagerProvider, databaseProvider);
    this.networkProvider = new NetworkProvider(this.component);
    this.preferencesProvider = new PreferencesProvider(this.component);
    DailyReportsRepositoryProvider dailyReportsRepositoryProvider = new DailyReportsRepositoryProvider(this.component);
    TrackerProvider trackerProvider = new TrackerProvider(this.component);
    this.dailyReportsFactory = new DailyReportsFactory(dailyReportsRepositoryProvider, trackerProvider, 0);
    this.loggerProvider = new LoggerProvider(this.component);
    ContextProvider contextProvider = new ContextProvider(this.component);
    // repositoryFactory2 and sharedFactory2 both wrap the same local contextProvider, so they
    // resolve the same component Context.
    this.repositoryFactory2 = new ProviderUtil(contextProvider, 1);
    this.scheduleProvider = new ScheduleProvider(this.component);
    this.executorProvider = new ExecutorProvider(this.component);
    // sharedFactory2 is an input to most factories from here through reportsRepositoryFactory2, so
    // it must be assigned before any of them.
    this.sharedFactory2 = ProviderUtil.ofContext(contextProvider);
    this.clientProvider = new ClientProvider(this.component);
    // clientFactory2 feeds resourceFactory2 on the next line and reportViewModelProvider later, so
    // both rely on it being set here.
    this.clientFactory2 = TaskFactory.forDocuments(clientProvider);
    this.resourceFactory2 = DailyReportsFactory.createKindOne(sharedFactory2, clientFactory2);
    this.resourceProvider = new ResourceProvider(this.component);
    // resourceProvider and loggerProvider are assigned just before this call for that reason;
    // exportFactory2 later takes the identical three inputs.
    this.sessionFactory2 = ProviderSwitchFactory.createWithProvider(sharedFactory2, resourceProvider, loggerProvider);
    ReportProvider reportProvider = new ReportProvider(this.component);
    this.profileProvider = new ProfileProvider(this.component);
    // Kept local because authServiceFactory is used only to build authFactory2.
    app.provider.ServiceFactory authServiceFactory = app.provider.ServiceFactory.create(reportProvider, profileProvider, settingsProvider);
    this.authFactory2 = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(sharedFactory2, authServiceFactory);
    this.featureFlagsProvider = new FeatureFlagsProvider(this.component);
    this.reportFactory2 = DualProvider.ofAlternate(sharedFactory2, featureFlagsProvider);
    this.tokenFactory2 = ProviderUtil.forIssueHandler(sharedFactory2);
    this.uploadFactory2 = TaskFactory.forSyncTask(sharedFactory2);
    this.cookieFactory2 = ProviderUtil.forDocumentUpload(sharedFactory2);
    this.exportFactory2 = new UseCaseProviders(sharedFactory2, resourceProvider, loggerProvider);
    this.configProvider = new ConfigProvider(this.component);
    // configProvider feeds both localAuthFactory2 and reportsFactory2, so it is created first.
    this.localAuthFactory2 = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(sharedFactory2, configProvider);
    this.reportsFactory2 = DailyReportsFactory.createKindTwo(sharedFactory2, configProvider);
    ProviderUtil sessionUtil = ProviderUtil.forChecklistPdf(sharedFactory2);
    // Combines the eleven factories built above through ViewModelMap.create together with
    // sharedFactory2; each must already be assigned, and the result feeds navigatorFactory and six
    // ViewModel providers below.
    this.reportsRepositoryFactory2 = DualProvider.ofCombined(ViewModelMap.create(resourceFactory2, sessionFactory2, authFactory2, reportFactory2, tokenFactory2, uploadFactory2, cookieFactory2, exportFactory2, localAuthFactory2, reportsFactory2, sessionUtil), sharedFactory2);
    // Same class as notifierServiceFactory further down, but a separate instance with different
    // inputs.
    this.navigatorFactory = new app.provider.ServiceFactory(scheduleProvider, databaseProvider, executorProvider, reportsRepositoryFactory2, 2);
    // This and the next provider take identical inputs and differ only in the factory that builds
    // them; DoubleCheck makes each return one cached ViewModel for the life of this graph.
    this.authViewModelProvider = DoubleCheck.provider(ScreenViewModelFactory.createFeatureScreen(_listenerModule, applicationProvider, sessionProvider, userProvider, sessionManager, sessionStore, networkProvider, preferencesProvider, dailyReportsFactory, loggerProvider, repositoryFactory2, navigatorFactory));
    this.signInViewModelProvider = DoubleCheck.provider(LegacyScreenViewModelFactory.create(_listenerModule, applicationProvider, sessionProvider, userProvider, sessionManager, sessionStore, networkProvider, preferencesProvider, dailyReportsFactory, loggerProvider, repositoryFactory2, navigatorFactory));
    this.dispatcherProvider = new DispatcherProvider(this.component);
    this.eventBusProvider = new EventBusProvider(this.component);
    this.stringFactory = DocumentMapperProvider.create(urlProvider);
    AuthProvider authProvider = new AuthProvider(this.component);
    // switchFactory and auth3Provider exist only to feed reportViewModelProvider.
    ProviderSwitchFactory switchFactory = ProviderSwitchFactory.createDefault(settingsProvider, authProvider);
    ReportProviderSwitch auth3Provider = ReportProviderSwitch.of(dispatcherProvider, eventBusProvider, profileProvider, settingsProvider, stringFactory, cacheProvider, switchFactory);
    FormatterProvider formatterProvider = new FormatterProvider(this.component);
    this.validatorProvider = new ValidatorProvider(this.component);
    SyncProvider syncProvider = new SyncProvider(this.component);
    ScannerProvider scannerProvider = new ScannerProvider(this.component);
    // Draws on most providers created so far, including auth3Provider, clientFactory2 and
    // reportsRepositoryFactory2, so it has to come after all of them.
    this.reportViewModelProvider = DoubleCheck.provider(AppComponentProvider.create(_listenerModule, applicationProvider, userProvider, sessionStore, networkProvider, preferencesProvider, auth3Provider, formatterProvider, validatorProvider, executorProvider, sessionProvider, resourceProvider, syncProvider, loggerProvider, scannerProvider, repositoryFactory2, sessionManager, featureFlagsProvider, clientFactory2, reportsRepositoryFactory2));
    ExportProvider exportProvider = new ExportProvider(this.component);
    // Needs only _listenerModule and the SettingsTask supplied by exportProvider.
    this.settingsScreenViewModelProvider = DoubleCheck.provider(new ServiceProviders(_listenerModule, exportProvider, 16));
    this.searchViewModelProvider = new ClientProviders(_listenerModule, applicationProvider, 7);
    // From here to profileViewModelProvider every ViewModel provider is built from
    // _injectorModule; pairFactory and serviceFactory are shared inputs among them.
    dalvefen.mapping.EvsariaDisplayFactoryProvider displayFactory = dalvefen.mapping.EvsariaDisplayFactoryProvider.EvsariaDisplayFactoryHolder.INSTANCE;
    this.pairFactory = new PairFactory(_injectorModule, applicationProvider, displayFactory, 0);
    app.issues.mapping.ProviderFactory providerFactory = app.issues.mapping.ProviderFactory.InstanceHolder.INSTANCE;
    this.serviceFactory = new app.di10.ServiceFactory(_injectorModule, providerFactory, 1);
    this.analyticsProvider = new AnalyticsProvider(this.component);
    this.loginViewModelProvider = DoubleCheck.provider(AggregateFactory.create(_injectorModule, applicationProvider, pairFactory, loggerProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, serviceFactory, analyticsProvider));
    this.accountViewModelProvider = DoubleCheck.provider(FeatureProvider.create(_injectorModule, applicationProvider, pairFactory, loggerProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, serviceFactory));
    this.settingsViewModelProvider = DoubleCheck.provider(new UrlServiceFactory(_injectorModule, applicationProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, 2));
    // A second app.di10.ServiceFactory instance, distinct from the serviceFactory field, wrapped
    // in DoubleCheck.
    this.navigationViewModelProvider = DoubleCheck.provider(new app.di10.ServiceFactory(_injectorModule, applicationProvider, 2));
    this.notifierViewModelProvider = DoubleCheck.provider(InspectionsFactory.create(_injectorModule, applicationProvider, featureFlagsProvider, networkProvider, reportsRepositoryFactory2, settingsProvider, loggerProvider, validatorProvider));
    this.syncViewModelProvider = DoubleCheck.provider(new ProviderFactory(_injectorModule, applicationProvider, validatorProvider, settingsProvider, analyticsProvider, featureFlagsProvider, 1));
    this.profileViewModelProvider = DoubleCheck.provider(ServiceFactory.create(_injectorModule, applicationProvider, featureFlagsProvider, reportsRepositoryFactory2, settingsProvider, validatorProvider, analyticsProvider, serviceFactory, loggerProvider));
    // _issueModule is used only here.
    this.authViewModelProviderAlt = DoubleCheck.provider(new CoreProviderSwitch(_issueModule, applicationProvider, validatorProvider, 11));
    // From here on every ViewModel provider is built from _lobbyModule.
    this.exportViewModelProvider = DoubleCheck.provider(new LobbyUsersFactory(_lobbyModule, applicationProvider, sessionProvider, userProvider, sessionManager, preferencesProvider, sessionStore, networkProvider, dailyReportsFactory, repositoryFactory2, loggerProvider, 0));
    NotifierProvider notifierProvider = new NotifierProvider(this.component);
    // A fresh app.provider.ServiceFactory that exists only as input to helpViewModelProvider.
    app.provider.ServiceFactory notifierServiceFactory = new app.provider.ServiceFactory(eventBusProvider, cacheProvider, urlProvider, settingsProvider, 0);
    this.helpViewModelProvider = DoubleCheck.provider(new app.di7.ServiceFactory(_lobbyModule, applicationProvider, sessionProvider, notifierProvider, sessionStore, networkProvider, preferencesProvider, resourceProvider, loggerProvider, repositoryFactory2, notifierServiceFactory, 0));
    MessengerProvider messengerProvider = new MessengerProvider(this.component);
    LocalSettingsProvider localSettingsProvider = new LocalSettingsProvider(this.component);
    // Static singleton instance, passed to MigrationDependencies alongside the component-backed
    // dispatcherProvider.
    app.core.DispatcherProvider constantFactory = app.core.DispatcherProvider.DispatcherProviderHolder.INSTANCE;
    // migrationDependencies and permissionProvider exist only for splashViewModelProvider, so they
    // are created just before it.
    MigrationDependencies migrationDependencies = new MigrationDependencies(_lobbyModule, messengerProvider, clientProvider, scheduleProvider, localSettingsProvider, dispatcherProvider, resourceProvider, constantFactory, 0);
    PermissionProvider permissionProvider = new PermissionProvider(this.component);
    this.splashViewModelProvider = DoubleCheck.provider(new MigrationFactory(_lobbyModule, migrationDependencies, repositoryFactory2, permissionProvider, 0));
  }

  // Creates a new WorkQueueConfigurator on every call from the component's Context; a null Context
  // fails with NullPointerException before construction.
  public final WorkQueueConfigurator createNavigationHelper() {
    Context context = component.getContext();
    Preconditions.checkNotNull(context);
    return new WorkQueueConfigurator(context);
  }

  // Builds a new AppConfigTask per call from three component values read directly, without going
  // through the provider classes or their null checks.
  public final AppConfigTask createFileHelper() {
    AppConfigCache eventBus = component.getAppConfigCache();
    return new AppConfigTask(eventBus, component.getEventPublisher(), component.getCurrentContext());
  }

  // Registers sixteen ViewModel classes against their providers, matching the expected size of 16.
  // Each call builds a new map and factory, but the providers are this graph's fields, so a
  // HomeScreenViewModel request from either of two factories gets the same instance cached by
  // reportViewModelProvider's DoubleCheck.
  public final ViewModelFactory createViewModelFactory() {
    // ImmutableMap keeps insertion order, which ViewModelFactory's subtype fallback iterates in;
    // build throws IllegalArgumentException if any class were put twice.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
    builder.put(LobbyDiscoveryViewModel.class, authViewModelProvider);
    builder.put(LegacyLobbyDiscoveryViewModel.class, signInViewModelProvider);
    builder.put(HomeScreenViewModel.class, reportViewModelProvider);
    builder.put(SettingsViewModel.class, settingsScreenViewModelProvider);
    builder.put(HomeScreenStateViewModel.class, searchViewModelProvider);
    builder.put(EvsaRiaViewModel.class, loginViewModelProvider);
    builder.put(EvsariaSyncViewModel.class, accountViewModelProvider);
    builder.put(StartEvsaRiaViewModel.class, settingsViewModelProvider);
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

  // Same pattern as createFileHelper: a new VersioningTask per call, built from the component's
  // AppConfigCache and CurrentContext.
  public final VersioningTask createEmojiCompat() {
    AppConfigCache eventBus = component.getAppConfigCache();
    return new VersioningTask(eventBus, component.getCurrentContext());
  }

  // Supplies component.getApplication(). Like every provider below, it fetches on each get() and
  // keeps no copy, so repeated calls return whatever the component returns at that moment.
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
      Application application = component.getApplication();
      // checkNotNull throws NullPointerException here instead of letting null reach a dependent
      // factory; each provider below repeats this guard.
      Preconditions.checkNotNull(application);
      return application;
    }
  }

  // Supplies the component's LoginTask to the _listenerModule screen providers and to two
  // _lobbyModule providers.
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
      LoginTask session = component.getLoginTask();
      Preconditions.checkNotNull(session);
      return session;
    }
  }

  // Supplies the component's UserDataFetcher.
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
      UserDataFetcher userStore = component.getUserDataFetcher();
      Preconditions.checkNotNull(userStore);
      return userStore;
    }
  }

  // Supplies ZenviRiaImpl; it is created only as a local input to sessionManager.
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
      ZenviRiaImpl accountStore = component.getZenviRiaImpl();
      Preconditions.checkNotNull(accountStore);
      return accountStore;
    }
  }

  // Supplies the component's UrlProvider to sessionManager, stringFactory and
  // notifierServiceFactory.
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

  // Supplies the component's CurrentContext, the same getter LocalSettingsProvider reads; the
  // graph keeps them as two separate provider objects.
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
      CurrentContext settings = component.getCurrentContext();
      Preconditions.checkNotNull(settings);
      return settings;
    }
  }

  // Supplies the component's EventPublisher to sessionStore, auth3Provider and
  // notifierServiceFactory.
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
      EventPublisher cache = component.getEventPublisher();
      Preconditions.checkNotNull(cache);
      return cache;
    }
  }

  // Supplies the DataDeletionManager, used only by sessionStore.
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

  // Supplies the component's AuthRepository to sessionStore and navigatorFactory.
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
      AuthRepository database = component.getAuthRepository();
      Preconditions.checkNotNull(database);
      return database;
    }
  }

  // Supplies the component's FieldMetaDataTask.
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
      FieldMetaDataTask network = component.getFieldMetaDataTask();
      Preconditions.checkNotNull(network);
      return network;
    }
  }

  // Supplies the component's SoltaLioRequestBuilder.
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
      SoltaLioRequestBuilder preferences = component.getSoltaLioRequestBuilder();
      Preconditions.checkNotNull(preferences);
      return preferences;
    }
  }

  // Supplies DailyReportsRepository; together with TrackerProvider it is used only to build
  // dailyReportsFactory.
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

  // Supplies the component's DailyReportMapper.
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
      DailyReportMapper tracker = component.getDailyReportMapper();
      Preconditions.checkNotNull(tracker);
      return tracker;
    }
  }

  // Supplies the component's NetworkMonitor.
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
      NetworkMonitor logger = component.getNetworkMonitor();
      Preconditions.checkNotNull(logger);
      return logger;
    }
  }

  // Supplies the component's Context, the same getter createNavigationHelper calls directly;
  // instantiated only as a local input to repositoryFactory2 and sharedFactory2.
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

  // Supplies InspectionRepository to navigatorFactory and migrationDependencies.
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
      InspectionRepository scheduler = component.getInspectionRepository();
      Preconditions.checkNotNull(scheduler);
      return scheduler;
    }
  }

  // Supplies the component's InspectionListTask.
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
      InspectionListTask executor = component.getInspectionListTask();
      Preconditions.checkNotNull(executor);
      return executor;
    }
  }

  // Supplies the MailRepositoryImpl from getMailStore to clientFactory2 and migrationDependencies.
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
      MailRepositoryImpl client = component.getMailStore();
      Preconditions.checkNotNull(client);
      return client;
    }
  }

  // Supplies the component's DailyReportsTask.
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
      DailyReportsTask resourceStore = component.getDailyReportsTask();
      Preconditions.checkNotNull(resourceStore);
      return resourceStore;
    }
  }

  // Supplies ModelRepository, used only by authServiceFactory.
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
      ModelRepository reportSource = component.getModelRepository();
      Preconditions.checkNotNull(reportSource);
      return reportSource;
    }
  }

  // Supplies the component's FileRepository.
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
      FileRepository profile = component.getFileRepository();
      Preconditions.checkNotNull(profile);
      return profile;
    }
  }

  // Supplies the component's DalvefenTask; reportFactory2, reportViewModelProvider and six of the
  // seven _injectorModule providers take it.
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
      DalvefenTask featureFlags = component.getDalvefenTask();
      Preconditions.checkNotNull(featureFlags);
      return featureFlags;
    }
  }

  // Supplies the component's DocumentTask.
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
      DocumentTask config = component.getDocumentTask();
      Preconditions.checkNotNull(config);
      return config;
    }
  }

  // Supplies DrawingsRepository to auth3Provider and migrationDependencies.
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
      DrawingsRepository dispatcher = component.getDrawingsRepository();
      Preconditions.checkNotNull(dispatcher);
      return dispatcher;
    }
  }

  // Supplies AppConfigCache, the getter that createFileHelper and createEmojiCompat also call
  // directly.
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
      AppConfigCache eventBus = component.getAppConfigCache();
      Preconditions.checkNotNull(eventBus);
      return eventBus;
    }
  }

  // Supplies DocumentMetaDataRepository, used only by switchFactory.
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
      DocumentMetaDataRepository authSource = component.getDocumentMetaDataRepository();
      Preconditions.checkNotNull(authSource);
      return authSource;
    }
  }

  // Supplies FileUtils, used only by reportViewModelProvider.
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
      FileUtils formatter = component.getFileUtils();
      Preconditions.checkNotNull(formatter);
      return formatter;
    }
  }

  // Supplies IssueRemoteSource to reportViewModelProvider and four later ViewModel providers.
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
      IssueRemoteSource validator = component.getIssueRemoteSource();
      Preconditions.checkNotNull(validator);
      return validator;
    }
  }

  // Supplies AconexSharedPreferenceManager, used only by reportViewModelProvider.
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
      AconexSharedPreferenceManager syncMonitor = component.getAconexSharedPreferenceManager();
      Preconditions.checkNotNull(syncMonitor);
      return syncMonitor;
    }
  }

  // Supplies InstancesTask, used only by reportViewModelProvider.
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
      InstancesTask scanner = component.getInstancesTask();
      Preconditions.checkNotNull(scanner);
      return scanner;
    }
  }

  // Supplies SettingsTask, used only by settingsScreenViewModelProvider.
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
      SettingsTask exporter = component.getSettingsTask();
      Preconditions.checkNotNull(exporter);
      return exporter;
    }
  }

  // Supplies AconexCoroutineScopes to the login, sync and profile ViewModel providers.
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
      AconexCoroutineScopes analytics = component.getAconexCoroutineScopes();
      Preconditions.checkNotNull(analytics);
      return analytics;
    }
  }

  // Supplies LobbyTaskImpl, used only by helpViewModelProvider in the argument position where
  // exportViewModelProvider passes userProvider.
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
      LobbyTaskImpl notifier = component.getLobbyTaskImpl();
      Preconditions.checkNotNull(notifier);
      return notifier;
    }
  }

  // Supplies IssuesRepository, used only by migrationDependencies.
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
      IssuesRepository messenger = component.getIssuesRepository();
      Preconditions.checkNotNull(messenger);
      return messenger;
    }
  }

  // Supplies CurrentContext, used only by migrationDependencies.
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
      CurrentContext settings = component.getCurrentContext();
      Preconditions.checkNotNull(settings);
      return settings;
    }
  }

  // Supplies LocalStorageRepository, used only by splashViewModelProvider.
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
      LocalStorageRepository permissionChecker = component.getLocalStorageRepository();
      Preconditions.checkNotNull(permissionChecker);
      return permissionChecker;
    }
  }
}
