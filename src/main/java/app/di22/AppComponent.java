/*
 * Wires one object graph from a parent component, a FileExtensions scope and a data provider,
 * building every provider eagerly in the constructor. Nested providers each read one dependency
 * from the parent component when get() is called. The constructor feeds them into factories: first
 * the eleven entries combined into loggerService, then the memoized presenter, adapter, store and
 * view-model providers held in the public fields. Statement order in the constructor matters
 * because later factories take earlier fields as arguments. Callers read the public fields
 * directly, call createViewModelFactory for the two view models, or call createPresenter for a
 * fresh AppConfigTask.
 */
package app.di22;

import com.google.common.collect.ImmutableMap;
import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.itp2.ItpService;
import app.builder.ViewModelFactory;
import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;
import app.di23.SyncComponent.ConfigSource;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import app.dailyreports.util.ProviderUtil;
import app.di.feature.ModuleFactory;
import app.di17.DualProvider;
import app.di18.ProviderSwitchFactory;
import app.di24.ClientProviders;
import app.di24.DataProviders;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import app.di24.RepositoryProviderSwitch;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.factory3.ProviderFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.inspections.InspectionListViewModel2;
import app.inspections.InspectionListAdapter;
import app.inspections.InspectionListStore;
import app.inspections.InspectionsFilterPresenter;
import app.inspections.ListRepositoryHolder;
import app.inspections.MetaDataInfoPresenter;
import app.inspections.TemplateListAdapter2;
import app.inspections.attachment2.InspectionFileListViewModel;
import app.provider.AppConfigTask;
import app.provider.ServiceFactory;
import app.providers.AssetFactory;
import app.providers.DashboardFactory;
import app.providers.InspectionsFactory;
import app.providers.MessagingFactory;
import app.sync.AppConfigCache;
import tasks.TaskManager;
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter;
import inspections.pdf.StartInspectionPdfPresenter;

public final class AppComponent
{
    /**
     * Parent component that every nested provider except AnalyticsProvider reads from;
     * createPresenter also reads it directly.
     */
    public final app.di19.AppComponent component;
    /**
     * Passed as the first argument to every DoubleCheck-wrapped factory built in the constructor.
     */
    public final FileExtensions scope;
    /**
     * Source of the account that AnalyticsProvider returns; in this class, only the projectLazy
     * wiring reaches it.
     */
    public final app.di14.DataProvider options;
    /**
     * Hands out the CurrentContext; it goes to ServiceFactory and to several of the memoized
     * factories.
     */
    public PrimaryProvider primaryStore;
    public TaskProvider repositoryModule;
    public Provider<ViewModel> applicationLazy;
    public ContextProvider context;
    public Provider<InspectionListAdapter> calendarLazy;
    public Provider<TemplateListAdapter2> clockLazy;
    public Provider<InspectionsFilterPresenter> analyticsLazy;
    public Provider<InspectionFormPresenter> presenterLazy;
    public Provider<ListRepositoryHolder> settingsLazy;
    public BusProvider busModule;
    public Provider<ViewModel> taskLazy;
    public Provider<InspectionListStore> configLazy;
    public Provider<StartInspectionPdfPresenter> projectLazy;
    public CacheProvider cacheProvider;
    public Provider<MetaDataInfoPresenter> loggerLazy;
    public Provider<InspectionListPresenter> viewModelSource;
    public ProviderUtil profileLazy;
    public ApplicationProvider applicationSource;
    public ProfileProvider profileModule;
    public ConfigProvider appModule;
    public DataProvider dataModule;
    public CalendarProvider containerModule;
    public ProviderUtil contextScope;
    public DailyReportsFactory projectService;
    public SettingsProvider settingsModule;
    public ProviderSwitchFactory settingsStore;
    public RepositoryProviderFactory calendarStore;
    public DualProvider clockSource;
    public ProviderUtil configStore;
    public TaskFactory dataStore;
    public ProviderUtil cacheStore;
    public UseCaseProviders profileStore;
    public StoreProvider taskStore;
    public RepositoryProviderFactory busStore;
    public DailyReportsFactory notifierService;
    public DualProvider loggerService;
    
    public AppComponent(final FileExtensions scope, final app.di19.AppComponent component, final app.di14.DataProvider options) {
        this.component = component;
        this.scope = scope;
        this.options = options;
        // The parent-backed providers come first because nearly every later factory takes one of
        // them. Their constructors only store the component, so nothing is read from it until
        // get() is called.
        this.primaryStore = new PrimaryProvider(component);
        this.repositoryModule = new TaskProvider(component);
        this.appModule = new ConfigProvider(component);
        this.dataModule = new DataProvider(component);
        this.containerModule = new CalendarProvider(component);
        // contextScope is derived from the Context provider. It is the first argument of each of
        // the eleven factories that feed loggerService, so it must exist before all of them.
        this.contextScope = ProviderUtil.forContext(this.context = new ContextProvider(component));
        // The mail repository provider is used only here, wrapped for the document task factory,
        // and is not kept in a field.
        final TaskFactory forDocuments = TaskFactory.forDocuments(new ProjectProvider(component));
        this.projectService = DailyReportsFactory.createKindOne(this.contextScope, forDocuments);
        final SettingsProvider settingsModule = this.settingsModule = new SettingsProvider(component);
        final ProviderSwitchFactory settingsStore = this.settingsStore = ProviderSwitchFactory.createWithProvider(this.contextScope, settingsModule, this.containerModule);
        // ClockProvider and ContainerProvider exist only inside this ServiceFactory call, where
        // they are joined by the shared CurrentContext provider.
        final RepositoryProviderFactory calendarStore = this.calendarStore = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextScope, ServiceFactory.create(new ClockProvider(component), new ContainerProvider(component), this.primaryStore));
        // The DalvefenTask provider is not stored either; only the wrapping DualProvider is kept.
        final DualProvider clockSource = this.clockSource = DualProvider.ofAlternate(this.contextScope, new LoggerProvider(component));
        final ProviderUtil configStore = this.configStore = ProviderUtil.createConfigStore(this.contextScope);
        final TaskFactory dataStore = this.dataStore = TaskFactory.forSyncTask(this.contextScope);
        final ProviderUtil cacheStore = this.cacheStore = ProviderUtil.createCacheStore(this.contextScope);
        // profileStore reuses the same DailyReportsTask and NetworkMonitor providers that
        // settingsStore received.
        this.profileStore = new UseCaseProviders(this.contextScope, settingsModule, this.containerModule);
        // taskStore is assigned inside the argument list so that createKindTwo, two statements
        // later, receives the same DocumentTask provider.
        this.busStore = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextScope, this.taskStore = new StoreProvider(component));
        final RepositoryProviderFactory busStore = this.busStore;
        this.notifierService = DailyReportsFactory.createKindTwo(this.contextScope, this.taskStore);
        final DailyReportsFactory notifierService = this.notifierService;
        // utilScope stays local; its only use is as the last entry of the combined map.
        final ProviderUtil utilScope = ProviderUtil.createUtilScope(this.contextScope);
        // Combines eleven entries, in this order, into loggerService. Every entry must be built
        // before this statement, and loggerService must be built before InspectionsFactory,
        // DashboardFactory and AssetFactory, which take it as an argument.
        this.loggerService = DualProvider.ofCombined(ViewModelMap.create(this.projectService, settingsStore, calendarStore, clockSource, configStore, dataStore, cacheStore, profileStore, busStore, notifierService, utilScope), this.contextScope);
        // cacheProvider is created here rather than with the other parent-backed providers, but it
        // still comes before its first use on the next statement.
        this.cacheProvider = new CacheProvider(component);
        // DoubleCheck.provider makes the first get() build the object, and later calls return that
        // same instance. Each memoized field below therefore holds one shared instance per
        // AppComponent.
        this.viewModelSource = DoubleCheck.provider(new InspectionsFactory(scope, this.primaryStore, this.repositoryModule, this.appModule, this.dataModule, this.containerModule, this.loggerService, this.cacheProvider, 0));
        final ApplicationProvider p = this.applicationSource = new ApplicationProvider(component);
        final TaskProvider t = this.repositoryModule;
        // p and t only alias applicationSource and repositoryModule.
        this.applicationLazy = DoubleCheck.provider(new UseCaseProviders(scope, p, t, 11));
        this.profileModule = new ProfileProvider(component);
        // profileLazy wraps the preview repository provider and is shared by taskLazy,
        // presenterLazy and projectLazy.
        this.profileLazy = ProviderUtil.fromNotifier(new NotifierProvider(component));
        // Needs applicationSource, profileModule and profileLazy, so it must come after their
        // assignments.
        this.taskLazy = DoubleCheck.provider(new RepositoryProviderSwitch(scope, this.applicationSource, this.profileModule, this.containerModule, this.primaryStore, this.profileLazy, 2));
        this.calendarLazy = DoubleCheck.provider(new ServiceProviders(scope, this.context, 6));
        this.busModule = new BusProvider(component);
        // busModule is assigned just above because DashboardFactory takes it. Unlike the factories
        // around it, DashboardFactory receives no CurrentContext provider.
        this.presenterLazy = DoubleCheck.provider(new DashboardFactory(scope, this.repositoryModule, this.appModule, this.dataModule, this.containerModule, this.profileModule, this.profileLazy, this.busModule, this.loggerService, this.cacheProvider, 0));
        this.analyticsLazy = DoubleCheck.provider(new MessagingFactory(scope, this.primaryStore, this.repositoryModule, this.containerModule, this.cacheProvider, 0));
        this.clockLazy = DoubleCheck.provider(new ClientProviders(scope, this.context, 4));
        this.settingsLazy = DoubleCheck.provider(new DataProviders(scope, this.repositoryModule, 4));
        // ModuleFactory takes only the scope and no provider.
        this.configLazy = DoubleCheck.provider(new ModuleFactory(scope, 1));
        // The AnalyticsProvider is built inline from the constructor's options argument and is not
        // kept. This is the only place the account enters the graph.
        this.projectLazy = DoubleCheck.provider(new AssetFactory(scope, this.repositoryModule, this.appModule, this.dataModule, this.primaryStore, this.containerModule, this.profileModule, this.profileLazy, new AnalyticsProvider(options), this.busModule, this.loggerService));
        final DataProvider d = this.dataModule;
        final PrimaryProvider a = this.primaryStore;
        final CalendarProvider b = this.containerModule;
        final TaskProvider c = this.repositoryModule;
        // c, d, a and b are aliases, so ProviderFactory receives repositoryModule, dataModule,
        // primaryStore and containerModule in that order. The declaration order of the locals has
        // no effect.
        this.loggerLazy = DoubleCheck.provider(new ProviderFactory(scope, c, d, a, b, 2));
    }
    
    /**
     * Builds a new AppConfigTask on every call from three getters on the parent component. None of
     * the providers created in the constructor take part, so it gets whatever the component
     * returns at call time.
     */
    public final AppConfigTask createPresenter() {
        final app.di19.AppComponent component = this.component;
        final AppConfigCache appConfigCache = component.getAppConfigCache();
        return new AppConfigTask(appConfigCache, component.getEventPublisher(), component.getCurrentContext());
    }
    
    /**
     * Builds a new factory on every call. InspectionListViewModel2 maps to applicationLazy and
     * InspectionFileListViewModel maps to taskLazy; no other class is keyed here.
     */
    public final ViewModelFactory createViewModelFactory() {
        // The map values are the memoized providers themselves. Factories from repeated calls
        // therefore share one cached view model per key whenever they call get().
        return new ViewModelFactory(ImmutableMap.of(InspectionListViewModel2.class, this.applicationLazy, InspectionFileListViewModel.class, this.taskLazy));
    }
    
    // Each nested provider hands out one dependency and fails if it is null.
    public static final class AnalyticsProvider implements Provider
    {
        public final app.di14.DataProvider dataProvider;
        
        public AnalyticsProvider(final app.di14.DataProvider dataProvider) {
            this.dataProvider = dataProvider;
        }
        
        @Override
        public final Object get() {
            // Unlike its siblings, reads from the app.di14 data provider rather than the parent
            // component, and returns the account it holds.
            final ItpService account = this.dataProvider.getAccount();
            ViewFinder.checkNotNull(account);
            return account;
        }
    }
    
    /**
     * Returns the Application; it reaches applicationLazy and taskLazy through applicationSource.
     */
    public static final class ApplicationProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ApplicationProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            // Nothing is cached here: each get() asks the component again, so any sharing comes
            // from the component or from a DoubleCheck wrapper.
            final Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }
    
    /**
     * Despite its name, returns the shared preference manager; as busModule it reaches only
     * DashboardFactory and AssetFactory.
     */
    public static final class BusProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public BusProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.common.AconexSharedPreferenceManager eventBus = this.appComponent.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(eventBus);
            return eventBus;
        }
    }
    
    /**
     * Returns the coroutine scopes object, used by InspectionsFactory, DashboardFactory and
     * MessagingFactory.
     */
    public static final class CacheProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public CacheProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.base.AconexCoroutineScopes cache = this.appComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(cache);
            return cache;
        }
    }
    
    /**
     * Returns the NetworkMonitor; it is stored as containerModule and passed to most factories in
     * the constructor.
     */
    public static final class CalendarProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public CalendarProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.common.NetworkMonitor calendarService = this.appComponent.getNetworkMonitor();
            ViewFinder.checkNotNull(calendarService);
            return calendarService;
        }
    }
    
    /**
     * Returns the ModelRepository; only ServiceFactory.create receives it.
     */
    public static final class ClockProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ClockProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.model.repository.ModelRepository clockService = this.appComponent.getModelRepository();
            ViewFinder.checkNotNull(clockService);
            return clockService;
        }
    }
    
    /**
     * Returns the IssueTaskGateway, stored as appModule.
     */
    public static final class ConfigProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ConfigProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.issues2.IssueTaskGateway configSource = this.appComponent.getIssueTaskGateway();
            ViewFinder.checkNotNull(configSource);
            return configSource;
        }
    }
    
    /**
     * Returns the FileRepository; only ServiceFactory.create receives it.
     */
    public static final class ContainerProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ContainerProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.rentania.FileRepository container = this.appComponent.getFileRepository();
            ViewFinder.checkNotNull(container);
            return container;
        }
    }
    
    /**
     * Returns the Context; it feeds contextScope, calendarLazy and clockLazy.
     */
    public static final class ContextProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ContextProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final Context context = this.appComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }
    
    /**
     * Returns the FieldMetaDataTask, stored as dataModule. This is not the same type as the
     * app.di14.DataProvider the outer class receives.
     */
    public static final class DataProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public DataProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final fieldmetadata2.FieldMetaDataTask dataSource = this.appComponent.getFieldMetaDataTask();
            ViewFinder.checkNotNull(dataSource);
            return dataSource;
        }
    }
    
    /**
     * Returns the DalvefenTask for DualProvider.ofAlternate.
     */
    public static final class LoggerProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public LoggerProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.dalvetro.DalvefenTask logger = this.appComponent.getDalvefenTask();
            ViewFinder.checkNotNull(logger);
            return logger;
        }
    }
    
    /**
     * Returns the PreviewRepository, which enters the graph only through profileLazy.
     */
    public static final class NotifierProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public NotifierProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.preview2.PreviewRepository notifier = this.appComponent.getPreviewRepository();
            ViewFinder.checkNotNull(notifier);
            return notifier;
        }
    }
    
    /**
     * Returns the CurrentContext, stored as primaryStore.
     */
    public static final class PrimaryProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public PrimaryProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.currentcontext.CurrentContext primaryStore = this.appComponent.getCurrentContext();
            ViewFinder.checkNotNull(primaryStore);
            return primaryStore;
        }
    }
    
    /**
     * Returns the PhotoDialogTask here; CoreModule's class of the same name returns the
     * DocumentTask instead.
     */
    public static final class ProfileProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ProfileProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final inspections.PhotoDialogTask profileTask = this.appComponent.getPhotoDialogTask();
            ViewFinder.checkNotNull(profileTask);
            return profileTask;
        }
    }
    
    /**
     * Returns the mail repository from getMailStore, an app.mail.repository2 type; CoreModule's
     * ProjectProvider uses a different getter and type.
     */
    public static final class ProjectProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ProjectProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.mail.repository2.MailRepositoryImpl documentTask = this.appComponent.getMailStore();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }
    
    /**
     * Returns the DailyReportsTask for settingsStore and profileStore.
     */
    public static final class SettingsProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public SettingsProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final DailyReportsTask dailyReportsTask = this.appComponent.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }
    
    /**
     * Returns the DocumentTask, the same role that ProfileProvider plays in CoreModule.
     */
    public static final class StoreProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public StoreProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.documents.task.DocumentTask store = this.appComponent.getDocumentTask();
            ViewFinder.checkNotNull(store);
            return store;
        }
    }
    
    /**
     * Returns the InspectionListTask, stored as repositoryModule.
     */
    public static final class TaskProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public TaskProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final inspections.InspectionListTask taskManager = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNull(taskManager);
            return taskManager;
        }
    }
}
