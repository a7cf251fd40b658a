/*
 * Wires a dependency graph on top of the app-wide AppComponent. Each nested provider wraps the
 * component and, on every get(), fetches one object from it, passes it through
 * ViewFinder.requireNonNull and returns it as Object. Provider names do not match what they
 * return, so read each get(). The constructor builds these providers and feeds them into
 * ProviderSwitchFactory, ReportProviderSwitch, ProviderUtil and ViewModelFactory. Finally it wraps
 * two providers in DoubleCheck, so the values behind the DocumentsListAdapterPresenter and
 * PinListAdapter fields are created once per factory.
 */
package app.component;

import com.oracle.aconex.data.utils.UrlProvider;

import app.rentania.FileRepository;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.common.AconexSharedPreferenceManager;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ProviderUtil;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.ReportProviderSwitch;
import app.di24.SwitchingProvider;
import app.di7.ScopedViewModelFactory;
import app.di7.ViewModelFactory;
import app.document.upload.PinListAdapter;
import app.documents.adapter.DocumentsListAdapterPresenter;
import documents.mapping.DocumentMapperProvider;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.DocumentsRepository;
import app.documents.task.DocumentTask;
import app.events.EventPublisher;
import app.pins.PinsRepository;
import app.preview2.PreviewRepository;
import app.sync.AppConfigCache;
import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;
import inspections.InspectionListTask;

public final class ComponentFactory {
    public final AppComponent component;
    /**
     * Raw providers built in the constructor. Each one yields what its class body fetches, not
     * what its name suggests; for example, deviceProvider yields a PreviewRepository.
     */
    public DeviceProvider deviceProvider;

    public ExecutorProvider executorProvider;
    public StorageProvider storageProvider;
    public NetworkProvider networkProvider;
    public DocumentMapperProvider documentMapperProvider;
    public LoggerProvider loggerProvider;
    /**
     * Memoized through DoubleCheck, so repeated get() calls return the same value for this
     * factory's lifetime.
     */
    public dagger.internal.Provider<DocumentsListAdapterPresenter> documentsListPresenterProvider;
    public dagger.internal.Provider<PinListAdapter> pinListAdapterProvider;

    public ViewModelFactory viewModelFactory;
    public ApiProvider apiProvider;
    public ContextProvider contextProvider;
    public UrlProviderHolder urlProviderHolder;
    public ClockProvider clockProvider;
    public ConfigProvider configProvider;

    /**
     * Order matters wherever a local is consumed. urlProviderHolder must exist before
     * DocumentMapperProvider.create, every provider before ViewModelFactory.create, and
     * viewModelFactory before the two DoubleCheck wrappers. The nested provider constructors only
     * store the component, which is first queried when some get() runs.
     */
    public ComponentFactory(AppUtils utils, AppComponent  component ) {
        this.component = component;

        ConfigProvider configProvider = new ConfigProvider(component);
        this.configProvider = configProvider;

        ClockProvider clockProvider = new ClockProvider(component);
        this.clockProvider = clockProvider;

        DeviceProvider deviceProvider = new DeviceProvider(component);
        this.deviceProvider = deviceProvider;

        ApiProvider apiProvider = new ApiProvider(component);
        this.apiProvider = apiProvider;


        ContextProvider contextProvider = new ContextProvider(component);
        this.contextProvider = contextProvider;

        ExecutorProvider executorProvider = new ExecutorProvider(component);
        this.executorProvider = executorProvider;

        StorageProvider storageProvider = new StorageProvider(component);
        this.storageProvider = storageProvider;

        NetworkProvider networkProvider = new NetworkProvider(component);
        this.networkProvider = networkProvider;

        UrlProviderHolder urlProviderHolder = new UrlProviderHolder(component);
        this.urlProviderHolder = urlProviderHolder;

        // Built from urlProviderHolder alone; it becomes one of ReportProviderSwitch's inputs
        // below.
        this.documentMapperProvider = DocumentMapperProvider.create(urlProviderHolder);

        LoggerProvider loggerProvider = new LoggerProvider(component);
        this.loggerProvider = loggerProvider;

        // ResourceProvider yields the DocumentMetaDataRepository and is kept only as a local,
        // since ProviderSwitchFactory, together with networkProvider, is its sole consumer.
        ResourceProvider resources = new ResourceProvider(component);
        ProviderSwitchFactory providerSwitchFactory = ProviderSwitchFactory.createDefault(networkProvider, resources);

        // Combines six providers and the switch factory; the result is one of ViewModelFactory's
        // inputs.
        ReportProviderSwitch reportProviderSwitch = ReportProviderSwitch.of (contextProvider ,executorProvider,storageProvider,networkProvider,documentMapperProvider,loggerProvider,providerSwitchFactory);

        // Shares urlProviderHolder with the document mapper, so both read the UrlProvider through
        // the same provider.
        ProviderUtil providerUtil =  new ProviderUtil(urlProviderHolder, 2);


        // The analytics, scheduler and clock-source providers are locals used only by
        // ViewModelFactory.create; they yield the PinsRepository, InspectionListTask and
        // DocumentsRepository respectively.
        AnalyticsProvider analyticsProvider  =  new AnalyticsProvider(component);

        SchedulerProvider schedulerProvider = new SchedulerProvider(component);

        ClockSourceProvider clockSourceProvider = new ClockSourceProvider(component);

        this.viewModelFactory = ViewModelFactory.create(deviceProvider,apiProvider,reportProviderSwitch,providerUtil,analyticsProvider,schedulerProvider,clockSourceProvider);

        // DoubleCheck.provider wraps the switching provider so that its value is built on the
        // first get() and the same instance is returned afterwards, with thread-safe
        // initialization. The trailing 5 is forwarded to SwitchingProvider unchanged.
        this.documentsListPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(utils, configProvider,clockProvider,viewModelFactory, 5));

        // Takes the same inputs as the line above but a different provider class and id. It is
        // also memoized, so each ComponentFactory holds at most one instance behind each of these
        // two fields.
        this.pinListAdapterProvider = dagger.internal.DoubleCheck.provider(new ScopedViewModelFactory(utils, configProvider,clockProvider,viewModelFactory, 2));
    }

    /**
     * Yields the component's PreviewRepository. Like every nested provider here, it caches
     * nothing, so each get() asks the component again; whether instances are shared is up to the
     * component.
     */
    public static final class DeviceProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public DeviceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PreviewRepository previewRepository = component.getPreviewRepository();
            ViewFinder.requireNonNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Yields the component's KeepOnDeviceRepository on each get(); it is held in apiProvider.
     */
    public static final class ApiProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            KeepOnDeviceRepository keepOnDeviceRepository = component.getKeepOnDeviceRepository();
            ViewFinder.requireNonNull(keepOnDeviceRepository);
            return keepOnDeviceRepository;
        }
    }

    /**
     * Yields the DrawingsRepository; it is held in contextProvider and passed first to
     * ReportProviderSwitch.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DrawingsRepository drawingsRepository = component.getDrawingsRepository();
            ViewFinder.requireNonNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Yields the AppConfigCache, which reaches ReportProviderSwitch through the executorProvider
     * field.
     */
    public static final class ExecutorProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ExecutorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppConfigCache appConfigCache = component.getAppConfigCache();
            ViewFinder.requireNonNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Yields the FileRepository, which reaches ReportProviderSwitch through storageProvider.
     */
    public static final class StorageProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public StorageProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = component.getFileRepository();
            ViewFinder.requireNonNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Yields the CurrentContext. It is used twice, by ProviderSwitchFactory.createDefault and by
     * ReportProviderSwitch.
     */
    public static final class NetworkProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public NetworkProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = component.getCurrentContext();
            ViewFinder.requireNonNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Yields the UrlProvider from component.urlProvider(); DocumentMapperProvider and ProviderUtil
     * both consume it.
     */
    public static final class UrlProviderHolder implements dagger.internal.Provider {
        public final AppComponent component;

        public UrlProviderHolder(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UrlProvider urlProvider = component.urlProvider();
            ViewFinder.requireNonNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Yields the EventPublisher, which ReportProviderSwitch receives through loggerProvider.
     */
    public static final class LoggerProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public LoggerProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventPublisher eventPublisher = component.getEventPublisher();
            ViewFinder.requireNonNull(eventPublisher);
            return eventPublisher;
        }
    }
    /**
     * Yields the PinsRepository; only ViewModelFactory.create receives it.
     */
    public static final class AnalyticsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public AnalyticsProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PinsRepository pinsRepository = component.getPinsRepository();
            ViewFinder.requireNonNull(pinsRepository);
            return pinsRepository;
        }
    }

    /**
     * Yields the InspectionListTask, passed to ViewModelFactory.create as its sixth argument.
     */
    public static final class SchedulerProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SchedulerProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InspectionListTask inspectionListTask = component.getInspectionListTask();
            ViewFinder.requireNonNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Yields the shared-preference manager from component.sharedPreferenceManager(); it is given
     * to both memoized providers.
     */
    public static final class ClockProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ClockProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager aconexSharedPreferenceManager = component.sharedPreferenceManager();
            ViewFinder.requireNonNull(aconexSharedPreferenceManager);
            return aconexSharedPreferenceManager;
        }
    }

    /**
     * Yields the DocumentTask; it is the first provider passed to both memoized providers after
     * the utils object.
     */
    public static final class ConfigProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ConfigProvider(AppComponent  component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentTask appConfig = component.getDocumentTask();
            ViewFinder.requireNonNull(appConfig);
            return appConfig;
        }
    }

    /**
     * Yields the DocumentsRepository, the last argument of ViewModelFactory.create.
     */
    public static final class ClockSourceProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ClockSourceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentsRepository documentsRepository = component.getDocumentsRepository();
            ViewFinder.requireNonNull(documentsRepository);
            return documentsRepository;
        }
    }

    /**
     * Yields the DocumentMetaDataRepository, which reaches only
     * ProviderSwitchFactory.createDefault.
     */
    public static final class ResourceProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ResourceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = component.getDocumentMetaDataRepository();
            ViewFinder.requireNonNull(repository);
            return repository;
        }

    }
}
