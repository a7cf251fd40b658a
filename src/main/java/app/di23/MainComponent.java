/*
 * Assembles a main-screen dependency graph from an ActivityNavigator and a parent AppComponent,
 * stored in workflowFactory. initialize builds one memoized provider from the navigator alone. It
 * then wraps fifteen parent getters in nested Provider classes, composes them through factory
 * helpers into eleven providers, and gathers those in a ViewModelMap that, together with the
 * shared providers, feeds the ModuleProvider. Each nested provider fetches one object from the
 * parent on every get, passes it through ViewFinder.checkNotNSI and returns it. Only
 * repositoryProvider is cached here, via DoubleCheck, and the order of statements in initialize
 * matters because later lines read fields assigned by earlier ones.
 */
package app.di23;

import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;
import app.callbacks.ActivityNavigator;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di.feature.ModuleFactory;
import app.di17.DualProvider;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.DataProviders;
import app.di24.ReportProviderSwitch;
import app.di24.UseCaseProviders;
import app.document.viewmodel.SupersedeAdapter;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.events.EventPublisher;
import app.factory2.ModuleProvider;
import app.mail.repository2.MailRepositoryImpl;
import app.model.repository.ModelRepository;
import app.provider.ServiceFactory;
import app.dalvetro.DalvefenTask;
import app.sync.AppConfigCache;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import documents.mapping.DocumentMapperProvider;
import drawings.repository.DrawingsRepository;
import app.dailyreports.util.ProviderUtil;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class MainComponent {
    public final AppComponent component;

    /**
     * Memoized: ModuleFactory runs once, and later gets return the same SupersedeAdapter. It
     * depends only on the navigator.
     */
    public Provider<SupersedeAdapter> repositoryProvider;

    /**
     * Holds the Application provider; passed only to workflowFactory.
     */
    public ApplicationProvider applicationProvider;

    /**
     * One shared CurrentContext provider that feeds sessionFactory, networkComponent, the
     * ServiceFactory inside workerFactory, and workflowFactory.
     */
    public ReaderProvider sessionModule;

    public ProviderSwitchFactory sessionFactory;

    /**
     * Holds the DocumentTask provider shared by syncFactory, cacheRepo, the DataProviders and
     * workflowFactory.
     */
    public CacheProvider netModule;

    /**
     * Holds the DrawingsRepository provider; used only as the first argument of networkComponent.
     */
    public ClockProvider coreModule;

    /**
     * Holds the AppConfigCache provider; used only by networkComponent.
     */
    public DatabaseProvider dbProvider;

    /**
     * Holds the FileRepository provider, shared by networkComponent and the ServiceFactory inside
     * workerFactory.
     */
    public CacheStoreProvider cacheProvider;

    public ReportProviderSwitch networkComponent;

    /**
     * Built from the parent's Context. sessionRepo, sessionStore, workerFactory, jobScheduler,
     * clockFactory, logFactory, prefFactory, repoBundle, syncFactory and cacheRepo all take it as
     * their first argument, and it is passed again to DualProvider.ofCombined.
     */
    public ProviderUtil settingsFactory;

    public DailyReportsFactory sessionRepo;

    /**
     * Holds the DailyReportsTask provider, shared by sessionStore and repoBundle.
     */
    public StoreProvider authFactory;

    /**
     * Holds the NetworkMonitor provider, shared by sessionStore and repoBundle.
     */
    public ViewModelFactoryProvider storeProvider;

    public ProviderSwitchFactory sessionStore;

    public RepositoryProviderFactory workerFactory;

    public DualProvider jobScheduler;

    public ProviderUtil clockFactory;

    public TaskFactory logFactory;

    public ProviderUtil prefFactory;

    public UseCaseProviders repoBundle;

    public RepositoryProviderFactory syncFactory;

    public DailyReportsFactory cacheRepo;

    public ModuleProvider workflowFactory;

    public MainComponent(final ActivityNavigator appModuleParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(appModuleParam, appComponentParam);

    }

    /**
     * Called once from the constructor. Each statement passes the current value of the fields it
     * names, so every field must be assigned before the first line that reads it; moving a line
     * above its inputs would pass null.
     */
    private void initialize(final ActivityNavigator appModuleParam, final AppComponent appComponentParam) {
        this.repositoryProvider = DoubleCheck.provider(new ModuleFactory(appModuleParam, 4));
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.sessionModule = new ReaderProvider(appComponentParam);
        // createDefault combines the CurrentContext and DocumentMetaDataRepository providers; the
        // ThemeProvider is not stored.
        this.sessionFactory = ProviderSwitchFactory.createDefault(this.sessionModule, new ThemeProvider(appComponentParam));
        this.netModule = new CacheProvider(appComponentParam);
        this.coreModule = new ClockProvider(appComponentParam);
        this.dbProvider = new DatabaseProvider(appComponentParam);
        this.cacheProvider = new CacheStoreProvider(appComponentParam);
        // Receives seven providers in positional order: DrawingsRepository, AppConfigCache,
        // FileRepository, CurrentContext, a DocumentMapperProvider over the parent's UrlProvider,
        // the parent's EventPublisher, and sessionFactory.
        this.networkComponent = ReportProviderSwitch.of(this.coreModule, this.dbProvider, this.cacheProvider, this.sessionModule, DocumentMapperProvider.create(new UrlProviderHolder(appComponentParam)), new ApiClientProvider(appComponentParam), this.sessionFactory);
        // This must precede every line below that passes settingsFactory.
        this.settingsFactory = ProviderUtil.ofContext(new ContextProvider(appComponentParam));
        // Pairs settingsFactory with a TaskFactory over the parent's MailRepositoryImpl through
        // createKindOne; cacheRepo below uses createKindTwo with the DocumentTask provider
        // instead.
        this.sessionRepo = DailyReportsFactory.createKindOne(this.settingsFactory, TaskFactory.forDocuments(new AuthCacheProvider(appComponentParam)));
        this.authFactory = new StoreProvider(appComponentParam);
        this.storeProvider = new ViewModelFactoryProvider(appComponentParam);
        // sessionStore and repoBundle below receive the same three providers in the same order:
        // settingsFactory, DailyReportsTask and NetworkMonitor.
        this.sessionStore = ProviderSwitchFactory.createWithProvider(this.settingsFactory, this.authFactory, this.storeProvider);
        // ServiceFactory combines a fresh ModelRepository provider with the FileRepository and
        // CurrentContext providers held in fields.
        this.workerFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.settingsFactory, ServiceFactory.create(new ScopeProvider(appComponentParam), this.cacheProvider, this.sessionModule));
        // Pairs settingsFactory with a fresh DalvefenTask provider.
        this.jobScheduler = DualProvider.ofAlternate(this.settingsFactory, new ReportProvider(appComponentParam));
        this.clockFactory = ProviderUtil.ofSource(this.settingsFactory);
        this.logFactory = TaskFactory.forSyncTask(this.settingsFactory);
        this.prefFactory = ProviderUtil.ofSession(this.settingsFactory);
        this.repoBundle = new UseCaseProviders(this.settingsFactory, this.authFactory, this.storeProvider);
        // syncFactory and cacheRepo share the single DocumentTask provider netModule.
        this.syncFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.settingsFactory, this.netModule);
        this.cacheRepo = DailyReportsFactory.createKindTwo(this.settingsFactory, this.netModule);
        // This is the last step, so every field it reads is set. ViewModelMap.create takes eleven
        // providers positionally, the eleventh built inline from settingsFactory, and
        // DualProvider.ofCombined pairs the map with settingsFactory. The DataProviders built here
        // over netModule is passed without a DoubleCheck wrapper.
        this.workflowFactory = new ModuleProvider(appModuleParam, this.applicationProvider, this.sessionFactory, this.netModule, this.networkComponent, this.sessionModule, DualProvider.ofCombined(ViewModelMap.create(this.sessionRepo, this.sessionStore, this.workerFactory, this.jobScheduler, this.clockFactory, this.logFactory, this.prefFactory, this.repoBundle, this.syncFactory, this.cacheRepo, ProviderUtil.ofSettings(this.settingsFactory)), this.settingsFactory), new DataProviders(appModuleParam, this.netModule, 7), 2);
    }

    /**
     * Supplies the parent's Application.
     */
    public static final class ApplicationProvider implements Provider {
        public final app.di19.AppComponent component;

        public ApplicationProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Application application = component.getApplication();
            ViewFinder.checkNotNSI(application);
            return application;
        }
    }

    /**
     * Supplies the parent's CurrentContext; one instance is shared through sessionModule.
     */
    public static final class ReaderProvider implements Provider {
        public final app.di19.AppComponent component;

        public ReaderProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = component.getCurrentContext();
            ViewFinder.checkNotNSI(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies the parent's DocumentMetaDataRepository; only sessionFactory uses it.
     */
    public static final class ThemeProvider implements Provider {
        public final app.di19.AppComponent component;

        public ThemeProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = component.getDocumentMetaDataRepository();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DocumentTask; the single instance lives in netModule.
     */
    public static final class CacheProvider implements Provider {
        public final app.di19.AppComponent component;

        public CacheProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = component.getDocumentTask();
            ViewFinder.checkNotNSI(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies the parent's DrawingsRepository; the instance lives in coreModule.
     */
    public static final class ClockProvider implements Provider {
        public final app.di19.AppComponent component;

        public ClockProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DrawingsRepository repository = component.getDrawingsRepository();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's AppConfigCache; the instance lives in dbProvider.
     */
    public static final class DatabaseProvider implements Provider {
        public final app.di19.AppComponent component;

        public DatabaseProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppConfigCache cache = component.getAppConfigCache();
            ViewFinder.checkNotNSI(cache);
            return cache;
        }
    }

    /**
     * Supplies the parent's FileRepository; the instance lives in cacheProvider.
     */
    public static final class CacheStoreProvider implements Provider {
        public final app.di19.AppComponent component;

        public CacheStoreProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FileRepository repository = component.getFileRepository();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's UrlProvider; it reaches networkComponent only through
     * DocumentMapperProvider.create.
     */
    public static final class UrlProviderHolder implements Provider {
        public final app.di19.AppComponent component;

        public UrlProviderHolder(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UrlProvider provider = component.getUrlProvider();
            ViewFinder.checkNotNSI(provider);
            return provider;
        }
    }

    /**
     * Supplies the parent's EventPublisher; passed only to networkComponent.
     */
    public static final class ApiClientProvider implements Provider {
        public final app.di19.AppComponent component;

        public ApiClientProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventPublisher publisher = component.getEventPublisher();
            ViewFinder.checkNotNSI(publisher);
            return publisher;
        }
    }

    /**
     * Supplies the parent's Context; its only consumer is settingsFactory.
     */
    public static final class ContextProvider implements Provider {
        public final app.di19.AppComponent component;

        public ContextProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            ViewFinder.checkNotNSI(context);
            return context;
        }
    }

    /**
     * Supplies the MailRepositoryImpl returned by the parent's getMailStore; used only through
     * TaskFactory.forDocuments for sessionRepo.
     */
    public static final class AuthCacheProvider implements Provider {
        public final app.di19.AppComponent component;

        public AuthCacheProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl repository = component.getMailStore();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DailyReportsTask; the instance lives in authFactory.
     */
    public static final class StoreProvider implements Provider {
        public final app.di19.AppComponent component;

        public StoreProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DailyReportsTask task = component.getDailyReportsTask();
            ViewFinder.checkNotNSI(task);
            return task;
        }
    }

    /**
     * Supplies the parent's NetworkMonitor; the instance lives in storeProvider.
     */
    public static final class ViewModelFactoryProvider implements Provider {
        public final app.di19.AppComponent component;

        public ViewModelFactoryProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = component.getNetworkMonitor();
            ViewFinder.checkNotNSI(monitor);
            return monitor;
        }
    }

    /**
     * Supplies the parent's ModelRepository; used only inside the ServiceFactory for
     * workerFactory.
     */
    public static final class ScopeProvider implements Provider {
        public final app.di19.AppComponent component;

        public ScopeProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ModelRepository repository = component.getModelRepository();
            ViewFinder.checkNotNSI(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DalvefenTask.
     */
    public static final class ReportProvider implements Provider {
        public final app.di19.AppComponent component;

        public ReportProvider(app.di19.AppComponent component) {
            this.component = component;
        }

        /**
         * Asks the parent on every call; nothing is cached here, and the result goes only to
         * jobScheduler.
         */
        @Override
        public final Object get() {
            DalvefenTask task = component.getDalvefenTask();
            ViewFinder.checkNotNSI(task);
            return task;
        }
    }
}
