/*
 * Wires view models and work-queue handlers on top of an AppComponent called source. The
 * constructor builds each provider once. Small nested providers each fetch one object from source,
 * and they are chained into factories. Every field typed Provider<...> holds a DoubleCheck
 * wrapper, so each view model or presenter is built on the first get() and reused after that.
 * getViewModelFactory maps ten view-model classes to those holders. getQueueFacade builds a fresh
 * AconexQueueFacade and its handlers from source on every call. In the constructor, a field that
 * is passed along before it is assigned is passed as null, so assignment order is part of the
 * contract.
 */
package app.di10;

import app.dalvetro.DalvefenTask;
import app.di17.AconexRequestHandlerFactory;
import app.di17.AconexQueueFacade;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.builder.ViewModelFactory;
import app.callbacks.ViewFinder;
import app.checklist.queue.ChecklistRequestHandler;
import app.checklist.queue.ChecklistTemplatePdfHandler;
import app.checklist.queue.DailyReportQueueHandler;
import app.checklist.queue.DocumentDownloadHandler;
import app.checklist.queue.DocumentRefreshRequestHandler;
import app.checklist.queue.DocumentUploadHandler;
import app.checklist.queue.IssueRequestHandler;
import app.checklist.queue.ItpRequestHandler;
import app.checklist.queue.MailRequestHandler;
import app.checklist.queue.ModelDownloadRequestHandler;
import app.checklist.queue.EvsaRiaQueueHandler;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ProviderUtil;
import injector.InjectorModule;
import app.di17.DualProvider;
import app.di17.WorkQueueConfigurator;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.SwitchingProvider;
import app.di24.UseCaseProviders;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;

import app.issues.ui.EvsariaItemsPresenter;
import app.issues.viewmodels.IssueAttachmentDetailViewModel;
import app.issues.viewmodels.IssueAttachmentViewModel;
import app.issues.viewmodels.PhotoCountViewModel;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.mail.MailFormDbTask;
import app.mail.repository2.MailRepositoryImpl;
import app.model.repository.ModelRepository;
import app.models.ModelTask;
import app.preview2.PreviewRepository;

import app.providers.InspectionsFactory;
import app.providers.MessagingFactory;
import app.providers.ProviderFactory;
import app.providers.UrlServiceFactory;
import app.evsaria.ui.FragmentDependencies;
import app.evsaria.ui.IssueAssigneePresenter;
import app.evsaria.ui.EvsariaAdapter;
import app.evsaria.ui.EvsaRiaIssueExportViewModel;
import app.lormetro.EvsaRiaEditViewModel;
import app.lormetro.EvsaRiaStateViewModel;
import app.lormetro.EvsaRiaViewModel;
import app.lormetro.EvsariaMoveIssuesViewModel;
import app.lormetro.EvsariaSyncViewModel;
import app.lormetro.StartEvsaRiaViewModel;
import viewmodelmap.ViewModelMap;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import fieldmetadata2.FieldMetaDataTask;
import models.mapper.ModelListMapper;
import dalvefen.mapping.EvsariaDisplayFactory;
import dalvefen.mapping.EvsariaDisplayFactoryProvider;
import dalvefen.mapping.EvsariaDtoMapper;

import dagger.internal.Provider;

import com.google.common.collect.ImmutableMap;

public final class AppComponent2 {
    /**
     * Passed to most factories. provideDtoMapper calls getClass() on it, which throws
     * NullPointerException when it is null.
     */
    public final InjectorModule module;

    /**
     * Each nested provider, getQueueFacade and newContextBundle read their objects from here at
     * call time.
     */
    public final AppComponent source;

    /**
     * Passed to AggregateFactory and the other factories in the slot that expects a AconexQueueFacade
     * supplier.
     */
    public DualProvider registry;

    /**
     * Supplies the AconexCoroutineScopes from source. It fills the last slot of AggregateFactory
     * and is also passed to the holders for loggerHolder, eventHolder, syncHolder and
     * taskRunnerHolder.
     */
    public AnalyticsProvider analyticsProvider;

    public ApplicationProvider appProvider;

    /**
     * Uses switching id 1, so each get() builds a new app.evsaria.mapper.EvsariaDtoMapper from the
     * IssueMapper supplied by the issues-mapping holder instance. It has no DoubleCheck wrapper.
     * It fills the mapper slot of AggregateFactory, app.factory2.FeatureProvider.create and
     * app.providers.ServiceFactory.create.
     */
    public ServiceFactory serviceFactory;

    public FeatureProvider featureProvider;

    public DailyReportsFactory sessionStore;

    public RepositoryProviderFactory routerHolder;

    public DailyReportsFactory cacheHolder;

    public UseCaseProviders graphBuilder;

    /**
     * Fills the slot of AggregateFactory that is named filterSupplier, and the matching slot of
     * app.factory2.FeatureProvider.create.
     */
    public PairFactory pairFactory;

    /**
     * This field and every other Provider<...> field below holds a DoubleCheck wrapper. It builds
     * its object on the first get() and returns that same object afterwards, for as long as this
     * component lives.
     */
    public Provider<ViewModel> loggerHolder;

    public Provider<ViewModel> taskHolder;

    public Provider<EvsariaItemsPresenter> syncHolder;

    public Provider<ViewModel> eventHolder;

    public Provider<IssueAssigneePresenter> eventBusHolder;

    public SessionProvider sessionProvider;

    public ProviderUtil timerHolder;

    public Provider<FragmentDependencies> taskRunnerHolder;

    public DualProvider pathHolder;

    public LoggerProvider processProvider;

    public Provider<ViewModel> appStateHolder;

    /**
     * Supplies the DalvefenTask. AggregateFactory receives it in the slot named
     * repositorySupplier.
     */
    public NetworkProvider networkProvider;

    /**
     * Supplies the CurrentContext. It is assigned inside the argument list of the routerHolder
     * wiring, and every later line that reads it depends on that statement running first.
     */
    public SettingsProvider settingsProvider;

    public Provider<ViewModel> clientHolder;

    /**
     * Supplies the DocumentTask. It is assigned inside the sessionHolder wiring, one statement
     * before sessionStore reads it.
     */
    public ConfigProvider configProvider;

    /**
     * Supplies the NetworkMonitor from source, despite the field's name.
     */
    public FlowProvider flowProvider;

    public Provider<ViewModel> schedulerHolder;

    public ProviderUtil clockHolder;

    public RepositoryProviderFactory sessionHolder;

    public Provider<ViewModel> appStateSource;

    /**
     * Built from contextProvider by ProviderUtil.forQueueContext. It goes to every provider listed
     * in the registry, to the checklist PDF provider and to the registry itself.
     */
    public ProviderUtil contextSupplier;

    public Provider<ViewModel> uploaderHolder;

    public StorageProvider storageProvider;

    /**
     * Assigned inside the contextSupplier wiring. eventBusHolder and handlerHolder read it much
     * later in the constructor.
     */
    public ContextProvider contextProvider;

    public ProviderSwitchFactory stateHolder;

    public TaskFactory repositoryHolder;

    public Provider<ViewModel> notifierHolder;

    public ProviderUtil cacheProvider;

    public Provider<ViewModel> dispatcherHolder;

    public Provider<EvsariaAdapter> handlerHolder;

    /**
     * viewFinder is not stored. Only this constructor uses it, passing it to four factories. Each
     * statement reads only fields that were assigned above it, and reordering statements would
     * hand null to a factory. The shown factories only store their suppliers when they are
     * created, so source is not queried until some get() runs.
     */
    public AppComponent2(InjectorModule module, ViewFinder viewFinder, AppComponent source) {
        this.source = source;
        this.module = module;

        // Wire core dependency graph
        this.appProvider = new ApplicationProvider(source);
        // Switching id 0 makes PairFactory build a EvsariaDtoMapper from the Application and the
        // display factory instance.
        this.pairFactory = new PairFactory(module, this.appProvider, EvsariaDisplayFactoryProvider.EvsariaDisplayFactoryHolder.INSTANCE, 0);
        this.flowProvider = new FlowProvider(source);
        this.networkProvider = new NetworkProvider(source);
        this.storageProvider = new StorageProvider(source);
        // The nested assignment sets contextProvider as a side effect, before contextSupplier
        // wraps it.
        this.contextSupplier = ProviderUtil.forQueueContext(
                this.contextProvider = new ContextProvider(source));
        // createKindOne pairs contextSupplier with a documents TaskFactory over the mail store
        // that SourceProvider supplies.
        this.cacheHolder = DailyReportsFactory.createKindOne(
                this.contextSupplier,
                TaskFactory.forDocuments(
                        new SourceProvider(source)));
        this.featureProvider = new FeatureProvider(source);
        this.stateHolder = ProviderSwitchFactory.createWithProvider(
                this.contextSupplier,
                this.featureProvider,
                this.flowProvider);
        // This ServiceFactory is app.provider.ServiceFactory, not the class in this package. Its
        // third argument also assigns settingsProvider, which notifierHolder, clientHolder,
        // AggregateFactory and several other holders read later.
        this.routerHolder = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(
                this.contextSupplier,
                app.provider.ServiceFactory.create(
                        new TimerProvider(source),
                        new ProcessProvider(source),
                        this.settingsProvider = new SettingsProvider(source)));
        this.pathHolder = DualProvider.ofAlternate(
                this.contextSupplier,
                this.networkProvider);
        this.clockHolder = ProviderUtil.forIssueHandler(
                this.contextSupplier);
        this.repositoryHolder = TaskFactory.forSyncTask(
                this.contextSupplier);
        this.timerHolder = ProviderUtil.forDocumentUpload(
                this.contextSupplier);
        this.graphBuilder = new UseCaseProviders(
                this.contextSupplier,
                this.featureProvider,
                this.flowProvider);
        // Assigns configProvider in passing. sessionStore, on the next statement, depends on it
        // already being set.
        this.sessionHolder = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(
                this.contextSupplier,
                this.configProvider = new ConfigProvider(source));
        this.sessionStore = DailyReportsFactory.createKindTwo(
                this.contextSupplier,
                this.configProvider);
        // ViewModelMap.create takes its eleven providers by position, so inserting or reordering
        // one shifts every argument after it. The result is combined with contextSupplier and
        // stored as registry.
        this.registry = DualProvider.ofCombined(
                ViewModelMap.create(
                        this.cacheHolder,
                        this.stateHolder,
                        this.routerHolder,
                        this.pathHolder,
                        this.clockHolder,
                        this.repositoryHolder,
                        this.timerHolder,
                        this.graphBuilder,
                        this.sessionHolder,
                        this.sessionStore,
                        ProviderUtil.forChecklistPdf(
                                this.contextSupplier)),
                this.contextSupplier);

        // Wire secondary services
        this.serviceFactory = new ServiceFactory(module, app.issues.mapping.ProviderFactory.InstanceHolder.INSTANCE, 1);
        // serviceFactory, set on the line above with id 1, and analyticsProvider must both exist
        // before AggregateFactory is created below.
        this.analyticsProvider = new AnalyticsProvider(source);
        // AggregateFactory builds a new EvsaRiaViewModel per get(). The DoubleCheck wrapper turns
        // that into a single instance for this component. The argument order must follow
        // AggregateFactory's constructor slots, because a swap of its raw Provider arguments still
        // compiles.
        this.appStateHolder = DoubleCheck.provider(
                AggregateFactory.create(module, this.appProvider, this.pairFactory, this.flowProvider,
                        this.networkProvider, this.storageProvider,
                        this.registry,
                        this.settingsProvider, this.serviceFactory, this.analyticsProvider));
        // app.factory2.FeatureProvider is a different class from the nested FeatureProvider. Its
        // argument list is AggregateFactory's without analyticsProvider, and it is mapped to
        // EvsariaSyncViewModel.
        this.appStateSource = DoubleCheck.provider(
                app.factory2.FeatureProvider.create(module, this.appProvider, this.pairFactory, this.flowProvider,
                        this.networkProvider, this.storageProvider,
                        this.registry,
                        this.settingsProvider, this.serviceFactory));
        // Mapped to StartEvsaRiaViewModel in getViewModelFactory.
        this.notifierHolder = DoubleCheck.provider(new UrlServiceFactory(module, this.appProvider, this.networkProvider, this.storageProvider, this.registry, this.settingsProvider, 2));
        // Id 2 takes ServiceFactory's default branch, which builds a EvsaRiaStateViewModel from
        // the Application.
        this.taskHolder = DoubleCheck.provider(new ServiceFactory(module, this.appProvider, 2));
        // Assigned here, just before clientHolder, loggerHolder and the later holders that take
        // it.
        this.sessionProvider = new SessionProvider(source);
        this.clientHolder = DoubleCheck.provider(InspectionsFactory.create(module, this.appProvider, this.networkProvider, this.storageProvider, this.registry, this.settingsProvider, this.flowProvider, this.sessionProvider));
        this.loggerHolder = DoubleCheck.provider(new ProviderFactory(module, this.appProvider, this.sessionProvider, this.settingsProvider, this.analyticsProvider, this.networkProvider, 1));
        // app.providers.ServiceFactory is distinct from this package's ServiceFactory. Its
        // arguments include serviceFactory, the id 1 mapper factory.
        this.eventHolder = DoubleCheck.provider(app.providers.ServiceFactory.create(module, this.appProvider, this.networkProvider, this.registry, this.settingsProvider, this.sessionProvider, this.analyticsProvider, this.serviceFactory, this.flowProvider));
        this.uploaderHolder = DoubleCheck.provider(new CoreProviderSwitch(viewFinder, this.appProvider, this.sessionProvider, 7));
        // A LoggerProvider, which supplies the IssueTaskGateway. It must be set before
        // dispatcherHolder is built two statements down.
        this.processProvider = new LoggerProvider(source);
        // Wraps the PreviewRepository supplier. It is shared by dispatcherHolder, schedulerHolder
        // and taskRunnerHolder, so it must be assigned before all three.
        this.cacheProvider = ProviderUtil.forPreview(new CacheProvider(source));
        this.dispatcherHolder = DoubleCheck.provider(ReportProviderSwitch.forIssueAttachments(viewFinder, this.appProvider, this.flowProvider, this.settingsProvider, this.sessionProvider, this.processProvider, this.cacheProvider));
        this.schedulerHolder = DoubleCheck.provider(MessagingFactory.create(viewFinder, this.appProvider, this.flowProvider, this.sessionProvider, this.cacheProvider));
        // Switching id 1 takes PairFactory's default branch. That branch builds an
        // IssueAssigneePresenter from the IssueRemoteSource (sessionProvider) and the Context
        // (contextProvider).
        this.eventBusHolder = DoubleCheck.provider(new PairFactory(module, this.sessionProvider, this.contextProvider, 1));
        // Another app.factory2.FeatureProvider, built here through its constructor with switching
        // id 0. It is the only factory that receives a ClientProvider, which supplies the shared
        // preference manager.
        this.syncHolder = DoubleCheck.provider(new app.factory2.FeatureProvider(viewFinder, this.sessionProvider, this.storageProvider, this.settingsProvider, this.flowProvider, new ClientProvider(source), this.networkProvider, this.registry, this.analyticsProvider, 0));
        // Id 0 makes ServiceFactory build an EvsariaAdapter from the Context.
        this.handlerHolder = DoubleCheck.provider(new ServiceFactory(module, this.contextProvider, 0));
        this.taskRunnerHolder = DoubleCheck.provider(new SwitchingProvider(module, this.cacheProvider, this.sessionProvider, this.analyticsProvider, 10));
    }

    /**
     * Every call builds a new AconexRequestHandlerFactory and new handlers; nothing is cached. Each
     * handler, and the facade itself, gets its own WorkQueueConfigurator from newContextBundle.
     */
    public final AconexQueueFacade getQueueFacade() {
        // Each handler field is filled below, and the factory reaches the facade only after every
        // assignment has run.
        AconexRequestHandlerFactory handlerFactory = new AconexRequestHandlerFactory();

        WorkQueueConfigurator mailBundle = newContextBundle();
        MailRepositoryImpl mailRepository = source.getMailStore();
        ViewFinder.checkNotNull(mailRepository);
        handlerFactory.mailHandler = new MailRequestHandler(mailBundle, new MailFormDbTask(mailRepository));

        WorkQueueConfigurator dailyReportsBundle = newContextBundle();
        DailyReportsTask dailyReportsTask = source.getDailyReportsTask();
        ViewFinder.checkNotNull(dailyReportsTask);
        // The daily-reports handler also takes the NetworkMonitor, from the same source getter
        // that FlowProvider uses.
        NetworkMonitor networkMonitor = source.getNetworkMonitor();
        ViewFinder.checkNotNull(networkMonitor);
        handlerFactory.dailyReportsHandler = new DailyReportQueueHandler(
                dailyReportsBundle,
                dailyReportsTask,
                networkMonitor);

        WorkQueueConfigurator modelBundle = newContextBundle();
        ModelRepository modelRepository = source.getModelRepository();
        ViewFinder.checkNotNull(modelRepository);
        FileRepository fileRepository = source.getFileRepository();
        ViewFinder.checkNotNull(fileRepository);
        CurrentContext currentContext = source.getCurrentContext();
        ViewFinder.checkNotNull(currentContext);
        // Each call also creates a new ModelTask and a new ModelListMapper for it.
        handlerFactory.modelHandler = new ModelDownloadRequestHandler(
                modelBundle,
                new ModelTask(
                        modelRepository,
                        fileRepository,
                        currentContext,
                        new ModelListMapper()));

        WorkQueueConfigurator evsaRiaBundle = newContextBundle();
        DalvefenTask evsariaRepository = source.getDalvefenTask();
        ViewFinder.checkNotNull(evsariaRepository);
        handlerFactory.evsaRiaHandler = new EvsaRiaQueueHandler(
                evsaRiaBundle,
                evsariaRepository);

        // These three handlers take only a configurator. Each call to newContextBundle yields a
        // separate instance.
        handlerFactory.issueHandler = new IssueRequestHandler(newContextBundle());
        handlerFactory.itpHandler = new ItpRequestHandler(newContextBundle());
        handlerFactory.documentHandler = new DocumentUploadHandler(newContextBundle());

        WorkQueueConfigurator checklistBundle = newContextBundle();
        // source.getDailyReportsTask() is asked again rather than reusing dailyReportsTask.
        // Whether both calls return the same object depends on source.
        DailyReportsTask checklistTask = source.getDailyReportsTask();
        ViewFinder.checkNotNull(checklistTask);
        ViewFinder.checkNotNull(source.getNetworkMonitor());
        handlerFactory.checklistHandler = new ChecklistRequestHandler(
                checklistBundle,
                checklistTask);

        WorkQueueConfigurator downloadBundle = newContextBundle();
        DocumentTask downloadTask = source.getDocumentTask();
        ViewFinder.checkNotNull(downloadTask);
        handlerFactory.documentDownloadHandler = new DocumentDownloadHandler(
                downloadBundle,
                downloadTask);

        WorkQueueConfigurator refreshBundle = newContextBundle();
        // The refresh handler gets its DocumentTask from its own call to source, just as the
        // download handler does above.
        DocumentTask refreshTask = source.getDocumentTask();
        ViewFinder.checkNotNull(refreshTask);
        handlerFactory.updateDocumentDownloadHandler = new DocumentRefreshRequestHandler(
                refreshBundle,
                refreshTask);

        handlerFactory.checklistPdfHandler = new ChecklistTemplatePdfHandler(newContextBundle());

        // The facade gets its own configurator, separate from every handler's.
        return new AconexQueueFacade(
                handlerFactory,
                newContextBundle());
    }

    /**
     * Reads the Context from source on each call and wraps it in a new WorkQueueConfigurator, so
     * no two callers share one.
     */
    public final WorkQueueConfigurator newContextBundle() {
        Context context = this.source.getContext();
        ViewFinder.checkNotNull(context);
        return new WorkQueueConfigurator(context);
    }

    /**
     * Each class must be paired with the holder whose factory builds that type, for example
     * EvsaRiaViewModel with the AggregateFactory holder and EvsaRiaStateViewModel with the
     * ServiceFactory id 2 holder. Ten view models are registered.
     */
    public final ViewModelFactory getViewModelFactory() {
        // The expected size is only a capacity hint. build() throws IllegalArgumentException if
        // the same class is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
        builder.put(EvsaRiaViewModel.class, appStateHolder);
        builder.put(StartEvsaRiaViewModel.class, notifierHolder);
        builder.put(EvsariaSyncViewModel.class, appStateSource);
        builder.put(EvsaRiaStateViewModel.class, taskHolder);
        builder.put(EvsaRiaEditViewModel.class, clientHolder);
        builder.put(EvsaRiaIssueExportViewModel.class, loggerHolder);
        builder.put(EvsariaMoveIssuesViewModel.class, eventHolder);
        builder.put(PhotoCountViewModel.class, uploaderHolder);
        builder.put(IssueAttachmentViewModel.class, dispatcherHolder);
        builder.put(IssueAttachmentDetailViewModel.class, schedulerHolder);
        // The builder is raw, so a holder of the wrong type still compiles. The class-to-holder
        // pairing is kept only by hand.
        ImmutableMap build = builder.build();
        return new ViewModelFactory(build);
    }

    /**
     * Builds the same mapper as PairFactory with id 0, but around a new EvsariaDisplayFactory
     * rather than the shared instance holder.
     */
    public final EvsariaDtoMapper provideDtoMapper() {
        ViewFinder.checkNotNull(this.source.getApplication());
        EvsariaDisplayFactory displayFactory = new EvsariaDisplayFactory();
        // getClass() throws NullPointerException when module is null, so a null module fails here,
        // before the mapper is built.
        this.module.getClass();
        return new EvsariaDtoMapper(displayFactory);
    }

    /**
     * None of the nested providers keeps what it returns; each get() asks source again. This one
     * returns the IssueTaskGateway and is held by processProvider, whose only reader is
     * dispatcherHolder.
     */
    public static final class LoggerProvider implements Provider {
        public final AppComponent source;

        public LoggerProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            IssueTaskGateway issueTaskGateway = this.source.getIssueTaskGateway();
            ViewFinder.checkNotNull(issueTaskGateway);
            return issueTaskGateway;
        }
    }

    /**
     * Returns the FileRepository from source. It is built only as the second argument to
     * app.provider.ServiceFactory.create.
     */
    public static final class ProcessProvider implements Provider {
        public final AppComponent source;

        public ProcessProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            FileRepository fileRepository = this.source.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Returns the CurrentContext from source. The settingsProvider field holds it.
     */
    public static final class SettingsProvider implements Provider {
        public final AppComponent source;

        public SettingsProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            CurrentContext currentContext = this.source.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Returns the PreviewRepository. It reaches the rest of the wiring only through
     * ProviderUtil.forPreview, stored as cacheProvider.
     */
    public static final class CacheProvider implements Provider {
        public final AppComponent source;

        public CacheProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            PreviewRepository previewRepository = this.source.getPreviewRepository();
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Returns the DocumentTask from source. Through configProvider it serves both sessionHolder
     * and sessionStore.
     */
    public static final class ConfigProvider implements Provider {
        public final AppComponent source;

        public ConfigProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            DocumentTask documentTask = this.source.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Returns the Application. appProvider holds it and feeds pairFactory and all ten view-model
     * holders.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent source;

        public ApplicationProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Application application = this.source.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Returns the NetworkMonitor from source, under the field name flowProvider.
     */
    public static final class FlowProvider implements Provider {
        public final AppComponent source;

        public FlowProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            NetworkMonitor networkMonitor = this.source.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Returns the AconexCoroutineScopes from source.
     */
    public static final class AnalyticsProvider implements Provider {
        public final AppComponent source;

        public AnalyticsProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            AconexCoroutineScopes coroutineScopes = this.source.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(coroutineScopes);
            return coroutineScopes;
        }
    }

    /**
     * Supplies source.getDalvefenTask().
     */
    public static final class NetworkProvider implements Provider {
        public final AppComponent source;

        public NetworkProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            DalvefenTask evsariaRepository = this.source.getDalvefenTask();
            ViewFinder.checkNotNull(evsariaRepository);
            return evsariaRepository;
        }
    }

    /**
     * Returns the Context from source. contextSupplier wraps it for the queue handler providers.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent source;

        public ContextProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Context context = this.source.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the DailyReportsTask from source. It is a different class from
     * app.factory2.FeatureProvider, which the constructor always names in full.
     */
    public static final class FeatureProvider implements Provider {
        public final AppComponent source;

        public FeatureProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            DailyReportsTask dailyReportsTask = this.source.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Supplies source.getMailStore().
     */
    public static final class SourceProvider implements Provider {
        public final AppComponent source;

        public SourceProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            MailRepositoryImpl mailRepositoryImpl = this.source.getMailStore();
            ViewFinder.checkNotNull(mailRepositoryImpl);
            return mailRepositoryImpl;
        }
    }

    /**
     * Returns the ModelRepository from source. It is the first argument to
     * app.provider.ServiceFactory.create.
     */
    public static final class TimerProvider implements Provider {
        public final AppComponent source;

        public TimerProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            ModelRepository modelRepository = this.source.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Returns the IssueRemoteSource from source. sessionProvider holds it.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent source;

        public SessionProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            IssueRemoteSource issueRemoteSource = this.source.getIssueRemoteSource();
            ViewFinder.checkNotNull(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    /**
     * Returns the FieldMetaDataTask. AggregateFactory receives it in its fieldMetaDataSupplier
     * slot.
     */
    public static final class StorageProvider implements Provider {
        public final AppComponent source;

        public StorageProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            FieldMetaDataTask fieldMetaDataTask = this.source.getFieldMetaDataTask();
            ViewFinder.checkNotNull(fieldMetaDataTask);
            return fieldMetaDataTask;
        }
    }

    /**
     * Returns the AconexSharedPreferenceManager. The only factory that receives one is the one
     * stored in syncHolder.
     */
    public static final class ClientProvider implements Provider {
        public final AppComponent source;

        public ClientProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            AconexSharedPreferenceManager sharedPreferenceManager = this.source.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(sharedPreferenceManager);
            return sharedPreferenceManager;
        }
    }
}
