/*
 * Builds a cached DocumentsListPresenter provider from a CoroutineModule and an AppComponent. Leaf
 * providers each fetch one object from appComponent on every get() and pass it through
 * ViewFinder.checkNotNull. The constructor layers them: UrlProvider feeds a DocumentMapperProvider
 * and a ProviderUtil, and CurrentContext with DocumentMetaDataRepository forms a switch factory.
 * Those and other leaves form a ReportProviderSwitch, and seven inputs form the ViewModelFactory
 * in clientFactory. That factory, the DocumentTask leaf and the shared-preference leaf then go
 * with the coroutine holder into two SwitchingProvider bindings wrapped by DoubleCheck.
 */
package app.di23;

import dagger.internal.DoubleCheck;
import app.callbacks.ViewFinder;

import app.currentcontext.CurrentContext;

import app.di19.AppComponent;

import app.di7.ViewModelFactory;

import app.di24.SwitchingProvider;

import app.di24.ReportProviderSwitch;


import app.di18.ProviderSwitchFactory;

import app.dailyreports.util.ProviderUtil;

import documents.mapping.DocumentMapperProvider;

import app.events.EventPublisher;

import dagger.internal.Provider;


import app.common.AconexSharedPreferenceManager;

import app.documents.repository.DocumentMetaDataRepository;

import app.documents.repository.DocumentsRepository;

import app.documents.task.DocumentTask;

import drawings.repository.DrawingsRepository;

import drawings.repository.KeepOnDeviceRepository;

import app.pins.PinsRepository;

import app.preview2.PreviewRepository;

import app.rentania.FileRepository;

import app.sync.AppConfigCache;

import ondevice.documents.ui.DocumentsListPresenter;

import inspections.InspectionListTask;

import kotlinx.coroutines.CoroutineModule;

import com.oracle.aconex.data.utils.UrlProvider;

public final class SyncComponent {
    public final AppComponent appComponent;
    /**
     * Holds the PreviewRepository leaf, the first ViewModelFactory input.
     */
    public SessionProvider tokenProvider;
    /**
     * Holds the KeepOnDeviceRepository leaf, the second ViewModelFactory input.
     */
    public CredentialsProvider keepOnDeviceProvider;
    /**
     * Holds the DrawingsRepository leaf, the first ReportProviderSwitch input.
     */
    public StorageProvider summaryProvider;
    /**
     * Holds the AppConfigCache leaf, the second ReportProviderSwitch input.
     */
    public TokenProvider sessionProvider;
    /**
     * Holds the FileRepository leaf, the third ReportProviderSwitch input.
     */
    public WebProvider webProvider;
    /**
     * Holds the CurrentContext leaf, which reaches reportSwitch both directly and through
     * switchFactory.
     */
    public ClientProvider credentialsProvider;
    /**
     * Holds the UrlProvider leaf. It is assigned inline while mapperProvider is built and is
     * wrapped again by urlProviderUtil.
     */
    public EndpointProvider networkProvider;
    public DocumentMapperProvider mapperProvider;
    public UserProvider userProvider;
    /**
     * The ViewModelFactory built from seven inputs; both SwitchingProvider bindings take it.
     */
    public ViewModelFactory clientFactory;
    public DeletionManagerProvider profileFactory;
    public ProfileProvider storageProvider;
    /**
     * Cached by DoubleCheck, so the first get() builds the presenter and later calls reuse it.
     */
    public Provider<DocumentsListPresenter> syncProvider;

    /**
     * Supplies CurrentContext, which is also the first input of switchFactory.
     */
    public static final class ClientProvider implements Provider {
        public final AppComponent appComponent;

        public ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.appComponent.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies DocumentsRepository, the last ViewModelFactory input.
     */
    public static final class ConfigSource implements Provider {
        public final AppComponent appComponent;

        public ConfigSource(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentsRepository documentsRepository = this.appComponent.getDocumentsRepository();
            ViewFinder.checkNotNull(documentsRepository);
            return documentsRepository;
        }
    }

    /**
     * Supplies KeepOnDeviceRepository.
     */
    public static final class CredentialsProvider implements Provider {
        public final AppComponent appComponent;

        public CredentialsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            KeepOnDeviceRepository keepOnDeviceRepository = this.appComponent.getKeepOnDeviceRepository();
            ViewFinder.checkNotNull(keepOnDeviceRepository);
            return keepOnDeviceRepository;
        }
    }

    /**
     * Supplies the DocumentTask that both SwitchingProvider bindings receive.
     */
    public static final class DeletionManagerProvider implements Provider {
        public final AppComponent appComponent;

        public DeletionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = this.appComponent.getDocumentTask();
            ViewFinder.checkNotNull(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies UrlProvider to both the mapper provider and urlProviderUtil.
     */
    public static final class EndpointProvider implements Provider {
        public final AppComponent appComponent;

        public EndpointProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            UrlProvider urlProvider = this.appComponent.getUrlProvider();
            ViewFinder.checkNotNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Supplies the AconexSharedPreferenceManager shared by both SwitchingProvider bindings.
     */
    public static final class ProfileProvider implements Provider {
        public final AppComponent appComponent;

        public ProfileProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager preferenceManager = this.appComponent.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(preferenceManager);
            return preferenceManager;
        }
    }

    /**
     * Supplies PinsRepository, the fifth ViewModelFactory input.
     */
    public static final class ReportSource implements Provider {
        public final AppComponent appComponent;

        public ReportSource(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PinsRepository pinsRepository = this.appComponent.getPinsRepository();
            ViewFinder.checkNotNull(pinsRepository);
            return pinsRepository;
        }
    }

    /**
     * Supplies PreviewRepository.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository previewRepository = this.appComponent.getPreviewRepository();
            ViewFinder.checkNotNull(previewRepository);
            return previewRepository;
        }
    }

    /**
     * Supplies DocumentMetaDataRepository as the second input of switchFactory; only a local holds
     * it.
     */
    public static final class SettingsProvider implements Provider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = this.appComponent.getDocumentMetaDataRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies DrawingsRepository.
     */
    public static final class StorageProvider implements Provider {
        public final AppComponent appComponent;

        public StorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DrawingsRepository drawingsRepository = this.appComponent.getDrawingsRepository();
            ViewFinder.checkNotNull(drawingsRepository);
            return drawingsRepository;
        }
    }

    /**
     * Supplies InspectionListTask, the sixth ViewModelFactory input.
     */
    public static final class SyncSource implements Provider {
        public final AppComponent appComponent;

        public SyncSource(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InspectionListTask inspectionListTask = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Supplies AppConfigCache.
     */
    public static final class TokenProvider implements Provider {
        public final AppComponent appComponent;

        public TokenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AppConfigCache appConfigCache = this.appComponent.getAppConfigCache();
            ViewFinder.checkNotNull(appConfigCache);
            return appConfigCache;
        }
    }

    /**
     * Supplies EventPublisher, the sixth ReportProviderSwitch input.
     */
    public static final class UserProvider implements Provider {
        public final AppComponent appComponent;

        public UserProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            EventPublisher eventPublisher = this.appComponent.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Supplies FileRepository.
     */
    public static final class WebProvider implements Provider {
        public final AppComponent appComponent;

        public WebProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.appComponent.getFileRepository();
            ViewFinder.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Leaves are created before the factories that read them. Each later step reads fields set
     * above it, and a field read before its assignment would still be null.
     */
    public SyncComponent(CoroutineModule coroutineScopeHolder, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.tokenProvider = new SessionProvider(appComponent);
        this.keepOnDeviceProvider = new CredentialsProvider(appComponent);
        this.summaryProvider = new StorageProvider(appComponent);
        this.sessionProvider = new TokenProvider(appComponent);
        this.webProvider = new WebProvider(appComponent);
        this.credentialsProvider = new ClientProvider(appComponent);
        // The argument is evaluated first, so networkProvider is stored before
        // DocumentMapperProvider.create runs.
        this.mapperProvider = DocumentMapperProvider.create(this.networkProvider = new EndpointProvider(appComponent));
        this.userProvider = new UserProvider(appComponent);
        SettingsProvider settingsProvider = new SettingsProvider(appComponent);
        // Uses the same CurrentContext and DocumentMetaDataRepository pairing that CoreComponent
        // and ServiceComponent pass to createDefault.
        ProviderSwitchFactory switchFactory = ProviderSwitchFactory.createDefault(this.credentialsProvider, settingsProvider);
        // Positions are DrawingsRepository, AppConfigCache, FileRepository, CurrentContext, the
        // mapper, EventPublisher and switchFactory.
        ReportProviderSwitch reportSwitch = ReportProviderSwitch.of(this.summaryProvider, this.sessionProvider, this.webProvider, this.credentialsProvider, this.mapperProvider, this.userProvider, switchFactory);
        // A second wrapper around the same UrlProvider leaf, with the trailing 2 passed as given.
        ProviderUtil urlProviderUtil = new ProviderUtil(this.networkProvider, 2);
        ReportSource reportSource = new ReportSource(appComponent);
        SyncSource syncSource = new SyncSource(appComponent);
        ConfigSource configSource = new ConfigSource(appComponent);
        // Positions are PreviewRepository, KeepOnDeviceRepository, reportSwitch, the URL wrapper,
        // PinsRepository, InspectionListTask and DocumentsRepository.
        this.clientFactory = ViewModelFactory.create(this.tokenProvider, this.keepOnDeviceProvider, reportSwitch, urlProviderUtil, reportSource, syncSource, configSource);
        this.profileFactory = new DeletionManagerProvider(appComponent);
        this.storageProvider = new ProfileProvider(appComponent);
        // Id 8 builds DocumentsListPresenter; the same coroutineScopeHolder also goes to the id 5
        // binding below.
        this.syncProvider = DoubleCheck.provider(new SwitchingProvider(coroutineScopeHolder, this.clientFactory, this.profileFactory, this.storageProvider, 8));
        // The wrapped provider is built but not kept.
        DoubleCheck.provider(new SwitchingProvider(coroutineScopeHolder, this.profileFactory, this.storageProvider, this.clientFactory, 5));
    }
}
