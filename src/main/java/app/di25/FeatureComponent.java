/*
 * Wires a dashboard view model factory out of the services an AppComponent exposes. Each nested
 * Provider class adapts one AppComponent getter: its get() calls that getter anew, passes the
 * result to ViewFinder.checkNotNull and returns it, so nothing is cached at this level. The
 * constructor builds these adapters and feeds them into factories and switches from other
 * packages. It folds eleven of the resulting sources into one ViewModelMap and hands everything to
 * the DashboardFactory kept in viewModelFactory. The constructor's statements must keep their
 * written order, because later steps read fields that earlier ones assign.
 */
package app.di25;

import documents.mapping.DocumentMapperProvider;
import app.di24.UseCaseProviders;
import app.di18.ProviderSwitchFactory;
import app.di17.DualProvider;
import app.dailyreports.util.ProviderUtil;
import viewmodelmap.ViewModelMap;
import android.app.Application;
import android.content.Context;

import app.rentania.FileRepository;
import app.base.AconexCoroutineScopes;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di.feature.ModuleFactory;
import app.di24.ReportProviderSwitch;
import app.providers.DashboardFactory;
import app.di19.AppComponent;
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
import app.util.AppUtils;

import com.oracle.aconex.data.utils.UrlProvider;

import dagger.internal.Provider;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import drawings.repository.DrawingsRepository;

import pins.PinTask;

public final class FeatureComponent {
    /**
     * Final and set first in the constructor; the same AppComponent is handed to every nested
     * adapter.
     */
    public final AppComponent coreComponent;
    /**
     * These fields are public and not final, and the constructor assigns each exactly once.
     * Reassigning one from outside afterwards does not change the objects already built from its
     * old value. This one yields the DrawingsRepository from getDrawingsRepository().
     */
    public ConfigProvider documentRepositoryProvider;
    /**
     * Yields the AppConfigCache.
     */
    public PreferencesProvider documentRepositoryProvider2;
    /**
     * Yields the FileRepository; also passed to ServiceFactory for the model source.
     */
    public ApiProvider hubDocumentRepositoryProvider;
    /**
     * Yields the CurrentContext. It is shared by the session repository switch, the report switch,
     * sessionTaskFactory, the model ServiceFactory and DashboardFactory.
     */
    public SessionProvider projectSessionProvider;
    /**
     * Wraps a UrlConfigProvider, so its values come from getUrlProvider().
     */
    public DocumentMapperProvider urlRepositoryProvider;
    /**
     * Yields the EventPublisher.
     */
    public ModelProvider apiClientProvider;
    /**
     * Built by createDefault from the current-context adapter and a DocumentMetaDataRepository
     * adapter. It is passed both to ReportProviderSwitch.of and to DashboardFactory.
     */
    public ProviderSwitchFactory sessionRepositoryProvider;
    /**
     * Combines seven inputs; handed to DashboardFactory as its second argument.
     */
    public ReportProviderSwitch projectDataSourceProvider;
    /**
     * Yields the PinTask; goes to DashboardFactory.
     */
    public ProjectProvider dashboardTaskProvider;
    public TaskFactory sessionTaskFactory;
    /**
     * Wraps the Context adapter. Every source factory built in the constructor takes it, and the
     * combined DualProvider takes it again as its second argument.
     */
    public ProviderUtil contextFactory;
    /**
     * Mail source built from the context factory and a MailRepositoryImpl task factory.
     */
    public DailyReportsFactory mailSourceProvider;
    /**
     * Yields the DailyReportsTask; used by both filterSourceProvider and reportSwitchProvider.
     */
    public FilterProvider filterTaskProvider;
    /**
     * Yields the NetworkMonitor; paired with filterTaskProvider in the same two places.
     */
    public ClientProvider networkMonitorProvider;
    public ProviderSwitchFactory filterSourceProvider;
    /**
     * Model source from the context factory and a ServiceFactory over ModelRepository,
     * FileRepository and CurrentContext.
     */
    public RepositoryProviderFactory modelSourceProvider;
    public DualProvider evsariaSourceProvider;
    public ProviderUtil fileSourceProvider;
    public TaskFactory taskSourceProvider;
    public ProviderUtil cacheSourceProvider;
    public UseCaseProviders reportSwitchProvider;
    /**
     * Yields the DocumentTask. It must be assigned before documentTaskSourceProvider is built,
     * because that step reads this field.
     */
    public NavigationProvider documentTaskProvider;
    public RepositoryProviderFactory documentSourceProvider;
    public DailyReportsFactory documentTaskSourceProvider;
    /**
     * The end product of the constructor, built last because it needs almost every other field.
     */
    public DashboardFactory viewModelFactory;

    /**
     * Yields getDrawingsRepository(). Like every adapter here it implements the raw Provider, so
     * callers receive Object.
     */
    public static final class ConfigProvider implements Provider {
        public final AppComponent coreComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DrawingsRepository documentRepository = this.coreComponent.getDrawingsRepository();
            ViewFinder.checkNotNull(documentRepository);
            return documentRepository;
        }
    }

    /**
     * Yields getAppConfigCache().
     */
    public static final class PreferencesProvider implements Provider {
        public final AppComponent coreComponent;

        public PreferencesProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            AppConfigCache preferences = this.coreComponent.getAppConfigCache();
            ViewFinder.checkNotNull(preferences);
            return preferences;
        }
    }

    /**
     * Yields getFileRepository().
     */
    public static final class ApiProvider implements Provider {
        public final AppComponent coreComponent;

        public ApiProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            FileRepository apiClient = this.coreComponent.getFileRepository();
            ViewFinder.checkNotNull(apiClient);
            return apiClient;
        }
    }

    /**
     * Yields getCurrentContext(), the same getter DatabaseProvider.SessionSource uses.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent coreComponent;

        public SessionProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            CurrentContext projectSession = this.coreComponent.getCurrentContext();
            ViewFinder.checkNotNull(projectSession);
            return projectSession;
        }
    }

    /**
     * Not kept as a field; only DocumentMapperProvider holds it.
     */
    public static final class UrlConfigProvider implements Provider {
        /**
         * Set once in the constructor and read on every get().
         */
        public final AppComponent coreComponent;

        public UrlConfigProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            UrlProvider urlRepository = this.coreComponent.getUrlProvider();
            ViewFinder.checkNotNull(urlRepository);
            return urlRepository;
        }
    }

    /**
     * Yields getEventPublisher().
     */
    public static final class ModelProvider implements Provider {
        public final AppComponent coreComponent;

        public ModelProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            EventPublisher eventPublisher = this.coreComponent.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Yields getDocumentMetaDataRepository(); only one instance is made, local to the constructor.
     */
    public static final class RepositoryProvider implements Provider {
        public final AppComponent coreComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DocumentMetaDataRepository repository = this.coreComponent.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Yields getPinTask().
     */
    public static final class ProjectProvider implements Provider {
        public final AppComponent coreComponent;

        public ProjectProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            PinTask dashboardTask = this.coreComponent.getPinTask();
            ViewFinder.checkNotNull(dashboardTask);
            return dashboardTask;
        }
    }

    /**
     * Yields getContext(); only reachable through contextFactory.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent coreComponent;

        public ContextProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            Context context = this.coreComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Yields getMailStore(); consumed only through TaskFactory.forDocuments.
     */
    public static final class ServiceProvider implements Provider {
        public final AppComponent coreComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            MailRepositoryImpl mailRepository = this.coreComponent.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Yields getDailyReportsTask().
     */
    public static final class FilterProvider implements Provider {
        public final AppComponent coreComponent;

        public FilterProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DailyReportsTask filterTask = this.coreComponent.getDailyReportsTask();
            ViewFinder.checkNotNull(filterTask);
            return filterTask;
        }
    }

    /**
     * Yields getNetworkMonitor().
     */
    public static final class ClientProvider implements Provider {
        public final AppComponent coreComponent;

        public ClientProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            NetworkMonitor networkMonitor = this.coreComponent.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Yields getModelRepository(); consumed only through ServiceFactory.create.
     */
    public static final class SyncProvider implements Provider {
        public final AppComponent coreComponent;

        public SyncProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            ModelRepository syncRepository = this.coreComponent.getModelRepository();
            ViewFinder.checkNotNull(syncRepository);
            return syncRepository;
        }
    }

    /**
     * Supplies DalvefenTask for the evsaria source.
     */
    public static final class EventProvider implements Provider {
        /**
         * Set once in the constructor and read on every get().
         */
        public final AppComponent coreComponent;

        public EventProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DalvefenTask dashboardEventTask = this.coreComponent.getDalvefenTask();
            ViewFinder.checkNotNull(dashboardEventTask);
            return dashboardEventTask;
        }
    }

    /**
     * Yields getDocumentTask(); both document source factories receive the same instance.
     */
    public static final class NavigationProvider implements Provider {
        public final AppComponent coreComponent;

        public NavigationProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DocumentTask documentTask = this.coreComponent.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies AconexCoroutineScopes, which is passed only to the view model factory.
     */
    public static final class ResourceProvider implements Provider {
        /**
         * Set once in the constructor and read on every get().
         */
        public final AppComponent coreComponent;

        public ResourceProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            AconexCoroutineScopes scopes = this.coreComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(scopes);
            return scopes;
        }
    }

    /**
     * Yields getApplication(); used only by DashboardFactory.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent coreComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            Application application = this.coreComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * configModule reaches only ModuleFactory and DashboardFactory; appComponent reaches every
     * adapter. Neither is null-checked in this constructor.
     */
    public FeatureComponent(AppUtils configModule, AppComponent appComponent) {
        this.coreComponent = appComponent;
        this.documentRepositoryProvider = new ConfigProvider(appComponent);
        this.documentRepositoryProvider2 = new PreferencesProvider(appComponent);
        this.hubDocumentRepositoryProvider = new ApiProvider(appComponent);
        this.projectSessionProvider = new SessionProvider(appComponent);
        this.urlRepositoryProvider = DocumentMapperProvider.create(new UrlConfigProvider(appComponent));
        this.apiClientProvider = new ModelProvider(appComponent);
        // Kept local because only the session repository switch on the next line needs it.
        RepositoryProvider repositoryProvider = new RepositoryProvider(appComponent);
        // The chained assignment sets the field and a local to the same object; the local is what
        // ReportProviderSwitch.of receives.
        ProviderSwitchFactory sessionRepository = this.sessionRepositoryProvider = ProviderSwitchFactory.createDefault(this.projectSessionProvider, repositoryProvider);
        // Arguments go in a fixed positional order: drawings repository, config cache, file
        // repository, current context, URL mapper, event publisher, session repository switch.
        this.projectDataSourceProvider = ReportProviderSwitch.of(this.documentRepositoryProvider, this.documentRepositoryProvider2, this.hubDocumentRepositoryProvider, this.projectSessionProvider, this.urlRepositoryProvider, this.apiClientProvider, sessionRepository);
        this.dashboardTaskProvider = new ProjectProvider(appComponent);
        // The constant 0 is passed through unchanged; this factory reaches DashboardFactory as its
        // fourth argument.
        this.sessionTaskFactory = new TaskFactory(this.projectSessionProvider, 0);
        this.contextFactory = ProviderUtil.create(new ContextProvider(appComponent));
        // Local only, because it is consumed solely by createKindOne on the next line.
        TaskFactory mailTaskFactory = TaskFactory.forDocuments(new ServiceProvider(appComponent));
        this.mailSourceProvider = DailyReportsFactory.createKindOne(this.contextFactory, mailTaskFactory);
        // The chained assignments here and on the next line keep locals that alias the fields;
        // createWithProvider receives those locals.
        FilterProvider filterProvider = this.filterTaskProvider = new FilterProvider(appComponent);
        ClientProvider clientProvider = this.networkMonitorProvider = new ClientProvider(appComponent);
        this.filterSourceProvider = ProviderSwitchFactory.createWithProvider(this.contextFactory, filterProvider, clientProvider);
        // Built from three adapters, and used only for the model source on the next line.
        ServiceFactory modelSourceFactory = ServiceFactory.create(new SyncProvider(appComponent), this.hubDocumentRepositoryProvider, this.projectSessionProvider);
        this.modelSourceProvider = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextFactory, modelSourceFactory);
        // Not kept as a field; its only use is the alternate DualProvider.
        EventProvider eventProvider = new EventProvider(appComponent);
        this.evsariaSourceProvider = DualProvider.ofAlternate(this.contextFactory, eventProvider);
        // These three sources depend on the context factory alone.
        this.fileSourceProvider = ProviderUtil.forIssueHandler(this.contextFactory);
        this.taskSourceProvider = TaskFactory.forSyncTask(this.contextFactory);
        this.cacheSourceProvider = ProviderUtil.forDocumentUpload(this.contextFactory);
        // The locals alias the fields just assigned, so UseCaseProviders and the document download
        // handler get the same instances as the fields.
        ProviderUtil contextFactory = this.contextFactory;
        FilterProvider filterTaskProvider = this.filterTaskProvider;
        ClientProvider networkMonitorProvider = this.networkMonitorProvider;
        this.reportSwitchProvider = new UseCaseProviders(contextFactory, filterTaskProvider, networkMonitorProvider);
        // Java evaluates arguments left to right. contextFactory is read first, then
        // documentTaskProvider is assigned inside the call, so the field is set before the next
        // line reads it.
        this.documentSourceProvider = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(contextFactory, this.documentTaskProvider = new NavigationProvider(appComponent));
        this.documentTaskSourceProvider = DailyReportsFactory.createKindTwo(this.contextFactory, this.documentTaskProvider);
        // Local, because it appears only as the last entry in the combined map.
        ProviderUtil localSource = ProviderUtil.forChecklistPdf(this.contextFactory);
        // Eleven sources are passed positionally: mail, filter, model, evsaria, file, task, cache,
        // report switch, document download, document task, checklist PDF. Reordering them changes
        // which slot each fills.
        DualProvider combinedSources = DualProvider.ofCombined(ViewModelMap.create(this.mailSourceProvider, this.filterSourceProvider, this.modelSourceProvider, this.evsariaSourceProvider, this.fileSourceProvider, this.taskSourceProvider, this.cacheSourceProvider, this.reportSwitchProvider, this.documentSourceProvider, this.documentTaskSourceProvider, localSource), this.contextFactory);
        // The resource and application adapters exist only to be handed to DashboardFactory.
        ResourceProvider resourceProvider = new ResourceProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // Despite the local's name this is a ModuleFactory; the constant 7 is passed through
        // unchanged.
        ModuleFactory providerSwitchFactory = new ModuleFactory(configModule, 7);
        // Takes eleven arguments in fixed order, ending with the constant 2. It must come last
        // because it reads fields set by almost every earlier step.
        this.viewModelFactory = new DashboardFactory(configModule, this.projectDataSourceProvider, this.dashboardTaskProvider, this.sessionTaskFactory, this.projectSessionProvider, combinedSources, resourceProvider, applicationProvider, this.sessionRepositoryProvider, providerSwitchFactory, 2);
    }
}
