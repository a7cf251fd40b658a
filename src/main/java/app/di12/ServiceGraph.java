/*
 * Wires one AppComponent into a set of Dagger providers and composes them into two cached
 * presenter providers. Each nested provider keeps the component and, on every get(), fetches one
 * dependency from it and runs it through ViewFinder.checkNotNull, so nothing is cached at that
 * level. The constructor builds these leaf providers first, then feeds them into
 * DocumentMapperProvider, ReportProviderSwitch and ViewModelFactory. Last, it wraps
 * DataProviderSwitch and UseCaseProviders in DoubleCheck, so each presenter is built once and then
 * reused.
 */
package app.di12;

import app.rentania.FileRepository;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.dailyreports.util.ProviderUtil;
import app.di18.ProviderSwitchFactory;
import app.di19.AppComponent;
import app.di24.DataProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.di24.UseCaseProviders;
import app.di7.ViewModelFactory;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.DocumentsRepository;
import app.drawings2.DrawingsListAdapterPresenter;
import app.events.EventPublisher;
import app.modules.ModuleSet;
import app.ondevice.drawings.OnDeviceDrawingsPresenter;
import app.pins.PinsRepository;
import app.preview2.PreviewRepository;
import app.sync.AppConfigCache;

import com.oracle.aconex.data.utils.UrlProvider;

import documents.mapping.DocumentMapperProvider;

import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;

import inspections.InspectionListTask;

public final class ServiceGraph {
    /**
     * Final; every nested provider below receives this same instance.
     */
    public final AppComponent component;
    public SessionProvider sessionProvider;
    public ConfigProvider configProvider;
    public DatabaseProvider dbProvider;
    public PreferencesProvider prefsProvider;
    public ApiProvider apiProvider;
    public LocalStoreProvider storeProvider;
    public UrlProviderSource urlProvider;
    /**
     * Built from urlProvider, so it has to be assigned after that field; it is the URL source
     * handed to ReportProviderSwitch.
     */
    public DocumentMapperProvider lazyUrlProvider;
    public EventBusProvider eventBusProvider;
    /**
     * Composite of six leaf providers plus the switch bundle; repoGraph and both presenter
     * providers are built from it.
     */
    public ReportProviderSwitch settingsGraph;
    /**
     * Combines sessionProvider, configProvider and settingsGraph with the wrapped URL source and
     * three local leaf providers; it has to exist before the DoubleCheck providers are created.
     */
    public ViewModelFactory repoGraph;
    /**
     * DoubleCheck-wrapped, so the first get() builds the presenter through DataProviderSwitch and
     * later calls return that same object.
     */
    public dagger.internal.Provider<DrawingsListAdapterPresenter> rxSessionProvider;
    /**
     * Same caching as rxSessionProvider, but the object comes from UseCaseProviders.
     */
    public dagger.internal.Provider<OnDeviceDrawingsPresenter> rxRepoProvider;

    /**
     * Order matters here: each step reads fields assigned by earlier steps, so moving a line above
     * the assignment it reads would hand null to a factory.
     */
    public ServiceGraph(ModuleSet moduleSet, AppComponent component) {
        this.component = component;
        this.sessionProvider = new SessionProvider(component);
        this.configProvider = new ConfigProvider(component);
        this.dbProvider = new DatabaseProvider(component);
        this.prefsProvider = new PreferencesProvider(component);
        this.apiProvider = new ApiProvider(component);
        this.storeProvider = new LocalStoreProvider(component);
        this.urlProvider = new UrlProviderSource(component);
        this.lazyUrlProvider = DocumentMapperProvider.create(this.urlProvider);
        this.eventBusProvider = new EventBusProvider(component);
        // Needed only for the switch bundle, so it stays a local rather than a field.
        SecureStoreProvider secureStoreRef = new SecureStoreProvider(component);
        // Pairs the local store provider with the secure store provider; this bundle goes only to
        // ReportProviderSwitch.of.
        ProviderSwitchFactory switchBundle = ProviderSwitchFactory.createDefault(this.storeProvider, secureStoreRef);

        this.settingsGraph = ReportProviderSwitch.of(this.dbProvider, this.prefsProvider, this.apiProvider, this.storeProvider, this.lazyUrlProvider, this.eventBusProvider, switchBundle);
        UrlProviderSource urlSource = this.urlProvider;
        // ProviderUtil wraps the same UrlProviderSource instance that lazyUrlProvider was built
        // from.
        ProviderUtil providerWrapper = new ProviderUtil(urlSource, 2);
        // These three leaf providers feed only ViewModelFactory, so they are kept as locals.
        SyncProvider syncSource = new SyncProvider(component);
        NetworkProvider networkSource = new NetworkProvider(component);
        LoggerProvider loggerSource = new LoggerProvider(component);

        this.repoGraph = ViewModelFactory.create(this.sessionProvider, this.configProvider, this.settingsGraph, providerWrapper, syncSource, networkSource, loggerSource);
        // Both switches receive the same moduleSet, repoGraph and settingsGraph and differ only in
        // class and trailing integer.
        this.rxSessionProvider = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(moduleSet, this.repoGraph, this.settingsGraph, 3));
        this.rxRepoProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(moduleSet, this.repoGraph, this.settingsGraph, 8));
    }

    /**
     * Hands out the component's PreviewRepository; every get() asks the component again instead of
     * keeping the result.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SessionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PreviewRepository previewRepository = this.component.getPreviewRepository();
            // Every nested provider runs its value through ViewFinder.checkNotNull before
            // returning it.
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Hands out the component's KeepOnDeviceRepository on each get().
     */
    public static final class ConfigProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            KeepOnDeviceRepository keepOnDeviceRepository = this.component.getKeepOnDeviceRepository();
            ViewFinder.checkNotNull(keepOnDeviceRepository);
            return keepOnDeviceRepository;
        }
    }

    /**
     * Hands out the component's DrawingsRepository on each get().
     */
    public static final class DatabaseProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public DatabaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DrawingsRepository drawingsRepository = this.component.getDrawingsRepository();
            ViewFinder.checkNotNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Hands out the component's AppConfigCache on each get().
     */
    public static final class PreferencesProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public PreferencesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppConfigCache appConfigCache = this.component.getAppConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Hands out the component's FileRepository on each get().
     */
    public static final class ApiProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.component.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Hands out the component's CurrentContext on each get().
     */
    public static final class LocalStoreProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public LocalStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.component.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Hands out the component's UrlProvider; both lazyUrlProvider and ProviderUtil read it.
     */
    public static final class UrlProviderSource implements dagger.internal.Provider {
        public final AppComponent component;

        public UrlProviderSource(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UrlProvider provider = this.component.getUrlProvider();
            ViewFinder.checkNotNull(provider);
            return provider;
        }
    }

    /**
     * Hands out the component's EventPublisher on each get().
     */
    public static final class EventBusProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public EventBusProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventPublisher eventPublisher = this.component.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Hands out the component's DocumentMetaDataRepository; used only by the switch bundle.
     */
    public static final class SecureStoreProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SecureStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository documentMetaDataRepository = this.component.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(documentMetaDataRepository);
            return documentMetaDataRepository;
        }
    }

    /**
     * Hands out the component's PinsRepository on each get().
     */
    public static final class SyncProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SyncProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PinsRepository pinsRepository = this.component.getPinsRepository();
            ViewFinder.checkNotNull(pinsRepository);
            return pinsRepository;
        }
    }

    /**
     * Hands out the component's InspectionListTask on each get().
     */
    public static final class NetworkProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public NetworkProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InspectionListTask inspectionListTask = this.component.getInspectionListTask();
            ViewFinder.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Hands out the component's DocumentsRepository on each get().
     */
    public static final class LoggerProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public LoggerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentsRepository documentsRepository = this.component.getDocumentsRepository();
            ViewFinder.checkNotNull(documentsRepository);
            return documentsRepository;
        }
    }
}
