/*
 * Assembles a feature-level dependency graph from a ViewModelScopes object and a parent
 * AppComponent. initialize first builds two memoized providers from the scopes object alone. It
 * then wraps fifteen parent getters in nested Provider classes, composes them through factory
 * helpers into eleven providers, and gathers those in a ViewModelMap that feeds the
 * InspectionsFactory stored in featureComponent, along with the other shared providers. Each
 * nested provider fetches one object from the parent on every get, passes it to
 * ViewFinder.checkNotNSI and returns it, so the lifetime of those objects is decided by the
 * parent; only themeProvider and dataProvider are cached here, via DoubleCheck.
 */
package app.di23;

import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di17.DualProvider;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di20.InstanceProvider;
import app.di20.ViewModelScopes;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.SimpleProviders;
import app.di24.UseCaseProviders;
import app.document.upload.SelectValueAdapter;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.events.EventPublisher;
import app.mail.repository2.MailRepositoryImpl;
import app.model.repository.ModelRepository;
import app.provider.ServiceFactory;
import app.dalvetro.DalvefenTask;
import app.sync.AppConfigCache;
import app.base.FragmentValueHolder;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import documents.mapping.DocumentMapperProvider;
import drawings.repository.DrawingsRepository;
import app.dailyreports.util.ProviderUtil;
import app.providers.InspectionsFactory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class FeatureComponent {
    public final AppComponent component;

    /**
     * Memoized: SimpleProviders runs once, and every later get returns that same
     * SelectValueAdapter. It depends only on the scopes object.
     */
    public Provider<SelectValueAdapter> themeProvider;

    /**
     * Memoized the same way, around InstanceProvider; built from the scopes object alone.
     */
    public Provider<FragmentValueHolder> dataProvider;

    public ApplicationProvider applicationProvider;

    /**
     * One shared CurrentContext provider that feeds sessionFactory, networkComponent, the
     * ServiceFactory inside jobScheduler, and featureComponent.
     */
    public ReaderProvider readerProvider;

    public ProviderSwitchFactory sessionFactory;

    /**
     * Holds the DocumentTask provider shared by syncFactory, cacheRepo, the ServiceProviders and
     * featureComponent.
     */
    public CacheProvider coreModule;

    /**
     * Holds the DrawingsRepository provider; its only use is as the first argument of
     * networkComponent.
     */
    public ClockProvider netModule;

    /**
     * Holds the AppConfigCache provider; used only by networkComponent.
     */
    public DatabaseProvider dbProvider;

    /**
     * Holds the FileRepository provider, shared by networkComponent and the ServiceFactory inside
     * jobScheduler.
     */
    public CacheStoreProvider mainComponent;

    public ReportProviderSwitch networkComponent;

    /**
     * Built from the parent's Context. authFactory, workerFactory, jobScheduler, clockFactory,
     * logFactory, logProvider, prefFactory, repoBundle, syncFactory and cacheRepo all take it as
     * their first argument, and it is passed again to DualProvider.ofCombined.
     */
    public ProviderUtil settingsFactory;

    public DailyReportsFactory authFactory;

    /**
     * Holds the DailyReportsTask provider, shared by workerFactory and repoBundle.
     */
    public StoreProvider storeProvider;

    /**
     * Holds the NetworkMonitor provider, shared by workerFactory and repoBundle.
     */
    public ViewModelFactoryProvider storeFactory;

    public ProviderSwitchFactory workerFactory;

    public RepositoryProviderFactory jobScheduler;

    public DualProvider clockFactory;

    public ProviderUtil logFactory;

    public TaskFactory logProvider;

    public ProviderUtil prefFactory;

    public UseCaseProviders repoBundle;

    public RepositoryProviderFactory syncFactory;

    public DailyReportsFactory cacheRepo;

    public InspectionsFactory featureComponent;

    public FeatureComponent(final ViewModelScopes featureFactoryParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(featureFactoryParam, appComponentParam);

    }

    /**
     * Called once from the constructor; every field stays null until it reaches that field's line.
     * Each statement passes the current value of the fields it names, so a line may read only
     * fields assigned above it; moving a line up past its inputs would pass null.
     */
    private void initialize(final ViewModelScopes featureFactoryParam, final AppComponent appComponentParam) {
        this.themeProvider = DoubleCheck.provider(new SimpleProviders(featureFactoryParam, 4));
        this.dataProvider = DoubleCheck.provider(new InstanceProvider(featureFactoryParam, 6));
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.readerProvider = new ReaderProvider(appComponentParam);
        // createDefault combines the CurrentContext and DocumentMetaDataRepository providers; the
        // ThemeProvider is not kept in a field.
        this.sessionFactory = ProviderSwitchFactory.createDefault(this.readerProvider, new ThemeProvider(appComponentParam));
        this.coreModule = new CacheProvider(appComponentParam);
        this.netModule = new ClockProvider(appComponentParam);
        this.dbProvider = new DatabaseProvider(appComponentParam);
        this.mainComponent = new CacheStoreProvider(appComponentParam);
        // networkComponent receives seven providers in this positional order: DrawingsRepository,
        // AppConfigCache, FileRepository, CurrentContext, a DocumentMapperProvider over the
        // parent's UrlProvider, the parent's EventPublisher, and sessionFactory. MainComponent
        // passes the same order.
        this.networkComponent = ReportProviderSwitch.of(this.netModule, this.dbProvider, this.mainComponent, this.readerProvider, DocumentMapperProvider.create(new UrlProviderHolder(appComponentParam)), new ApiClientProvider(appComponentParam), this.sessionFactory);
        // This must precede every line below that passes settingsFactory.
        this.settingsFactory = ProviderUtil.ofContext(new ContextProvider(appComponentParam));
        // Pairs settingsFactory with a TaskFactory over the parent's MailRepositoryImpl. It uses
        // createKindOne here, whereas cacheRepo below uses createKindTwo with the DocumentTask
        // provider.
        this.authFactory = DailyReportsFactory.createKindOne(this.settingsFactory, TaskFactory.forDocuments(new AuthCacheProvider(appComponentParam)));
        this.storeProvider = new StoreProvider(appComponentParam);
        this.storeFactory = new ViewModelFactoryProvider(appComponentParam);
        // workerFactory and repoBundle below receive the same three providers in the same order:
        // settingsFactory, DailyReportsTask and NetworkMonitor.
        this.workerFactory = ProviderSwitchFactory.createWithProvider(this.settingsFactory, this.storeProvider, this.storeFactory);
        // ServiceFactory combines a fresh ModelRepository provider with the FileRepository and
        // CurrentContext providers already held in fields.
        this.jobScheduler = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.settingsFactory, ServiceFactory.create(new ScopeProvider(appComponentParam), this.mainComponent, this.readerProvider));
        // Pairs settingsFactory with a fresh DalvefenTask provider.
        this.clockFactory = DualProvider.ofAlternate(this.settingsFactory, new ReportProvider(appComponentParam));
        this.logFactory = ProviderUtil.ofSource(this.settingsFactory);
        this.logProvider = TaskFactory.forSyncTask(this.settingsFactory);
        this.prefFactory = ProviderUtil.ofSession(this.settingsFactory);
        this.repoBundle = new UseCaseProviders(this.settingsFactory, this.storeProvider, this.storeFactory);
        // syncFactory and cacheRepo both pair settingsFactory with the same DocumentTask provider,
        // coreModule.
        this.syncFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.settingsFactory, this.coreModule);
        this.cacheRepo = DailyReportsFactory.createKindTwo(this.settingsFactory, this.coreModule);
        // This is the last step, so every field it reads is already set. ViewModelMap.create takes
        // eleven providers in a fixed positional order, the eleventh built inline from
        // settingsFactory, and DualProvider.ofCombined pairs that map with settingsFactory. The
        // ServiceProviders built here over coreModule is passed without a DoubleCheck wrapper.
        this.featureComponent = new InspectionsFactory(featureFactoryParam, this.applicationProvider, this.sessionFactory, this.coreModule, this.networkComponent, this.readerProvider, DualProvider.ofCombined(ViewModelMap.create(this.authFactory, this.workerFactory, this.jobScheduler, this.clockFactory, this.logFactory, this.logProvider, this.prefFactory, this.repoBundle, this.syncFactory, this.cacheRepo, ProviderUtil.ofSettings(this.settingsFactory)), this.settingsFactory), new ServiceProviders(featureFactoryParam, this.coreModule, 13), 3);
    }

    /**
     * Supplies the parent's Application; passed only to featureComponent.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent component;

        public ApplicationProvider(AppComponent component) {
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
     * Supplies the parent's CurrentContext; one instance is created and shared through
     * readerProvider.
     */
    public static final class ReaderProvider implements Provider {
        public final AppComponent component;

        public ReaderProvider(AppComponent component) {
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
        public final AppComponent component;

        public ThemeProvider(AppComponent component) {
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
     * Supplies the parent's DocumentTask; the single instance lives in coreModule.
     */
    public static final class CacheProvider implements Provider {
        public final AppComponent component;

        public CacheProvider(AppComponent component) {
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
     * Supplies the parent's DrawingsRepository; the instance lives in netModule.
     */
    public static final class ClockProvider implements Provider {
        public final AppComponent component;

        public ClockProvider(AppComponent component) {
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
        public final AppComponent component;

        public DatabaseProvider(AppComponent component) {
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
     * Supplies the parent's FileRepository; the instance lives in mainComponent.
     */
    public static final class CacheStoreProvider implements Provider {
        public final AppComponent component;

        public CacheStoreProvider(AppComponent component) {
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
        public final AppComponent component;

        public UrlProviderHolder(AppComponent component) {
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
        public final AppComponent component;

        public ApiClientProvider(AppComponent component) {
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
        public final AppComponent component;

        public ContextProvider(AppComponent component) {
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
     * TaskFactory.forDocuments for authFactory.
     */
    public static final class AuthCacheProvider implements Provider {
        public final AppComponent component;

        public AuthCacheProvider(AppComponent component) {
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
     * Supplies the parent's DailyReportsTask; the instance lives in storeProvider.
     */
    public static final class StoreProvider implements Provider {
        public final AppComponent component;

        public StoreProvider(AppComponent component) {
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
     * Supplies the parent's NetworkMonitor; the instance lives in storeFactory.
     */
    public static final class ViewModelFactoryProvider implements Provider {
        public final AppComponent component;

        public ViewModelFactoryProvider(AppComponent component) {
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
     * Supplies the parent's ModelRepository; used only inside the ServiceFactory for jobScheduler.
     */
    public static final class ScopeProvider implements Provider {
        public final AppComponent component;

        public ScopeProvider(AppComponent component) {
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
        public final AppComponent component;

        public ReportProvider(AppComponent component) {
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
