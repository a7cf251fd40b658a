/*
 * Wires an app-level object graph once, at construction, then hands out view model factories,
 * services and small helpers built from it. The constructor stores the parent component and runs
 * initialize. initialize creates leaf providers over the parent's getters, combines them into
 * intermediate registries and switches, and wraps the view model providers, the account service
 * and the activity holder in Dagger's DoubleCheck so each is built at most once per component.
 * createViewModelFactory maps thirteen view model classes to those cached providers, and inject
 * hands that factory plus a network monitor to a fragment. The create methods skip the graph and
 * build new objects from the parent on every call.
 */
package app.di14;

import com.google.common.collect.ImmutableMap;
import viewmodelmap.ViewModelMap;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.UrlProvider;

import injector.InjectorModule;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.builder.ViewModelFactory;
import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import app.dailyreports.util.ProviderUtil;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;
import app.di18.ProviderSwitchFactory;
import app.di24.CoreProviderSwitch;
import app.di24.DailyReportsProviderSwitch;
import app.di24.DataProviderSwitch;
import app.di24.ProviderFactory;
import app.di24.RepositoryProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.SimpleProviders;
import app.di24.UseCaseProviders;
import app.document.background.DocumentActivityHolder;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.DocumentsRepository;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.events.EventPublisher;
import app.factory2.ModuleProvider;
import app.itp.viewmodel.ItpActivityDetailsViewModel;
import app.itp.viewmodel.ItpActivityViewModel;
import app.itp.viewmodel.ItpAddAttachmentViewModel;
import app.itp.viewmodel.ItpAttachmentViewModel;
import app.itp.viewmodel.ItpAttachmentViewModel2;
import app.itp.viewmodel.ItpDetailsViewModel;
import app.itp.viewmodel.ItpDocumentActivityViewModel;
import app.itp.viewmodel.ItpFilterViewModel;
import app.itp.viewmodel.ItpFilterViewModel2;
import app.itp.viewmodel.ItpListViewModel;
import app.itp.viewmodel.ItpSearchViewModel;
import app.itp.viewmodel.ItpTemplateListViewModel;
import app.itp.viewmodel.StorageViewModel;
import app.itp2.ItpService;
import app.di20.InstanceProvider;
import app.model.repository.ModelRepository;
import app.pins.PinsRepository;
import app.preview2.PreviewRepository;
import app.provider.AppConfigTask;
import app.provider.ServiceFactory;
import app.dalvetro.DalvefenTask;
import app.sync.AppConfigCache;
import app.viewmodel2.InboxViewModelFactory;
import app.viewmodel2.ProjectViewModelFactory;
import app.viewmodel2.SearchViewModelFactory;
import app.viewmodel2.SettingsViewModelFactory;
import app.versioning.VersioningTask;
import app.mail.repository2.MailRepositoryImpl;
import documents.mapping.DocumentMapperProvider;
import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import dagger.internal.Provider;

/**
 * Holds the app-level provider graph, wired once in the constructor from a attachment.dialog.AppComponent, an
 * InjectorModule and FileExtensions. Leaf dependencies come from the parent component through the
 * nested Provider classes. The public fields are the wired providers that the create methods and
 * createViewModelFactory read. Field and class names often do not match the type provided, so go
 * by the declared type.
 */
public final class AppComponent implements DataProvider {
    /**
     * Cached provider behind ItpActivityViewModel in createViewModelFactory. It uses
     * SettingsViewModelFactory with a different argument list from settingsViewModelProvider.
     */
    public Provider<ViewModel> detailViewModelProvider;
    /**
     * Supplies the parent's coroutine scopes, not a token. It must be assigned before
     * settingsViewModelProvider and homeViewModelProvider read it in initialize. It is a different
     * object from tokenProvider.
     */
    public TokenProvider tokenHolder;
    public ProviderUtil preferencesProvider;
    public ConfigStoreProvider configStoreProvider;
    public TaskProvider taskProvider;
    public DispatcherProvider dispatcherProvider;
    /**
     * Built from contextProvider, syncProvider (daily reports task) and navigationProvider
     * (network monitor). It is one of the eleven entries folded into profileEventSource.
     */
    public ProviderSwitchFactory syncRegistry;
    public CalendarProvider calendarProvider;
    public NotificationProvider notificationProvider;
    public NavigationProvider navigationProvider;
    /**
     * A TaskFactory made for sync work from contextProvider, and one of profileEventSource's
     * inputs.
     */
    public TaskFactory notifier;
    /**
     * A UseCaseProviders over the same three inputs as syncRegistry, also listed in
     * profileEventSource.
     */
    public UseCaseProviders taskRegistry;

    public ConfigProvider configProvider;
    public ClientProvider clientProvider;
    /**
     * Pairs contextProvider with ProfileProvider, which yields the parent's DalvefenTask. It is
     * fed to profileEventSource.
     */
    public DualProvider eventDispatcher;
    public Provider<ViewModel> homeViewModelProvider;
    public ProviderUtil tokenProvider;
    /**
     * Combined provider over a ViewModelMap of eleven providers plus contextProvider. The user,
     * task, report and menu view model providers all share it, so every input it lists must exist
     * before it is created.
     */
    public DualProvider profileEventSource;
    public Provider<ViewModel> searchViewModelProvider;
    public Provider<ViewModel> noticeViewModelProvider;
    public Provider<ViewModel> listViewModelProvider;
    /**
     * Mapped to ItpAttachmentViewModel in createViewModelFactory.
     */
    public Provider<ViewModel> dailyReportsProvider;
    /**
     * Cached ItpService behind getAccount. Twelve of the view model providers also take it, so it
     * is built right after the first leaf providers.
     */
    public Provider<ItpService> accountProvider;
    /**
     * First DailyReportsFactory kind: contextProvider plus a documents TaskFactory over
     * PreferencesProvider, which yields the parent's MailRepositoryImpl.
     */
    public DailyReportsFactory sessionProvider;
    /**
     * ProviderUtil view over the parent's Context. It is passed to every registry from
     * sessionProvider through profileEventSource.
     */
    public ProviderUtil contextProvider;
    /**
     * SimpleProviders over the injector module. In initialize, only taskViewModelProvider reads
     * it.
     */
    public SimpleProviders requestBuilder;
    /**
     * Model download handler provider. Its service comes from ServiceFactory over ScheduleProvider
     * (model repository), settingsProvider and reportProvider.
     */
    public RepositoryProviderFactory scheduleRegistry;
    /**
     * Second DailyReportsFactory kind, built from contextProvider and configProvider (document
     * task), unlike sessionProvider, which goes through the mail repository.
     */
    public DailyReportsFactory fileSessionProvider;
    /**
     * Document download handler provider from contextProvider and configProvider.
     */
    public RepositoryProviderFactory auditRegistry;
    /**
     * Mapped to ItpAttachmentViewModel2. It shares ProjectViewModelFactory with
     * noticeViewModelProvider but takes a different argument order and trailing value.
     */
    public Provider<ViewModel> mapViewModelProvider;
    public Provider<ViewModel> menuViewModelProvider;
    public Provider<ViewModel> loginViewModelProvider;
    public Provider<ViewModel> settingsViewModelProvider;
    public Provider<ViewModel> reportViewModelProvider;
    /**
     * Cached DocumentActivityHolder built from the FileExtensions passed to the constructor; that
     * is the only place initialize uses that argument.
     */
    public Provider<DocumentActivityHolder> sessionStateProvider;
    public Provider<ViewModel> taskViewModelProvider;
    public Provider<ViewModel> exportViewModelProvider;
    public Provider<ViewModel> userViewModelProvider;
    public StorageProvider storageProvider;
    public DataSourceProvider dataSourceProvider;
    public SyncProvider syncProvider;

    /**
     * DocumentMapperProvider over urlProvider. It reaches the view models only through
     * reportViewModelFactory and then taskViewModelProvider.
     */
    public DocumentMapperProvider hookRegistry;

    public SettingsProvider settingsProvider;

    /**
     * Also a CurrentContext provider, but it calls getCurrentContext2 rather than the
     * getCurrentContext that dataSourceProvider uses. Swapping the two changes which context
     * scheduleRegistry and reportViewModelFactory receive.
     */
    public ReportProvider reportProvider;

    /**
     * Leaf UrlProvider source. It is read by the account chain, by hookRegistry and by the
     * ProviderUtil given to the local view model factory.
     */
    public UrlProviderFactory urlProvider;

    public ApplicationProvider applicationProvider;
    /**
     * Source of every leaf dependency. It is final and is set before initialize runs, so the
     * nested providers built there receive the constructor argument.
     */
    public final attachment.dialog.AppComponent parentComponent;

    public AppComponent(
            InjectorModule isaModule,
            FileExtensions fileExtensions,
            attachment.dialog.AppComponent appComponentImpl) {

        // Must come before initialize. Every nested provider is constructed with parentComponent,
        // and a field not yet assigned would hand them null.
        this.parentComponent = appComponentImpl;
        initialize(isaModule, fileExtensions);
    }

    // Builds the provider graph in dependency order.
    @SuppressWarnings("unchecked")
    private void initialize(InjectorModule isaModule, FileExtensions fileExtensions) {

        // Leaf providers come first. Their constructors only store the parent reference, so no
        // parent getter runs until something calls get().
        this.applicationProvider = new ApplicationProvider(parentComponent);
        this.urlProvider = new UrlProviderFactory(parentComponent);
        this.dataSourceProvider = new DataSourceProvider(parentComponent);
        this.settingsProvider = new SettingsProvider(parentComponent);
        // SearchViewModelFactory combines the REST API, URL provider, link and current context,
        // and CoreProviderSwitch adds the file repository. DoubleCheck then keeps the resulting
        // ItpService as one instance for this component.
        this.accountProvider = DoubleCheck.provider(new CoreProviderSwitch(isaModule, new SearchViewModelFactory(isaModule, new RestfulApiProvider(parentComponent), urlProvider, new LinkProvider(parentComponent), this.dataSourceProvider, 0), this.settingsProvider, 12));
        this.configProvider = new ConfigProvider(parentComponent);
        this.storageProvider = new StorageProvider(parentComponent);
        this.navigationProvider = new NavigationProvider(parentComponent);
        // contextProvider has to be assigned here, before sessionProvider and the registries that
        // follow, because each of them takes it as an argument.
        this.contextProvider = ProviderUtil.ofContext(new ContextProvider(parentComponent));
        this.sessionProvider = DailyReportsFactory.createKindOne(this.contextProvider, TaskFactory.forDocuments(new PreferencesProvider(parentComponent)));
        this.syncProvider = new SyncProvider(parentComponent);
        this.syncRegistry = ProviderSwitchFactory.createWithProvider(this.contextProvider, this.syncProvider, navigationProvider);
        this.reportProvider = new ReportProvider(parentComponent);
        this.scheduleRegistry = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextProvider, ServiceFactory.create(new ScheduleProvider(parentComponent), settingsProvider, reportProvider));
        this.eventDispatcher =
                DualProvider.ofAlternate(
                        this.contextProvider,
                        new ProfileProvider(parentComponent));
        // preferencesProvider, notifier and tokenProvider are further views over contextProvider.
        // In initialize, their only reader is profileEventSource.
        this.preferencesProvider = ProviderUtil.ofPreferences(this.contextProvider);
        this.notifier = TaskFactory.forSyncTask(this.contextProvider);
        this.tokenProvider = ProviderUtil.ofToken(this.contextProvider);
        this.taskRegistry =
                new UseCaseProviders(
                        this.contextProvider,
                        this.syncProvider,
                        navigationProvider);
        this.auditRegistry =
                RepositoryProviderFactory.createDocumentDownloadHandlerProvider(
                        this.contextProvider,
                        configProvider);
        this.fileSessionProvider = DailyReportsFactory.createKindTwo(
                        this.contextProvider, configProvider);
        // Every argument here must already be assigned. Moving any of the eleven map entries below
        // this statement would pass null into ViewModelMap.create.
        this.profileEventSource =
                DualProvider.ofCombined(
                        ViewModelMap.create(
                                this.sessionProvider,
                                this.syncRegistry,
                                this.scheduleRegistry,
                                this.eventDispatcher,
                                this.preferencesProvider,
                                this.notifier,
                                this.tokenProvider,
                                this.taskRegistry,
                                this.auditRegistry,
                                this.fileSessionProvider,
                                ProviderUtil.ofReport(this.contextProvider)),
                        contextProvider);
        // From here on, view model providers are wrapped in DoubleCheck so each hands out a single
        // instance per component. This one backs ItpListViewModel.
        this.userViewModelProvider = DoubleCheck.provider(
                new app.di7.ViewModelFactory(isaModule, applicationProvider, accountProvider,
                        configProvider, dataSourceProvider, storageProvider, navigationProvider,
                        profileEventSource, 4)
        );
        this.detailViewModelProvider = DoubleCheck.provider(new SettingsViewModelFactory(isaModule, applicationProvider, accountProvider, dataSourceProvider, navigationProvider, 1));
        // Read once and shared by noticeViewModelProvider, mapViewModelProvider and
        // dailyReportsProvider. Its argument position differs between the notice and map calls.
        app.itp3.InstanceProvider singletonFactory = app.itp3.InstanceProvider.Holder.instance;
        this.listViewModelProvider = DoubleCheck.provider(new InboxViewModelFactory(isaModule, applicationProvider, accountProvider, dataSourceProvider, storageProvider, navigationProvider, 1));
        // Assigned at this point because settingsViewModelProvider on the next line and
        // homeViewModelProvider further down both take it.
        this.tokenHolder = new TokenProvider(parentComponent);
        this.settingsViewModelProvider = DoubleCheck.provider(new SettingsViewModelFactory(isaModule, applicationProvider, this.tokenHolder, accountProvider, dataSourceProvider, 0));
        this.requestBuilder = new SimpleProviders(isaModule, 7);
        this.notificationProvider = new NotificationProvider(parentComponent);
        this.calendarProvider = new CalendarProvider(parentComponent);
        this.taskProvider = new TaskProvider(parentComponent);
        this.dispatcherProvider = new DispatcherProvider(parentComponent);

        this.hookRegistry = DocumentMapperProvider.create(urlProvider);
        this.configStoreProvider = new ConfigStoreProvider(parentComponent);
        // Local switch combining the drawings repository, app config cache, file repository,
        // second current context, document mapper and event publisher. It also takes a default
        // switch over the second context and the document metadata repository. It is reachable
        // only through the local view model factory below.
        ReportProviderSwitch reportViewModelFactory =
                ReportProviderSwitch.of(
                        this.taskProvider,
                        this.dispatcherProvider,
                        this.settingsProvider,
                        this.reportProvider,
                        this.hookRegistry,
                        this.configStoreProvider,
                        ProviderSwitchFactory.createDefault(
                                this.reportProvider, new AuditProvider(parentComponent)));
        this.clientProvider = new ClientProvider(parentComponent);
        // This is app.di7.ViewModelFactory, not the app.builder.ViewModelFactory that
        // createViewModelFactory returns. It gathers the preview, keep-on-device, pins, inspection
        // list and documents sources with the report switch and a URL-based ProviderUtil. It is
        // not cached itself, only through taskViewModelProvider.
        app.di7.ViewModelFactory viewModelFactory = app.di7.ViewModelFactory.create(notificationProvider, calendarProvider, reportViewModelFactory, new ProviderUtil(urlProvider, 2), new FileProvider2(parentComponent), clientProvider, new CacheProvider(parentComponent));
        // Mapped to StorageViewModel. It is the only view model provider that takes requestBuilder
        // and the local factory.
        this.taskViewModelProvider = DoubleCheck.provider(new RepositoryProviderSwitch(isaModule, applicationProvider, this.configProvider, this.profileEventSource, this.requestBuilder, viewModelFactory, 5));
        this.loginViewModelProvider = DoubleCheck.provider(new ProviderFactory(isaModule, applicationProvider, accountProvider, this.dataSourceProvider, this.navigationProvider, 6));
        this.homeViewModelProvider = DoubleCheck.provider(new SearchViewModelFactory(isaModule, applicationProvider, tokenHolder, accountProvider, dataSourceProvider, 1));
        // Mapped to ItpActivityDetailsViewModel. It is the only one given a ProviderUtil over the
        // preview repository provider.
        this.reportViewModelProvider = DoubleCheck.provider(new ModuleProvider(isaModule, applicationProvider, accountProvider, dataSourceProvider, navigationProvider, storageProvider, ProviderUtil.ofNotification(notificationProvider), profileEventSource, 3));
        this.noticeViewModelProvider = DoubleCheck.provider(new ProjectViewModelFactory(isaModule, applicationProvider, accountProvider, dataSourceProvider, singletonFactory, storageProvider, clientProvider, 1));
        this.mapViewModelProvider = DoubleCheck.provider(new ProjectViewModelFactory(isaModule, applicationProvider, accountProvider, dataSourceProvider, storageProvider, singletonFactory, navigationProvider, 0));
        // Takes the fewest inputs of the mapped providers: module, application and account.
        this.searchViewModelProvider = DoubleCheck.provider(new DataProviderSwitch(isaModule, applicationProvider, accountProvider, 10));
        this.dailyReportsProvider = DoubleCheck.provider(new DailyReportsProviderSwitch(isaModule, applicationProvider, accountProvider, dataSourceProvider, storageProvider, singletonFactory, navigationProvider, 1));
        this.menuViewModelProvider = DoubleCheck.provider(new InboxViewModelFactory(isaModule, applicationProvider, dataSourceProvider, accountProvider, configProvider, profileEventSource, 0));
        this.sessionStateProvider = DoubleCheck.provider(new InstanceProvider(fileExtensions, 4));
        // The punch list export screen's view model (the switch's default case), from the application's punch list task.
        this.exportViewModelProvider = DoubleCheck.provider(new RepositoryProviderSwitch(new app.modules.ModuleSet(6), applicationProvider, dataSourceProvider,
                navigationProvider, () -> parentComponent.getDalvefenTask(), () -> parentComponent.getAconexCoroutineScopes(), 6));
    }

    /**
     * Implements DataProvider by reading the cached accountProvider, so repeated calls return the
     * same ItpService. The first call builds the whole account chain, pulling the REST API, URL
     * provider, link, current context and file repository from the parent.
     */
    @Override
    public final ItpService getAccount() {
        return accountProvider.get();
    }

    /**
     * Builds a new WorkQueueConfigurator on each call from the parent's Context, which first goes
     * through ViewFinder.checkNotNull. Nothing from the provider graph is used or cached.
     */
    public final WorkQueueConfigurator createLocalStore() {
        final Context context = parentComponent.getContext();
        ViewFinder.checkNotNull(context);
        return new WorkQueueConfigurator(context);
    }

    /**
     * Builds a new AppConfigTask on each call from the parent's app config cache, event publisher
     * and first current context. These are read straight from the parent, without the checkNotNull
     * step the nested providers apply.
     */
    public final AppConfigTask createSessionManager() {
        final AppConfigCache appConfigCache1 = parentComponent.getAppConfigCache();
        return new AppConfigTask(appConfigCache1, parentComponent.getEventPublisher(), parentComponent.getCurrentContext());
    }

    /**
     * Builds a fresh map and factory on every call, but the values are the cached providers from
     * initialize, so factories from one component share them. Keys do not follow field names. For
     * example, a request for ItpSearchViewModel goes to loginViewModelProvider, whose
     * ProviderFactory was given the module, application, account, current context and network
     * monitor.
     */
    public final ViewModelFactory createViewModelFactory() {

        // The expected size of 13 matches the thirteen put calls below. Guava's build rejects a
        // key added twice, so a duplicated class would fail when the map is built.
        ImmutableMap.Builder<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMapBuilder = ImmutableMap.builderWithExpectedSize(13);
        viewModelMapBuilder.put(
                ItpListViewModel.class,
                userViewModelProvider);
        viewModelMapBuilder.put(
                ItpActivityViewModel.class,
                detailViewModelProvider);
        viewModelMapBuilder.put(
                ItpDetailsViewModel.class,
                listViewModelProvider);
        viewModelMapBuilder.put(
                ItpFilterViewModel2.class,
                settingsViewModelProvider);
        viewModelMapBuilder.put(
                StorageViewModel.class,
                taskViewModelProvider);
        viewModelMapBuilder.put(
                ItpSearchViewModel.class,
                loginViewModelProvider);
        viewModelMapBuilder.put(
                ItpFilterViewModel.class,
                homeViewModelProvider);
        viewModelMapBuilder.put(
                ItpActivityDetailsViewModel.class,
                reportViewModelProvider);
        viewModelMapBuilder.put(
                ItpTemplateListViewModel.class,
                noticeViewModelProvider);
        viewModelMapBuilder.put(
                ItpAttachmentViewModel2.class,
                mapViewModelProvider);
        viewModelMapBuilder.put(
                ItpDocumentActivityViewModel.class,
                searchViewModelProvider);
        viewModelMapBuilder.put(
                ItpAttachmentViewModel.class,
                dailyReportsProvider);
        viewModelMapBuilder.put(
                ItpAddAttachmentViewModel.class,
                menuViewModelProvider);
        return new ViewModelFactory(viewModelMapBuilder.build());
    }

    /**
     * Returns a new VersioningTask on each call, built from the parent's app config cache and
     * first current context. Neither value goes through a null check here.
     */
    public final VersioningTask createEmojiProcessor() {
        final AppConfigCache appConfigCache1 = parentComponent.getAppConfigCache();
        return new VersioningTask(
                appConfigCache1, parentComponent.getCurrentContext());
    }

    /**
     * Gives the attachment detail screen its view model factory and its base screen's network checker.
     */
    public final void inject(com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment instance) {
        // Each injection gets its own factory from createViewModelFactory, backed by the shared
        // cached providers.
        instance.viewModelFactory = createViewModelFactory();
        // The network checker is whatever NetworkMonitor navigationProvider fetches from the
        // parent at this moment.
        instance.setNetworkChecker(navigationProvider.get());
    }

    /**
     * Fetches the Application from the parent on each get(). Like every nested provider here, it
     * keeps no cached value and passes the result through ViewFinder.checkNotNull before returning
     * it.
     */
    public static final class ApplicationProvider implements Provider<Application> {
        public final attachment.dialog.AppComponent parentComponent;

        public ApplicationProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final Application get() {
            final Application application1 = parentComponent.getApplication();
            ViewFinder.checkNotNull(application1);
            return application1;
        }
    }

    /**
     * Feeds only the account chain in initialize, through SearchViewModelFactory.
     */
    public static final class RestfulApiProvider implements Provider<RestfulAPI> {
        public final attachment.dialog.AppComponent parentComponent;

        public RestfulApiProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final RestfulAPI get() {
            final RestfulAPI restfulAPI = parentComponent.getRestfulApi();
            ViewFinder.checkNotNull(restfulAPI);
            return restfulAPI;
        }
    }

    /**
     * Despite the name, it only fetches the parent's UrlProvider on each get().
     */
    public static final class UrlProviderFactory implements Provider<UrlProvider> {
        public final attachment.dialog.AppComponent parentComponent;

        public UrlProviderFactory(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final UrlProvider get() {
            final UrlProvider urlProvider = parentComponent.getUrlProvider();
            ViewFinder.checkNotNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Supplies the parent's Link, used only in the account chain.
     */
    public static final class LinkProvider implements Provider<Link> {
        public final attachment.dialog.AppComponent parentComponent;

        public LinkProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final Link get() {
            final Link link = parentComponent.getLink();
            ViewFinder.checkNotNull(link);
            return link;
        }
    }

    /**
     * Supplies the current context from getCurrentContext; ReportProvider instead calls
     * getCurrentContext2.
     */
    public static final class DataSourceProvider implements Provider<CurrentContext> {
        public final attachment.dialog.AppComponent parentComponent;

        public DataSourceProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final CurrentContext get() {
            final CurrentContext currentContext = parentComponent.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies the file repository, not settings. It is read by the account chain, by
     * scheduleRegistry's ServiceFactory and by reportViewModelFactory.
     */
    public static final class SettingsProvider implements Provider<FileRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public SettingsProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final FileRepository get() {
            final FileRepository fileRepository = parentComponent.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Supplies the document task. As configProvider it feeds auditRegistry, fileSessionProvider
     * and the user, task and menu view model providers.
     */
    public static final class ConfigProvider implements Provider<DocumentTask> {
        public final attachment.dialog.AppComponent parentComponent;

        public ConfigProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DocumentTask get() {
            final DocumentTask documentTask = parentComponent.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies the field metadata task to each view model provider that takes storageProvider.
     */
    public static final class StorageProvider implements Provider<FieldMetaDataTask> {
        public final attachment.dialog.AppComponent parentComponent;

        public StorageProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final FieldMetaDataTask get() {
            final FieldMetaDataTask fieldMetaDataTask = parentComponent.getFieldMetaDataTask();
            ViewFinder.checkNotNull(fieldMetaDataTask);
            return fieldMetaDataTask;
        }
    }

    /**
     * Supplies the NetworkMonitor; inject calls its get() for the fragment's network checker.
     */
    public static final class NavigationProvider implements Provider<NetworkMonitor> {
        public final attachment.dialog.AppComponent parentComponent;

        public NavigationProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final NetworkMonitor get() {
            final NetworkMonitor networkMonitor = parentComponent.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Raw Context source, used only after ProviderUtil.ofContext wraps it into contextProvider.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final attachment.dialog.AppComponent parentComponent;

        public ContextProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final Context get() {
            final Context context = parentComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies MailRepositoryImpl through getMailStore. It is used only inside sessionProvider's
     * documents TaskFactory.
     */
    public static final class PreferencesProvider implements Provider<MailRepositoryImpl> {
        public final attachment.dialog.AppComponent parentComponent;

        public PreferencesProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final MailRepositoryImpl get() {
            final MailRepositoryImpl mailRepository = parentComponent.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Second current context source, through getCurrentContext2.
     */
    public static final class ReportProvider implements Provider<CurrentContext> {
        public final attachment.dialog.AppComponent parentComponent;

        public ReportProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final CurrentContext get() {
            final CurrentContext currentContext2 = parentComponent.getCurrentContext2();
            ViewFinder.checkNotNull(currentContext2);
            return currentContext2;
        }
    }

    /**
     * Supplies the model repository that ServiceFactory consumes for scheduleRegistry.
     */
    public static final class ScheduleProvider implements Provider<ModelRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public ScheduleProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final ModelRepository get() {
            final ModelRepository modelRepository = parentComponent.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Supplies the daily reports task. It is held as syncProvider and given to syncRegistry and
     * taskRegistry.
     */
    public static final class SyncProvider implements Provider<DailyReportsTask> {
        public final attachment.dialog.AppComponent parentComponent;

        public SyncProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DailyReportsTask get() {
            final DailyReportsTask dailyReportsTask = parentComponent.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Supplies the DalvefenTask for eventDispatcher. The export view model reads the same parent
     * getter through a lambda instead.
     */
    public static final class ProfileProvider implements Provider<DalvefenTask> {
        public final attachment.dialog.AppComponent parentComponent;

        public ProfileProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DalvefenTask get() {
            final DalvefenTask dalvefenTask = parentComponent.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Supplies the parent's coroutine scopes, despite the Token in its name.
     */
    public static final class TokenProvider implements Provider<AconexCoroutineScopes> {
        public final attachment.dialog.AppComponent parentComponent;

        public TokenProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final AconexCoroutineScopes get() {
            final AconexCoroutineScopes coroutineScopes = parentComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(coroutineScopes);
            return coroutineScopes;
        }
    }

    /**
     * Supplies the preview repository to the local view model factory and, wrapped by
     * ProviderUtil.ofNotification, to reportViewModelProvider.
     */
    public static final class NotificationProvider implements Provider<PreviewRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public NotificationProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final PreviewRepository get() {
            final PreviewRepository previewRepository = parentComponent.getPreviewRepository();
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Supplies the keep-on-device repository to the local view model factory.
     */
    public static final class CalendarProvider implements
            Provider<KeepOnDeviceRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public CalendarProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final KeepOnDeviceRepository get() {
            final KeepOnDeviceRepository keepOnDeviceRepository = parentComponent
                    .getKeepOnDeviceRepository();
            ViewFinder.checkNotNull(keepOnDeviceRepository);
            return keepOnDeviceRepository;
        }
    }

    /**
     * Supplies the drawings repository to reportViewModelFactory.
     */
    public static final class TaskProvider implements Provider<DrawingsRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public TaskProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DrawingsRepository get() {
            final DrawingsRepository drawingsRepository = parentComponent.getDrawingsRepository();
            ViewFinder.checkNotNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Supplies the app config cache to reportViewModelFactory; the create methods call the same
     * parent getter directly.
     */
    public static final class DispatcherProvider implements Provider<AppConfigCache> {
        public final attachment.dialog.AppComponent parentComponent;

        public DispatcherProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final AppConfigCache get() {
            final AppConfigCache appConfigCache = parentComponent.getAppConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Supplies the event publisher to reportViewModelFactory; createSessionManager reads it
     * directly.
     */
    public static final class ConfigStoreProvider implements Provider<EventPublisher> {
        public final attachment.dialog.AppComponent parentComponent;

        public ConfigStoreProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final EventPublisher get() {
            final EventPublisher eventPublisher = parentComponent.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Supplies the document metadata repository, used only in the default ProviderSwitchFactory
     * inside reportViewModelFactory.
     */
    public static final class AuditProvider implements Provider<DocumentMetaDataRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public AuditProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DocumentMetaDataRepository get() {
            final DocumentMetaDataRepository documentMetaDataRepository = parentComponent
                    .getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    /**
     * Supplies the pins repository to the local view model factory.
     */
    public static final class FileProvider2 implements Provider<PinsRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public FileProvider2(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final PinsRepository get() {
            final PinsRepository pinsRepository = parentComponent.getPinsRepository();
            ViewFinder.checkNotNull(pinsRepository);
            return pinsRepository;
        }
    }

    /**
     * Supplies the inspection list task. As clientProvider it feeds the local view model factory
     * and noticeViewModelProvider.
     */
    public static final class ClientProvider implements Provider<InspectionListTask> {
        public final attachment.dialog.AppComponent parentComponent;

        public ClientProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final InspectionListTask get() {
            final InspectionListTask inspectionListTask = parentComponent.getInspectionListTask();
            ViewFinder.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Supplies the documents repository to the local view model factory.
     */
    public static final class CacheProvider implements Provider<DocumentsRepository> {
        public final attachment.dialog.AppComponent parentComponent;

        public CacheProvider(attachment.dialog.AppComponent appComponent) {
            this.parentComponent = appComponent;
        }

        @Override
        public final DocumentsRepository get() {
            final DocumentsRepository documentsRepository = parentComponent.getDocumentsRepository();
            ViewFinder.checkNotNull(documentsRepository);
            return documentsRepository;
        }
    }
}
