/*
 * Dependency graph for three view-model providers built from a single AppComponent. Each nested
 * provider class wraps one AppComponent getter, fetched on every get() and passed through
 * ViewFinder.checkNotNullFromComponent. The constructor layers these into factories: a database
 * factory built from the context feeds all eleven repository, worker and DAO factories, which are
 * then merged with it into one cleanup provider. Only the list view model receives that cleanup
 * provider; the screen and detail view models take the plain providers. The three view-model
 * providers are wrapped in Dagger's DoubleCheck, so each builds its ViewModel once and returns it
 * thereafter.
 */
package app.di22;

import app.preview2.PreviewRepository;
import app.provider.ServiceFactory;
import app.di17.DualProvider;
import app.documents.repository.RepositoryProviderFactory;
import app.di18.ProviderSwitchFactory;
import dailyreports.DailyReportsFactory;
import app.dailyreports.util.ProviderUtil;
import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import app.di19.AppComponent;
import app.di24.UseCaseProviders;
import inspections.InspectionListTask;
import app.modules.ModuleSet;
import app.currentcontext.CurrentContext;
import app.providers.UrlServiceFactory;
import app.screens.ScreenViewModelFactory;
import app.issues2.IssueTaskGateway;
import fieldmetadata2.FieldMetaDataTask;
import app.drawings.coroutines.TaskFactory;
import app.di7.FormViewModelFactory;

public final class MainComponent {
    /**
     * The same AppComponent is handed to every nested provider the constructor creates.
     */
    public final AppComponent appComponent;
    public ApplicationProvider applicationProvider;
    public ServiceClientProvider serviceClientProvider;
    public InspectionListTaskProvider inspectionListTaskProvider;
    public SessionManagerProvider sessionManagerProvider;
    public SettingsRepositoryProvider settingsRepositoryProvider;
    public NetworkMonitorProvider networkMonitorProvider;
    public InspectionStoreProvider inspectionStoreProvider;
    public ProviderUtil identityServiceFactory;
    public PreferenceStoreProvider preferenceStoreProvider;
    public ProviderUtil databaseFactory;
    public DailyReportsFactory gatewayRepositoryFactory;
    public LocalRepositoryProvider localRepositoryProvider;
    public ProviderSwitchFactory syncFactory;
    public SecondaryServiceClientProvider secondaryServiceClientProvider;
    public RepositoryProviderFactory taskWorkerFactory;
    public DualProvider eventLoggerCleanupFactory;
    public ProviderUtil lookupDaoFactory;
    public TaskFactory databaseGatewayFactory;
    public ProviderUtil queueDaoFactory;
    public UseCaseProviders useCaseProviders;
    public FileStoreProvider fileStoreProvider;
    public RepositoryProviderFactory fileWorkerFactory;
    public DailyReportsFactory fileRepositoryFactory;
    /**
     * Cached provider for the list view model; the only one of the three fed serviceClientProvider
     * and the combined cleanup provider.
     */
    public dagger.internal.Provider<ViewModel> listViewModelProvider;
    /**
     * Cached provider for the screen view model; it receives no service client and no cleanup
     * provider.
     */
    public dagger.internal.Provider<ViewModel> screenViewModelProvider;
    /**
     * Cached provider for the detail view model; of the three, only this one takes
     * secondaryServiceClientProvider.
     */
    public dagger.internal.Provider<ViewModel> detailViewModelProvider;

    /**
     * Construction order matters: each factory is built from fields or locals assigned on earlier
     * lines, so moving a line above a field it reads would pass null.
     */
    public MainComponent(ModuleSet module, AppComponent appComponent) {
        this.appComponent = appComponent;
        applicationProvider = new ApplicationProvider(appComponent);
        serviceClientProvider = new ServiceClientProvider(appComponent);
        inspectionListTaskProvider = new InspectionListTaskProvider(appComponent);
        sessionManagerProvider = new SessionManagerProvider(appComponent);
        settingsRepositoryProvider = new SettingsRepositoryProvider(appComponent);
        networkMonitorProvider = new NetworkMonitorProvider(appComponent);
        inspectionStoreProvider = new InspectionStoreProvider(appComponent);
        // identityServiceFactory wraps the PreviewRepository provider through
        // ProviderUtil.createWithPreview; all three view-model factories receive it.
        identityServiceFactory = ProviderUtil.createWithPreview(new IdentityServiceProvider(appComponent));
        preferenceStoreProvider = new PreferenceStoreProvider(appComponent);
        // The Context provider wrapped by ProviderUtil.create becomes databaseFactory, the shared
        // input of the eleven factories later merged into cleanupFactory.
        databaseFactory = ProviderUtil.create(new ContextProvider(appComponent));
        // The MailRepositoryImpl provider goes through TaskFactory.forDocuments and is used only
        // as the second input of gatewayRepositoryFactory.
        TaskFactory configGatewayFactory = TaskFactory.forDocuments(new ConfigStoreProvider(appComponent));
        gatewayRepositoryFactory = DailyReportsFactory.createKindOne(databaseFactory, configGatewayFactory);
        // Chained assignment stores the DailyReportsTask provider in both the field and a local;
        // syncFactory and useCaseProviders both read it.
        LocalRepositoryProvider localRepository = localRepositoryProvider = new LocalRepositoryProvider(appComponent);
        syncFactory = ProviderSwitchFactory.createWithProvider(databaseFactory, localRepository, networkMonitorProvider);
        // The third argument assigns secondaryServiceClientProvider while passing it, which also
        // sets the field that detailViewModelProvider reads at the end of the constructor.
        ServiceFactory taskFactory = ServiceFactory.create(new DownloadQueueProvider(appComponent), new JobRunnerProvider(appComponent),
                secondaryServiceClientProvider = new SecondaryServiceClientProvider(appComponent));
        // taskWorkerFactory pairs databaseFactory with the ServiceFactory built from the
        // ModelRepository, FileRepository and current-context providers.
        taskWorkerFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(databaseFactory, taskFactory);
        EventLoggerProvider eventLoggerProvider = new EventLoggerProvider(appComponent);
        // The DalvefenTask provider is combined with databaseFactory through
        // DualProvider.ofAlternate.
        eventLoggerCleanupFactory = DualProvider.ofAlternate(databaseFactory, eventLoggerProvider);
        // These three factories are each derived from databaseFactory alone.
        lookupDaoFactory = ProviderUtil.forIssueHandler(databaseFactory);
        databaseGatewayFactory = TaskFactory.forSyncTask(databaseFactory);
        queueDaoFactory = ProviderUtil.forDocumentUpload(databaseFactory);
        // Local aliases of fields assigned above; they hold the same provider objects, so
        // useCaseProviders and fileWorkerFactory share the instances the other factories use.
        ProviderUtil database = databaseFactory;
        LocalRepositoryProvider localRepository1 = localRepositoryProvider;
        NetworkMonitorProvider networkMonitor = networkMonitorProvider;
        useCaseProviders = new UseCaseProviders(database, localRepository1, networkMonitor);
        // fileStoreProvider is assigned inside the argument list, so it is set before
        // fileRepositoryFactory reads it on the next line.
        fileWorkerFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(database, fileStoreProvider = new FileStoreProvider(appComponent));
        fileRepositoryFactory = DailyReportsFactory.createKindTwo(databaseFactory, fileStoreProvider);
        // cacheDaoFactory stays local; it reaches the graph only as the last entry of the map
        // below.
        ProviderUtil cacheDaoFactory = ProviderUtil.forChecklistPdf(databaseFactory);
        // ViewModelMap.create receives the eleven factories in this order, and
        // DualProvider.ofCombined pairs the map with databaseFactory; only listViewModelProvider
        // receives the result.
        DualProvider cleanupFactory = DualProvider.ofCombined(ViewModelMap.create(gatewayRepositoryFactory, syncFactory, taskWorkerFactory,
                eventLoggerCleanupFactory, lookupDaoFactory, databaseGatewayFactory, queueDaoFactory, useCaseProviders,
                fileWorkerFactory, fileRepositoryFactory, cacheDaoFactory), databaseFactory);
        // DoubleCheck.provider makes the factory run once; later get() calls return the cached
        // view model even though the inner providers fetch anew each time.
        listViewModelProvider = dagger.internal.DoubleCheck.provider(new FormViewModelFactory(module, applicationProvider, serviceClientProvider,
                inspectionListTaskProvider, sessionManagerProvider, settingsRepositoryProvider, networkMonitorProvider,
                inspectionStoreProvider, identityServiceFactory, preferenceStoreProvider, cleanupFactory, 2));
        screenViewModelProvider = dagger.internal.DoubleCheck.provider(new ScreenViewModelFactory(module, applicationProvider, inspectionListTaskProvider,
                sessionManagerProvider, settingsRepositoryProvider, networkMonitorProvider, inspectionStoreProvider,
                identityServiceFactory, preferenceStoreProvider, 0));
        detailViewModelProvider = dagger.internal.DoubleCheck.provider(new UrlServiceFactory(module, applicationProvider, networkMonitorProvider,
                secondaryServiceClientProvider, inspectionStoreProvider, identityServiceFactory, 0));
    }

    /**
     * Supplies the Application, fetched again from the AppComponent on every get() since nothing
     * here caches it.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = appComponent.getApplication();
            // Every provider in this class applies ViewFinder.checkNotNullFromComponent before
            // returning its value.
            ViewFinder.checkNotNullFromComponent(application);
            return application;
        }
    }

    /**
     * Supplies the current context as the session repository. Only the list view model factory
     * receives it; the secondary client below is the same context for the other factories.
     */
    public static final class ServiceClientProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ServiceClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext client = appComponent.getCurrentContext();
            ViewFinder.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Supplies the InspectionListTask; used by the list and screen view-model factories.
     */
    public static final class InspectionListTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public InspectionListTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InspectionListTask task = appComponent.getInspectionListTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }

    /**
     * Returns the AppComponent's IssueTaskGateway; given to the list and screen view-model
     * factories.
     */
    public static final class SessionManagerProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public SessionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueTaskGateway sessionManager = appComponent.getIssueTaskGateway();
            ViewFinder.checkNotNullFromComponent(sessionManager);
            return sessionManager;
        }
    }

    /**
     * Returns the FieldMetaDataTask; given to the list and screen view-model factories.
     */
    public static final class SettingsRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public SettingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask repository = appComponent.getFieldMetaDataTask();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Returns the NetworkMonitor; shared by syncFactory, useCaseProviders and all three view-model
     * factories.
     */
    public static final class NetworkMonitorProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = appComponent.getNetworkMonitor();
            ViewFinder.checkNotNullFromComponent(monitor);
            return monitor;
        }
    }

    /**
     * Returns the PhotoDialogTask; given to all three view-model factories.
     */
    public static final class InspectionStoreProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public InspectionStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            inspections.PhotoDialogTask store = appComponent.getPhotoDialogTask();
            ViewFinder.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Returns the PreviewRepository; it is never passed on directly, only through
     * identityServiceFactory.
     */
    public static final class IdentityServiceProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public IdentityServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository service = appComponent.getPreviewRepository();
            ViewFinder.checkNotNullFromComponent(service);
            return service;
        }
    }

    /**
     * Returns the AconexSharedPreferenceManager; given to the list and screen view-model
     * factories.
     */
    public static final class PreferenceStoreProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public PreferenceStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager store = appComponent.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Returns the Context that becomes databaseFactory through ProviderUtil.create.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            ViewFinder.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Returns the MailRepositoryImpl that feeds configGatewayFactory.
     */
    public static final class ConfigStoreProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public ConfigStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.mail.MailRepositoryImpl store = appComponent.getMailRepository();
            ViewFinder.checkNotNullFromComponent(store);
            return store;
        }
    }

    /**
     * Returns the DailyReportsTask; the constructor stores it as localRepositoryProvider.
     */
    public static final class LocalRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public LocalRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            dailyreports.DailyReportsTask repository = appComponent.getDailyReportsTask();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Returns the ModelRepository, the first input of the ServiceFactory behind taskWorkerFactory.
     */
    public static final class DownloadQueueProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public DownloadQueueProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.model.repository.ModelRepository queue = appComponent.getModelRepository();
            ViewFinder.checkNotNullFromComponent(queue);
            return queue;
        }
    }

    /**
     * Returns the FileRepository, the second input of that same ServiceFactory.
     */
    public static final class JobRunnerProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public JobRunnerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.rentania.FileRepository runner = appComponent.getFileRepository();
            ViewFinder.checkNotNullFromComponent(runner);
            return runner;
        }
    }

    /**
     * Returns the current context. It is used by taskFactory and the detail view model factory.
     */
    public static final class SecondaryServiceClientProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public SecondaryServiceClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.currentcontext.CurrentContext client = appComponent.getCurrentContext();
            ViewFinder.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Returns the DalvefenTask, which is paired with databaseFactory in eventLoggerCleanupFactory.
     */
    public static final class EventLoggerProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public EventLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.dalvetro.DalvefenTask logger = appComponent.getDalvefenTask();
            ViewFinder.checkNotNullFromComponent(logger);
            return logger;
        }
    }

    /**
     * Returns the DocumentTask used by both fileWorkerFactory and fileRepositoryFactory.
     */
    public static final class FileStoreProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public FileStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.documents.task.DocumentTask store = appComponent.getDocumentTask();
            ViewFinder.checkNotNullFromComponent(store);
            return store;
        }
    }
}
