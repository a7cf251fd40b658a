/*
 * Builds a feature-level dependency graph on top of a parent AppComponent and exposes the
 * resulting providers as public fields. Twenty nested Provider classes each keep the parent and,
 * on every get(), fetch one object from it, pass it to ViewFinder.checkNotNull and return it, with
 * no caching of their own. The constructor creates these adapters and feeds them into factory
 * calls from other packages. It wraps four results in DoubleCheck, so each of those yields one
 * instance per FeatureComponent. Assignment order in the constructor matters, because later
 * factory calls read fields set by earlier lines.
 */
package app.di6;

import viewmodelmap.ViewModelMap;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.documents.adapter.DocumentsListAdapter;
import app.rentania.FileRepository;
import app.auth3.AuthRepository;
import app.di24.ClientProviders;
import app.di24.DataProviders;
import app.di24.ProviderSwitchD;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import app.callbacks.ViewFinder;
import app.di17.DualProvider;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import app.currentcontext.CurrentContext;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import attachment.dialog.AppComponent;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.RepositoryProviderFactory;
import drawings.repository.DrawingsRepository;
import app.events.EventPublisher;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.di.feature.ScreenViewModelFactory;
import app.dailyreports.util.ProviderUtil;
import dagger.internal.Provider;
import app.issues2.IssueRemoteSource;
import app.mail.ProjectDirectoryTask;
import app.mail.repository2.MailRepositoryImpl;
import documents.mapping.DocumentMapperProvider;
import app.model.repository.ModelRepository;
import app.dalvetro.DalvefenTask;
import app.provider.ServiceFactory;
import app.sync.AppConfigCache;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;

import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;

/**
 * Two FeatureComponents built over the same parent are independent: each has its own
 * DoubleCheck-memoized instances.
 */
public final class FeatureComponent {
    /**
     * The same parent is handed to every nested adapter the constructor creates.
     */
    public final AppComponent parent;
    /**
     * Supplies the parent's Context and is the base for fileRepository and coroutineProvider.
     */
    public ContextProvider contextProvider;

    /**
     * Memoized provider built by ServiceProviders from token and the Context provider.
     */
    public Provider<DocumentsListAdapter> fileRepository;
    /**
     * A DeviceProvider, so get() returns the parent's DocumentTask. It is the input most shared by
     * later factories: mediaManager, loggerProvider and all three ViewModel providers.
     */
    public DeviceProvider attachmentDao;
    public DeviceInfoProvider databaseProvider;
    public StorageProvider cacheProvider;
    public PreferenceStoreProvider preferenceProvider;
    /**
     * A ReportProvider returning the parent's CurrentContext. syncProvider, repositoryProvider,
     * gatewayProvider, dataManager, viewModelFactory and workerFactory read it, so it must be set
     * before any of them.
     */
    public ReportProvider networkProvider;
    public DocumentMapperProvider urlProvider;
    public MediaProvider deletionProvider;
    /**
     * This is a ProviderSwitchFactory over CurrentContext and DocumentMetaDataRepository, not the
     * SyncProvider class. The IssueRemoteSource adapter is held by clientProvider.
     */
    public ProviderSwitchFactory syncProvider;
    public ReportProviderSwitch repositoryProvider;
    public ProviderSetFactory gatewayProvider;
    public SyncProvider clientProvider;
    public ApplicationLifecycleProvider uploadProvider;
    public ApplicationProvider applicationProvider;
    public ProviderUtil coroutineProvider;
    public DailyReportsFactory cacheManager;
    /**
     * Holds a SessionProvider, which returns DailyReportsTask, while sessionProvider holds a
     * UserProvider, which returns NetworkMonitor. syncManager and storageProvider both take them
     * in that order.
     */
    public SessionProvider userProvider;
    public UserProvider sessionProvider;
    public ProviderSwitchFactory syncManager;
    public RepositoryProviderFactory dataManager;
    public DualProvider eventBus;
    public ProviderUtil stateProvider;
    public TaskFactory notifier;
    public ProviderUtil timerProvider;
    public UseCaseProviders storageProvider;
    public RepositoryProviderFactory mediaManager;
    public DailyReportsFactory loggerProvider;
    /**
     * Each of the three ViewModel providers is wrapped in DoubleCheck, so after the first get() it
     * keeps returning the same ViewModel for this component.
     */
    public Provider<ViewModel> viewModelFactory;
    public Provider<ViewModel> workerFactory;
    public Provider<ViewModel> reportFactory;

    /**
     * token feeds fileRepository, viewModelFactory and the ClientProviders inside it, while token2
     * feeds only workerFactory and reportFactory. The nested adapters only store parent when
     * built; their getters run when some get() reaches them.
     */
    public FeatureComponent(ViewFinder token, ViewFinder token2, AppComponent parent) {
        this.parent = parent;
        this.contextProvider = new ContextProvider(parent);
        // DoubleCheck makes this a single shared instance per component; contextProvider must
        // already be assigned above.
        this.fileRepository = DoubleCheck.provider(new ServiceProviders(token, this.contextProvider, 4));
        this.attachmentDao = new DeviceProvider(parent);
        this.databaseProvider = new DeviceInfoProvider(parent);
        this.cacheProvider = new StorageProvider(parent);
        this.preferenceProvider = new PreferenceStoreProvider(parent);
        this.networkProvider = new ReportProvider(parent);
        // The UrlProvider adapter is passed through DocumentMapperProvider.create before
        // repositoryProvider takes the result.
        this.urlProvider = DocumentMapperProvider.create(new UrlProvider2(parent));
        this.deletionProvider = new MediaProvider(parent);
        // Assigned before repositoryProvider, which takes it as its last argument.
        this.syncProvider = ProviderSwitchFactory.createDefault(this.networkProvider, new ValueProvider(parent));
        // Seven providers are passed by position: DrawingsRepository, AppConfigCache,
        // FileRepository, CurrentContext, the mapped UrlProvider, EventPublisher, then
        // syncProvider. Reordering them hands each slot a different object.
        this.repositoryProvider = ReportProviderSwitch.of(this.databaseProvider, this.cacheProvider, this.preferenceProvider, this.networkProvider, this.urlProvider, this.deletionProvider, this.syncProvider);
        // The DataDeletionManager and AuthRepository adapters are created inline, so no field
        // keeps them.
        this.gatewayProvider = ProviderSetFactory.create(this.networkProvider, this.deletionProvider, new DataDeletionProvider(parent), new RepositoryProvider(parent));
        this.clientProvider = new SyncProvider(parent);
        this.uploadProvider = new ApplicationLifecycleProvider(parent);
        this.applicationProvider = new ApplicationProvider(parent);
        // Every factory from cacheManager through loggerProvider takes this as its first argument,
        // and worker uses it too, so it has to be assigned before them.
        this.coroutineProvider = ProviderUtil.fromContext(this.contextProvider);
        // The mail repository reaches this factory through ClockProvider and
        // TaskFactory.forDocuments.
        this.cacheManager = DailyReportsFactory.createKindOne(this.coroutineProvider, TaskFactory.forDocuments(new ClockProvider(parent)));
        this.userProvider = new SessionProvider(parent);
        this.sessionProvider = new UserProvider(parent);
        // Argument order is DailyReportsTask, then NetworkMonitor, the same order storageProvider
        // uses below.
        this.syncManager = ProviderSwitchFactory.createWithProvider(this.coroutineProvider, this.userProvider, this.sessionProvider);
        // The ModelRepository adapter is built inline, then ServiceFactory combines it with the
        // FileRepository and CurrentContext providers before the result is handed on.
        this.dataManager = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.coroutineProvider, ServiceFactory.create(new WorkerProvider(parent), this.preferenceProvider, this.networkProvider));
        // The single NotifierProvider goes straight into eventBus alongside coroutineProvider.
        this.eventBus = DualProvider.ofAlternate(this.coroutineProvider, new NotifierProvider(parent));
        this.stateProvider = ProviderUtil.forState(this.coroutineProvider);
        this.notifier = TaskFactory.forSyncTask(this.coroutineProvider);
        this.timerProvider = ProviderUtil.forTimer(this.coroutineProvider);
        this.storageProvider = new UseCaseProviders(this.coroutineProvider, this.userProvider, this.sessionProvider);
        // mediaManager and loggerProvider depend only on coroutineProvider and the DocumentTask
        // adapter.
        this.mediaManager = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.coroutineProvider, this.attachmentDao);
        this.loggerProvider = DailyReportsFactory.createKindTwo(this.coroutineProvider, this.attachmentDao);
        // Local only: bundles eleven providers into a ViewModelMap and pairs that map with
        // coroutineProvider. The eleven are cacheManager through loggerProvider plus a device-info
        // provider made from coroutineProvider. viewModelFactory is its only consumer.
        DualProvider worker = DualProvider.ofCombined(ViewModelMap.create(this.cacheManager, this.syncManager, this.dataManager, this.eventBus, this.stateProvider, this.notifier, this.timerProvider, this.storageProvider, this.mediaManager, this.loggerProvider, ProviderUtil.forDeviceInfo(this.coroutineProvider)), this.coroutineProvider);
        // createSessionScreen gets twelve arguments, including worker, a fresh ThemeProvider and a
        // ClientProviders built from token and the DocumentTask adapter.
        this.viewModelFactory = DoubleCheck.provider(ScreenViewModelFactory.createSessionScreen(token, this.attachmentDao, this.repositoryProvider, this.gatewayProvider, this.clientProvider, this.syncProvider, this.uploadProvider, this.applicationProvider, worker, this.networkProvider, new ThemeProvider(parent), new ClientProviders(token, this.attachmentDao, 2)));
        // Built from token2 with the DocumentTask, NetworkMonitor and CurrentContext providers.
        this.workerFactory = DoubleCheck.provider(new ProviderSwitchD(token2, this.attachmentDao, this.sessionProvider, this.networkProvider, 4));
        // Built from token2 and the DocumentTask adapter alone.
        this.reportFactory = DoubleCheck.provider(new DataProviders(token2, this.attachmentDao, 10));
    }

    /**
     * Returns the parent's Context. Nothing is cached here or in the sibling adapters, so each
     * get() asks the parent again.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent source;

        public ContextProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            // checkNotNull runs before the return, so the value reaches callers only after that
            // check; every sibling adapter follows the same pattern.
            Context context = this.source.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the parent's DocumentTask; stored in attachmentDao.
     */
    public static final class DeviceProvider implements Provider {
        public final AppComponent parent;

        public DeviceProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = this.parent.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Returns the parent's DrawingsRepository; first slot of repositoryProvider.
     */
    public static final class DeviceInfoProvider implements Provider {
        public final AppComponent parent;

        public DeviceInfoProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DrawingsRepository drawingsRepository = this.parent.getDrawingsRepository();
            ViewFinder.checkNotNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Returns the parent's AppConfigCache for repositoryProvider.
     */
    public static final class StorageProvider implements Provider {
        public final AppComponent parent;

        public StorageProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AppConfigCache appConfigCache = this.parent.getAppConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Returns the parent's FileRepository; used by repositoryProvider and by the ServiceFactory
     * inside dataManager.
     */
    public static final class PreferenceStoreProvider implements Provider {
        public final AppComponent parent;

        public PreferenceStoreProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.parent.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Returns the parent's CurrentContext; stored in networkProvider.
     */
    public static final class ReportProvider implements Provider {
        public final AppComponent parent;

        public ReportProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.parent.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Returns the parent's UrlProvider, which reaches repositoryProvider only after
     * DocumentMapperProvider.create wraps it.
     */
    public static final class UrlProvider2 implements Provider {
        public final AppComponent parent;

        public UrlProvider2(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            UrlProvider urlProvider = this.parent.getUrlProvider();
            ViewFinder.checkNotNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Returns the parent's EventPublisher, shared by repositoryProvider and gatewayProvider.
     */
    public static final class MediaProvider implements Provider {
        public final AppComponent parent;

        public MediaProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            EventPublisher eventPublisher = this.parent.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Returns the parent's DocumentMetaDataRepository; the second input to syncProvider.
     */
    public static final class ValueProvider implements Provider {
        public final AppComponent parent;

        public ValueProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository documentMetaDataRepository = this.parent.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    /**
     * Returns the parent's DataDeletionManager, created inline for gatewayProvider.
     */
    public static final class DataDeletionProvider implements Provider {
        public final AppComponent parent;

        public DataDeletionProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DataDeletionManager dataDeletionManager = this.parent.getDataDeletionManager();
            ViewFinder.checkNotNull(dataDeletionManager);
            return dataDeletionManager;
        }
    }

    /**
     * Returns the parent's AuthRepository, created inline for gatewayProvider.
     */
    public static final class RepositoryProvider implements Provider {
        public final AppComponent parent;

        public RepositoryProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AuthRepository authRepository = this.parent.getAuthRepository();
            ViewFinder.checkNotNull(authRepository);
            return authRepository;
        }
    }

    /**
     * Returns the parent's IssueRemoteSource; stored in clientProvider, not in syncProvider.
     */
    public static final class SyncProvider implements Provider {
        public final AppComponent parent;

        public SyncProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource issueRemoteSource = this.parent.getIssueRemoteSource();
            ViewFinder.checkNotNull(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    /**
     * Returns the parent's ProjectDirectoryTask; stored in uploadProvider.
     */
    public static final class ApplicationLifecycleProvider implements Provider {
        public final AppComponent parent;

        public ApplicationLifecycleProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ProjectDirectoryTask projectDirectoryTask = this.parent.getProjectDirectoryTask();
            ViewFinder.checkNotNull(projectDirectoryTask);
            return projectDirectoryTask;
        }
    }

    /**
     * Returns the parent's Application for viewModelFactory.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent parent;

        public ApplicationProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Application application = this.parent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Returns the parent's mail store as MailRepositoryImpl for cacheManager.
     */
    public static final class ClockProvider implements Provider {
        public final AppComponent parent;

        public ClockProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl mailRepository = this.parent.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Returns the parent's DailyReportsTask; stored in the userProvider field.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent parent;

        public SessionProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DailyReportsTask dailyReportsTask = this.parent.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Returns the parent's NetworkMonitor; stored in the sessionProvider field and also read by
     * workerFactory.
     */
    public static final class UserProvider implements Provider {
        public final AppComponent parent;

        public UserProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.parent.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Returns the parent's ModelRepository, created inline for dataManager.
     */
    public static final class WorkerProvider implements Provider {
        public final AppComponent parent;

        public WorkerProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            ModelRepository modelRepository = this.parent.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Supplies parent's DalvefenTask. It is created once here, for eventBus.
     */
    public static final class NotifierProvider implements Provider {
        public final AppComponent parent;

        public NotifierProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DalvefenTask dalvefenTask = this.parent.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Supplies parent's AconexSharedPreferenceManager.
     */
    public static final class ThemeProvider implements Provider {
        public final AppComponent parent;

        public ThemeProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager preferenceManager = this.parent.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(preferenceManager);
            return preferenceManager;
        }
    }
}
