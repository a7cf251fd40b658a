/*
 * Wires, entirely in its constructor, the presenter providers exposed in its Provider fields.
 * AppComponent accessors become leaf providers: nested classes that query the component on each
 * get() and pass the value to ViewFinder.requireNonNullFromComponent. Factories are layered over
 * these, and eleven of those factories, each built on contextHolder, are bundled by
 * ViewModelMap.create into jobScheduler. Only detailProvider and issueProvider receive
 * jobScheduler. All six presenter providers are wrapped in Dagger's DoubleCheck.provider, so each
 * yields one instance per MainComponent, created on its first get().
 */
package app.di11;

import app.base.AconexCoroutineScopes;
import app.dailyreports.util.ProviderUtil;
import viewmodelmap.ViewModelMap;

import android.content.Context;

import app.callbacks.ViewFinder;


import app.di17.DualProvider;

import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;

import attachment.dialog.AppComponent;


import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import app.documents.task.DocumentTask;


import fieldmetadata2.FieldMetaDataTask;

import app.rentania.FileRepository;

import inspections.InspectionListTask;

import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;

import app.mail.repository.MailRepository;

import app.model.repository.ModelRepository;


import pins.PinTask;

import app.issues.presenter.IssueClonePresenter;
import app.issues.presenter.ImageDetailPresenter;
import app.issues.presenter.IssueCreationPresenter;
import app.issues.presenter.IssueDetailPresenter;
import app.issues.presenter.IssueListPresenter;

import app.preview2.PreviewRepository;

import app.providers.DashboardFactory;

import app.dalvetro.DalvefenTask;

import app.documents.repository.RepositoryProviderFactory;

import app.di18.ProviderSwitchFactory;


import app.currentcontext.CurrentContext;

import app.di24.UseCaseProviders;

import app.drawings.coroutines.TaskFactory;

import app.util.AppUtils;

public final class MainComponent {
    public final AppComponent appComponent;
    /**
     * Yields IssueRemoteSource; passed to all five factory-built presenter providers, that is,
     * every one except mailProvider.
     */
    public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider sessionConfigProvider;
    /**
     * Yields IssueTaskGateway; it has the same five consumers as sessionConfigProvider.
     */
    public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider sessionProvider;
    /**
     * Yields InspectionListTask; only detailProvider, issueProvider and documentProvider read it.
     */
    public AppComponent_InspectionListTask_InspectionListTaskProvider settingsProvider;
    /**
     * Yields PinTask; it has the same three consumers as settingsProvider.
     */
    public AppComponent_PinTask_PinTaskProvider userProvider;
    /**
     * Yields FieldMetaDataTask; it has the same three consumers as settingsProvider.
     */
    public AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider projectProvider;
    /**
     * Yields CurrentContext; it goes into modelTasks as well as all five factory-built presenter
     * providers.
     */
    public AppComponent_CurrentContext_CurrentContextProvider apiProvider;
    /**
     * Yields the shared preference manager; it has the same three consumers as settingsProvider.
     */
    public AppComponent_SharedPreferenceManager_SharedPreferenceManagerProvider repositoryProvider;
    /**
     * ProviderUtil.create over the component's Context. It is the first argument of every
     * intermediate factory and of jobScheduler, so it must be assigned before all of them.
     */
    public ProviderUtil contextHolder;
    /**
     * DailyReportsFactory.createKindOne over contextHolder and the mail task provider;
     * fileRepository is the same class built through createKindTwo over the document task
     * provider.
     */
    public DailyReportsFactory authRepository;
    /**
     * Yields DailyReportsTask; dataStore and useCaseProviders read it.
     */
    public AppComponent_DailyReportsTask_DailyReportsTaskProvider networkModule;
    /**
     * Yields NetworkMonitor; dataStore, useCaseProviders, detailProvider and documentProvider read
     * it, but issueProvider does not.
     */
    public AppComponent_NetworkMonitor_NetworkMonitorProvider clockProvider;
    /**
     * Built from contextHolder, networkModule and clockProvider, the same three inputs that
     * useCaseProviders gets through a different class.
     */
    public ProviderSwitchFactory dataStore;
    public RepositoryProviderFactory syncManager;
    /**
     * DualProvider.ofAlternate over contextHolder and the DalvefenTask provider, while
     * jobScheduler uses ofCombined of the same class.
     */
    public DualProvider eventBus;
    /**
     * Like boundContext, taskFactory and the local attachedContext, it is built from contextHolder
     * alone; they differ only in the ProviderUtil or TaskFactory method used.
     */
    public ProviderUtil wrappedContext;
    public TaskFactory taskFactory;
    public ProviderUtil boundContext;
    public UseCaseProviders useCaseProviders;
    /**
     * Yields PreviewRepository; its only reader is the documentTasks local that feeds
     * documentProvider.
     */
    public AppComponent_PreviewRepository_PreviewRepositoryProvider cacheManager;
    public RepositoryProviderFactory workerProvider;
    public DailyReportsFactory fileRepository;
    /**
     * Within this constructor, it is the only route by which the eleven bundled factories reach a
     * presenter.
     */
    public DualProvider jobScheduler;
    /**
     * Yields AconexCoroutineScopes; passed to all five factory-built presenter providers.
     */
    public AppComponent_CoroutineScopes_CoroutineScopesProvider viewModelProvider;
    public dagger.internal.Provider<IssueListPresenter> pageProvider;
    public dagger.internal.Provider<IssueCreationPresenter> issueProvider;
    /**
     * Typed for IssueClonePresenter, as is cloneProvider. The two come from different factories
     * with separate DoubleCheck wrappers, so readers of each field get different instances.
     */
    public dagger.internal.Provider<IssueClonePresenter> documentProvider;
    public dagger.internal.Provider<IssueDetailPresenter> detailProvider;
    public dagger.internal.Provider<IssueClonePresenter> cloneProvider;
    /**
     * Supplies ImageDetailPresenter, built by the nested provider class rather than by an external
     * factory.
     */
    public dagger.internal.Provider<ImageDetailPresenter> mailProvider;

    /**
     * Statement order is required, because fields read later must already be assigned or null is
     * passed on. For example, jobScheduler must follow all eleven factories it bundles, and
     * detailProvider and issueProvider must follow jobScheduler. apiModuleParam reaches only the
     * five factory-built presenter providers.
     */
    public MainComponent(AppUtils apiModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.sessionConfigProvider = new AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(appComponentParam);
        this.sessionProvider = new AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(appComponentParam);
        this.settingsProvider = new AppComponent_InspectionListTask_InspectionListTaskProvider(appComponentParam);
        this.userProvider = new AppComponent_PinTask_PinTaskProvider(appComponentParam);
        this.projectProvider = new AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(appComponentParam);
        this.apiProvider = new AppComponent_CurrentContext_CurrentContextProvider(appComponentParam);
        this.repositoryProvider = new AppComponent_SharedPreferenceManager_SharedPreferenceManagerProvider(appComponentParam);
        this.contextHolder = ProviderUtil.create(new AppComponent_Context_ContextProvider(appComponentParam));
        // mailTasks and the other locals feed exactly one factory each and are not kept as fields.
        // The mail form task is built on the component's mail store (the provider that feeds it elsewhere).
        TaskFactory mailTasks = TaskFactory.forDocuments(new app.di24.AppComponent.ClientProvider(appComponentParam));
        this.authRepository = DailyReportsFactory.createKindOne(this.contextHolder, mailTasks);
        this.networkModule = new AppComponent_DailyReportsTask_DailyReportsTaskProvider(appComponentParam);
        this.clockProvider = new AppComponent_NetworkMonitor_NetworkMonitorProvider(appComponentParam);
        this.dataStore = ProviderSwitchFactory.createWithProvider(this.contextHolder, this.networkModule, this.clockProvider);
        // Fully qualified because two ServiceFactory classes are in use. This one, from
        // app.provider, combines the model repository, file repository and CurrentContext
        // providers, while detailProvider uses app.di7.ServiceFactory.
        app.provider.ServiceFactory modelTasks = app.provider.ServiceFactory.create(new AppComponent_ModelRepository_ModelRepositoryProvider(appComponentParam), new AppComponent_FileRepository_FileRepositoryProvider(appComponentParam), this.apiProvider);
        // modelTasks feeds only this factory.
        this.syncManager = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextHolder, modelTasks);
        AppComponent_DalvefenTask_DalvefenTaskProvider dalvefenTaskProvider = new AppComponent_DalvefenTask_DalvefenTaskProvider(appComponentParam);
        // dalvefenTaskProvider reaches the graph only through eventBus.
        this.eventBus = DualProvider.ofAlternate(this.contextHolder, dalvefenTaskProvider);
        this.wrappedContext = ProviderUtil.forIssueHandler(this.contextHolder);
        this.taskFactory = TaskFactory.forSyncTask(this.contextHolder);
        this.boundContext = ProviderUtil.forDocumentUpload(this.contextHolder);
        this.useCaseProviders = new UseCaseProviders(this.contextHolder, this.networkModule, this.clockProvider);
        this.cacheManager = new AppComponent_PreviewRepository_PreviewRepositoryProvider(appComponentParam);
        // The document download and refresh handlers are built on the component's document task
        // (the provider that feeds them elsewhere), both from one provider.
        app.di24.AppComponent.ConfigProvider documentTask = new app.di24.AppComponent.ConfigProvider(appComponentParam);
        this.workerProvider = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextHolder, documentTask);
        this.fileRepository = DailyReportsFactory.createKindTwo(this.contextHolder, documentTask);
        // Local, because its only use is as the last entry in jobScheduler's map.
        ProviderUtil attachedContext = ProviderUtil.forChecklistPdf(this.contextHolder);
        // ViewModelMap.create receives the eleven factories in this order, and
        // DualProvider.ofCombined pairs the result with contextHolder; a new factory has to be
        // added here as well as built above.
        this.jobScheduler = DualProvider.ofCombined(ViewModelMap.create(this.authRepository, this.dataStore, this.syncManager, this.eventBus, this.wrappedContext, this.taskFactory, this.boundContext, this.useCaseProviders, this.workerProvider, this.fileRepository, attachedContext), this.contextHolder);
        this.viewModelProvider = new AppComponent_CoroutineScopes_CoroutineScopesProvider(appComponentParam);
        // Uses app.di7.ServiceFactory, a different class from the app.provider.ServiceFactory
        // behind modelTasks.
        this.detailProvider = dagger.internal.DoubleCheck.provider(new app.di7.ServiceFactory(apiModuleParam, this.sessionConfigProvider, this.sessionProvider, this.settingsProvider, this.userProvider, this.projectProvider, this.apiProvider, this.repositoryProvider, this.jobScheduler, this.viewModelProvider, this.clockProvider, 1));
        // Takes the same inputs as detailProvider minus clockProvider, through DashboardFactory.
        this.issueProvider = dagger.internal.DoubleCheck.provider(new DashboardFactory(apiModuleParam, this.sessionConfigProvider, this.sessionProvider, this.settingsProvider, this.userProvider, this.projectProvider, this.apiProvider, this.repositoryProvider, this.jobScheduler, this.viewModelProvider, 3));
        // documentTasks (the copy presenter's photo preview loader, on the preview repository) is used only by the
        // copy presenter's factory, which takes no jobScheduler.
        ProviderUtil documentTasks = ProviderUtil.forPreview(this.cacheManager);
        // Its argument order differs from its siblings: documentTasks sits between apiProvider and
        // repositoryProvider, clockProvider comes last, and no int follows.
        this.documentProvider = dagger.internal.DoubleCheck.provider(new PresenterFactory(apiModuleParam, this.sessionConfigProvider, this.sessionProvider, this.settingsProvider, this.userProvider, this.projectProvider, this.apiProvider, documentTasks, this.repositoryProvider, this.viewModelProvider, this.clockProvider));
        // pageProvider (the photo viewer's list presenter) and cloneProvider take fewer inputs: no
        // settings, user, project or preference providers. detailProvider (the issue detail page's
        // presenter) takes them all.
        this.pageProvider = dagger.internal.DoubleCheck.provider(new app.di24.ProviderFactory(apiModuleParam, this.sessionConfigProvider, this.sessionProvider, this.apiProvider, this.viewModelProvider, 5));
        this.cloneProvider = dagger.internal.DoubleCheck.provider(new app.factory3.ProviderFactory(apiModuleParam, this.sessionConfigProvider, this.sessionProvider, this.apiProvider, this.viewModelProvider, 6));
        // The nested class bypasses every leaf provider above and calls the AppComponent directly;
        // only the DoubleCheck wrapper here limits it to one presenter.
        this.mailProvider = dagger.internal.DoubleCheck.provider(new AppComponent_ImageDetailPresenter_ImageDetailPresenterProvider(appComponentParam));
    }

    /**
     * Builds the photo viewer's presenter from the component's issue source and store, session,
     * scopes and issue and file repositories.
     */
    public static final class AppComponent_ImageDetailPresenter_ImageDetailPresenterProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_ImageDetailPresenter_ImageDetailPresenterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Constructs a new ImageDetailPresenter on every call from six AppComponent getters,
            // passing their results straight in with no ViewFinder check. It uses
            // getCurrentContext(), where the CurrentContext provider below calls currentContext().
            return new ImageDetailPresenter(appComponent.getIssueRemoteSource(), appComponent.getIssueTaskGateway(), appComponent.getCurrentContext(), appComponent.getAconexCoroutineScopes(), appComponent.getIssuesRepository(), appComponent.getFileRepository());
        }
    }

    /**
     * Like each AppComponent_* provider below it, reads from the component on every get() with no
     * caching, passes the value to ViewFinder.requireNonNullFromComponent and returns it. The
     * same-named classes in AppModule and WorkerModule are separate types.
     */
    public static final class AppComponent_IssueRemoteSource_IssueRemoteSourceProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource source = appComponent.getIssueRemoteSource();
            ViewFinder.requireNonNullFromComponent(source);
            return source;
        }
    }

    public static final class AppComponent_IssueTaskGateway_IssueTaskGatewayProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_IssueTaskGateway_IssueTaskGatewayProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueTaskGateway gateway = appComponent.getIssueTaskGateway();
            ViewFinder.requireNonNullFromComponent(gateway);
            return gateway;
        }
    }

    /**
     * Backs settingsProvider only.
     */
    public static final class AppComponent_InspectionListTask_InspectionListTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_InspectionListTask_InspectionListTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InspectionListTask task = appComponent.getInspectionListTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Backs userProvider only.
     */
    public static final class AppComponent_PinTask_PinTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_PinTask_PinTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PinTask task = appComponent.getPinTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Backs projectProvider only.
     */
    public static final class AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_FieldMetaDataTask_FieldMetaDataTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FieldMetaDataTask task = appComponent.getFieldMetaDataTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Backs apiProvider only.
     */
    public static final class AppComponent_CurrentContext_CurrentContextProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_CurrentContext_CurrentContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = appComponent.currentContext();
            ViewFinder.requireNonNullFromComponent(currentContext);
            return currentContext;
        }
    }

    /**
     * Backs repositoryProvider only.
     */
    public static final class AppComponent_SharedPreferenceManager_SharedPreferenceManagerProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_SharedPreferenceManager_SharedPreferenceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager manager = appComponent.sharedPreferenceManager();
            ViewFinder.requireNonNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Reached only through the ProviderUtil.create wrapper stored in contextHolder.
     */
    public static final class AppComponent_Context_ContextProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_Context_ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            ViewFinder.requireNonNullFromComponent(context);
            return context;
        }
    }

    public static final class AppComponent_MailRepository_MailRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_MailRepository_MailRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            MailRepository repository = appComponent.mailRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Backs networkModule only.
     */
    public static final class AppComponent_DailyReportsTask_DailyReportsTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DailyReportsTask_DailyReportsTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DailyReportsTask task = appComponent.dailyReportsTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Backs clockProvider only.
     */
    public static final class AppComponent_NetworkMonitor_NetworkMonitorProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_NetworkMonitor_NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = appComponent.networkMonitor();
            ViewFinder.requireNonNullFromComponent(monitor);
            return monitor;
        }
    }

    /**
     * Instantiated only inside the modelTasks expression, as is the FileRepository provider below.
     */
    public static final class AppComponent_ModelRepository_ModelRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_ModelRepository_ModelRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ModelRepository repository = appComponent.getModelRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    public static final class AppComponent_FileRepository_FileRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_FileRepository_FileRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FileRepository repository = appComponent.getFileRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    public static final class AppComponent_DalvefenTask_DalvefenTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DalvefenTask_DalvefenTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DalvefenTask task = appComponent.getDalvefenTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }

    /**
     * Backs cacheManager only.
     */
    public static final class AppComponent_PreviewRepository_PreviewRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_PreviewRepository_PreviewRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository repository = appComponent.getPreviewRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Backs viewModelProvider only.
     */
    public static final class AppComponent_CoroutineScopes_CoroutineScopesProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_CoroutineScopes_CoroutineScopesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexCoroutineScopes scopes = appComponent.getAconexCoroutineScopes();
            ViewFinder.requireNonNullFromComponent(scopes);
            return scopes;
        }
    }

    /**
     * get() returns a DocumentTask, whereas AppModule's class of the same name returns a
     * PreviewRepository.
     */
    public static final class AppComponent_DocumentTask_DocumentTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DocumentTask_DocumentTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentTask task = appComponent.getDocumentTask();
            ViewFinder.requireNonNullFromComponent(task);
            return task;
        }
    }
}
