/*
 * Assembles a dependency graph on top of the core component passed in as core. Small nested
 * providers each ask core for one object on every get; the constructor feeds them, in dependency
 * order, into factory classes and wraps every view model and adapter factory in DoubleCheck, so
 * each of those objects is built once and reused for the life of this component.
 * createViewModelFactory keys all 22 view model providers by class, while the adapter and loader
 * providers stay reachable only through their fields. createContextHelper builds a fresh
 * configurator from core's context on each call.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.model.repository.ModelRepository;
import app.mail.MailRepositoryImpl;
import app.drawings.coroutines.TaskFactory;
import app.builder.ViewModelFactory;
import app.di22.AppModule;
import app.callbacks.ViewFinder;
import com.google.common.collect.ImmutableMap;
import app.common.StorageMonitorProvider;
import app.common.NetworkMonitor;
import app.dailyreports.util.ProviderUtil;
import app.mail.ProjectDirectoryTask;
import app.mail.MailAttachmentTask;
import app.mail.MailAttachmentTaskFactory;
import app.mail.GlobalDirectoryTask;
import app.mail.MailRepositoryProvider;
import app.mail.MailDraftDeleteTask;
import app.mail.SoltaLioRequestBuilder;
import app.mail.MailThreadTask;
import app.di.feature.ModuleFactory;
import app.rentania.FileRepository;
import app.factories.ApplicationViewModelProvider;
import app.factories.ContextServiceProvider;
import app.factories.RepositoryProvider;
import app.factories.ServiceProvider;
import app.factories.SharedViewModelProvider;
import app.factories.ViewModelSwitchProvider;
import app.documents.task.DocumentTask;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;
import viewmodelmap.ViewModelMap;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.mail.attachments.MailRequestHelper;
import app.mail.attachments.AttachmentPreviewLoader;
import app.mail.filter.SoltaLioSortViewModel;
import app.mail.filter.SoltaLioViewModel;
import app.mail.filter.SearchResultsViewModel;
import app.mail.ui.AttachmentListAdapter;
import app.mail.ui.MailListAdapter;
import app.mail.ui.MailListAdapter2;
import app.mail.ui.RecipientAdapter;
import app.mail3.AttachmentViewModel;
import app.mail3.CreateMailAttachmentViewModel;
import app.mail3.DirectoryListViewModel;
import app.mail3.DirectoryViewModel;
import app.mail3.MailAttachmentDetailViewModel;
import app.mail3.MailAttachmentViewModel;
import app.mail3.MailAttachmentsViewModel;
import app.mail3.SolvaTroViewModel;
import app.mail3.MailDirectoryViewModel;
import app.mail3.MailFormViewModel;
import app.mail3.MailListSearchViewModel;
import app.mail3.MailErrorListViewModel;
import app.mail3.MailListViewModel2;
import app.mail3.MailPagerViewModel;
import app.mail3.MailRecipientSummaryViewModel;
import app.mail3.MailRecipientViewModel;
import app.mail3.MailSavedSearchViewModel;
import app.mail3.MailSelectViewModel;
import viewmodels.MailThreadViewModel;
import app.network.RequestContext;
import app.providers.InspectionsFactory;
import app.di7.ScopedViewModelFactory;
import app.scoped.SwitchingViewModelFactory;
import app.provider.ServiceFactory;
import app.di18.ProviderSwitchFactory;
import app.currentcontext.CurrentContext;
import app.base.SettingsHolder;
import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.UseCaseProviders;
import app.documents.repository.RepositoryProviderFactory;
import app.dalvetro.DalvefenTask;
import soltalio.FilterParamsAdapter;
import soltalio.SoltaLioParamAdapter;
import soltalio.MailSortAdapter;

public final class AppComponent {
    /**
     * Holds the constructor's core argument, not the AppModule; module is passed to factories but
     * never stored. createContextHelper reads from this field after construction.
     */
    public final attachment.dialog.AppComponent appModule;
    /**
     * Each provider field is read by later constructor lines, so moving an assignment below its
     * first use would hand that factory a null, since unassigned fields start as null.
     */
    public ApplicationProvider applicationProvider;
    public PreferencesProvider preferencesProvider;
    public ConfigProvider configProvider;
    public ContextProvider contextProvider;
    /**
     * Built from contextProvider and passed into most factories derived before homeEntries, so it
     * has to be assigned right after contextProvider.
     */
    public ProviderUtil contextInstance;
    /**
     * Wraps AnalyticsProvider, which returns core's mail store; it also feeds flagsWithAnalytics
     * and the factories behind the MailThread, MailListViewModel2 and MailErrorListViewModel
     * entries.
     */
    public TaskFactory analyticsFactory;
    /**
     * flagsWithAnalytics and flagsWithFiles come from createKindOne and createKindTwo of the same
     * factory class, over the analytics factory and dispatcherProvider respectively; both go into
     * homeEntries.
     */
    public DailyReportsFactory flagsWithAnalytics;
    public FeatureFlagsProvider featureFlagsProvider;
    public NetworkProvider networkProvider;
    public ProviderSwitchFactory status;
    /**
     * usersWithSession and usersWithFiles are two providers from the same factory class; the first
     * takes the combined service factory, the second dispatcherProvider.
     */
    public RepositoryProviderFactory usersWithSession;
    /**
     * Pairs contextInstance with loggerProvider through DualProvider.ofAlternate; homeEntries uses
     * DualProvider.ofCombined instead.
     */
    public DualProvider homeWithWorker;
    public ProviderUtil contextItem;
    public TaskFactory analyticsContext;
    public ProviderUtil contextEntry;
    public UseCaseProviders useCases;
    public DispatcherProvider dispatcherProvider;
    public RepositoryProviderFactory usersWithFiles;
    public DailyReportsFactory flagsWithFiles;
    /**
     * Feeds four view model factories: SolvaTro, MailThread, MailListViewModel2 and the
     * MailErrorListViewModel entry.
     */
    public DualProvider homeEntries;
    public Provider<ViewModel> solvaTroViewModelProvider;
    public Provider<ViewModel> directoryListViewModelProvider;
    public Provider<ViewModel> directoryViewModelProvider;
    public Provider<ViewModel> mailRecipientViewModelProvider;
    public Provider<ViewModel> mailDirectoryViewModelProvider;
    /**
     * Returns core's filter query helper and feeds five cached providers: list search, SoltaLio
     * sort, saved search, MailListViewModel2 and the local callbackDelayer.
     */
    public EventBusProvider eventBusProvider;
    public Provider<ViewModel> mailListSearchViewModelProvider;
    public Provider<ViewModel> mailFormViewModelProvider;
    public Provider<ViewModel> mailSelectViewModelProvider;
    /**
     * Returns core's project factory; used by the MailThread and MailRecipientSummary factories.
     */
    public ProjectProvider projectProvider;
    public Provider<ViewModel> mailThreadViewModelProvider;
    /**
     * Returns core's attachment file utility; used by four attachment view model factories and the
     * preview loader.
     */
    public DocumentProvider documentProvider;
    public Provider<ViewModel> mailAttachmentViewModelProvider;
    public Provider<ViewModel> mailAttachmentDetailViewModelProvider;
    public Provider<ViewModel> createMailAttachmentViewModelProvider;
    public Provider<ViewModel> attachmentViewModelProvider;
    public Provider<ViewModel> mailRecipientSummaryViewModelProvider;
    public Provider<ViewModel> mailPagerViewModelProvider;
    public Provider<ViewModel> mailAttachmentsViewModelProvider;
    public Provider<ViewModel> soltaLioSortViewModelProvider;
    public Provider<ViewModel> searchResultsViewModelProvider;
    public Provider<ViewModel> soltaLioViewModelProvider;
    public Provider<ViewModel> mailListViewModel2Provider;
    public Provider<ViewModel> mailSavedSearchViewModelProvider;
    /**
     * Registered in the view model map under MailErrorListViewModel, so that class resolves to
     * this provider.
     */
    public Provider<ViewModel> mailListViewModelProvider;
    /**
     * From here on the providers are cached like the view models but are not put in the view model
     * map.
     */
    public Provider<MailListAdapter2> mailListAdapter2Provider;
    public Provider<AttachmentListAdapter> attachmentListAdapterProvider;
    public Provider<MailListAdapter> mailListAdapterProvider;
    public Provider<AttachmentPreviewLoader> attachmentPreviewLoaderProvider;
    public Provider<RecipientAdapter> recipientAdapterProvider;
    public Provider<FilterParamsAdapter> filterParamsAdapterProvider;
    public Provider<SoltaLioParamAdapter> soltaLioParamAdapterProvider;
    public Provider<MailSortAdapter> mailSortAdapterProvider;

    /**
     * module reaches every cached view model and adapter factory, core every nested provider.
     * Steps run in dependency order: core-backed providers first, then derived factories that
     * combine them, then homeEntries, then the cached view model and adapter providers.
     */
    public AppComponent(AppModule module, attachment.dialog.AppComponent core) {
        this.appModule = core;
        // Caching happens only where a provider is wrapped in DoubleCheck below; these plain
        // providers hold nothing but core.
        this.applicationProvider = new ApplicationProvider(core);
        this.preferencesProvider = new PreferencesProvider(core);
        this.configProvider = new ConfigProvider(core);
        this.contextProvider = new ContextProvider(core);
        // contextItem, contextEntry and contextSource below are each derived from this wrapper
        // rather than from the context provider itself.
        this.contextInstance = ProviderUtil.fromContext(this.contextProvider);
        // forDocuments here and forSyncTask for analyticsContext are two factories of the same
        // class, one over the mail store provider, the other over contextInstance.
        this.analyticsFactory = TaskFactory.forDocuments(new AnalyticsProvider(core));
        this.flagsWithAnalytics = DailyReportsFactory.createKindOne(this.contextInstance, this.analyticsFactory);
        this.featureFlagsProvider = new FeatureFlagsProvider(core);
        this.networkProvider = new NetworkProvider(core);
        // status combines contextInstance with the feature-flag and network providers, which must
        // be created on the two lines above.
        this.status = ProviderSwitchFactory.createWithProvider(this.contextInstance, this.featureFlagsProvider, this.networkProvider);
        // Its three core-backed inputs are not kept in fields; the combined service factory's only
        // consumer is usersWithSession.
        ServiceFactory sessionFactories = ServiceFactory.create(new SessionProvider(core), new UserProvider(core), new StorageProvider(core));
        this.usersWithSession = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextInstance, sessionFactories);
        LoggerProvider loggerProvider = new LoggerProvider(core);
        // loggerProvider returns core's attachment worker and serves only this provider.
        this.homeWithWorker = DualProvider.ofAlternate(this.contextInstance, loggerProvider);
        this.contextItem = ProviderUtil.contextItem(this.contextInstance);
        this.analyticsContext = TaskFactory.forSyncTask(this.contextInstance);
        this.contextEntry = ProviderUtil.contextEntry(this.contextInstance);
        // Built from the same three inputs as status: contextInstance, feature flags and network.
        this.useCases = new UseCaseProviders(this.contextInstance, this.featureFlagsProvider, this.networkProvider);
        this.dispatcherProvider = new DispatcherProvider(core);
        // usersWithFiles and flagsWithFiles both pair contextInstance with dispatcherProvider, so
        // that provider must be created first.
        this.usersWithFiles = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextInstance, this.dispatcherProvider);
        this.flagsWithFiles = DailyReportsFactory.createKindTwo(this.contextInstance, this.dispatcherProvider);
        ProviderUtil contextSource = ProviderUtil.contextSource(this.contextInstance);
        // All eleven providers in the ViewModelMap, including the local contextSource, must be
        // assigned before this line, and homeEntries must be set before the view model providers
        // that take it.
        this.homeEntries = DualProvider.ofCombined(ViewModelMap.create(this.flagsWithAnalytics, this.status, this.usersWithSession, this.homeWithWorker, this.contextItem, this.analyticsContext, this.contextEntry, this.useCases, this.usersWithFiles, this.flagsWithFiles, contextSource), this.contextInstance);
        SettingsProvider settingsProvider = new SettingsProvider(core);

        // Each view model gets a cached provider; the trailing number selects what the factory builds
        MailRepositoryProvider dataDefaults = MailRepositoryProvider.SingletonHolder.instance;
        // One factory class with different trailing numbers builds different objects:
        // ApplicationViewModelProvider is used five times (numbers 0 to 4) and
        // ViewModelSwitchProvider six times (0 to 5), each with its own argument list. This
        // SolvaTro factory is the only user of the preferences and settings providers and of the
        // dataDefaults singleton.
        this.solvaTroViewModelProvider = DoubleCheck.provider(new InspectionsFactory(module, this.applicationProvider, this.preferencesProvider, this.configProvider, this.homeEntries, this.networkProvider, dataDefaults, settingsProvider, 4));
        this.directoryListViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.applicationProvider, this.configProvider, 5));
        AttachmentRepositoryProvider attachmentRepositoryProvider = new AttachmentRepositoryProvider(core);
        // attachmentRepositoryProvider serves only this directory view model factory.
        this.directoryViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.applicationProvider, attachmentRepositoryProvider, 1));
        this.mailRecipientViewModelProvider = DoubleCheck.provider(new ApplicationViewModelProvider(module, this.applicationProvider, 0));
        // With 4 the factory builds the mail directory view model from the application provider
        // alone, as numbers 0, 1, 3 and 2 do for the recipient, select, attachments and search
        // result view models.
        this.mailDirectoryViewModelProvider = DoubleCheck.provider(new ApplicationViewModelProvider(module, this.applicationProvider, 4));
        this.eventBusProvider = new EventBusProvider(core);
        this.mailListSearchViewModelProvider = DoubleCheck.provider(new SharedViewModelProvider(module, this.applicationProvider, this.eventBusProvider, this.networkProvider, 1));
        RouterProvider routerProvider = new RouterProvider(core);
        // routerProvider returns core's attachment preview store and is used only by the mail form
        // factory.
        this.mailFormViewModelProvider = DoubleCheck.provider(new CoreProviderSwitch(module, routerProvider, this.applicationProvider, 13));
        this.mailSelectViewModelProvider = DoubleCheck.provider(new ApplicationViewModelProvider(module, this.applicationProvider, 1));
        this.projectProvider = new ProjectProvider(core);
        ReportProvider reportProvider = new ReportProvider(core);
        // reportProvider, returning core's factory creator, is used only here.
        this.mailThreadViewModelProvider = DoubleCheck.provider(new ReportProviderSwitch(module, this.projectProvider, this.applicationProvider, this.networkProvider, this.analyticsFactory, reportProvider, this.homeEntries, 3));
        this.documentProvider = new DocumentProvider(core);
        StorageMonitorProvider networkDefaults = StorageMonitorProvider.StorageMonitorProviderHolder.INSTANCE;
        // The holder singleton networkDefaults goes only into this mail attachment factory.
        this.mailAttachmentViewModelProvider = DoubleCheck.provider(new SharedViewModelProvider(module, this.applicationProvider, this.documentProvider, networkDefaults, 0));
        this.mailAttachmentDetailViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.applicationProvider, this.documentProvider, 2));
        // UseCaseProviders also acts as a view model factory here, through a constructor taking
        // module and the number 19, unlike its three-argument use for useCases.
        this.createMailAttachmentViewModelProvider = DoubleCheck.provider(new UseCaseProviders(module, this.applicationProvider, this.documentProvider, 19));
        this.attachmentViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.applicationProvider, this.documentProvider, 0));
        // SharedViewModelProvider receives its providers in a different order per use; here
        // projectProvider comes before applicationProvider.
        this.mailRecipientSummaryViewModelProvider = DoubleCheck.provider(new SharedViewModelProvider(module, this.projectProvider, this.applicationProvider, this.networkProvider, 2));
        this.mailPagerViewModelProvider = DoubleCheck.provider(new ContextServiceProvider(module, this.applicationProvider, 3));
        this.mailAttachmentsViewModelProvider = DoubleCheck.provider(new ApplicationViewModelProvider(module, this.applicationProvider, 3));
        this.soltaLioSortViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.eventBusProvider, this.applicationProvider, 3));
        this.searchResultsViewModelProvider = DoubleCheck.provider(new ApplicationViewModelProvider(module, this.applicationProvider, 2));
        this.soltaLioViewModelProvider = DoubleCheck.provider(new ContextServiceProvider(module, this.applicationProvider, 1));
        UseCaseProvider useCaseProvider = new UseCaseProvider(core);
        // callbackDelayer is cached but stays out of the map and is passed only to the
        // MailListViewModel2 factory, which therefore always gets the same instance from it.
        // UseCaseProvider, returning core's response mapper, serves only this factory.
        Provider callbackDelayer = DoubleCheck.provider(new ScopedViewModelFactory(module, this.eventBusProvider, this.applicationProvider, useCaseProvider, 5));
        // This factory takes seven providers, including homeEntries and callbackDelayer, so both
        // must exist before this line.
        this.mailListViewModel2Provider = DoubleCheck.provider(new SwitchingViewModelFactory(module, this.applicationProvider, this.eventBusProvider, this.configProvider, this.networkProvider, this.analyticsFactory, callbackDelayer, this.homeEntries, 5));
        // The saved-search factory gets no application provider, only the event bus and network
        // providers.
        this.mailSavedSearchViewModelProvider = DoubleCheck.provider(new ViewModelSwitchProvider(module, this.eventBusProvider, this.networkProvider, 4));
        this.mailListViewModelProvider = DoubleCheck.provider(new RepositoryProvider(module, this.applicationProvider, this.analyticsFactory, this.homeEntries, this.networkProvider, 1));
        // ContextServiceProvider built the MailPager and SoltaLio view models above with
        // applicationProvider; the adapters here get contextProvider instead.
        this.mailListAdapter2Provider = DoubleCheck.provider(new ContextServiceProvider(module, this.contextProvider, 2));
        this.attachmentListAdapterProvider = DoubleCheck.provider(new ContextServiceProvider(module, this.contextProvider, 0));
        this.mailListAdapterProvider = DoubleCheck.provider(new ServiceProvider(module, this.contextProvider, 1));
        ClockProvider clockProvider = new ClockProvider(core);
        // RepositoryProvider with 0 builds the preview loader from document, clock, dispatcher and
        // network providers, whereas with 1 it built the error-list view model; clockProvider
        // returns core's auto sync provider and is used only here.
        this.attachmentPreviewLoaderProvider = DoubleCheck.provider(new RepositoryProvider(module, this.documentProvider, clockProvider, this.dispatcherProvider, this.networkProvider, 0));
        this.recipientAdapterProvider = DoubleCheck.provider(new ContextServiceProvider(module, this.contextProvider, 4));
        // The filter params adapter's factory takes only module and its number, no core-backed
        // provider.
        this.filterParamsAdapterProvider = DoubleCheck.provider(new ModuleFactory(module, 8));
        this.soltaLioParamAdapterProvider = DoubleCheck.provider(new ServiceProvider(module, this.contextProvider, 0));
        // ServiceProvider numbers 0, 1 and 2 give the SoltaLio param, mail list and mail sort
        // adapters, all from contextProvider.
        this.mailSortAdapterProvider = DoubleCheck.provider(new ServiceProvider(module, this.contextProvider, 2));
    }

    /**
     * Not cached: each call asks core for its context again and returns a new
     * WorkQueueConfigurator, unlike the DoubleCheck providers from the constructor.
     */
    public final WorkQueueConfigurator createContextHelper() {
        Context context = this.appModule.getContext();
        ViewFinder.checkNotNull(context);
        return new WorkQueueConfigurator(context);
    }

    /**
     * Builds a new map on every call, yet the values are the constructor's cached providers, so
     * maps from separate calls share the same instances. The 22 passed as expected size matches
     * the puts below and only sizes the builder; Guava's build throws IllegalArgumentException if
     * one class is put twice. Adding a view model takes a field, a constructor line and one put
     * here.
     */
    public final ViewModelFactory createViewModelFactory() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(22);
        builder.put(SolvaTroViewModel.class, this.solvaTroViewModelProvider);
        builder.put(DirectoryListViewModel.class, this.directoryListViewModelProvider);
        builder.put(DirectoryViewModel.class, this.directoryViewModelProvider);
        builder.put(MailRecipientViewModel.class, this.mailRecipientViewModelProvider);
        builder.put(MailDirectoryViewModel.class, this.mailDirectoryViewModelProvider);
        builder.put(MailListSearchViewModel.class, this.mailListSearchViewModelProvider);
        builder.put(MailFormViewModel.class, this.mailFormViewModelProvider);
        builder.put(MailSelectViewModel.class, this.mailSelectViewModelProvider);
        builder.put(MailThreadViewModel.class, this.mailThreadViewModelProvider);
        builder.put(MailAttachmentViewModel.class, this.mailAttachmentViewModelProvider);
        builder.put(MailAttachmentDetailViewModel.class, this.mailAttachmentDetailViewModelProvider);
        builder.put(CreateMailAttachmentViewModel.class, this.createMailAttachmentViewModelProvider);
        builder.put(AttachmentViewModel.class, this.attachmentViewModelProvider);
        builder.put(MailRecipientSummaryViewModel.class, this.mailRecipientSummaryViewModelProvider);
        builder.put(MailPagerViewModel.class, this.mailPagerViewModelProvider);
        builder.put(MailAttachmentsViewModel.class, this.mailAttachmentsViewModelProvider);
        builder.put(SoltaLioSortViewModel.class, this.soltaLioSortViewModelProvider);
        builder.put(SearchResultsViewModel.class, this.searchResultsViewModelProvider);
        builder.put(SoltaLioViewModel.class, this.soltaLioViewModelProvider);
        builder.put(MailListViewModel2.class, this.mailListViewModel2Provider);
        builder.put(MailSavedSearchViewModel.class, this.mailSavedSearchViewModelProvider);
        builder.put(MailErrorListViewModel.class, this.mailListViewModelProvider);
        ImmutableMap providerMap = builder.build();
        return new ViewModelFactory(providerMap);
    }

    /**
     * Returns core's Application. Like every nested provider it implements the raw Provider type,
     * so get returns Object and consumers cast it.
     */
    public static final class ApplicationProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ApplicationProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        /**
         * Runs core's value through ViewFinder.checkNotNull before returning it; every nested
         * provider's get follows this pattern with a different core getter.
         */
        @Override
        public final Object get() {
            Application application = this.appModule.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Returns core's attachment cache helper rather than a preferences object.
     */
    public static final class PreferencesProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public PreferencesProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailRequestHelper attachmentCacheHelper = this.appModule.getAttachmentCacheHelper();
            ViewFinder.checkNotNull(attachmentCacheHelper);
            return attachmentCacheHelper;
        }
    }

    /**
     * Returns core's attachment downloader; used by the SolvaTro, directory list and
     * MailListViewModel2 factories.
     */
    public static final class ConfigProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ConfigProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            ProjectDirectoryTask attachmentDownloader = this.appModule.getAttachmentDownloader();
            ViewFinder.checkNotNull(attachmentDownloader);
            return attachmentDownloader;
        }
    }

    /**
     * Returns core's Context, the same source createContextHelper reads; it seeds contextInstance
     * and most adapter providers.
     */
    public static final class ContextProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ContextProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            Context context = this.appModule.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns core's mail store, a MailRepositoryImpl from the repository2 package, a different
     * class from the imported one that SettingsProvider returns.
     */
    public static final class AnalyticsProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public AnalyticsProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            app.mail.repository2.MailRepositoryImpl analyticsTracker = this.appModule.getMailStore();
            ViewFinder.checkNotNull(analyticsTracker);
            return analyticsTracker;
        }
    }

    /**
     * Returns core's flags remote task; only status and useCases take it.
     */
    public static final class FeatureFlagsProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public FeatureFlagsProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            DailyReportsTask flagsRemoteTask = this.appModule.getFlagsRemoteTask();
            ViewFinder.checkNotNull(flagsRemoteTask);
            return flagsRemoteTask;
        }
    }

    /**
     * Returns core's network monitor; besides status and useCases, eight cached providers take it.
     */
    public static final class NetworkProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public NetworkProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.appModule.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Despite its name, this hands out core's user factory. It goes only into the service factory.
     */
    public static final class SessionProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public SessionProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            ModelRepository userFactory = this.appModule.getUserFactory();
            ViewFinder.checkNotNull(userFactory);
            return userFactory;
        }
    }

    /**
     * Despite its name, this hands out core's attachment download controller. It goes only into
     * the service factory.
     */
    public static final class UserProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public UserProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            FileRepository attachmentDownloadController = this.appModule.getAttachmentDownloadController();
            ViewFinder.checkNotNull(attachmentDownloadController);
            return attachmentDownloadController;
        }
    }

    /**
     * Hands out core's warehouse provider. It goes only into the service factory.
     */
    public static final class StorageProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public StorageProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            CurrentContext warehouseProvider = this.appModule.getWarehouseProvider();
            ViewFinder.checkNotNull(warehouseProvider);
            return warehouseProvider;
        }
    }

    public static final class LoggerProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public LoggerProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            DalvefenTask attachmentWorker = this.appModule.getAttachmentWorker();
            ViewFinder.checkNotNull(attachmentWorker);
            return attachmentWorker;
        }
    }

    /**
     * Returns core's attachment file repository provider; it feeds usersWithFiles, flagsWithFiles
     * and the preview loader.
     */
    public static final class DispatcherProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public DispatcherProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            DocumentTask attachmentFileRepositoryProvider = this.appModule.getAttachmentFileRepositoryProvider();
            ViewFinder.checkNotNull(attachmentFileRepositoryProvider);
            return attachmentFileRepositoryProvider;
        }
    }

    /**
     * Returns core's mail repository, the app.mail MailRepositoryImpl.
     */
    public static final class SettingsProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public SettingsProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl settings = this.appModule.getMailRepository();
            ViewFinder.checkNotNull(settings);
            return settings;
        }
    }

    public static final class AttachmentRepositoryProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public AttachmentRepositoryProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            GlobalDirectoryTask attachmentRepository = this.appModule.getAttachmentRepository();
            ViewFinder.checkNotNull(attachmentRepository);
            return attachmentRepository;
        }
    }

    public static final class EventBusProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public EventBusProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            SoltaLioRequestBuilder filterQueryHelper = this.appModule.getFilterQueryHelper();
            ViewFinder.checkNotNull(filterQueryHelper);
            return filterQueryHelper;
        }
    }

    public static final class RouterProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public RouterProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailAttachmentTaskFactory attachmentPreviewStore = this.appModule.getAttachmentPreviewStore();
            ViewFinder.checkNotNull(attachmentPreviewStore);
            return attachmentPreviewStore;
        }
    }

    public static final class ProjectProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ProjectProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailThreadTask projectFactory = this.appModule.getProjectFactory();
            ViewFinder.checkNotNull(projectFactory);
            return projectFactory;
        }
    }

    /**
     * Returns core's factory creator, typed as MailDraftDeleteTask.
     */
    public static final class ReportProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ReportProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailDraftDeleteTask factoryCreator = this.appModule.getFactoryCreator();
            ViewFinder.checkNotNull(factoryCreator);
            return factoryCreator;
        }
    }

    public static final class DocumentProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public DocumentProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            MailAttachmentTask attachmentFileUtility = this.appModule.getAttachmentFileUtility();
            ViewFinder.checkNotNull(attachmentFileUtility);
            return attachmentFileUtility;
        }
    }

    public static final class UseCaseProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public UseCaseProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            RequestContext responseMapper = this.appModule.getResponseMapper();
            ViewFinder.checkNotNull(responseMapper);
            return responseMapper;
        }
    }

    /**
     * Returns core's auto sync provider, typed as SettingsHolder.
     */
    public static final class ClockProvider implements Provider {
        public final attachment.dialog.AppComponent appModule;

        public ClockProvider(attachment.dialog.AppComponent appModule) {
            this.appModule = appModule;
        }

        @Override
        public final Object get() {
            SettingsHolder autoSyncProvider = this.appModule.getAutoSyncProvider();
            ViewFinder.checkNotNull(autoSyncProvider);
            return autoSyncProvider;
        }
    }
}
