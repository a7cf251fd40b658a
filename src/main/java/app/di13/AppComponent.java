/*
 * Wires a graph of providers around a parent app.di19.AppComponent. Each nested class turns one
 * getter of that parent into a Provider. The constructor feeds those adapters, in dependency
 * order, into factories, switches, utilities and finally two view-model factories. The nested
 * adapters cache nothing and ask the parent on every get. Three results are wrapped in
 * DoubleCheck, so each of those yields one instance per component. All fields are assigned in the
 * constructor, and later steps read earlier locals and fields, so its statements cannot be
 * reordered freely.
 */
package app.di13;

import documents.mapping.DocumentMapperProvider;
import viewmodelmap.ViewModelMap;
import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import app.rentania.FileRepository;
import app.auth3.AuthRepository;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.drawings2.DrawingsListAdapter;
import app.common.NetworkMonitor;
import app.common.AconexSharedPreferenceManager;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ProviderUtil;
import app.di17.DualProvider;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.di24.ClientProviders;
import app.di24.DataProviders;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;
import app.di7.FormViewModelFactory;
import app.di7.ViewModelFactory;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.DocumentsRepository;
import app.documents.repository.RepositoryProviderFactory;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.TaskFactory;
import app.events.EventPublisher;
import app.ondevice.drawings.OnDeviceDrawingsAdapter;
import app.ondevice.drawings.OnDeviceDrawingsListPresenter;
import app.issues2.IssueRemoteSource;
import app.mail.repository2.MailRepositoryImpl;
import app.model.repository.ModelRepository;
import app.pins.PinsRepository;
import app.preview2.PreviewRepository;
import app.provider.ServiceFactory;
import app.dalvetro.DalvefenTask;
import app.sync.AppConfigCache;
import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;
import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;

import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;

import dagger.internal.Provider;

/**
 * Shares its simple name with the parent graph it wraps, so the parent is always written as
 * app.di19.AppComponent in this class.
 */
public final class AppComponent {
    /**
     * The one parent object; the constructor hands this same reference to every nested adapter it
     * creates.
     */
    public final app.di19.AppComponent dependencies;
    public ContextProvider contextProvider;
    /**
     * Holds a DoubleCheck wrapper, so the first get builds the DrawingsListAdapter and later gets
     * return that same instance.
     */
    public Provider<DrawingsListAdapter> clientProvider;
    public DrawingsRepositoryProvider drawingsRepositoryProvider;
    public AppConfigCacheProvider appConfigCacheProvider;
    public FileRepositoryProvider fileRepositoryProvider;
    public CurrentContextProvider currentContextProvider;
    public UrlProvider2 urlprovider;
    public DocumentMapperProvider urlServiceFactory;
    public EventPublisherProvider eventPublisherProvider;
    public ProviderSwitchFactory providerswitchfactory;
    public ReportProviderSwitch reportproviderswitch;
    public ProviderSetFactory providersetfactory;
    public FieldMetaDataTaskProvider fieldMetaDataTaskProvider;
    public IssueRemoteSourceProvider issueRemoteSourceProvider;
    public ApplicationProvider applicationprovider;
    public SharedPreferenceManagerProvider sharedPreferenceManagerProvider;
    /**
     * Base utility derived from contextProvider; copiedUtil, derivedUtil and several factories
     * below are built from it.
     */
    public ProviderUtil contextUtil;
    public DailyReportsFactory dailyreportsfactory;
    public DailyReportsTaskProvider dailyReportsTaskProvider;
    public NetworkMonitorProvider networkMonitorProvider;
    /**
     * A second ProviderSwitchFactory, built by createWithProvider from other inputs than
     * providerswitchfactory; the two are separate objects.
     */
    public ProviderSwitchFactory networkSwitchFactory;
    public RepositoryProviderFactory repositoryproviderfactory;
    public DualProvider dualprovider;
    public ProviderUtil copiedUtil;
    public TaskFactory syncTaskFactory;
    public ProviderUtil derivedUtil;
    public UseCaseProviders useCaseProviders;
    public DocumentTaskProvider documentTaskProvider;
    public RepositoryProviderFactory documentRepositoryProviderFactory;
    public DailyReportsFactory dailyreportsfactory2;
    public DualProvider combinedProvider;
    /**
     * Fully qualified because ViewModelFactory on its own refers to the imported app.di7 type used
     * for a different object in the constructor.
     */
    public app.di15.ViewModelFactory viewModelFactory;
    /**
     * Like formDataStoreProvider, this holds a DoubleCheck wrapper, so repeated gets return one
     * cached instance.
     */
    public Provider<OnDeviceDrawingsListPresenter> formServiceProvider;
    public Provider<OnDeviceDrawingsAdapter> formDataStoreProvider;

    /**
     * delegateFactory is passed unchanged to ClientProviders, ServiceProviders, both view-model
     * factories and DataProviders; appComponent goes into every nested adapter.
     */
    public AppComponent(AppUtils delegateFactory, app.di19.AppComponent appComponent) {
        this.dependencies = appComponent;
        ContextProvider contextProvider = new ContextProvider(appComponent);
        this.contextProvider = contextProvider;
        // Uses the ContextProvider just created; the same object is reused for DataProviders at
        // the end of the constructor.
        this.clientProvider = DoubleCheck.provider(new ClientProviders(delegateFactory, contextProvider, 3));

        DrawingsRepositoryProvider drawingsRepositoryProvider = new DrawingsRepositoryProvider(appComponent);
        this.drawingsRepositoryProvider = drawingsRepositoryProvider;
        AppConfigCacheProvider appConfigCacheProvider = new AppConfigCacheProvider(appComponent);
        this.appConfigCacheProvider = appConfigCacheProvider;
        FileRepositoryProvider fileRepositoryProvider = new FileRepositoryProvider(appComponent);
        this.fileRepositoryProvider = fileRepositoryProvider;
        CurrentContextProvider currentContextProvider = new CurrentContextProvider(appComponent);
        this.currentContextProvider = currentContextProvider;
        UrlProvider2 urlProvider2 = new UrlProvider2(appComponent);
        this.urlprovider = urlProvider2;
        // Depends on urlProvider2, so the URL adapter must exist before this call.
        DocumentMapperProvider urlServiceFactory = DocumentMapperProvider.create(urlProvider2);
        this.urlServiceFactory = urlServiceFactory;
        EventPublisherProvider eventPublisherProvider = new EventPublisherProvider(appComponent);
        this.eventPublisherProvider = eventPublisherProvider;
        // Kept only as a local, so after construction it is reachable only through
        // providerSwitchFactory.
        DocumentMetaDataRepositoryProvider documentMetaDataRepositoryProvider = new DocumentMetaDataRepositoryProvider(appComponent);
        ProviderSwitchFactory providerSwitchFactory = ProviderSwitchFactory.createDefault(currentContextProvider, documentMetaDataRepositoryProvider);
        this.providerswitchfactory = providerSwitchFactory;
        // Takes seven providers positionally; the resulting switch is reused later by
        // ViewModelFactory.create and by both view-model factories.
        ReportProviderSwitch reportProviderSwitch = ReportProviderSwitch.of(drawingsRepositoryProvider, appConfigCacheProvider, fileRepositoryProvider, currentContextProvider, urlServiceFactory, eventPublisherProvider, providerSwitchFactory);
        this.reportproviderswitch = reportProviderSwitch;
        // Like the auth adapter below, this has no field and lives only inside providerSetFactory.
        DataDeletionProvider dataDeletionProvider = new DataDeletionProvider(appComponent);
        AuthRepositoryProvider authRepositoryProvider = new AuthRepositoryProvider(appComponent);
        ProviderSetFactory providerSetFactory = ProviderSetFactory.create(currentContextProvider, eventPublisherProvider, dataDeletionProvider, authRepositoryProvider);
        this.providersetfactory = providerSetFactory;
        FieldMetaDataTaskProvider fieldMetaDataTaskProvider = new FieldMetaDataTaskProvider(appComponent);
        this.fieldMetaDataTaskProvider = fieldMetaDataTaskProvider;
        IssueRemoteSourceProvider issueRemoteSourceProvider = new IssueRemoteSourceProvider(appComponent);
        this.issueRemoteSourceProvider = issueRemoteSourceProvider;
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        this.applicationprovider = applicationProvider;
        SharedPreferenceManagerProvider sharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponent);
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;

        // Must come before the factories below that take contextUtil as their first argument;
        // otherwise they would receive an unassigned local, which Java rejects at compile time.
        ProviderUtil contextUtil = ProviderUtil.fromContext(contextProvider);
        this.contextUtil = contextUtil;
        // The mail-backed task factory is local and reaches the graph only through createKindOne.
        TaskFactory documentsTaskFactory = TaskFactory.forDocuments(new MailRepositoryProvider(appComponent));
        DailyReportsFactory createKindOne = DailyReportsFactory.createKindOne(contextUtil, documentsTaskFactory);
        this.dailyreportsfactory = createKindOne;
        DailyReportsTaskProvider dailyReportsTaskProvider = new DailyReportsTaskProvider(appComponent);
        this.dailyReportsTaskProvider = dailyReportsTaskProvider;
        NetworkMonitorProvider networkMonitorProvider = new NetworkMonitorProvider(appComponent);
        this.networkMonitorProvider = networkMonitorProvider;
        // Shares dailyReportsTaskProvider and networkMonitorProvider with UseCaseProviders below,
        // so both read the same two adapters.
        ProviderSwitchFactory createWithThirdProvider = ProviderSwitchFactory.createWithProvider(contextUtil, dailyReportsTaskProvider, networkMonitorProvider);
        this.networkSwitchFactory = createWithThirdProvider;

        // Combines a fresh ModelRepositoryProvider with the shared file and current-context
        // adapters; only the handler factory built next keeps it.
        ServiceFactory serviceFactory = ServiceFactory.create(
                new ModelRepositoryProvider(appComponent),
                fileRepositoryProvider,
                currentContextProvider);
        this.repositoryproviderfactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(contextUtil, serviceFactory);

        // The DalvefenTask adapter is created inline and is held only by this DualProvider.
        DualProvider dualProvider = DualProvider.ofAlternate(
                contextUtil,
                new DalvefenTaskProvider(appComponent));
        this.dualprovider = dualProvider;

        // Three separate ProviderUtil values come from contextUtil through copyOf, forSyncTask and
        // fromUtil; all three are later read back from their fields into the view-model map.
        this.copiedUtil = ProviderUtil.copyOf(contextUtil);
        this.syncTaskFactory = TaskFactory.forSyncTask(contextUtil);
        this.derivedUtil = ProviderUtil.fromUtil(contextUtil);
        this.useCaseProviders = new UseCaseProviders(contextUtil, dailyReportsTaskProvider, networkMonitorProvider);
        DocumentTaskProvider documentTaskProvider = new DocumentTaskProvider(appComponent);
        this.documentTaskProvider = documentTaskProvider;
        // documentTaskProvider is shared here, by createKindTwo on the next line, and by
        // ServiceProviders further down.
        this.documentRepositoryProviderFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(contextUtil, documentTaskProvider);
        this.dailyreportsfactory2 = DailyReportsFactory.createKindTwo(contextUtil, documentTaskProvider);
        // Local only; its sole use is as the last entry of the view-model map.
        ProviderUtil unwrappedUtil = ProviderUtil.unwrap(contextUtil);

        // The map gets eleven entries, several read back through this.* fields, so every
        // assignment above must run before this call or those entries would be null.
        DualProvider combinedProvider = DualProvider.ofCombined(
                ViewModelMap.create(
                        createKindOne,
                        createWithThirdProvider,
                        this.repositoryproviderfactory,
                        dualProvider,
                        this.copiedUtil,
                        this.syncTaskFactory,
                        this.derivedUtil,
                        this.useCaseProviders,
                        this.documentRepositoryProviderFactory,
                        this.dailyreportsfactory2,
                        unwrappedUtil),
                contextUtil);
        this.combinedProvider = combinedProvider;

        // Imported app.di7 factory: five fresh adapters plus reportProviderSwitch and a
        // ProviderUtil over urlProvider2, in this positional order.
        ViewModelFactory viewModelProviders = ViewModelFactory.create(
                new PreviewRepositoryProvider(appComponent),
                new KeepOnDeviceRepositoryProvider(appComponent),
                reportProviderSwitch,
                new ProviderUtil(urlProvider2, 2),
                new PinsRepositoryProvider(appComponent),
                new InspectionListTaskProvider(appComponent),
                new DocumentsRepositoryProvider(appComponent));
        // Shared by both view-model factories below, so they use one ServiceProviders object.
        ServiceProviders serviceProviders = new ServiceProviders(delegateFactory, documentTaskProvider, 5);

        // Thirteen positional arguments; this factory is stored directly, without a DoubleCheck
        // wrapper.
        this.viewModelFactory = new app.di15.ViewModelFactory(
                delegateFactory, reportProviderSwitch, providerSetFactory,
                fieldMetaDataTaskProvider,
                issueRemoteSourceProvider,
                providerSwitchFactory,
                applicationProvider,
                sharedPreferenceManagerProvider,
                combinedProvider,
                viewModelProviders,
                currentContextProvider,
                serviceProviders,
                0);
        // Gets the same inputs as the factory above except providerSetFactory, in a different
        // order, so edits must follow this constructor's own parameter order.
        this.formServiceProvider = DoubleCheck.provider(
                new FormViewModelFactory(
                        delegateFactory,
                        reportProviderSwitch,
                        fieldMetaDataTaskProvider,
                        issueRemoteSourceProvider,
                        providerSwitchFactory,
                        currentContextProvider,
                        combinedProvider,
                        viewModelProviders,
                        applicationProvider,
                        sharedPreferenceManagerProvider,
                        serviceProviders,
                        1));
        // this.contextProvider is the same object passed to ClientProviders, so both
        // DoubleCheck-wrapped providers read context from one adapter.
        this.formDataStoreProvider = DoubleCheck.provider(
                new DataProviders(delegateFactory, this.contextProvider, 3));
    }

    /**
     * Calls the parent's getContext on every get and passes the result through
     * ViewFinder.checkNotNull before returning it; nothing is cached in this class.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final app.di19.AppComponent dependencies;

        public ContextProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final Context get() {
            Context context = this.dependencies.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Calls getDrawingsRepository on each get; its only consumer here is ReportProviderSwitch.of.
     */
    public static final class DrawingsRepositoryProvider implements Provider<DrawingsRepository> {
        public final app.di19.AppComponent dependencies;

        public DrawingsRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DrawingsRepository get() {
            DrawingsRepository drawingsRepository = this.dependencies.getDrawingsRepository();
            ViewFinder.checkNotNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Reads getAppConfigCache on each get; passed only to ReportProviderSwitch.of.
     */
    public static final class AppConfigCacheProvider implements Provider<AppConfigCache> {
        public final app.di19.AppComponent dependencies;

        public AppConfigCacheProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final AppConfigCache get() {
            AppConfigCache appConfigCache = this.dependencies.getAppConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Reads getFileRepository on each get; one instance of this adapter is shared by
     * ReportProviderSwitch.of and ServiceFactory.create.
     */
    public static final class FileRepositoryProvider implements Provider<FileRepository> {
        public final app.di19.AppComponent dependencies;

        public FileRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final FileRepository get() {
            FileRepository fileRepository = this.dependencies.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Reads getCurrentContext on each get; the most shared adapter, going to createDefault,
     * ReportProviderSwitch, ProviderSetFactory, ServiceFactory and both view-model factories.
     */
    public static final class CurrentContextProvider implements Provider<CurrentContext> {
        public final app.di19.AppComponent dependencies;

        public CurrentContextProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final CurrentContext get() {
            CurrentContext currentContext = this.dependencies.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Provides UrlProvider from getUrlProvider; it is used for DocumentMapperProvider.create and
     * again inside new ProviderUtil(urlProvider2, 2).
     */
    public static final class UrlProvider2 implements Provider<UrlProvider> {
        public final app.di19.AppComponent dependencies;

        public UrlProvider2(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final UrlProvider get() {
            UrlProvider urlProvider = this.dependencies.getUrlProvider();
            ViewFinder.checkNotNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Reads getEventPublisher on each get; shared by ReportProviderSwitch and ProviderSetFactory.
     */
    public static final class EventPublisherProvider implements Provider<EventPublisher> {
        public final app.di19.AppComponent dependencies;

        public EventPublisherProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final EventPublisher get() {
            EventPublisher eventPublisher = this.dependencies.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Reads getDocumentMetaDataRepository; its only consumer is the default ProviderSwitchFactory.
     */
    public static final class DocumentMetaDataRepositoryProvider implements Provider<DocumentMetaDataRepository> {
        public final app.di19.AppComponent dependencies;

        public DocumentMetaDataRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DocumentMetaDataRepository get() {
            DocumentMetaDataRepository documentMetaDataRepository = this.dependencies.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    /**
     * Reads getDataDeletionManager; built as a local and given only to ProviderSetFactory.create.
     */
    public static final class DataDeletionProvider implements Provider<DataDeletionManager> {
        public final app.di19.AppComponent dependencies;

        public DataDeletionProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DataDeletionManager get() {
            DataDeletionManager dataDeletionManager = this.dependencies.getDataDeletionManager();
            ViewFinder.checkNotNull(dataDeletionManager);
            return dataDeletionManager;
        }
    }

    /**
     * Reads getAuthRepository; like the deletion adapter, it goes only to
     * ProviderSetFactory.create.
     */
    public static final class AuthRepositoryProvider implements Provider<AuthRepository> {
        public final app.di19.AppComponent dependencies;

        public AuthRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final AuthRepository get() {
            AuthRepository authRepository = this.dependencies.getAuthRepository();
            ViewFinder.checkNotNull(authRepository);
            return authRepository;
        }
    }

    /**
     * Reads getFieldMetaDataTask; passed to both app.di15.ViewModelFactory and
     * FormViewModelFactory.
     */
    public static final class FieldMetaDataTaskProvider implements Provider<FieldMetaDataTask> {
        public final app.di19.AppComponent dependencies;

        public FieldMetaDataTaskProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final FieldMetaDataTask get() {
            FieldMetaDataTask fieldMetaDataTask = this.dependencies.getFieldMetaDataTask();
            ViewFinder.checkNotNull(fieldMetaDataTask);
            return fieldMetaDataTask;
        }
    }

    /**
     * Reads getIssueRemoteSource; passed to the same two view-model factories.
     */
    public static final class IssueRemoteSourceProvider implements Provider<IssueRemoteSource> {
        public final app.di19.AppComponent dependencies;

        public IssueRemoteSourceProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final IssueRemoteSource get() {
            IssueRemoteSource issueRemoteSource = this.dependencies.getIssueRemoteSource();
            ViewFinder.checkNotNull(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    /**
     * Supplies the Application object from getApplication, separate from the Context supplied by
     * ContextProvider; used by both view-model factories.
     */
    public static final class ApplicationProvider implements Provider<Application> {
        public final app.di19.AppComponent dependencies;

        public ApplicationProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final Application get() {
            Application application = this.dependencies.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Reads getAconexSharedPreferenceManager; used by both view-model factories.
     */
    public static final class SharedPreferenceManagerProvider implements Provider<AconexSharedPreferenceManager> {
        public final app.di19.AppComponent dependencies;

        public SharedPreferenceManagerProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final AconexSharedPreferenceManager get() {
            AconexSharedPreferenceManager sharedPreferenceManager = this.dependencies.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(sharedPreferenceManager);
            return sharedPreferenceManager;
        }
    }

    /**
     * The getter is getMailStore while the provided type is MailRepositoryImpl; reached only
     * through TaskFactory.forDocuments.
     */
    public static final class MailRepositoryProvider implements Provider<MailRepositoryImpl> {
        public final app.di19.AppComponent dependencies;

        public MailRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final MailRepositoryImpl get() {
            MailRepositoryImpl mailRepository = this.dependencies.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Reads getDailyReportsTask; shared by the createWithProvider switch and UseCaseProviders.
     */
    public static final class DailyReportsTaskProvider implements Provider<DailyReportsTask> {
        public final app.di19.AppComponent dependencies;

        public DailyReportsTaskProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DailyReportsTask get() {
            DailyReportsTask dailyReportsTask = this.dependencies.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Reads getNetworkMonitor; it has the same two consumers as the daily-reports adapter.
     */
    public static final class NetworkMonitorProvider implements Provider<NetworkMonitor> {
        public final app.di19.AppComponent dependencies;

        public NetworkMonitorProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final NetworkMonitor get() {
            NetworkMonitor networkMonitor = this.dependencies.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Reads getModelRepository; created inline as the first argument of ServiceFactory.create.
     */
    public static final class ModelRepositoryProvider implements Provider<ModelRepository> {
        public final app.di19.AppComponent dependencies;

        public ModelRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final ModelRepository get() {
            ModelRepository modelRepository = this.dependencies.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Reads getDalvefenTask; held only by the DualProvider from ofAlternate.
     */
    public static final class DalvefenTaskProvider implements Provider<DalvefenTask> {
        public final app.di19.AppComponent dependencies;

        public DalvefenTaskProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DalvefenTask get() {
            DalvefenTask dalvefenTask = this.dependencies.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Reads getDocumentTask; one instance is kept in a field and shared by three consumers.
     */
    public static final class DocumentTaskProvider implements Provider<DocumentTask> {
        public final app.di19.AppComponent dependencies;

        public DocumentTaskProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DocumentTask get() {
            DocumentTask documentTask = this.dependencies.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Reads getPreviewRepository; created inline as the first argument of the app.di7
     * ViewModelFactory.create.
     */
    public static final class PreviewRepositoryProvider implements Provider<PreviewRepository> {
        public final app.di19.AppComponent dependencies;

        public PreviewRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final PreviewRepository get() {
            PreviewRepository previewRepository = this.dependencies.getPreviewRepository();
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Reads getKeepOnDeviceRepository; the second argument of that same create call.
     */
    public static final class KeepOnDeviceRepositoryProvider implements Provider<KeepOnDeviceRepository> {
        public final app.di19.AppComponent dependencies;

        public KeepOnDeviceRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final KeepOnDeviceRepository get() {
            KeepOnDeviceRepository keepOnDeviceRepository = this.dependencies.getKeepOnDeviceRepository();
            ViewFinder.checkNotNull(keepOnDeviceRepository);
            return keepOnDeviceRepository;
        }
    }

    /**
     * Reads getPinsRepository; the fifth argument of ViewModelFactory.create.
     */
    public static final class PinsRepositoryProvider implements Provider<PinsRepository> {
        public final app.di19.AppComponent dependencies;

        public PinsRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final PinsRepository get() {
            PinsRepository pinsRepository = this.dependencies.getPinsRepository();
            ViewFinder.checkNotNull(pinsRepository);
            return pinsRepository;
        }
    }

    /**
     * Reads getInspectionListTask; the sixth argument of ViewModelFactory.create.
     */
    public static final class InspectionListTaskProvider implements Provider<InspectionListTask> {
        public final app.di19.AppComponent dependencies;

        public InspectionListTaskProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final InspectionListTask get() {
            InspectionListTask inspectionListTask = this.dependencies.getInspectionListTask();
            ViewFinder.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Reads getDocumentsRepository; the last argument of ViewModelFactory.create.
     */
    public static final class DocumentsRepositoryProvider implements Provider<DocumentsRepository> {
        public final app.di19.AppComponent dependencies;

        public DocumentsRepositoryProvider(app.di19.AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final DocumentsRepository get() {
            DocumentsRepository documentsRepository = this.dependencies.getDocumentsRepository();
            ViewFinder.checkNotNull(documentsRepository);
            return documentsRepository;
        }
    }
}
