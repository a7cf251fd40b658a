/*
 * Builds a smaller graph from an AppUtils and a parent component. It creates parent-backed
 * providers, the same eleven-entry combined DualProvider that AppComponent builds, and three
 * memoized providers: two view models and an issues list adapter. The combined DualProvider is
 * kept only in a local and reaches the graph through applicationLazy. All wiring happens in the
 * constructor, and the class has no methods of its own, so callers read the public fields.
 */
package app.di22;

import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.di23.SyncComponent.ConfigSource;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import app.dailyreports.util.ProviderUtil;
import app.di17.DualProvider;
import app.di18.ProviderSwitchFactory;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.issues.ui.IssuesListAdapter;
import app.provider.ServiceFactory;
import app.providers.InspectionsFactory;

public final class CoreModule {
    /**
     * Parent component that every nested provider reads from.
     */
    public final app.di19.AppComponent component;
    public ApplicationProvider applicationModule;
    public ConfigProvider configModule;
    public DataProvider dataModule;
    public StoreProvider storeModule;
    public CalendarProvider repositoryModule;
    public BusProvider cacheModule;
    public ContextProvider context;
    public ProviderUtil contextScope;
    public DailyReportsFactory projectService;
    public SettingsProvider contextModule;
    public ProviderSwitchFactory settingsModule;
    public RepositoryProviderFactory clockScope;
    public DualProvider loggerModule;
    public ProviderUtil clockSource;
    public TaskFactory dataStore;
    public ProviderUtil cacheStore;
    public UseCaseProviders containerModule;
    public ProfileProvider profileModule;
    public RepositoryProviderFactory profileScope;
    public DailyReportsFactory taskScope;
    public Provider<ViewModel> applicationLazy;
    public Provider<ViewModel> contextLazy;
    public Provider<IssuesListAdapter> busLazy;

    /**
     * appUtils is passed as the first argument to each of the three memoized factories.
     */
    public CoreModule(final AppUtils appUtils, final app.di19.AppComponent component) {
        this.component = component;
        // Field names differ from AppComponent's for the same roles. Here storeModule returns the
        // CurrentContext, repositoryModule the NetworkMonitor, and cacheModule the shared
        // preference manager.
        this.applicationModule = new ApplicationProvider(component);
        this.configModule = new ConfigProvider(component);
        this.dataModule = new DataProvider(component);
        this.storeModule = new StoreProvider(component);
        this.repositoryModule = new CalendarProvider(component);
        this.cacheModule = new BusProvider(component);
        // contextScope must exist first, because each of the eleven factories combined below takes
        // it as its first argument.
        this.contextScope = ProviderUtil.forContext(this.context = new ContextProvider(component));
        final TaskFactory forDocuments = TaskFactory.forDocuments(new ProjectProvider(component));
        this.projectService = DailyReportsFactory.createKindOne(this.contextScope, forDocuments);
        final SettingsProvider contextModule = this.contextModule = new SettingsProvider(component);
        final ProviderSwitchFactory settingsModule = this.settingsModule = ProviderSwitchFactory.createWithProvider(this.contextScope, contextModule, this.repositoryModule);
        // storeModule fills the CurrentContext slot of ServiceFactory.create, matching
        // primaryStore in AppComponent.
        final RepositoryProviderFactory clockScope = this.clockScope = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextScope, ServiceFactory.create(new ClockProvider(component), new ContainerProvider(component), this.storeModule));
        final DualProvider loggerModule = this.loggerModule = DualProvider.ofAlternate(this.contextScope, new LoggerProvider(component));
        final ProviderUtil clockSource = this.clockSource = ProviderUtil.createConfigStore(this.contextScope);
        final TaskFactory dataStore = this.dataStore = TaskFactory.forSyncTask(this.contextScope);
        final ProviderUtil cacheStore = this.cacheStore = ProviderUtil.createCacheStore(this.contextScope);
        this.containerModule = new UseCaseProviders(this.contextScope, contextModule, this.repositoryModule);
        // profileModule, which returns the DocumentTask here, is assigned inside the call and then
        // reused by createKindTwo, as taskStore is in AppComponent.
        this.profileScope = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextScope, this.profileModule = new ProfileProvider(component));
        final RepositoryProviderFactory profileScope = this.profileScope;
        this.taskScope = DailyReportsFactory.createKindTwo(this.contextScope, this.profileModule);
        final DailyReportsFactory taskScope = this.taskScope;
        // utilScope is local; its only use is as the final map entry.
        final ProviderUtil utilScope = ProviderUtil.createUtilScope(this.contextScope);
        // Same eleven entries in the same order as AppComponent's loggerService, but the result
        // stays local and goes only to InspectionsFactory.
        final DualProvider dualProvider = DualProvider.ofCombined(ViewModelMap.create(this.projectService, settingsModule, clockScope, loggerModule, clockSource, dataStore, cacheStore, this.containerModule, profileScope, taskScope, utilScope), this.contextScope);
        // These locals only alias fields. InspectionsFactory receives, in order, the application,
        // issue gateway, field metadata, current context, network monitor and preference manager
        // providers; AppComponent's call to it starts with a FileExtensions instead.
        final ApplicationProvider p = this.applicationModule;
        final ConfigProvider c = this.configModule;
        final DataProvider d = this.dataModule;
        final StoreProvider s = this.storeModule;
        final CalendarProvider c2 = this.repositoryModule;
        final BusProvider b = this.cacheModule;
        // DoubleCheck.provider memoizes: the first get() creates the view model, and later calls
        // return the same one for this CoreModule.
        this.applicationLazy = DoubleCheck.provider(new InspectionsFactory(appUtils, p, c, d, s, c2, b, dualProvider, 1));
        final ApplicationProvider p2 = this.applicationModule;
        final ContextProvider c3 = this.context;
        // Same UseCaseProviders class as AppComponent.applicationLazy, but given the Context
        // provider here instead of the inspection list task.
        this.contextLazy = DoubleCheck.provider(new UseCaseProviders(appUtils, p2, c3, 12));
        // The issues list adapter is built from the Context provider alone.
        this.busLazy = DoubleCheck.provider(new ServiceProviders(appUtils, this.context, 8));
    }

    // Each nested provider hands out one dependency and fails if it is null.
    public static final class ApplicationProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ApplicationProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            // No value is held between calls; each get() goes back to the component.
            final Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }
    
    /**
     * Returns the shared preference manager, stored as cacheModule.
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
     * Returns the NetworkMonitor, stored as repositoryModule.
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
     * Returns the IssueTaskGateway, stored as configModule.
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
     * Returns the FileRepository for ServiceFactory.create only.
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
     * Returns the Context; it feeds contextScope, contextLazy and busLazy.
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
     * Returns the FieldMetaDataTask, stored as dataModule.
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
     * Returns the DalvefenTask for DualProvider.ofAlternate; it is not kept in a field.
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
     * Returns the DocumentTask, not the PhotoDialogTask that AppComponent's ProfileProvider
     * returns.
     */
    public static final class ProfileProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ProfileProvider(final app.di19.AppComponent appComponent) {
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
     * Uses getMailRepository and the app.mail MailRepositoryImpl type, unlike AppComponent's
     * ProjectProvider, which calls getMailStore.
     */
    public static final class ProjectProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ProjectProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.mail.MailRepositoryImpl documentTask = this.appComponent.getMailRepository();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }
    
    /**
     * Returns the DailyReportsTask for settingsModule and containerModule.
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
     * Returns the CurrentContext, stored as storeModule.
     */
    public static final class StoreProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public StoreProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final app.currentcontext.CurrentContext primaryStore = this.appComponent.getCurrentContext();
            ViewFinder.checkNotNull(primaryStore);
            return primaryStore;
        }
    }
}
