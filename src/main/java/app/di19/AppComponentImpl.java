package app.di19;

import analytics.ScreenViewTrackingTask;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth3.AuthRepository;

import app.base.AconexCoroutineScopes;
import app.base.SettingsHolder;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;

import app.checklist.mapper.ChecklistMapper2;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource;
import com.oracle.aconex.data.dailyReports.repository.DRRemoteDataSourceImpl;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment2;
import com.oracle.aconex.utils.FileUtils;
import com.oracle.aconex.utils.PreferencesHelper;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.sync.AppConfigCache;

import app.modules.ModuleSet;

import app.dailyreports6.DailyReportMapper;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import app.documents.repository.DocumentMetaDataRepository;
import documents.DocumentsFactory;
import app.documents.repository.DocumentsRepository;

import app.documents.task.DocumentTask;

import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;

import drawingsync.DrawingSyncFactory;
import drawingsync.DrawingSyncManager;
import drawingsync.DrawingSyncTask;

import app.events.EventPublisher;

import factories.BindingFactory;
import factories.HelperFactory;
import factories.InspectionFactory;
import factories.PreferencesFactory;
import factories.ReportTaskFactory;
import factories.StorageFactory;
import factories.StoreFactory;
import app.drawings.coroutines.TaskFactory;
import factories.TrackingFactory;

import features.FeatureProvider;
import features.FeatureProviderFactory;

import fieldmetadata2.FieldMetaDataTask;

import app.rentania.FileRepository;
import app.rentania.FileRepositoryApi;
import app.rentania.LocalStorageRepository;

import gateways.DrawingTaskFactory;
import gateways.IssueGatewayFactory;

import app.inspection2.InspectionRepository;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.instances.InstancesTask;

import app.issues.mapping.IssueMapper;

import app.issues.query.IssuesRepository;

import app.issues.ui.IssueSyncHelper;

import app.issues2.IssueFetcher;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import java.io.File;

import kotlinx.coroutines.g0_2;
import kotlinx.coroutines.Dispatchers;

import zenviria.ZenviRiaImpl;

import app.lobby.auth.LobbyLocalDataSourceImpl;
import app.lobby.auth.ScpAuthRemoteDataSource;

import app.di18.LobbyTaskImpl;
import login.LoginFactory;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;

import app.mail.GlobalDirectoryTask;
import app.mail.MailAttachmentTask;
import app.mail.MailAttachmentTaskFactory;
import app.mail.MailDraftDeleteTask;
import app.mail.SoltaLioRequestBuilder;
import mail.MailListTask;
import app.mail.MailThreadTask;
import app.mail.ProjectDirectoryTask;

import app.mail.attachments.MailRequestHelper;

import mail.mapping.MailMapper;

import mailremote.MailRemoteSource;

import mailrepository.MailRepositoryImpl;

import managers.DrawingManagerFactory;
import managers.LoginTaskFactory;
import managers.SettingsHolderFactory;
import managers.UploadQueueFactory;

import modules.ApiProviders;
import app.di20.ApplicationModule;
import modules.ApplicationProviders;
import modules.ContextProviders;
import app.di20.DataManager;
import modules.DataSourceProviders;
import modules.DrawingProviders;
import modules.EventProviders;
import modules.MailRepositoryProviders;
import modules.MapperProviders;
import modules.NetworkProviders;
import modules.RemoteRepositoryProviders;
import modules.RemoteSourceProviders;
import modules.RepositoryProviders;
import app.di24.SimpleProviders;
import modules.StorageProviders;
import modules.SyncProviders;
import modules.TaskProviders;
import modules.UrlProviders;
import modules.UrlServiceProviders;
import app.di24.UseCaseProviders;
import app.di20.ViewModelScopes;
import modules.WorkflowProviders;

import app.network.RequestContext;
import app.network.TaskCountTask;

import offline.OfflineCache;

import offlinefactories.OfflineCacheFactory;

import app.pins.PinsRepository;

import pins.PinTask;

import app.preview2.PreviewRepository;

import dalvefen.repository.DalvefenRepository;

import app.evsaria.mapper.EvsariaDtoMapper;

import app.dalvetro.DalvefenTask;

import reports.ReportsFactory;

import app.currentcontext.CurrentContext;
import session.CurrentContextFactory;
import session.SessionStorage;
import session.SessionStore;

import app.home.settings.SettingsTask;

import syncpolicy.SyncPolicy;

import taskcount.TaskCountRepository;

import taskcountdb.TaskCountDao;

import taskfactories.DocumentTaskFactory;
import taskfactories.IssueTaskFactory;

import app.pin.queue.UploadQueueManager;

import urlservice.UrlService;

import data.auth.mapper.UserMapper;
import data.auth.mapper.UserMapperProvider;

import app.di7.ViewModelFactory;

import viewmodelmap.ViewModelMap;

/**
 * Dagger-style component. The constructor wires every binding once. get* methods return the value
 * held by a provider field. create* methods, and a few get* ones, build new objects on every call,
 * so callers must not expect those to be shared.
 */
public final class AppComponentImpl
  implements AppComponent
{
  public final DataManager appModule;
  public final ModuleSet baseModule;
  public final ApplicationModule contextModule;
  public final ModuleSet networkModule;
  public dagger.internal.Provider<RestfulAPI> restfulApiProvider;
  public dagger.internal.Provider<UrlProvider> urlProviderProvider;
  public dagger.internal.Provider<AppConfigCache> userSessionProvider;
  public dagger.internal.Provider<File> fileProvider;
  public dagger.internal.Provider<AuthRepository> dataSourceProvider;
  public dagger.internal.Provider<Context> contextProvider;
  public dagger.internal.Provider<NetworkMonitor> networkCheckerProvider;
  public dagger.internal.Provider<DrawingsRepository> settingsProvider;
  public dagger.internal.Provider<DocumentsRepository> cacheProvider;
  public dagger.internal.Provider<SessionStorage> fileSessionStorageProvider;
  public dagger.internal.Provider<File> directoryProvider;
  public dagger.internal.Provider<SessionStorage> directorySessionStorageProvider;
  public dagger.internal.Provider<SessionStore> sessionStoreProvider;
  public dagger.internal.Provider<PreviewRepository> userStoreProvider;
  public dagger.internal.Provider<PinsRepository> analyticsProvider;
  public dagger.internal.Provider<EventPublisher> feedbackProvider;
  public dagger.internal.Provider<LocalStorageRepository> loginTaskProvider;
  public dagger.internal.Provider<IssuesRepository> accountProvider;
  public DocumentsFactory documentsFactory;
  public dagger.internal.Provider<FieldMetaDataTask> settingsRepositoryProvider;
  public dagger.internal.Provider<KeepOnDeviceRepository> sessionManagerProvider;
  public dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;
  public dagger.internal.Provider<InstancesTask> projectProvider;
  public dagger.internal.Provider<IssueFetcher> issueFetcherProvider;
  public dagger.internal.Provider<IssueRemoteSource> documentRepositoryProvider;
  public dagger.internal.Provider<IssueTaskGateway> documentApiProvider;
  public dagger.internal.Provider<IssueMapper> userProfileProvider;
  public FeatureProviderFactory featureProviderFactory;
  public dagger.internal.Provider<FeatureProvider> featureProvider;
  public dagger.internal.Provider<PinTask> notificationProvider;
  public dagger.internal.Provider<ScreenViewTrackingTask> updateCheckerProvider;
  public dagger.internal.Provider<LoginTask> eventBusProvider;
  public dagger.internal.Provider<Application> applicationProvider;
  public ApplicationProviders applicationProviders;
  public dagger.internal.Provider<InspectionRepository> workspaceProvider;
  public dagger.internal.Provider<InspectionListTask> workflowProvider;
  public dagger.internal.Provider<SyncPolicy> syncPolicyProvider;
  public LoginFactory loginFactory;
  public dagger.internal.Provider<DrawingSyncTask> drawingSyncTaskProvider;
  public dagger.internal.Provider<UrlService> urlServiceProvider;
  public dagger.internal.Provider<DrawingSyncManager> drawingSyncManagerProvider;
  public dagger.internal.Provider<AconexCoroutineScopes> clockProvider;
  public dagger.internal.Provider<SettingsHolder> sessionCheckerProvider;
  public dagger.internal.Provider<UserDataFetcher> dailyReportsSyncProvider;
  public dagger.internal.Provider<FileUtils> networkMonitorProvider;
  public ViewModelFactory viewModelFactory;
  public dagger.internal.Provider<MailRemoteSource> mailRemoteSourceProvider;
  public dagger.internal.Provider<MailRepositoryImpl> projectSettingsProvider;
  public DailyReportsFactory dailyReportsFactory;
  public dagger.internal.Provider<FileRepositoryApi> realmConfigProvider;
  public TaskFactory reportFactory;
  public dagger.internal.Provider<ChecklistMapper2> userRepositoryProvider;
  public TaskProviders reportTaskProviders;
  public LoginFactory loginEntryFactory;
  public dagger.internal.Provider<OfflineCache> offlineCacheProvider;
  public DocumentsFactory offlineEntryFactory;
  public ReportsFactory reportsFactory;
  public ViewModelFactory sharedViewModelFactory;
  public DrawingSyncFactory defaultDrawingSyncFactory;
  public ViewModelFactory scopedViewModelFactory;
  public BindingFactory reportBindingFactory;
  public dagger.internal.Provider<DocumentTask> fileSyncProvider;
  public DocumentsFactory fileSyncEntryFactory;
  public DailyReportsFactory fileSyncDailyReportsFactory;
  public dagger.internal.Provider<UploadQueueManager> routeProvider;
  public dagger.internal.Provider<PreferencesHelper> preferencesHelperProvider;
  public dagger.internal.Provider<IssueSyncHelper> logoutHandlerProvider;
  public dagger.internal.Provider<DataDeletionManager> dataDeletionProvider;
  public dagger.internal.Provider<PhotoDialogTask> cookieProvider;
  public dagger.internal.Provider<TaskCountDao> taskCountDaoProvider;
  public dagger.internal.Provider<TaskCountRepository> tokenRefresherProvider;
  public dagger.internal.Provider<MailAttachmentTask> offlineSyncProvider;
  public dagger.internal.Provider<MailDraftDeleteTask> logoutProvider;
  public dagger.internal.Provider<MailRequestHelper> tutorialProvider;

  /**
   * Only appModule, baseModule, contextModule and networkModule are stored. storageModule,
   * viewModelScopes and coroutineScope are used only while the constructor runs, so no method
   * below can reach them afterwards.
   */
  public AppComponentImpl(ApplicationModule contextModule, DataManager appModule, ModuleSet networkModule, ModuleSet baseModule, ViewModelScopes viewModelScopes, ModuleSet storageModule, g0_2 coroutineScope)
  {
    // Modules are stored first because the accessor methods read them later. Every provider field
    // below must be assigned before any field that takes it as an argument; in Java, moving a line
    // above its dependency passes null instead.
    this.appModule = appModule;
    this.baseModule = baseModule;
    this.contextModule = contextModule;
    this.networkModule = networkModule;
    // The API and URL bindings come first because most later bindings take them. The same class
    // with a different trailing argument gives a different binding: ApiProviders(appModule, 1)
    // supplies RestfulAPI, and ApiProviders(appModule, 0) at 297 supplies File.
    restfulApiProvider = dagger.internal.DoubleCheck.a(new ApiProviders(appModule, 1));
    urlProviderProvider = dagger.internal.DoubleCheck.a(new UrlProviders(appModule, 1));
    userSessionProvider = dagger.internal.DoubleCheck.a(new RepositoryProviders(networkModule, restfulApiProvider, urlProviderProvider, 0));
    fileProvider = dagger.internal.DoubleCheck.a(new ApiProviders(appModule, 0));
    dataSourceProvider = dagger.internal.DoubleCheck.a(new RemoteRepositoryProviders(networkModule, restfulApiProvider, urlProviderProvider, fileProvider, 0));
    contextProvider = dagger.internal.DoubleCheck.a(new ContextProviders(contextModule, 0));
    networkCheckerProvider = dagger.internal.DoubleCheck.a(new NetworkProviders(baseModule, contextProvider, 1));
    settingsProvider = dagger.internal.DoubleCheck.a(new DrawingProviders(networkModule, restfulApiProvider, urlProviderProvider, networkCheckerProvider, 0));
    cacheProvider = dagger.internal.DoubleCheck.a(new RemoteRepositoryProviders(networkModule, restfulApiProvider, urlProviderProvider, networkCheckerProvider, 3));
    // One shared CurrentContextFactory instance is passed to every binding below that needs it.
    CurrentContextFactory currentContextFactory = CurrentContextFactory.InstanceHolder.INSTANCE;
    // File-backed and directory-backed session storage are built the same way. Both must exist
    // before sessionStoreProvider, which takes both of them.
    fileSessionStorageProvider = dagger.internal.DoubleCheck.a(new StorageFactory(storageModule, fileProvider, currentContextFactory, 7));
    directoryProvider = dagger.internal.DoubleCheck.a(new StorageProviders(appModule, 1));
    directorySessionStorageProvider = dagger.internal.DoubleCheck.a(new BindingFactory(storageModule, directoryProvider, currentContextFactory, 15));
    // Argument order is file-backed storage first, then directory-backed.
    sessionStoreProvider = dagger.internal.DoubleCheck.a(new StoreFactory(storageModule, fileSessionStorageProvider, directorySessionStorageProvider, 8));
    userStoreProvider = dagger.internal.DoubleCheck.a(new RepositoryProviders(networkModule, restfulApiProvider, sessionStoreProvider, 3));
    analyticsProvider = dagger.internal.DoubleCheck.a(new StorageFactory(networkModule, restfulApiProvider, urlProviderProvider, 8));
    dagger.internal.Provider eventSourceProvider = dagger.internal.DoubleCheck.a(new SimpleProviders(viewModelScopes, 1));
    feedbackProvider = dagger.internal.DoubleCheck.a(new EventProviders(networkModule, eventSourceProvider, 0));
    loginTaskProvider = dagger.internal.DoubleCheck.a(new DrawingProviders(networkModule, fileProvider, directoryProvider, currentContextFactory, 1));
    accountProvider = dagger.internal.DoubleCheck.a(new RemoteRepositoryProviders(networkModule, restfulApiProvider, urlProviderProvider, sessionStoreProvider, 2));
    // documentsFactory is a plain object, not passed through rn.a_2.a. The same instance is handed
    // to many providers below.
    documentsFactory = new DocumentsFactory(restfulApiProvider, sessionStoreProvider, 1);
    dagger.internal.Provider fieldMetaDataSourceProvider = dagger.internal.DoubleCheck.a(new RemoteRepositoryProviders(networkModule, restfulApiProvider, urlProviderProvider, documentsFactory, 1));
    settingsRepositoryProvider = dagger.internal.DoubleCheck.a(new TaskProviders(baseModule, fieldMetaDataSourceProvider, currentContextFactory, 0));
    sessionManagerProvider = dagger.internal.DoubleCheck.a(new RepositoryProviders(networkModule, directorySessionStorageProvider, fileSessionStorageProvider, 2));
    sharedPreferencesProvider = dagger.internal.DoubleCheck.a(new StorageProviders(appModule, 2));
    dagger.internal.Provider preferencesProvider = dagger.internal.DoubleCheck.a(new PreferencesFactory(networkModule, sharedPreferencesProvider, 10));
    projectProvider = dagger.internal.DoubleCheck.a(new StoreFactory(baseModule, userSessionProvider, preferencesProvider, 9));
    issueFetcherProvider = dagger.internal.DoubleCheck.a(new UseCaseProviders(baseModule, accountProvider, settingsRepositoryProvider, currentContextFactory, 0));
    documentRepositoryProvider = dagger.internal.DoubleCheck.a(new IssueTaskFactory(baseModule, accountProvider, settingsRepositoryProvider, currentContextFactory, documentsFactory, userStoreProvider, issueFetcherProvider, networkCheckerProvider, 1));
    documentApiProvider = dagger.internal.DoubleCheck.a(new IssueGatewayFactory(baseModule, accountProvider, currentContextFactory, issueFetcherProvider, 4));
    userProfileProvider = dagger.internal.DoubleCheck.a(new MapperProviders(baseModule, 1));
    // featureProviderFactory is a plain object built on userProfileProvider, so
    // userProfileProvider must be assigned first.
    featureProviderFactory = new FeatureProviderFactory(userProfileProvider, 1);
    featureProvider = dagger.internal.DoubleCheck.a(new UrlServiceProviders(baseModule, urlProviderProvider, 1));
    notificationProvider = dagger.internal.DoubleCheck.a(new UseCaseProviders(baseModule, analyticsProvider, featureProviderFactory, featureProvider, 2));
    updateCheckerProvider = dagger.internal.DoubleCheck.a(new TrackingFactory(baseModule, feedbackProvider, 6));
    // Shared singleton instance, like currentContextFactory.
    UserMapperProvider userMapperProvider = UserMapperProvider.InstanceHolder.INSTANCE;
    eventBusProvider = dagger.internal.DoubleCheck.a(new LoginTaskFactory(baseModule, dataSourceProvider, loginTaskProvider, feedbackProvider, userMapperProvider, urlProviderProvider, 1));
    applicationProvider = dagger.internal.DoubleCheck.a(new ApplicationProviders(contextModule, 0));
    // applicationProviders is kept as a plain object with trailing argument 1. It is separate from
    // the binding at 331, which uses trailing argument 0.
    applicationProviders = new ApplicationProviders(contextModule, 1);
    workspaceProvider = dagger.internal.DoubleCheck.a(new InspectionFactory(networkModule, urlProviderProvider, restfulApiProvider, documentsFactory, applicationProviders, 3));
    workflowProvider = dagger.internal.DoubleCheck.a(new WorkflowProviders(baseModule, workspaceProvider, documentsFactory, settingsRepositoryProvider, 0));
    dagger.internal.DoubleCheck.a(new SimpleProviders(contextModule, 0));
    syncPolicyProvider = dagger.internal.DoubleCheck.a(new MapperProviders(baseModule, 3));
    // loginFactory is built on a second DocumentsFactory with URL arguments. It is not the shared
    // documentsFactory from 314.
    loginFactory = LoginFactory.of(currentContextFactory, new DocumentsFactory(restfulApiProvider, urlProviderProvider, 0));
    drawingSyncTaskProvider = dagger.internal.DoubleCheck.a(new DrawingTaskFactory(baseModule, settingsProvider, userSessionProvider, documentsFactory, currentContextFactory, featureProvider, feedbackProvider, loginFactory, 2));
    urlServiceProvider = dagger.internal.DoubleCheck.a(new UrlServiceProviders(baseModule, urlProviderProvider, 0));
    drawingSyncManagerProvider = dagger.internal.DoubleCheck.a(new DrawingManagerFactory(baseModule, userStoreProvider, sessionManagerProvider, syncPolicyProvider, drawingSyncTaskProvider, urlServiceProvider, analyticsProvider, workflowProvider, cacheProvider, 2));
    clockProvider = dagger.internal.DoubleCheck.a(new StorageProviders(appModule, 0));
    sessionCheckerProvider = dagger.internal.DoubleCheck.a(new SettingsHolderFactory(baseModule, networkCheckerProvider, drawingSyncManagerProvider, urlServiceProvider, clockProvider, 3));
    dailyReportsSyncProvider = dagger.internal.DoubleCheck.a(new SyncProviders(baseModule, 1));
    networkMonitorProvider = dagger.internal.DoubleCheck.a(new UrlProviders(appModule, 0));
    // Every view-model factory below is derived from viewModelFactory, so it must be created
    // before 350.
    viewModelFactory = ViewModelFactory.create(contextProvider);
    mailRemoteSourceProvider = dagger.internal.DoubleCheck.a(new DataSourceProviders(networkModule, restfulApiProvider, 2));
    dagger.internal.Provider mailHelperProvider = dagger.internal.DoubleCheck.a(new HelperFactory(networkModule, 3));
    projectSettingsProvider = dagger.internal.DoubleCheck.a(new MailRepositoryProviders(networkModule, mailRemoteSourceProvider, mailHelperProvider, 0));
    // The mail repository reaches DailyReportsFactory through this DrawingSyncFactory, so
    // projectSettingsProvider must be assigned on 348 first.
    DrawingSyncFactory mailDrawingSyncFactory = DrawingSyncFactory.of(projectSettingsProvider);
    dailyReportsFactory = DailyReportsFactory.create(viewModelFactory, mailDrawingSyncFactory);
    dagger.internal.Provider realmProvider = dagger.internal.DoubleCheck.a(new RepositoryProviders(networkModule, restfulApiProvider, sessionStoreProvider, 1));
    // The same provider object serves realmConfigProvider, getDailyReportsRepository and
    // reportFactory, so all of them see the same source.
    realmConfigProvider = realmProvider;
    // realmDataSourceProvider and currentContextProvider are plain objects. Both
    // remoteSourceProvider and reportFactory receive the same realmDataSourceProvider.
    DataSourceProviders realmDataSourceProvider = new DataSourceProviders(networkModule, realmProvider, 0);
    NetworkProviders currentContextProvider = new NetworkProviders(baseModule, currentContextFactory, 0);
    RemoteSourceProviders remoteSourceProvider = new RemoteSourceProviders(networkModule, restfulApiProvider, urlProviderProvider, applicationProviders, currentContextProvider, realmDataSourceProvider, 0);
    reportFactory = new TaskFactory(networkModule, urlProviderProvider, realmProvider, currentContextFactory, realmDataSourceProvider, remoteSourceProvider, 3);
    userRepositoryProvider = dagger.internal.DoubleCheck.a(new SyncProviders(baseModule, 0));
    UrlServiceProviders checklistProvider = new UrlServiceProviders(baseModule, userRepositoryProvider, 2);
    // reportTaskProviders is shared by loginEntryFactory on 360 and reportBindingFactory on 372.
    reportTaskProviders = new TaskProviders(baseModule, reportFactory, checklistProvider, 1);
    loginEntryFactory = LoginFactory.create(viewModelFactory, reportTaskProviders, networkCheckerProvider);
    offlineCacheProvider = dagger.internal.DoubleCheck.a(new OfflineCacheFactory(networkModule, restfulApiProvider, urlProviderProvider, sessionStoreProvider, sessionManagerProvider, 3));
    dagger.internal.Provider offlineMapperProvider = dagger.internal.DoubleCheck.a(new MapperProviders(baseModule, 2));
    dagger.internal.Provider offlineWorkflowProvider = dagger.internal.DoubleCheck.a(new WorkflowProviders(baseModule, offlineCacheProvider, documentsFactory, offlineMapperProvider, 1));
    offlineEntryFactory = DocumentsFactory.create(viewModelFactory, offlineWorkflowProvider);
    RemoteSourceProviders issueRemoteSourceProvider = new RemoteSourceProviders(networkModule, restfulApiProvider, urlProviderProvider, applicationProviders, accountProvider, documentsFactory, 1);
    NetworkProviders issueMapperProvider = new NetworkProviders(baseModule, userProfileProvider, 2);
    ReportTaskFactory reportTaskFactory = new ReportTaskFactory(baseModule, issueRemoteSourceProvider, currentContextFactory, issueMapperProvider, 3);
    reportsFactory = ReportsFactory.create(viewModelFactory, reportTaskFactory);
    sharedViewModelFactory = ViewModelFactory.createShared(viewModelFactory);
    defaultDrawingSyncFactory = DrawingSyncFactory.create(viewModelFactory);
    scopedViewModelFactory = ViewModelFactory.createScoped(viewModelFactory);
    reportBindingFactory = new BindingFactory(viewModelFactory, reportTaskProviders, networkCheckerProvider);
    fileSyncProvider = dagger.internal.DoubleCheck.a(new DocumentTaskFactory(baseModule, cacheProvider, documentsFactory, userSessionProvider, currentContextFactory, drawingSyncManagerProvider, urlServiceProvider, feedbackProvider, loginFactory, 1));
    fileSyncEntryFactory = DocumentsFactory.createForTasks(viewModelFactory, fileSyncProvider);
    fileSyncDailyReportsFactory = DailyReportsFactory.createForTasks(viewModelFactory, fileSyncProvider);
    ViewModelFactory defaultViewModelFactory = ViewModelFactory.createDefault(viewModelFactory);
    // Arguments are positional. All eleven factories must already be assigned here, and reordering
    // them changes which factory fills which slot.
    ViewModelMap viewModelMap = ViewModelMap.create(dailyReportsFactory, loginEntryFactory, offlineEntryFactory, reportsFactory, sharedViewModelFactory, defaultDrawingSyncFactory, scopedViewModelFactory, reportBindingFactory, fileSyncEntryFactory, fileSyncDailyReportsFactory, defaultViewModelFactory);
    // coroutineScope is used only here.
    dagger.internal.Provider viewModelProvider = dagger.internal.DoubleCheck.a(new BindingFactory(coroutineScope, viewModelMap, viewModelFactory, 16));
    // routeProvider depends on viewModelProvider, so it cannot be created before the view-model
    // map is built.
    routeProvider = dagger.internal.DoubleCheck.a(new UploadQueueFactory(baseModule, networkCheckerProvider, accountProvider, analyticsProvider, urlProviderProvider, networkMonitorProvider, workspaceProvider, documentsFactory, viewModelProvider, clockProvider, 1));
    preferencesHelperProvider = dagger.internal.DoubleCheck.a(new HelperFactory(viewModelScopes, 2));
    logoutHandlerProvider = dagger.internal.DoubleCheck.a(new ContextProviders(contextModule, 1));
    dataDeletionProvider = dagger.internal.DoubleCheck.a(new DataSourceProviders(networkModule, sessionStoreProvider, 1));
    cookieProvider = dagger.internal.DoubleCheck.a(new BindingFactory(baseModule, workspaceProvider, accountProvider, 17));
    taskCountDaoProvider = dagger.internal.DoubleCheck.a(new SimpleProviders(networkModule, 2));
    dagger.internal.Provider taskCountSourceProvider = dagger.internal.DoubleCheck.a(new EventProviders(networkModule, restfulApiProvider, 1));
    tokenRefresherProvider = dagger.internal.DoubleCheck.a(new MailRepositoryProviders(networkModule, taskCountDaoProvider, taskCountSourceProvider, 1));
    offlineSyncProvider = dagger.internal.DoubleCheck.a(new TaskFactory(baseModule, documentsFactory, userStoreProvider, projectSettingsProvider, currentContextFactory, urlProviderProvider, 4));
    logoutProvider = dagger.internal.DoubleCheck.a(new UseCaseProviders(baseModule, urlProviderProvider, currentContextFactory, projectSettingsProvider, 1));
    tutorialProvider = dagger.internal.DoubleCheck.a(new MapperProviders(baseModule, 0));
  }

  /**
   * Builds a new SettingsTask on each call. The CurrentContext and DailyReportsTask are created
   * fresh. The repositories come from provider fields.
   */
  @Override
  public final SettingsTask createSyncEngine()
  {
    IssuesRepository issuesRepository = accountProvider.get();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    InspectionRepository inspectionRepository = workspaceProvider.get();
    // Goes through createTaskStore, so this call also needs baseModule to be non-null.
    CurrentContext currentContext = createTaskStore();
    DrawingsRepository drawingsRepository = settingsProvider.get();
    // Builds a new DailyReportsRepository and mapper chain on each call through
    // createSyncRepository.
    DailyReportsTask dailyReportsTask = createSyncRepository();
    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
    ViewFinder.check(dispatcher);
    // getClass() on a null reference throws NullPointerException, so this fails fast if baseModule
    // is null. The returned value is not used.
    baseModule.getClass();
    return new SettingsTask(issuesRepository, mailRepository, inspectionRepository, currentContext, drawingsRepository, dailyReportsTask, dispatcher);
  }

  @Override
  public final UploadQueueManager getRouter()
  {
    return routeProvider.get();
  }

  /**
   * Returns a new CurrentContext on every call. Throws NullPointerException if baseModule is null.
   */
  @Override
  public final CurrentContext createTaskStore()
  {
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return currentContext;
  }

  /**
   * Same result as createTaskStore, but without the baseModule check.
   */
  @Override
  public final CurrentContext createCache()
  {
    return new CurrentContext();
  }

  @Override
  public final LoginTask getEventBus()
  {
    return eventBusProvider.get();
  }

  @Override
  public final NetworkMonitor getNetworkChecker()
  {
    return networkCheckerProvider.get();
  }

  /**
   * Each call returns a new RequestContext. The URL provider and task-count repository come from
   * provider fields.
   */
  @Override
  public final RequestContext createFeedbackService()
  {
    UrlProvider urlProvider = urlProviderProvider.get();
    new CurrentContext();
    TaskCountRepository taskCountRepository = tokenRefresherProvider.get();
    baseModule.getClass();
    return new RequestContext(urlProvider, taskCountRepository);
  }

  @Override
  public final UserDataFetcher getDailyReportsSync()
  {
    return dailyReportsSyncProvider.get();
  }

  @Override
  public final PinsRepository getAnalytics()
  {
    return analyticsProvider.get();
  }

  @Override
  public final LocalStorageRepository getLoginTask()
  {
    return loginTaskProvider.get();
  }

  @Override
  public final AuthRepository getDataSource()
  {
    return dataSourceProvider.get();
  }

  /**
   * Like createFeedbackService, but also supplies a new AppUtils(0) to the task.
   */
  @Override
  public final TaskCountTask createFeedbackRepository()
  {
    UrlProvider urlProvider = urlProviderProvider.get();
    new CurrentContext();
    TaskCountRepository taskCountRepository = tokenRefresherProvider.get();
    AppUtils appUtils = new AppUtils(0);
    baseModule.getClass();
    return new TaskCountTask(urlProvider, taskCountRepository, appUtils);
  }

  @Override
  public final MailThreadTask createFileSender()
  {
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    UrlProvider urlProvider = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new MailThreadTask(currentContext, mailRepository, urlProvider);
  }

  @Override
  public final InspectionRepository getWorkspace()
  {
    return workspaceProvider.get();
  }

  @Override
  public final DocumentTask getFileSync()
  {
    return fileSyncProvider.get();
  }

  @Override
  public final ScreenViewTrackingTask getUpdateChecker()
  {
    return updateCheckerProvider.get();
  }

  @Override
  public final RestfulAPI getRestfulApi()
  {
    return restfulApiProvider.get();
  }

  /**
   * Each call builds a new repository from the API and URL provider fields.
   */
  @Override
  public final DocumentMetaDataRepository createDocumentMetaDataRepository()
  {
    RestfulAPI restfulApi = restfulApiProvider.get();
    UrlProvider urlProvider = urlProviderProvider.get();
    return new DocumentMetaDataRepository(restfulApi, urlProvider);
  }

  @Override
  public final OfflineCache getOfflineCache()
  {
    return offlineCacheProvider.get();
  }

  @Override
  public final PinTask getNotifications()
  {
    return notificationProvider.get();
  }

  @Override
  public final InstancesTask getProjects()
  {
    return projectProvider.get();
  }

  @Override
  public final InspectionListTask getWorkflow()
  {
    return workflowProvider.get();
  }

  @Override
  public final DocumentsRepository getCache()
  {
    return cacheProvider.get();
  }

  @Override
  public final PhotoDialogTask getCookieStore()
  {
    return cookieProvider.get();
  }

  @Override
  public final MailAttachmentTaskFactory createReportEditor()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new MailAttachmentTaskFactory(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final SoltaLioRequestBuilder createUploadQueue()
  {
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new SoltaLioRequestBuilder(currentContext, mailRepository, urlProvider2);
  }

  /**
   * Despite the get prefix, this builds a new repository and new data sources on each call.
   * realmConfigProvider.get() is called three times here.
   */
  @Override
  public final DailyReportsRepository getDailyReportsRepository()
  {
    UrlProvider provider = urlProviderProvider.get();
    FileRepositoryApi realm = realmConfigProvider.get();
    CurrentContext currentContext = new CurrentContext();
    FileRepositoryApi realm1 = realmConfigProvider.get();
    ModuleSet networkModuleRef = networkModule;
    networkModuleRef.getClass();
    // This local source goes directly to the repository.
    DRLocalRealmDataSource source = new DRLocalRealmDataSource(realm1);
    RestfulAPI api = restfulApiProvider.get();
    UrlProvider provider1 = urlProviderProvider.get();
    contextModule.getClass();
    // Same Link arguments as getLink() and createUserRepository().
    Link link = new Link(null, true, 1, null);
    // Uses createTaskStore, so baseModule must be non-null. The CurrentContext on 587 is created
    // directly and is a different object.
    CurrentContext currentContext1 = createTaskStore();
    FileRepositoryApi realm2 = realmConfigProvider.get();
    networkModuleRef.getClass();
    // A second DRLocalRealmDataSource is built for the remote source. The repository and the
    // remote source never share a local-source object.
    DRLocalRealmDataSource source1 = new DRLocalRealmDataSource(realm2);
    networkModuleRef.getClass();
    // Argument order is API, URL provider, link, context, local source.
    DRRemoteDataSourceImpl remoteSource = new DRRemoteDataSourceImpl(api, provider1, link, currentContext1, source1);
    networkModuleRef.getClass();
    return new DailyReportsRepository(provider, realm, currentContext, source, remoteSource);
  }

  @Override
  public final SharedPreferences getSharedPreferences()
  {
    return sharedPreferencesProvider.get();
  }

  @Override
  public final UrlProvider getUrlProvider()
  {
    return urlProviderProvider.get();
  }

  /**
   * Returns a new instance on each call. Only appModule is checked for null.
   */
  @Override
  public final AconexSharedPreferenceManager createCoroutineHelper()
  {
    appModule.getClass();
    return new AconexSharedPreferenceManager();
  }

  /**
   * Overwrites the three fields on every call. A null instance throws NullPointerException at the
   * first assignment.
   */
  @Override
  public final void injectMembers(LinkedDocumentsFragment2 instance)
  {
    instance.screenViewTrackingTask = updateCheckerProvider.get();
    instance.loginTask = eventBusProvider.get();
    instance.networkChecker = networkCheckerProvider.get();
  }

  @Override
  public final IssueRemoteSource getDocumentRepository()
  {
    return documentRepositoryProvider.get();
  }

  /**
   * Builds a new DalvefenTask on each call, including a new FileRepository from
   * createNetworkClient.
   */
  @Override
  public final DalvefenTask createUserRepository()
  {
    RestfulAPI api = restfulApiProvider.get();
    UrlProvider provider = urlProviderProvider.get();
    contextModule.getClass();
    Link link = new Link(null, true, 1, null);
    IssuesRepository issuesRepository = accountProvider.get();
    // Calls createNetworkClient, so each DalvefenRepository gets its own FileRepository.
    FileRepository fileRepository = createNetworkClient();
    networkModule.getClass();
    // Throws NullPointerException here if networkModule is null, before the repository is built.
    DalvefenRepository remoteSource = new DalvefenRepository(api, provider, link, issuesRepository, fileRepository);
    CurrentContext currentContext = new CurrentContext();
    IssueMapper dtoMapper = userProfileProvider.get();
    baseModule.getClass();
    EvsariaDtoMapper mapper = new EvsariaDtoMapper(dtoMapper);
    return new DalvefenTask(remoteSource, currentContext, mapper);
  }

  @Override
  public final FileUtils getNetworkMonitor()
  {
    return networkMonitorProvider.get();
  }

  @Override
  public final AconexCoroutineScopes getClock()
  {
    return clockProvider.get();
  }

  @Override
  public final FieldMetaDataTask getSettingsRepository()
  {
    return settingsRepositoryProvider.get();
  }

  /**
   * Each call builds its own ZenviRiaImpl. createSyncService builds an equal one
   * separately, so the two are never the same object.
   */
  @Override
  public final ZenviRiaImpl createImageLoader()
  {
    RestfulAPI api2 = restfulApiProvider.get();
    UrlProvider provider2 = urlProviderProvider.get();
    networkModule.getClass();
    ScpAuthRemoteDataSource scpAuthRemoteDataSource = new ScpAuthRemoteDataSource(api2, provider2);
    File file = fileProvider.get();
    UrlProvider urlProvider3 = urlProviderProvider.get();
    networkModule.getClass();
    LobbyLocalDataSourceImpl lobbyLocal = new LobbyLocalDataSourceImpl(urlProvider3);
    networkModule.getClass();
    return new ZenviRiaImpl(lobbyLocal, scpAuthRemoteDataSource);
  }

  @Override
  public final DataDeletionManager getDataDeletionManager()
  {
    return dataDeletionProvider.get();
  }

  @Override
  public final MailRepositoryImpl getProjectSettings()
  {
    return projectSettingsProvider.get();
  }

  /**
   * Builds a new task on each call through getDailyReportsRepository, so no data source is shared
   * between calls.
   */
  @Override
  public final DailyReportsTask createSyncRepository()
  {
    DailyReportsRepository dailyReportsRepository = getDailyReportsRepository();
    DailyReportMapper dailyReportMapper = createTokenProvider();
    baseModule.getClass();
    return new DailyReportsTask(dailyReportsRepository, dailyReportMapper);
  }

  @Override
  public final Application getApplication()
  {
    return applicationProvider.get();
  }

  @Override
  public final Context getContext()
  {
    return contextProvider.get();
  }

  @Override
  public final DrawingsRepository getSettings()
  {
    return settingsProvider.get();
  }

  /**
   * Wraps a newly built ZenviRiaImpl, wired the same way as createImageLoader, with a new
   * UserMapper and CurrentContext.
   */
  @Override
  public final LobbyTaskImpl createSyncService()
  {
    File file = fileProvider.get();
    UrlProvider provider2 = urlProviderProvider.get();
    networkModule.getClass();
    LobbyLocalDataSourceImpl lobbyLocal = new LobbyLocalDataSourceImpl(provider2);
    RestfulAPI api3 = restfulApiProvider.get();
    UrlProvider provider3 = urlProviderProvider.get();
    networkModule.getClass();
    ScpAuthRemoteDataSource scpAuthRemoteDataSource = new ScpAuthRemoteDataSource(api3, provider3);
    ZenviRiaImpl zenviRia = new ZenviRiaImpl(lobbyLocal, scpAuthRemoteDataSource);
    UserMapper userMapper = new UserMapper();
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new LobbyTaskImpl(zenviRia, userMapper, urlProvider2, currentContext);
  }

  @Override
  public final IssueTaskGateway getDocumentApi()
  {
    return documentApiProvider.get();
  }

  @Override
  public final IssuesRepository getAccount()
  {
    return accountProvider.get();
  }

  @Override
  public final GlobalDirectoryTask createDocumentUploader()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new GlobalDirectoryTask(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final MailDraftDeleteTask getLogoutProvider()
  {
    return logoutProvider.get();
  }

  @Override
  public final PreviewRepository getUserStore()
  {
    return userStoreProvider.get();
  }

  @Override
  public final EventPublisher getFeedback()
  {
    return feedbackProvider.get();
  }

  /**
   * Empty, because all wiring happens in the constructor. Calling this is not required before use
   * and has no effect.
   */
  @Override
  public final void initialize()
  {}

  @Override
  public final KeepOnDeviceRepository getSessionManager()
  {
    return sessionManagerProvider.get();
  }

  @Override
  public final AppConfigCache getUserSession()
  {
    return userSessionProvider.get();
  }

  /**
   * Each call returns a new FileRepository over the current API and session store.
   */
  @Override
  public final FileRepository createNetworkClient()
  {
    RestfulAPI api2 = restfulApiProvider.get();
    SessionStore sessionStore = sessionStoreProvider.get();
    return new FileRepository(api2, sessionStore);
  }

  @Override
  public final ProjectDirectoryTask createReportUploader()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new ProjectDirectoryTask(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final SettingsHolder getSessionChecker()
  {
    return sessionCheckerProvider.get();
  }

  @Override
  public final IssueSyncHelper getLogoutHandler()
  {
    return logoutHandlerProvider.get();
  }

  @Override
  public final MailListTask createImageUploader()
  {
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    MailMapper mailMapper = new MailMapper();
    UrlProvider urlProvider = urlProviderProvider.get();
    baseModule.getClass();
    return new MailListTask(mailRepository, currentContext, mailMapper, urlProvider);
  }

  @Override
  public final PreferencesHelper getPreferencesHelper()
  {
    return preferencesHelperProvider.get();
  }

  /**
   * Returns a new DailyReportMapper on each call. Requires a non-null baseModule.
   */
  @Override
  public final DailyReportMapper createTokenProvider()
  {
    ChecklistMapper2 userRepository = userRepositoryProvider.get();
    baseModule.getClass();
    return new DailyReportMapper();
  }

  @Override
  public final MailAttachmentTask getOfflineSync()
  {
    return offlineSyncProvider.get();
  }

  @Override
  public final MailRequestHelper getTutorialState()
  {
    return tutorialProvider.get();
  }

  /**
   * Returns a new Link on each call. Requires a non-null contextModule.
   */
  @Override
  public final Link getLink()
  {
    contextModule.getClass();
    return new Link(null, true, 1, null);
  }
}
