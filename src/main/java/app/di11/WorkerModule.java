/*
 * Builds one presenter provider, syncProvider (typed for IssueLocationPresenter), from a
 * CoroutineModule and the AppComponent. Each nested class reads one dependency from the component
 * on every get() and passes it to ViewFinder.requireNonNullFromComponent. The constructor assigns
 * six provider fields, one of them a DocumentMapperProvider wrapper, and bundles them with a
 * ProviderSwitchFactory into ReportProviderSwitch.of. It passes that, the coroutine module and an
 * IssueRemoteSource provider to UseCaseProviders, and DoubleCheck.provider wraps the result so its
 * value is built once, on the first get().
 */
package app.di11;

import com.oracle.aconex.data.utils.UrlProvider;

import kotlinx.coroutines.CoroutineModule;

import app.issues.presenter.IssueLocationPresenter;

import app.callbacks.ViewFinder;

import app.sync.AppConfigCache;

import app.di24.ReportProviderSwitch;
import app.di24.UseCaseProviders;

import app.di18.ProviderSwitchFactory;

import app.documents.repository.DocumentMetaDataRepository;

import app.events.EventPublisher;

import attachment.dialog.AppComponent;

import drawings.repository.DrawingsRepository;

import app.rentania.FileRepository;

import app.issues2.IssueRemoteSource;

import app.currentcontext.CurrentContext;

import documents.mapping.DocumentMapperProvider;

public final class WorkerModule {
    public final AppComponent appComponent;
    /**
     * Yields DrawingsRepository; it is the first argument of ReportProviderSwitch.of.
     */
    public AppComponent_DrawingsRepository_DrawingsRepositoryProvider documentProvider;
    /**
     * Yields AppConfigCache.
     */
    public AppComponent_AppConfigCache_AppConfigCacheProvider networkInfoProvider;
    /**
     * Yields FileRepository.
     */
    public AppComponent_FileRepository_FileRepositoryProvider preferencesStoreProvider;
    /**
     * Yields CurrentContext and is passed twice: directly to ReportProviderSwitch.of, and as the
     * first argument of ProviderSwitchFactory.createDefault.
     */
    public CurrentContext_Factory settingsProvider;
    public DocumentMapperProvider urlHolder;
    /**
     * Yields EventPublisher.
     */
    public AppComponent_EventPublisher_EventPublisherProvider cacheProvider;
    /**
     * Every other provider field is consumed by the single statement that builds this one.
     */
    public dagger.internal.Provider<IssueLocationPresenter> syncProvider;

    /**
     * The last statement reads all six provider fields, so it must stay after their assignments,
     * or null would be passed on; coroutineModule is used only there.
     */
    public WorkerModule(CoroutineModule coroutineModule, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.documentProvider = new AppComponent_DrawingsRepository_DrawingsRepositoryProvider(appComponentParam);
        this.networkInfoProvider = new AppComponent_AppConfigCache_AppConfigCacheProvider(appComponentParam);
        this.preferencesStoreProvider = new AppComponent_FileRepository_FileRepositoryProvider(appComponentParam);
        this.settingsProvider = new CurrentContext_Factory(appComponentParam);
        // The UrlProvider provider is wrapped by DocumentMapperProvider.create and kept only in that wrapped
        // form.
        this.urlHolder = DocumentMapperProvider.create(new UrlProvider_Factory(appComponentParam));
        this.cacheProvider = new AppComponent_EventPublisher_EventPublisherProvider(appComponentParam);
        // Reading inside out: createDefault combines CurrentContext with a
        // DocumentMetaDataRepository provider, ReportProviderSwitch.of takes the six fields plus
        // that result, and UseCaseProviders receives the coroutine module, that switch and a new
        // IssueRemoteSource provider. Neither inline provider is kept as a field. UseCaseProviders
        // is called here with a different argument list from the one in MainComponent.
        this.syncProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(coroutineModule, ReportProviderSwitch.of(this.documentProvider, this.networkInfoProvider, this.preferencesStoreProvider, this.settingsProvider, this.urlHolder, this.cacheProvider, ProviderSwitchFactory.createDefault(this.settingsProvider, new AppComponent_DocumentMetaDataRepository_DocumentMetaDataRepositoryProvider(appComponentParam))), new AppComponent_IssueRemoteSource_IssueRemoteSourceProvider(appComponentParam), 18));
    }

    /**
     * Like each provider nested below, it queries the component on every get() without caching.
     * The IssueRemoteSource, FileRepository and CurrentContext providers repeat classes of
     * MainComponent or AppModule as separate types.
     */
    public static final class AppComponent_DrawingsRepository_DrawingsRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DrawingsRepository_DrawingsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DrawingsRepository repository = appComponent.drawingsRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    public static final class AppComponent_AppConfigCache_AppConfigCacheProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_AppConfigCache_AppConfigCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AppConfigCache cache = appComponent.appConfigCache();
            ViewFinder.requireNonNullFromComponent(cache);
            return cache;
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

    /**
     * Named as a factory but behaves like the other leaf providers, returning the component's
     * currentContext().
     */
    public static final class CurrentContext_Factory implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public CurrentContext_Factory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = appComponent.currentContext();
            ViewFinder.requireNonNullFromComponent(currentContext);
            return currentContext;
        }
    }

    public static final class UrlProvider_Factory implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public UrlProvider_Factory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            UrlProvider provider = appComponent.urlProvider();
            ViewFinder.requireNonNullFromComponent(provider);
            return provider;
        }
    }

    public static final class AppComponent_EventPublisher_EventPublisherProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_EventPublisher_EventPublisherProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            EventPublisher publisher = appComponent.getEventPublisher();
            ViewFinder.requireNonNullFromComponent(publisher);
            return publisher;
        }
    }

    /**
     * Instantiated only as the second argument of ProviderSwitchFactory.createDefault.
     */
    public static final class AppComponent_DocumentMetaDataRepository_DocumentMetaDataRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public AppComponent_DocumentMetaDataRepository_DocumentMetaDataRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = appComponent.getDocumentMetaDataRepository();
            ViewFinder.requireNonNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Instantiated only as the IssueRemoteSource argument of UseCaseProviders.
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
}
