/*
 * Wires the application's object graph for Dagger. The constructor creates every binding in
 * dependency order and wraps most of them in DoubleCheck, so each wrapped binding is built once on
 * its first get() and then shared. The interface getters do one of two things: they return those
 * cached instances, or they build a new task, repository or context object on each call from
 * cached collaborators. The four module fields are still read by getters after construction. The
 * view-model, storage and coroutine modules are used only inside the constructor. inject fills a
 * fragment's fields from the same cached providers that the getters read.
 */
package app.di19;

import app.di17.DualProvider;
import app.dailyreports.util.ProviderUtil;
import tracking.ScreenViewTrackingTask;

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

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.sync.AppConfigCache;

import app.modules.ModuleSet;

import app.dailyreports6.DailyReportMapper;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.repository.DocumentsRepository;

import app.documents.task.DocumentTask;

import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;

import app.drawings.coroutines.TaskFactory;
import app.drawings.coroutines.OfflineDownloadService;
import app.drawings.coroutines.DrawingTask;

import app.events.EventPublisher;

import app.di24.UseCaseProviders;
import factories.HelperFactory;
import app.di24.ServiceProviders;
import app.di24.ProviderSwitchD;
import app.di24.DataProviderSwitch;
import app.di24.CoreProviderSwitch;
import app.di24.RepositoryProviderSwitch;
import app.di24.DataProviders;

import documents.mapping.DocumentResponseMapper;
import features.FeatureProviderFactory;

import fieldmetadata2.FieldMetaDataTask;

import app.rentania.FileRepository;
import app.rentania.FileRepositoryApi;
import app.rentania.LocalStorageRepository;

import app.di24.ReportProviderSwitch;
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

import kotlinx.coroutines.CoroutineModule;
import kotlinx.coroutines.Dispatchers;

import zenviria.ZenviRiaImpl;

import app.lobby.auth.LobbyLocalDataSourceImpl;
import app.lobby.auth.ScpAuthRemoteDataSource;

import app.di18.LobbyTaskImpl;
import app.di18.ProviderSwitchFactory;
import app.di18.LoginTask;
import app.di18.UserDataFetcher;

import app.mail.GlobalDirectoryTask;
import app.mail.MailAttachmentTask;
import app.mail.MailAttachmentTaskFactory;
import app.mail.MailDraftDeleteTask;
import app.mail.SoltaLioRequestBuilder;
import app.mail.MailThreadTask;
import app.mail.ProjectDirectoryTask;

import app.mail.attachments.MailRequestHelper;

import mail.mapping.MailMapper;

import app.mail.realm.MailRemoteDataSource2;

import app.mail.repository2.MailRepositoryImpl;

import app.providers.ServiceFactory;
import app.providers.UrlServiceFactory;
import app.providers.MessagingFactory;
import app.providers.DashboardFactory;

import app.di20.FileProvider2;
import app.di20.ApplicationModule;
import app.di20.ApplicationProvider;
import app.di20.ApplicationDefaultsProvider;
import app.di20.DataManager;
import app.di20.LocalRepositoryProvider;
import app.di20.DailyReportUseCaseProvider;
import app.di20.RepositoryProvider;
import app.di20.ServiceProvider;
import app.di20.FeatureProvider;
import app.di20.ContextProvider;
import app.di20.ProjectRepositoryProvider;
import app.di20.DailyReportRepositoryProvider;
import app.di20.ApiRepositoryProvider;
import app.di20.InstanceProvider;
import app.di20.StorageProvider;
import app.di20.ModelProvider;
import app.di20.CombinedProvider;
import app.di20.UrlProviderFactory;
import app.di20.ProviderFactory;
import app.di20.ServiceSwitchProvider;
import app.di20.ViewModelScopes;
import app.di20.ComponentSwitchProvider;

import app.network.RequestContext;
import app.network.TaskCountTask;

import app.model.repository.ModelRepository;


import app.pins.PinsRepository;

import pins.PinTask;

import app.preview2.PreviewRepository;

import dalvefen.repository.DalvefenRepository;

import app.evsaria.mapper.EvsariaDtoMapper;

import app.dalvetro.DalvefenTask;


import app.currentcontext.CurrentContext;
import app.currentcontext.LocalFileProviderFactory;
import app.currentcontext.ContextualizedFolderProvider;
import app.currentcontext.ContextualizedLocalFileProvider;

import app.home.settings.SettingsTask;

import app.mapping.ProjectMapper;

import app.tasks4.TaskCountRepository;

import app.tasks3.TaskCountDao;

import app.factory2.ModuleProvider;

import app.pin.queue.UploadQueueManager;
import tasks.TaskManager;

import app.documents.mapper.DocumentMapper;

import data.auth.mapper.UserMapper;
import data.auth.mapper.UserMapperProvider;


import viewmodelmap.ViewModelMap;

public final class AppComponentImpl
  implements attachment.dialog.AppComponent
{
  /**
   * Kept because getAconexSharedPreferenceManager null-checks it. In the constructor it supplies
   * the RestfulAPI, UrlProvider, both File bindings, SharedPreferences, FileUtils and
   * AconexCoroutineScopes through provider switch ids.
   */
  public final DataManager appModule;
  /**
   * Source module for most task-level bindings. Many per-call getters run getClass() on it before
   * building their result.
   */
  public final ModuleSet baseModule;
  /**
   * Supplies the Context, Application and IssueSyncHelper bindings. The getters that build a Link
   * check it first.
   */
  public final ApplicationModule contextModule;
  /**
   * Source module for repository and data-source bindings. getDailyReportsRepository,
   * getZenviRiaImpl and getLobbyTaskImpl check it before building each data source.
   */
  public final ModuleSet networkModule;
  /**
   * Cached RestfulAPI that almost every network binding takes, so it has to be assigned before any
   * of them.
   */
  public dagger.internal.Provider<RestfulAPI> restfulApiProvider;
  public dagger.internal.Provider<UrlProvider> urlProviderProvider;
  /**
   * Holds the cached AppConfigCache, built from the API and URL bindings. getAppConfigCache
   * returns it, and it also feeds the InstancesTask, DrawingTask and DocumentTask bindings.
   */
  public dagger.internal.Provider<AppConfigCache> userSessionProvider;
  /**
   * The File binding behind the AuthRepository, the file-based ContextualizedFolderProvider and
   * the LocalStorageRepository bindings.
   */
  public dagger.internal.Provider<File> fileProvider;
  public dagger.internal.Provider<AuthRepository> dataSourceProvider;
  public dagger.internal.Provider<Context> contextProvider;
  public dagger.internal.Provider<NetworkMonitor> networkCheckerProvider;
  /**
   * Holds the cached DrawingsRepository. getDrawingsRepository, getSettingsTask and the
   * DrawingTask binding all receive this one instance.
   */
  public dagger.internal.Provider<DrawingsRepository> settingsProvider;
  public dagger.internal.Provider<DocumentsRepository> cacheProvider;
  public dagger.internal.Provider<ContextualizedFolderProvider> fileSessionStorageProvider;
  public dagger.internal.Provider<File> directoryProvider;
  public dagger.internal.Provider<ContextualizedFolderProvider> directorySessionStorageProvider;
  /**
   * Cached ContextualizedLocalFileProvider merged from the file-based and directory-based folder
   * providers. FileRepository, PreviewRepository, IssuesRepository, DataDeletionManager and
   * ModelRepository all reach local files through it.
   */
  public dagger.internal.Provider<ContextualizedLocalFileProvider> sessionStoreProvider;
  public dagger.internal.Provider<PreviewRepository> userStoreProvider;
  public dagger.internal.Provider<PinsRepository> analyticsProvider;
  public dagger.internal.Provider<EventPublisher> feedbackProvider;
  public dagger.internal.Provider<LocalStorageRepository> loginTaskProvider;
  public dagger.internal.Provider<IssuesRepository> accountProvider;
  /**
   * Not wrapped in DoubleCheck, so this component does not cache what it produces. The same
   * factory object is passed into many bindings, including field metadata, issues, inspections,
   * drawings and documents.
   */
  public RepositoryProviderFactory documentsFactory;
  public dagger.internal.Provider<FieldMetaDataTask> settingsRepositoryProvider;
  public dagger.internal.Provider<KeepOnDeviceRepository> sessionManagerProvider;
  public dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;
  public dagger.internal.Provider<InstancesTask> projectProvider;
  public dagger.internal.Provider<IssueFetcher> issueFetcherProvider;
  public dagger.internal.Provider<IssueRemoteSource> documentRepositoryProvider;
  public dagger.internal.Provider<IssueTaskGateway> documentApiProvider;
  public dagger.internal.Provider<IssueMapper> userProfileProvider;
  public FeatureProviderFactory featureProviderFactory;
  public dagger.internal.Provider<DocumentResponseMapper> featureProvider;
  public dagger.internal.Provider<PinTask> notificationProvider;
  public dagger.internal.Provider<ScreenViewTrackingTask> updateCheckerProvider;
  public dagger.internal.Provider<LoginTask> eventBusProvider;
  public dagger.internal.Provider<Application> applicationProvider;
  /**
   * A second ApplicationProvider on switch id 1. It is not wrapped, and it feeds the
   * InspectionRepository binding and both DailyReportRepositoryProvider instances.
   */
  public ApplicationProvider applicationProviders;
  public dagger.internal.Provider<InspectionRepository> workspaceProvider;
  public dagger.internal.Provider<InspectionListTask> workflowProvider;
  public dagger.internal.Provider<ProjectMapper> syncPolicyProvider;
  public ProviderSwitchFactory loginFactory;
  public dagger.internal.Provider<DrawingTask> drawingSyncTaskProvider;
  public dagger.internal.Provider<DocumentMapper> urlServiceProvider;
  public dagger.internal.Provider<OfflineDownloadService> drawingSyncManagerProvider;
  public dagger.internal.Provider<AconexCoroutineScopes> clockProvider;
  public dagger.internal.Provider<SettingsHolder> sessionCheckerProvider;
  public dagger.internal.Provider<UserDataFetcher> dailyReportsSyncProvider;
  public dagger.internal.Provider<FileUtils> networkMonitorProvider;
  /**
   * Built from the Context provider. Each of the view-model factories assembled later starts from
   * this one ProviderUtil.
   */
  public ProviderUtil viewModelFactory;
  public dagger.internal.Provider<MailRemoteDataSource2> mailRemoteSourceProvider;
  /**
   * Cached mail repository. getMailStore returns it as is, while the mail task getters and
   * getMailRepository wrap it in new objects on each call.
   */
  public dagger.internal.Provider<MailRepositoryImpl> projectSettingsProvider;
  public DailyReportsFactory dailyReportsFactory;
  /**
   * Holds the cached FileRepositoryApi behind the report chain. getDailyReportsRepository reads
   * the same instance through this field.
   */
  public dagger.internal.Provider<FileRepositoryApi> realmConfigProvider;
  public RepositoryProviderSwitch reportFactory;
  public dagger.internal.Provider<ChecklistMapper2> userRepositoryProvider;
  public CombinedProvider reportTaskProviders;
  public ProviderSwitchFactory loginEntryFactory;
  public dagger.internal.Provider<ModelRepository> offlineCacheProvider;
  public RepositoryProviderFactory offlineEntryFactory;
  public DualProvider reportsFactory;
  public ProviderUtil sharedViewModelFactory;
  public TaskFactory defaultDrawingSyncFactory;
  public ProviderUtil scopedViewModelFactory;
  public UseCaseProviders reportBindingFactory;
  public dagger.internal.Provider<DocumentTask> fileSyncProvider;
  public RepositoryProviderFactory fileSyncEntryFactory;
  public DailyReportsFactory fileSyncDailyReportsFactory;
  /**
   * Cached UploadQueueManager. Its binding is the one that receives the view-model map provider.
   */
  public dagger.internal.Provider<UploadQueueManager> routeProvider;
  public dagger.internal.Provider<TaskManager> taskManagerProvider;
  public dagger.internal.Provider<com.oracle.aconex.utils.AppUtils> preferencesHelperProvider;
  public dagger.internal.Provider<IssueSyncHelper> logoutHandlerProvider;
  public dagger.internal.Provider<DataDeletionManager> dataDeletionProvider;
  public dagger.internal.Provider<PhotoDialogTask> cookieProvider;
  public dagger.internal.Provider<TaskCountDao> taskCountDaoProvider;
  /**
   * Cached TaskCountRepository that joins the task-count DAO with its remote source.
   * getRequestContext and getTaskCountTask both read this instance.
   */
  public dagger.internal.Provider<TaskCountRepository> tokenRefresherProvider;
  public dagger.internal.Provider<MailAttachmentTask> offlineSyncProvider;
  public dagger.internal.Provider<MailDraftDeleteTask> logoutProvider;
  public dagger.internal.Provider<MailRequestHelper> tutorialProvider;

  /**
   * Each consumer stores the provider reference it is given. A field therefore has to be assigned
   * before it is passed on, because passing a still-null field would leave that consumer holding
   * null. Bindings wrapped in DoubleCheck are not built until their first get().
   */
  public AppComponentImpl(ApplicationModule contextModule, DataManager appModule, ModuleSet networkModule, ModuleSet baseModule, ViewModelScopes viewModelScopes, ModuleSet storageModule, CoroutineModule coroutineScope)
  {
    this.appModule = appModule;
    this.baseModule = baseModule;
    this.contextModule = contextModule;
    this.networkModule = networkModule;
    // The API and URL bindings come first because most later bindings take them. The same class
    // with a different trailing argument gives a different binding: FileProvider2(appModule, 1)
    // supplies RestfulAPI, and FileProvider2(appModule, 0) at 297 supplies File.
    restfulApiProvider = dagger.internal.DoubleCheck.provider(new FileProvider2(appModule, 1));
    urlProviderProvider = dagger.internal.DoubleCheck.provider(new UrlProviderFactory(appModule, 1));
    // ApiRepositoryProvider switches by id: 0 gives AppConfigCache here, 1 gives
    // FileRepositoryApi, 2 gives KeepOnDeviceRepository and 3 gives PreviewRepository, each from
    // different inputs.
    userSessionProvider = dagger.internal.DoubleCheck.provider(new ApiRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, 0));
    fileProvider = dagger.internal.DoubleCheck.provider(new FileProvider2(appModule, 0));
    // ProjectRepositoryProvider follows the same pattern: id 0 gives AuthRepository, 1 the
    // field-metadata source, 2 IssuesRepository and 3 DocumentsRepository. Each is built from the
    // API and URL bindings plus one extra input.
    dataSourceProvider = dagger.internal.DoubleCheck.provider(new ProjectRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, fileProvider, 0));
    contextProvider = dagger.internal.DoubleCheck.provider(new ApplicationDefaultsProvider(contextModule, 0));
    // The NetworkMonitor depends on the Context binding, so contextProvider must be assigned
    // first. The drawings and documents repositories then take this monitor.
    networkCheckerProvider = dagger.internal.DoubleCheck.provider(new ContextProvider(baseModule, contextProvider, 1));
    settingsProvider = dagger.internal.DoubleCheck.provider(new DailyReportUseCaseProvider(networkModule, restfulApiProvider, urlProviderProvider, networkCheckerProvider, 0));
    cacheProvider = dagger.internal.DoubleCheck.provider(new ProjectRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, networkCheckerProvider, 3));
    // One shared LocalFileProviderFactory instance is passed to every binding below that needs it.
    LocalFileProviderFactory currentContextFactory = LocalFileProviderFactory.InstanceHolder.INSTANCE;
    fileSessionStorageProvider = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(storageModule, fileProvider, currentContextFactory, 7));
    directoryProvider = dagger.internal.DoubleCheck.provider(new StorageProvider(appModule, 1));
    directorySessionStorageProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(storageModule, directoryProvider, currentContextFactory, 15));
    // Needs both folder providers, so it comes after the file-based and directory-based ones.
    sessionStoreProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(storageModule, fileSessionStorageProvider, directorySessionStorageProvider, 8));
    userStoreProvider = dagger.internal.DoubleCheck.provider(new ApiRepositoryProvider(networkModule, restfulApiProvider, sessionStoreProvider, 3));
    analyticsProvider = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(networkModule, restfulApiProvider, urlProviderProvider, 8));
    // Kept as a local, because its one consumer is the EventPublisher binding. No getter can reach
    // it directly.
    dagger.internal.Provider eventSourceProvider = dagger.internal.DoubleCheck.provider(new InstanceProvider(viewModelScopes, 1));
    feedbackProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider(networkModule, eventSourceProvider, 0));
    loginTaskProvider = dagger.internal.DoubleCheck.provider(new DailyReportUseCaseProvider(networkModule, fileProvider, directoryProvider, currentContextFactory, 1));
    accountProvider = dagger.internal.DoubleCheck.provider(new ProjectRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, sessionStoreProvider, 2));
    // Built from the API and the merged file store, so it has to follow sessionStoreProvider. It
    // must also precede every binding that takes documentsFactory.
    documentsFactory = new RepositoryProviderFactory(restfulApiProvider, sessionStoreProvider, 1);
    dagger.internal.Provider fieldMetaDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProjectRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, documentsFactory, 1));
    settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new CombinedProvider(baseModule, fieldMetaDataSourceProvider, currentContextFactory, 0));
    sessionManagerProvider = dagger.internal.DoubleCheck.provider(new ApiRepositoryProvider(networkModule, directorySessionStorageProvider, fileSessionStorageProvider, 2));
    sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new StorageProvider(appModule, 2));
    dagger.internal.Provider preferencesProvider = dagger.internal.DoubleCheck.provider(new ServiceProviders(networkModule, sharedPreferencesProvider, 10));
    // The InstancesTask combines the AppConfigCache with a provider derived from
    // SharedPreferences, which is itself a local built on the SharedPreferences binding.
    projectProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(baseModule, userSessionProvider, preferencesProvider, 9));
    issueFetcherProvider = dagger.internal.DoubleCheck.provider(new ServiceSwitchProvider(baseModule, accountProvider, settingsRepositoryProvider, currentContextFactory, 0));
    // The IssueRemoteSource takes eight collaborators, among them issueFetcherProvider and
    // userStoreProvider. Those must be assigned before it.
    documentRepositoryProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(baseModule, accountProvider, settingsRepositoryProvider, currentContextFactory, documentsFactory, userStoreProvider, issueFetcherProvider, networkCheckerProvider, 1));
    documentApiProvider = dagger.internal.DoubleCheck.provider(new IssueGatewayFactory(baseModule, accountProvider, currentContextFactory, issueFetcherProvider, 4));
    userProfileProvider = dagger.internal.DoubleCheck.provider(new FeatureProvider(baseModule, 1));
    // Wraps the IssueMapper provider without DoubleCheck. The PinTask binding takes this factory.
    featureProviderFactory = new FeatureProviderFactory(userProfileProvider, 1);
    featureProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(baseModule, urlProviderProvider, 1));
    notificationProvider = dagger.internal.DoubleCheck.provider(new ServiceSwitchProvider(baseModule, analyticsProvider, featureProviderFactory, featureProvider, 2));
    updateCheckerProvider = dagger.internal.DoubleCheck.provider(new DataProviders(baseModule, feedbackProvider, 6));
    UserMapperProvider userMapperProvider = UserMapperProvider.InstanceHolder.INSTANCE;
    // The LoginTask combines the AuthRepository, LocalStorageRepository, EventPublisher, a shared
    // UserMapperProvider and the URL binding.
    eventBusProvider = dagger.internal.DoubleCheck.provider(new UrlServiceFactory(baseModule, dataSourceProvider, loginTaskProvider, feedbackProvider, userMapperProvider, urlProviderProvider, 1));
    applicationProvider = dagger.internal.DoubleCheck.provider(new ApplicationProvider(contextModule, 0));
    applicationProviders = new ApplicationProvider(contextModule, 1);
    workspaceProvider = dagger.internal.DoubleCheck.provider(new app.di24.ProviderFactory(networkModule, urlProviderProvider, restfulApiProvider, documentsFactory, applicationProviders, 3));
    workflowProvider = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(baseModule, workspaceProvider, documentsFactory, settingsRepositoryProvider, 1));
    dagger.internal.DoubleCheck.provider(new InstanceProvider(contextModule, 0));
    syncPolicyProvider = dagger.internal.DoubleCheck.provider(new FeatureProvider(baseModule, 3));
    // loginFactory is built on a second RepositoryProviderFactory with URL arguments. It is not the shared
    // documentsFactory from 314.
    loginFactory = ProviderSwitchFactory.createDefault(currentContextFactory, new RepositoryProviderFactory(restfulApiProvider, urlProviderProvider, 0));
    // Needs loginFactory, so it comes after it. The same loginFactory object is also handed to the
    // DocumentTask binding.
    drawingSyncTaskProvider = dagger.internal.DoubleCheck.provider(new ReportProviderSwitch(settingsProvider, userSessionProvider, documentsFactory, currentContextFactory, featureProvider, feedbackProvider, loginFactory));
    urlServiceProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(baseModule, urlProviderProvider, 0));
    // The OfflineDownloadService takes nine collaborators, including the DrawingTask,
    // InspectionListTask and DocumentsRepository bindings, so it is assigned after all of them.
    drawingSyncManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(baseModule, userStoreProvider, sessionManagerProvider, syncPolicyProvider, drawingSyncTaskProvider, urlServiceProvider, analyticsProvider, workflowProvider, cacheProvider, 2));
    clockProvider = dagger.internal.DoubleCheck.provider(new StorageProvider(appModule, 0));
    // The SettingsHolder binding depends on the OfflineDownloadService and the coroutine scopes,
    // so it has to follow both.
    sessionCheckerProvider = dagger.internal.DoubleCheck.provider(new MessagingFactory(baseModule, networkCheckerProvider, drawingSyncManagerProvider, urlServiceProvider, clockProvider, 3));
    dailyReportsSyncProvider = dagger.internal.DoubleCheck.provider(new ModelProvider(baseModule, 1));
    networkMonitorProvider = dagger.internal.DoubleCheck.provider(new UrlProviderFactory(appModule, 0));
    viewModelFactory = ProviderUtil.create(contextProvider);
    mailRemoteSourceProvider = dagger.internal.DoubleCheck.provider(new LocalRepositoryProvider(networkModule, restfulApiProvider, 2));
    dagger.internal.Provider mailHelperProvider = dagger.internal.DoubleCheck.provider(new HelperFactory(networkModule, 3));
    projectSettingsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(networkModule, mailRemoteSourceProvider, mailHelperProvider, 0));
    // The mail repository reaches DailyReportsFactory through this TaskFactory, so
    // projectSettingsProvider must be assigned on 348 first.
    TaskFactory mailDrawingSyncFactory = TaskFactory.forDocuments(projectSettingsProvider);
    dailyReportsFactory = DailyReportsFactory.createKindOne(viewModelFactory, mailDrawingSyncFactory);
    // The local realmProvider feeds the report chain, and the field then points to the same cached
    // provider.
    dagger.internal.Provider realmProvider = dagger.internal.DoubleCheck.provider(new ApiRepositoryProvider(networkModule, restfulApiProvider, sessionStoreProvider, 1));
    realmConfigProvider = realmProvider;
    // The local report data source is not wrapped in DoubleCheck. It feeds both the remote source
    // and the RepositoryProviderSwitch on the next lines.
    LocalRepositoryProvider realmDataSourceProvider = new LocalRepositoryProvider(networkModule, realmProvider, 0);
    ContextProvider currentContextProvider = new ContextProvider(baseModule, currentContextFactory, 0);
    DailyReportRepositoryProvider remoteSourceProvider = new DailyReportRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, applicationProviders, currentContextProvider, realmDataSourceProvider, 0);
    reportFactory = new RepositoryProviderSwitch(networkModule, urlProviderProvider, realmProvider, currentContextFactory, realmDataSourceProvider, remoteSourceProvider, 3);
    userRepositoryProvider = dagger.internal.DoubleCheck.provider(new ModelProvider(baseModule, 0));
    ProviderFactory checklistProvider = new ProviderFactory(baseModule, userRepositoryProvider, 2);
    // This combined provider backs two entries, loginEntryFactory and reportBindingFactory, so
    // both read the same report and checklist chain.
    reportTaskProviders = new CombinedProvider(baseModule, reportFactory, checklistProvider, 1);
    loginEntryFactory = ProviderSwitchFactory.createWithProvider(viewModelFactory, reportTaskProviders, networkCheckerProvider);
    // The ModelRepository needs the merged file store and the KeepOnDeviceRepository, so it comes
    // after both.
    offlineCacheProvider = dagger.internal.DoubleCheck.provider(new app.factory3.ProviderFactory(networkModule, restfulApiProvider, urlProviderProvider, sessionStoreProvider, sessionManagerProvider, 3));
    dagger.internal.Provider offlineMapperProvider = dagger.internal.DoubleCheck.provider(new FeatureProvider(baseModule, 2));
    dagger.internal.Provider offlineWorkflowProvider = dagger.internal.DoubleCheck.provider(new ComponentSwitchProvider(baseModule, offlineCacheProvider, documentsFactory, offlineMapperProvider, 0));
    offlineEntryFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(viewModelFactory, offlineWorkflowProvider);
    DailyReportRepositoryProvider issueRemoteSourceProvider = new DailyReportRepositoryProvider(networkModule, restfulApiProvider, urlProviderProvider, applicationProviders, accountProvider, documentsFactory, 1);
    ContextProvider issueMapperProvider = new ContextProvider(baseModule, userProfileProvider, 2);
    // The issue entry for the view-model map joins an issue remote source built on the
    // IssuesRepository with a mapper provider built on the IssueMapper binding.
    ProviderSwitchD reportTaskFactory = new ProviderSwitchD(baseModule, issueRemoteSourceProvider, currentContextFactory, issueMapperProvider, 3);
    reportsFactory = DualProvider.ofAlternate(viewModelFactory, reportTaskFactory);
    sharedViewModelFactory = ProviderUtil.forIssueHandler(viewModelFactory);
    defaultDrawingSyncFactory = TaskFactory.forSyncTask(viewModelFactory);
    scopedViewModelFactory = ProviderUtil.forDocumentUpload(viewModelFactory);
    reportBindingFactory = new UseCaseProviders(viewModelFactory, reportTaskProviders, networkCheckerProvider);
    // The DocumentTask binding is cached and feeds two view-model factories: the document download
    // handler and the second DailyReportsFactory.
    fileSyncProvider = dagger.internal.DoubleCheck.provider(new app.factory2.FeatureProvider(baseModule, cacheProvider, documentsFactory, userSessionProvider, currentContextFactory, drawingSyncManagerProvider, urlServiceProvider, feedbackProvider, loginFactory, 1));
    fileSyncEntryFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(viewModelFactory, fileSyncProvider);
    fileSyncDailyReportsFactory = DailyReportsFactory.createKindTwo(viewModelFactory, fileSyncProvider);
    ProviderUtil defaultViewModelFactory = ProviderUtil.forChecklistPdf(viewModelFactory);
    // Every one of the eleven factories must exist before this call. Each is derived from
    // viewModelFactory.
    ViewModelMap viewModelMap = ViewModelMap.create(dailyReportsFactory, loginEntryFactory, offlineEntryFactory, reportsFactory, sharedViewModelFactory, defaultDrawingSyncFactory, scopedViewModelFactory, reportBindingFactory, fileSyncEntryFactory, fileSyncDailyReportsFactory, defaultViewModelFactory);
    // The map, together with the coroutine module and viewModelFactory, becomes one cached
    // provider that is handed to the UploadQueueManager binding.
    dagger.internal.Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(coroutineScope, viewModelMap, viewModelFactory, 16));
    routeProvider = dagger.internal.DoubleCheck.provider(new DashboardFactory(baseModule, networkCheckerProvider, accountProvider, analyticsProvider, urlProviderProvider, networkMonitorProvider, workspaceProvider, documentsFactory, viewModelProvider, clockProvider, 1));
    preferencesHelperProvider = dagger.internal.DoubleCheck.provider(new HelperFactory(viewModelScopes, 2));
    logoutHandlerProvider = dagger.internal.DoubleCheck.provider(new ApplicationDefaultsProvider(contextModule, 1));
    // A method reference to TaskManager's no-argument constructor serves as the provider.
    // DoubleCheck turns it into one TaskManager per component.
    taskManagerProvider = dagger.internal.DoubleCheck.provider(TaskManager::new);
    dataDeletionProvider = dagger.internal.DoubleCheck.provider(new LocalRepositoryProvider(networkModule, sessionStoreProvider, 1));
    cookieProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(baseModule, workspaceProvider, accountProvider, 17));
    taskCountDaoProvider = dagger.internal.DoubleCheck.provider(new InstanceProvider(networkModule, 2));
    dagger.internal.Provider taskCountSourceProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider(networkModule, restfulApiProvider, 1));
    // The TaskCountRepository is built from a DAO (InstanceProvider id 2) and a remote source over
    // RestfulAPI (RepositoryProvider id 1).
    tokenRefresherProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(networkModule, taskCountDaoProvider, taskCountSourceProvider, 1));
    // The MailAttachmentTask reads the cached mail repository, so projectSettingsProvider must
    // already be set.
    offlineSyncProvider = dagger.internal.DoubleCheck.provider(new RepositoryProviderSwitch(baseModule, documentsFactory, userStoreProvider, projectSettingsProvider, currentContextFactory, urlProviderProvider, 4));
    logoutProvider = dagger.internal.DoubleCheck.provider(new ServiceSwitchProvider(baseModule, urlProviderProvider, currentContextFactory, projectSettingsProvider, 1));
    tutorialProvider = dagger.internal.DoubleCheck.provider(new FeatureProvider(baseModule, 0));
  }

  @Override
  public final SettingsTask getSettingsTask()
  {
    IssuesRepository issuesRepository = accountProvider.get();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    InspectionRepository inspectionRepository = workspaceProvider.get();
    CurrentContext currentContext = getCurrentContext();
    DrawingsRepository drawingsRepository = settingsProvider.get();
    // Builds a new DailyReportsRepository on each call.
    DailyReportsRepository dailyReportsRepository = getDailyReportsRepository();
    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
    ViewFinder.check(dispatcher);
    // Calling getClass() on a null reference throws NullPointerException, so a missing baseModule
    // fails here before anything is built. The same check recurs in the other getters.
    baseModule.getClass();
    return new SettingsTask(issuesRepository, mailRepository, inspectionRepository, currentContext, drawingsRepository, new DailyReportsTask(dailyReportsRepository, getDailyReportMapper()), dispatcher);
  }

  @Override
  public final UploadQueueManager getUploadQueueManager()
  {
    return routeProvider.get();
  }

  @Override
  public final TaskManager getTaskManager()
  {
    return taskManagerProvider.get();
  }

  @Override
  public final CurrentContext getCurrentContext()
  {
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return currentContext;
  }

  @Override
  public final CurrentContext getCurrentContext2()
  {
    return new CurrentContext();
  }

  @Override
  public final LoginTask getLoginTask()
  {
    return eventBusProvider.get();
  }

  @Override
  public final NetworkMonitor getNetworkMonitor()
  {
    return networkCheckerProvider.get();
  }

  @Override
  public final RequestContext getRequestContext()
  {
    UrlProvider urlProvider = urlProviderProvider.get();
    new CurrentContext();
    TaskCountRepository taskCountRepository = tokenRefresherProvider.get();
    baseModule.getClass();
    return new RequestContext(urlProvider, taskCountRepository);
  }

  @Override
  public final UserDataFetcher getUserDataFetcher()
  {
    return dailyReportsSyncProvider.get();
  }

  @Override
  public final PinsRepository getPinsRepository()
  {
    return analyticsProvider.get();
  }

  @Override
  public final LocalStorageRepository getLocalStorageRepository()
  {
    return loginTaskProvider.get();
  }

  @Override
  public final AuthRepository getAuthRepository()
  {
    return dataSourceProvider.get();
  }

  @Override
  public final TaskCountTask getTaskCountTask()
  {
    UrlProvider urlProvider = urlProviderProvider.get();
    new CurrentContext();
    TaskCountRepository taskCountRepository = tokenRefresherProvider.get();
    AppUtils appUtils = new AppUtils(0);
    baseModule.getClass();
    return new TaskCountTask(urlProvider, taskCountRepository, appUtils);
  }

  @Override
  public final MailThreadTask getMailThreadTask()
  {
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    UrlProvider urlProvider = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new MailThreadTask(currentContext, mailRepository, urlProvider);
  }

  @Override
  public final InspectionRepository getInspectionRepository()
  {
    return workspaceProvider.get();
  }

  @Override
  public final DocumentTask getDocumentTask()
  {
    return fileSyncProvider.get();
  }

  @Override
  public final ScreenViewTrackingTask getScreenViewTrackingTask()
  {
    return updateCheckerProvider.get();
  }

  @Override
  public final RestfulAPI getRestfulApi()
  {
    return restfulApiProvider.get();
  }

  @Override
  public final DocumentMetaDataRepository getDocumentMetaDataRepository()
  {
    RestfulAPI restfulApi = restfulApiProvider.get();
    UrlProvider urlProvider = urlProviderProvider.get();
    return new DocumentMetaDataRepository(restfulApi, urlProvider);
  }

  @Override
  public final ModelRepository getModelRepository()
  {
    return offlineCacheProvider.get();
  }

  @Override
  public final PinTask getPinTask()
  {
    return notificationProvider.get();
  }

  @Override
  public final InstancesTask getInstancesTask()
  {
    return projectProvider.get();
  }

  @Override
  public final InspectionListTask getInspectionListTask()
  {
    return workflowProvider.get();
  }

  @Override
  public final DocumentsRepository getDocumentsRepository()
  {
    return cacheProvider.get();
  }

  @Override
  public final PhotoDialogTask getPhotoDialogTask()
  {
    return cookieProvider.get();
  }

  @Override
  public final MailAttachmentTaskFactory getMailAttachmentTaskFactory()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new MailAttachmentTaskFactory(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final SoltaLioRequestBuilder getSoltaLioRequestBuilder()
  {
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new SoltaLioRequestBuilder(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final DailyReportsRepository getDailyReportsRepository()
  {
    UrlProvider provider = urlProviderProvider.get();
    FileRepositoryApi realm = realmConfigProvider.get();
    CurrentContext currentContext = new CurrentContext();
    FileRepositoryApi realm1 = realmConfigProvider.get();
    ModuleSet networkModuleRef = networkModule;
    networkModuleRef.getClass();
    DRLocalRealmDataSource source = new DRLocalRealmDataSource(realm1);
    RestfulAPI api = restfulApiProvider.get();
    UrlProvider provider1 = urlProviderProvider.get();
    contextModule.getClass();
    // Same Link arguments as getLink() and getDalvefenTask().
    Link link = new Link("", true);
    CurrentContext currentContext1 = getCurrentContext();
    FileRepositoryApi realm2 = realmConfigProvider.get();
    networkModuleRef.getClass();
    // This second local source over the same cached FileRepositoryApi is a separate object from
    // the one the repository receives.
    DRLocalRealmDataSource source1 = new DRLocalRealmDataSource(realm2);
    networkModuleRef.getClass();
    // The remote source is built from the API, the URL binding, the Link, a CurrentContext from
    // getCurrentContext and the second local source.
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

  @Override
  public final AconexSharedPreferenceManager getAconexSharedPreferenceManager()
  {
    appModule.getClass();
    return new AconexSharedPreferenceManager();
  }

  @Override
  public final void inject(LinkedDocumentsFragment2 instance)
  {
    instance.screenViewTrackingTask = updateCheckerProvider.get();
    instance.loginTask = eventBusProvider.get();
    instance.networkChecker = networkCheckerProvider.get();
  }

  @Override
  public final IssueRemoteSource getIssueRemoteSource()
  {
    return documentRepositoryProvider.get();
  }

  /**
   * Builds a new DalvefenTask on each call, including a new FileRepository from
   * createNetworkClient.
   */
  @Override
  public final DalvefenTask getDalvefenTask()
  {
    RestfulAPI api = restfulApiProvider.get();
    UrlProvider provider = urlProviderProvider.get();
    contextModule.getClass();
    Link link = new Link("", true);
    IssuesRepository issuesRepository = accountProvider.get();
    // Calls createNetworkClient, so each DalvefenRepository gets its own FileRepository.
    FileRepository fileRepository = getFileRepository();
    networkModule.getClass();
    DalvefenRepository remoteSource = new DalvefenRepository(api, provider, link, issuesRepository, fileRepository);
    CurrentContext currentContext = new CurrentContext();
    // The cached IssueMapper is wrapped in a new EvsariaDtoMapper on each call.
    IssueMapper dtoMapper = userProfileProvider.get();
    baseModule.getClass();
    EvsariaDtoMapper mapper = new EvsariaDtoMapper(dtoMapper);
    return new DalvefenTask(remoteSource, currentContext, mapper);
  }

  @Override
  public final FileUtils getFileUtils()
  {
    return networkMonitorProvider.get();
  }

  @Override
  public final AconexCoroutineScopes getAconexCoroutineScopes()
  {
    return clockProvider.get();
  }

  @Override
  public final FieldMetaDataTask getFieldMetaDataTask()
  {
    return settingsRepositoryProvider.get();
  }

  /**
   * Each call builds its own ZenviRiaImpl. createSyncService builds an equal one
   * separately, so the two are never the same object.
   */
  @Override
  public final ZenviRiaImpl getZenviRiaImpl()
  {
    RestfulAPI api2 = restfulApiProvider.get();
    UrlProvider provider2 = urlProviderProvider.get();
    networkModule.getClass();
    // The remote auth source takes the cached API and URL bindings. The local lobby source takes
    // only the URL binding.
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
  public final MailRepositoryImpl getMailStore()
  {
    return projectSettingsProvider.get();
  }

  @Override
  public final DailyReportsTask getDailyReportsTask()
  {
    DailyReportsRepository dailyReportsRepository = getDailyReportsRepository();
    DailyReportMapper dailyReportMapper = getDailyReportMapper();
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
  public final DrawingsRepository getDrawingsRepository()
  {
    return settingsProvider.get();
  }

  /**
   * Wraps a newly built ZenviRiaImpl, wired the same way as createImageLoader, with a new
   * UserMapper and CurrentContext.
   */
  @Override
  public final LobbyTaskImpl getLobbyTaskImpl()
  {
    File file = fileProvider.get();
    UrlProvider provider2 = urlProviderProvider.get();
    networkModule.getClass();
    LobbyLocalDataSourceImpl lobbyLocal = new LobbyLocalDataSourceImpl(provider2);
    RestfulAPI api3 = restfulApiProvider.get();
    UrlProvider provider3 = urlProviderProvider.get();
    networkModule.getClass();
    ScpAuthRemoteDataSource scpAuthRemoteDataSource = new ScpAuthRemoteDataSource(api3, provider3);
    // This ZenviRiaImpl is built inline rather than through getZenviRiaImpl, so it is never the
    // instance another caller holds.
    ZenviRiaImpl zenviRia = new ZenviRiaImpl(lobbyLocal, scpAuthRemoteDataSource);
    UserMapper userMapper = new UserMapper();
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    baseModule.getClass();
    return new LobbyTaskImpl(zenviRia, userMapper, urlProvider2, currentContext);
  }

  @Override
  public final IssueTaskGateway getIssueTaskGateway()
  {
    return documentApiProvider.get();
  }

  @Override
  public final IssuesRepository getIssuesRepository()
  {
    return accountProvider.get();
  }

  @Override
  public final GlobalDirectoryTask getGlobalDirectoryTask()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new GlobalDirectoryTask(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final MailDraftDeleteTask getMailDraftDeleteTask()
  {
    return logoutProvider.get();
  }

  @Override
  public final PreviewRepository getPreviewRepository()
  {
    return userStoreProvider.get();
  }

  @Override
  public final EventPublisher getEventPublisher()
  {
    return feedbackProvider.get();
  }

  @Override
  public final void release()
  {}

  @Override
  public final KeepOnDeviceRepository getKeepOnDeviceRepository()
  {
    return sessionManagerProvider.get();
  }

  @Override
  public final AppConfigCache getAppConfigCache()
  {
    return userSessionProvider.get();
  }

  @Override
  public final FileRepository getFileRepository()
  {
    RestfulAPI api2 = restfulApiProvider.get();
    ContextualizedLocalFileProvider sessionStore = sessionStoreProvider.get();
    return new FileRepository(api2, sessionStore);
  }

  @Override
  public final ProjectDirectoryTask getProjectDirectoryTask()
  {
    UrlProvider urlProvider2 = urlProviderProvider.get();
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    baseModule.getClass();
    return new ProjectDirectoryTask(currentContext, mailRepository, urlProvider2);
  }

  @Override
  public final SettingsHolder getSettingsHolder()
  {
    return sessionCheckerProvider.get();
  }

  @Override
  public final IssueSyncHelper getIssueSyncHelper()
  {
    return logoutHandlerProvider.get();
  }

  @Override
  public final app.mail.MailRepositoryImpl getMailRepository()
  {
    CurrentContext currentContext = new CurrentContext();
    MailRepositoryImpl mailRepository = projectSettingsProvider.get();
    MailMapper mailMapper = MailMapper.INSTANCE;
    UrlProvider urlProvider = urlProviderProvider.get();
    baseModule.getClass();
    return new app.mail.MailRepositoryImpl(mailRepository, currentContext, mailMapper, urlProvider);
  }

  @Override
  public final com.oracle.aconex.utils.AppUtils getAppUtils()
  {
    return preferencesHelperProvider.get();
  }

  @Override
  public final DailyReportMapper getDailyReportMapper()
  {
    ChecklistMapper2 userRepository = userRepositoryProvider.get();
    baseModule.getClass();
    return new DailyReportMapper();
  }

  @Override
  public final MailAttachmentTask getMailAttachmentTask()
  {
    return offlineSyncProvider.get();
  }

  @Override
  public final MailRequestHelper getMailRequestHelper()
  {
    return tutorialProvider.get();
  }

  @Override
  public final Link getLink()
  {
    contextModule.getClass();
    return new Link("", true);
  }
}
