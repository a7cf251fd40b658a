/*
 * Assembles the providers for the daily report screens from one application-level component plus
 * sixteen module objects, and hands them out through a ViewModel factory and a few direct provide
 * methods. The constructor builds the graph in layers. First come small adapter providers that
 * each read one value off the component, then composite factories derived from the Context-backed
 * providerUtil, then one DoubleCheck-wrapped provider per ViewModel. provideViewModelFactory
 * registers each of those cached providers under its ViewModel class, so repeated get() on a map
 * entry yields the same instance for the life of this component. The provide and inject methods
 * skip the provider graph and read the stored component directly on every call.
 */
package app.di24;

import app.versioning.VersioningTask;
import app.sync.AppConfigCache;
import com.google.common.collect.ImmutableMap;
import viewmodelmap.ViewModelMap;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.activityresult2.DRAttachmentViewModel;
import app.activityresult2.MediaPlayerViewModel;
import app.rentania.FileRepository;
import app.builder.ViewModelFactory;
import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.attachment.DrFileListViewModel;
import app.dailyreports.attachment.LocationViewModel;
import dailyreports.photolist.AttachmentDetailPresenter;
import dailyreports.photolist.DRPhotoListViewModel;
import app.dailyreports6.DailyReportsProvider;
import app.dailyreports.util.DailyReportListHelper;
import app.dailyreports.util.DailyReportMapper;
import app.dailyreports.util.ProviderUtil;
import app.dailyreports.util.SharedInstanceFactory;
import app.dailyreports.util.StatelessInstanceFactory;
import app.dailyreports3.DRVisitorCreateViewModel;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import injector.InjectorModule;
import dagger.internal.Provider;
import app.mail.repository2.MailRepositoryImpl;
import app.model.repository.ModelRepository;
import app.preview2.PreviewRepository;
import app.provider.AppConfigTask;
import app.provider.ServiceFactory;
import app.di18.ProviderSwitchFactory;
import app.dalvetro.DalvefenTask;
import app.di20.ViewModelScopes;
import app.di7.ScopedViewModelFactory;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;

import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel;
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import dailyreports.viewmodel.DRMaterialDeliveryCreationViewModel;
import dailyreports.viewmodel.DailyReportSummaryViewModel;
import dailyreports.viewmodel.DailyReportIntentViewModel;
import dailyreports.viewmodel.SafetyCreationViewModel;
import dailyreports.viewmodel.SafetyDetailViewModel;
import dailyreports.viewmodel.DailyReportsDetailViewModel;
import dailyreports.viewmodel.DailyReportFilterViewModel;
import dailyreports.viewmodel.DailyReportDetailViewModel;
import dailyreports.viewmodel.DailyReportsWeatherViewModel;
import dailyreports.viewmodel.ScheduleDelaysDetailViewModel;
import dailyreports.viewmodel.ScheduleDelaysSummaryViewModel;
import dailyreports.viewmodel.DailyReportViewModel;
import dailyreports.viewmodel.DailyReportsTemplateViewModel;
import dailyreports.viewmodel.DailyReportExportViewModel;
import dailyreports.viewmodel.DailyReportsSetupViewModel;
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel;
import dailyreports.viewmodel.DailyReportsListViewModel;
import dailyreports.viewmodel.DailyReportWorkForceViewModel;

import kotlinx.coroutines.CoroutineModule;

/**
 * Holds the providers the daily report screens are built from. All fields are set once in the
 * constructor. The nested providers read from the stored attachment.dialog.AppComponent on each get().
 */
public final class AppComponent {
    /**
     * Read by the provide and inject methods at call time. Reassigning it later changes their
     * results, but the nested providers built in the constructor keep the instance passed there.
     */
    public attachment.dialog.AppComponent component;
    /**
     * Same object the constructor passes as the first argument to networkFactory and to several
     * report ViewModel providers; provideFileStorage dereferences it.
     */
    public ViewModelScopes contextModule;
    public app.util.AppUtils analyticsModule;
    /**
     * Holds the cacheModule1 argument, not dailyReportsModule1, which is an AppModule;
     * cacheModule1 also feeds switchingProviderB.
     */
    public app.util.AppUtils dailyReportsModule;
    /**
     * Holds the mapModule1 argument, which also feeds the ScheduleDelaysSummaryViewModel provider.
     */
    public CoroutineModule sessionStore;
    /**
     * Supplies the Application; nearly every ViewModel provider below takes it.
     */
    public ApplicationProvider sessionFactory;
    /**
     * Supplies the component's DailyReportsTask and is passed to most ViewModel providers, usually
     * right after sessionFactory.
     */
    public SessionStoreProvider configFactory;
    /**
     * A UseCaseProviders built with the trailing 3 over the scopes module and the Application. It
     * is not DoubleCheck-wrapped and is passed as an input to several ViewModel providers.
     */
    public UseCaseProviders networkFactory;
    /**
     * Base provider over the component's Context. Every ProviderUtil, factory and DualProvider
     * field after it takes it as input, so it must be assigned before them.
     */
    public ProviderUtil providerUtil;
    public DailyReportsFactory dailyReportsFactory;
    /**
     * Supplies the component's NetworkMonitor.
     */
    public UserSessionProvider userSessionProvider;
    public ProviderSwitchFactory providerSwitchFactory;
    /**
     * Supplies the CurrentContext. It is shared by the ServiceFactory, both report list providers,
     * and the photo list, file list and attachment providers.
     */
    public DatabaseProvider databaseProvider;
    public RepositoryProviderFactory repositoryProviderFactory;
    public DualProvider dualProvider;
    public ProviderUtil providerUtilA;
    public TaskFactory taskFactory;
    public ProviderUtil providerUtilB;
    public UseCaseProviders useCaseProvidersB;
    public ConfigProvider configProvider;
    public RepositoryProviderFactory repositoryFactory;
    public DailyReportsFactory dailyReportsFactoryB;
    /**
     * Pairs a ViewModelMap of eleven providers with providerUtil; the summary, both list providers
     * and the detail provider read it.
     */
    public DualProvider dataSourceProvider;
    /**
     * Each Provider<ViewModel> field from here to dataProviders is DoubleCheck-wrapped in the
     * constructor and registered under one ViewModel class in provideViewModelFactory.
     */
    public Provider<ViewModel> repositoryProvider;
    public Provider<ViewModel> clientProvider;
    public Provider<ViewModel> reportProvider;
    public Provider<ViewModel> dailyReportsProvider;
    public Provider<ViewModel> serviceProvider;
    public Provider<ViewModel> useCaseProvider;
    public Provider<ViewModel> dataProvider;
    public Provider<ViewModel> viewModelFactory;
    public Provider<ViewModel> moduleProviderSwitch;
    public Provider<ViewModel> switchingProvider;
    public Provider<ViewModel> coreProviderSwitch;
    public Provider<ViewModel> dataProviderSwitch;
    public Provider<ViewModel> coreProviderSwitchB;
    /**
     * Not cached: each get() asks the component again for the app.dailyreports6 DailyReportMapper.
     * Two ViewModel providers take it.
     */
    public AnalyticsProvider dailyReportsRegistry;
    public Provider<ViewModel> reportProviderSwitch;
    public Provider<ViewModel> scopedViewModelFactory;
    public Provider<ViewModel> dataProviderSwitchB;
    public Provider<ViewModel> useCaseProvidersC;
    public Provider<ViewModel> clientProviders;
    public Provider<ViewModel> simpleProviders;
    public Provider<ViewModel> serviceProviders;
    public Provider<ViewModel> switchingProviderB;
    public Provider<ViewModel> providerFactory;
    public Provider<ViewModel> useCaseProvidersD;
    public Provider<ViewModel> serviceProvidersB;
    public Provider<ViewModel> visitorsProvider;
    public Provider<ViewModel> switchingProviderC;
    public Provider<ViewModel> dataProviders;
    /**
     * Cached like the fields above but absent from provideViewModelFactory, so callers reach it
     * only through this field.
     */
    public Provider<DRAttachmentViewModel> attachmentViewModelProvider;
    /**
     * Typed for a presenter rather than a ViewModel. It is built from a UseCaseProviders with the
     * trailing 4 over the NetworkMonitor and DailyReportsTask providers.
     */
    public Provider<AttachmentDetailPresenter> attachmentDetailProvider;

    /**
     * Line order here is a rule: each line reads only fields assigned above it. So sessionFactory
     * and configFactory come before networkFactory and every ViewModel provider, providerUtil
     * before its derived factories, and dailyReportsRegistry before the two providers that take
     * it. Moving a line above what it reads passes null, the field default, into that provider.
     */
    public AppComponent(ViewModelScopes viewModelScopes, DailyReportUtils2 networkModule1, AppUtils sessionModule1, InjectorModule storageModule1, ViewFinder reportModule1, app.util.AppUtils analyticsModule1, AppModule dailyReportsModule1, CoroutineModule dataModule1, ViewFinder uiModule1, ViewFinder settingsModule1, KeyboardUtils syncModule1, app.util.AppUtils cacheModule1, CoroutineModule mapModule1, ViewFinder fileModule1, FileExtensions workerModule1, AppModule notificationModule1, attachment.dialog.AppComponent appModule1) {
        this.component = appModule1;
        this.contextModule = viewModelScopes;
        this.analyticsModule = analyticsModule1;
        this.dailyReportsModule = cacheModule1;
        this.sessionStore = mapModule1;
        this.sessionFactory = new ApplicationProvider(appModule1);
        this.configFactory = new SessionStoreProvider(appModule1);
        SharedInstanceFactory instance = SharedInstanceFactory.Holder.instance;
        // Built with the shared SharedInstanceFactory holder instance and the trailing 3, unlike
        // the other UseCaseProviders further down.
        this.networkFactory = new UseCaseProviders(viewModelScopes, this.sessionFactory, instance, 3);
        this.providerUtil = ProviderUtil.create(new ContextProvider(appModule1));
        TaskFactory forDocuments = TaskFactory.forDocuments(new ClientProvider(appModule1));
        // Kind one pairs providerUtil with a documents TaskFactory over the mail store provider;
        // dailyReportsFactoryB below is kind two over the DocumentTask provider.
        this.dailyReportsFactory = DailyReportsFactory.createKindOne(this.providerUtil, forDocuments);
        this.userSessionProvider = new UserSessionProvider(appModule1);
        // Needs providerUtil, configFactory and userSessionProvider, so it comes after all three.
        this.providerSwitchFactory = ProviderSwitchFactory.createWithProvider(this.providerUtil, this.configFactory, this.userSessionProvider);
        DatabaseProvider databaseProvider2 = new DatabaseProvider(appModule1);
        this.databaseProvider = databaseProvider2;
        // Combines the ModelRepository, FileRepository and CurrentContext providers; its only use
        // is the model download handler on the next line.
        ServiceFactory create = ServiceFactory.create(new ApiServiceProvider(appModule1), new NetworkProvider(appModule1), databaseProvider2);
        this.repositoryProviderFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.providerUtil, create);
        PreferencesProvider preferencesProvider = new PreferencesProvider(appModule1);
        // Pairs providerUtil with the DalvefenTask provider.
        this.dualProvider = DualProvider.ofAlternate(this.providerUtil, preferencesProvider);
        this.providerUtilA = ProviderUtil.createPrimary(this.providerUtil);
        this.taskFactory = TaskFactory.forSyncTask(this.providerUtil);
        this.providerUtilB = ProviderUtil.createSecondary(this.providerUtil);
        this.useCaseProvidersB = new UseCaseProviders(this.providerUtil, this.configFactory, this.userSessionProvider);
        ConfigProvider configProvider2 = new ConfigProvider(appModule1);
        this.configProvider = configProvider2;
        // Document download handler over the DocumentTask provider, alongside the model download
        // handler built from the ServiceFactory.
        this.repositoryFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.providerUtil, configProvider2);
        this.dailyReportsFactoryB = DailyReportsFactory.createKindTwo(this.providerUtil, this.configProvider);
        // ViewModelMap.create gets eleven providers, the last a tertiary derivative of
        // providerUtil next to providerUtilA and providerUtilB. All ten fields it reads must
        // already be set, or null enters the map.
        this.dataSourceProvider = DualProvider.ofCombined(ViewModelMap.create(this.dailyReportsFactory, this.providerSwitchFactory, this.repositoryProviderFactory, this.dualProvider, this.providerUtilA, this.taskFactory, this.providerUtilB, this.useCaseProvidersB, this.repositoryFactory, this.dailyReportsFactoryB, ProviderUtil.createTertiary(this.providerUtil)), this.providerUtil);
        // DoubleCheck.provider caches the first result, so each ViewModel provider from here on
        // builds at most one instance per AppComponent. The trailing int is passed to the wrapped
        // class as-is.
        this.repositoryProvider = DoubleCheck.provider(new RepositoryProviderSwitch(viewModelScopes, this.sessionFactory, this.configFactory, this.networkFactory, this.dataSourceProvider, this.userSessionProvider, 0));
        this.clientProvider = DoubleCheck.provider(new ProviderFactory(viewModelScopes, this.sessionFactory, this.configFactory, this.networkFactory, this.userSessionProvider, 0));
        this.reportProvider = DoubleCheck.provider(new ReportProviderSwitch(viewModelScopes, this.sessionFactory, this.configFactory, this.networkFactory, this.dataSourceProvider, this.userSessionProvider, this.databaseProvider, 0));
        this.dailyReportsProvider = DoubleCheck.provider(new DailyReportsProviderSwitch(viewModelScopes, this.sessionFactory, this.configFactory, this.networkFactory, this.dataSourceProvider, this.userSessionProvider, this.databaseProvider, 0));
        this.serviceProvider = DoubleCheck.provider(new ServiceProviders(viewModelScopes, this.sessionFactory, 2));
        this.useCaseProvider = DoubleCheck.provider(new UseCaseProviders(networkModule1, this.sessionFactory, this.configFactory, 2));
        this.dataProvider = DoubleCheck.provider(new DataProviderSwitch(sessionModule1, this.sessionFactory, this.configFactory, 1));
        DailyReportsProvider dailyReportsProvider = DailyReportsProvider.Holder.instance;
        StatelessInstanceFactory statelessFactory = StatelessInstanceFactory.Holder.instance;
        // Combines the storage module, the Application and DailyReportsTask providers, the data
        // source, and two holder singletons. It also takes a ProviderUtil over the
        // DailyReportsProvider singleton and networkFactory.
        this.viewModelFactory = DoubleCheck.provider(new app.di7.ViewModelFactory(storageModule1, this.sessionFactory, this.configFactory, this.dataSourceProvider, statelessFactory, new ProviderUtil(dailyReportsProvider, 0), dailyReportsProvider, this.networkFactory, 1));
        this.moduleProviderSwitch = DoubleCheck.provider(new ProviderSwitchD(storageModule1, this.sessionFactory, this.databaseProvider, this.configFactory, 1));
        this.switchingProvider = DoubleCheck.provider(new SwitchingProvider(reportModule1, this.sessionFactory, this.configFactory, this.networkFactory, 0));
        this.coreProviderSwitch = DoubleCheck.provider(new CoreProviderSwitch(analyticsModule1, this.sessionFactory, this.configFactory, 1));
        this.dataProviderSwitch = DoubleCheck.provider(new DataProviderSwitch(dailyReportsModule1, this.sessionFactory, this.configFactory, 0));
        this.coreProviderSwitchB = DoubleCheck.provider(new CoreProviderSwitch(dailyReportsModule1, this.sessionFactory, this.configFactory, 0));
        // Built here so that it exists before the two providers on the next lines read it.
        this.dailyReportsRegistry = new AnalyticsProvider(appModule1);
        this.reportProviderSwitch = DoubleCheck.provider(new ProviderSwitchD(dataModule1, this.sessionFactory, this.configFactory, this.dailyReportsRegistry, 0));
        this.scopedViewModelFactory = DoubleCheck.provider(new ScopedViewModelFactory(dataModule1, this.configFactory, this.dailyReportsRegistry, this.userSessionProvider, 1));
        this.dataProviderSwitchB = DoubleCheck.provider(new DataProviderSwitch(uiModule1, this.sessionFactory, this.configFactory, 2));
        // The equipment view model reads the report data source the visitor section gets (DataProviders 0).
        this.useCaseProvidersC = DoubleCheck.provider(new UseCaseProviders(settingsModule1, this.sessionFactory, new DataProviders(fileModule1, new DailyReportsRepositoryProvider(appModule1), 0), 1));
        this.clientProviders = DoubleCheck.provider(new ClientProviders(syncModule1, this.configFactory, 0));
        this.simpleProviders = DoubleCheck.provider(new SimpleProviders(syncModule1, 0));
        this.serviceProviders = DoubleCheck.provider(new ServiceProviders(syncModule1, this.configFactory, 0));
        this.switchingProviderB = DoubleCheck.provider(new SwitchingProvider(cacheModule1, this.configFactory, dailyReportsProvider, this.sessionFactory, 1));
        this.providerFactory = DoubleCheck.provider(new app.factory3.ProviderFactory(mapModule1, this.configFactory, dailyReportsProvider, this.sessionFactory, statelessFactory, 1));
        this.useCaseProvidersD = DoubleCheck.provider(new UseCaseProviders(fileModule1, this.sessionFactory, this.configFactory, 0));
        // A separate DataProviders from the one inside useCaseProvidersC, although built from the
        // same arguments; serviceProvidersB and visitorsProvider share this instance.
        DataProviders dataProviders2 = new DataProviders(fileModule1, new DailyReportsRepositoryProvider(appModule1), 0);
        this.serviceProvidersB = DoubleCheck.provider(new ServiceProviders(fileModule1, dataProviders2, 1));
        // The visitors section's view model reads the same report data source as the visitor form's.
        this.visitorsProvider = DoubleCheck.provider(new ServiceProviders(fileModule1, dataProviders2, 18));
        // SwitchingProvider with id 2: create() casts the AppModule, then builds a
        // DrFileListViewModel from the Application and CurrentContext providers.
        this.switchingProviderC = DoubleCheck.provider(new SwitchingProvider(notificationModule1, this.sessionFactory, this.userSessionProvider, this.databaseProvider, 2));
        this.dataProviders = DoubleCheck.provider(new DataProviders(notificationModule1, this.sessionFactory, 1));
        // SwitchingProvider with id 4: get() builds a DRAttachmentViewModel from the second and
        // third providers, the CurrentContext and the shared-preference manager.
        this.attachmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider(workerModule1, ProviderUtil.createWithPreview(new LocalDataProvider(appModule1)), this.databaseProvider, new ReportingProvider(appModule1), 4));
        this.attachmentDetailProvider = DoubleCheck.provider(new UseCaseProviders(notificationModule1, this.userSessionProvider, this.configFactory, 4));
    }

    /**
     * Builds a new WorkQueueConfigurator from the component's Context on each call; nothing is
     * cached.
     */
    public final WorkQueueConfigurator provideConnectivityHelper() {
        Context context = this.component.getContext();
        ViewFinder.checkNotNull(context);
        return new WorkQueueConfigurator(context);
    }

    /**
     * Builds a new VersioningTask on each call from the component's AppConfigCache and
     * getCurrentContext(). That is a different accessor from the currentContext() that
     * DatabaseProvider uses.
     */
    public final VersioningTask provideImageLoader() {
        attachment.dialog.AppComponent appComponent = this.component;
        AppConfigCache taskEnvironment = appComponent.getAppConfigCache();
        return new VersioningTask(taskEnvironment, appComponent.getCurrentContext());
    }

    /**
     * Builds a new AppConfigTask on each call from the same AppConfigCache plus the component's
     * event publisher and current context.
     */
    public final AppConfigTask provideRepositoryFactory() {
        attachment.dialog.AppComponent appComponent = this.component;
        AppConfigCache taskEnvironment = appComponent.getAppConfigCache();
        return new AppConfigTask(taskEnvironment, appComponent.getEventPublisher(), appComponent.getCurrentContext());
    }

    /**
     * Maps each ViewModel class to its provider. The capacity 27 equals the number of put calls
     * below; keep the two in step when a binding is added or removed.
     */
    public final ViewModelFactory provideViewModelFactory() {
        // Guava's ImmutableMap.Builder rejects a key put twice when build() runs, so each
        // ViewModel class may appear only once; the expected size only presizes the builder.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
        builder.put(DailyReportSummaryViewModel.class, this.repositoryProvider);
        builder.put(DailyReportIntentViewModel.class, this.clientProvider);
        builder.put(DailyReportListViewModel2.class, this.reportProvider);
        builder.put(DailyReportListViewModel.class, this.dailyReportsProvider);
        builder.put(MediaPlayerViewModel.class, this.serviceProvider);
        builder.put(DailyReportFilterViewModel.class, this.useCaseProvider);
        builder.put(DailyReportsSetupViewModel.class, this.dataProvider);
        builder.put(DailyReportsDetailViewModel.class, this.viewModelFactory);
        builder.put(DRPhotoListViewModel.class, this.moduleProviderSwitch);
        builder.put(DailyReportsTemplateViewModel.class, this.switchingProvider);
        builder.put(DailyReportExportViewModel.class, this.coreProviderSwitch);
        builder.put(DailyReportWorkForceViewModel.class, this.dataProviderSwitch);
        builder.put(DailyReportViewModel.class, this.coreProviderSwitchB);
        // A different class from the DailyReportViewModel on the line above, so the two are
        // distinct keys.
        builder.put(dailyreports.torbebex.DailyReportViewModel.class, this.reportProviderSwitch);
        builder.put(DRMaterialDeliveryCreationViewModel.class, this.scopedViewModelFactory);
        builder.put(DailyReportsWeatherViewModel.class, this.dataProviderSwitchB);
        builder.put(DailyReportsEquipmentsViewModel.class, this.useCaseProvidersC);
        builder.put(SafetyDetailViewModel.class, this.clientProviders);
        builder.put(DailyReportDetailViewModel.class, this.simpleProviders);
        builder.put(SafetyCreationViewModel.class, this.serviceProviders);
        builder.put(ScheduleDelaysDetailViewModel.class, this.switchingProviderB);
        builder.put(ScheduleDelaysSummaryViewModel.class, this.providerFactory);
        builder.put(DailyReportsListViewModel.class, this.useCaseProvidersD);
        builder.put(DRVisitorCreateViewModel.class, this.serviceProvidersB);
        builder.put(dailyreports.viewmodel.DailyReportVisitorViewModel.class, this.visitorsProvider);
        builder.put(DrFileListViewModel.class, this.switchingProviderC);
        builder.put(LocationViewModel.class, this.dataProviders);
        // ViewModelFactory receives only these entries; a ViewModel class with no entry here has
        // no provider in this map.
        return new ViewModelFactory(builder.build());
    }

    /**
     * Sets the view model's file utilities from the application component.
     */
    public final void inject(DRPhotoListViewModel instance) {
        com.oracle.aconex.utils.FileUtils fileUtils = this.component.getFileUtils();
        ViewFinder.checkNotNull(fileUtils);
        instance.setFileUtils(fileUtils);
    }

    /**
     * Builds a new DailyReportMapper from the Application and a fresh DailyReportListHelper on
     * each call.
     */
    public final DailyReportMapper provideFileStorage() {
        Application application = this.component.getApplication();
        ViewFinder.checkNotNull(application);
        DailyReportListHelper dailyReportListHelper = new DailyReportListHelper();
        // getClass() dereferences contextModule, so a null module throws NullPointerException here
        // before the mapper is built; the returned Class is discarded.
        this.contextModule.getClass();
        return new DailyReportMapper(application, dailyReportListHelper);
    }

    /**
     * Supplies the component's app.dailyreports6 DailyReportMapper. It is stored as
     * dailyReportsRegistry for the material delivery and torbebex report providers.
     */
    public static final class AnalyticsProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public AnalyticsProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            app.dailyreports6.DailyReportMapper reportMapper = this.component.getDailyReportMapper();
            ViewFinder.checkNotNull(reportMapper);
            return reportMapper;
        }
    }

    /**
     * Supplies the component's ModelRepository; first input to the ServiceFactory.
     */
    public static final class ApiServiceProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ApiServiceProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ModelRepository modelRepository = this.component.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Supplies the Application; the constructor stores one instance as sessionFactory.
     */
    public static final class ApplicationProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ApplicationProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Application application = this.component.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Supplies the component's mail store, a MailRepositoryImpl; wrapped by
     * TaskFactory.forDocuments for dailyReportsFactory.
     */
    public static final class ClientProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ClientProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl mailRepository = this.component.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Supplies the component's DocumentTask; stored as configProvider for the document download
     * handler and dailyReportsFactoryB.
     */
    public static final class ConfigProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ConfigProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = this.component.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies the component's Context; wrapped once by ProviderUtil.create to form providerUtil.
     */
    public static final class ContextProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ContextProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Context context = this.component.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies the component's DailyReportsRepository; the constructor creates two of these, each
     * inside its own DataProviders.
     */
    public static final class DailyReportsRepositoryProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public DailyReportsRepositoryProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DailyReportsRepository repository = this.component.getDailyReportsRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies the CurrentContext from the component's currentContext() accessor.
     */
    public static final class DatabaseProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public DatabaseProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.component.currentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies the component's PreviewRepository. It is wrapped by ProviderUtil.createWithPreview
     * as the first input to the attachment ViewModel provider.
     */
    public static final class LocalDataProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public LocalDataProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository previewRepository = this.component.getPreviewRepository();
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Supplies the component's FileRepository; second input to the ServiceFactory.
     */
    public static final class NetworkProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public NetworkProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.component.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Returns the DalvefenTask, which is paired with providerUtil in dualProvider.
     */
    public static final class PreferencesProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public PreferencesProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DalvefenTask dalvefenTask = this.component.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Supplies the shared-preference manager; third input to the attachment ViewModel provider.
     */
    public static final class ReportingProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public ReportingProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager preferenceManager = this.component.sharedPreferenceManager();
            ViewFinder.checkNotNull(preferenceManager);
            return preferenceManager;
        }
    }

    /**
     * Supplies the component's DailyReportsTask; the constructor stores one instance as
     * configFactory.
     */
    public static final class SessionStoreProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public SessionStoreProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DailyReportsTask dailyReportsTask = this.component.dailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Supplies the component's NetworkMonitor; stored as userSessionProvider.
     */
    public static final class UserSessionProvider implements Provider {
        public final attachment.dialog.AppComponent component;

        public UserSessionProvider(attachment.dialog.AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.component.networkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }
}
