/*
 * Builds, from an AppModule and an AppComponent, the InspectionsFactory stored in reportModule.
 * Nested leaf providers each ask appComponent for one object on every get() and pass it through
 * ViewFinder.checkNotNull. The constructor builds the Context-backed clientFactory, then eleven
 * factories that each take it, and merges them through ViewModelMap into one combined
 * DualProvider. It then passes combined to InspectionsFactory together with DocumentTask,
 * CurrentContext, the coroutine scopes and the Application. The section from clientFactory to
 * combined matches CoreComponent's, with differently named leaves supplying the same types.
 */
package app.di23;

import viewmodelmap.ViewModelMap;
import android.app.Application;

import android.content.Context;

import app.di22.AppModule;

import app.callbacks.ViewFinder;

import app.currentcontext.CurrentContext;


import app.di17.DualProvider;

import app.di18.ProviderSwitchFactory;

import app.di19.AppComponent;

import app.di20.InstanceProvider;

import app.di24.UseCaseProviders;

import app.base.AconexCoroutineScopes;

import app.common.NetworkMonitor;

import app.dailyreports.util.ProviderUtil;

import app.documents.repository.DocumentMetaDataRepository;

import app.documents.repository.RepositoryProviderFactory;

import app.documents.task.DocumentTask;

import app.drawings.coroutines.TaskFactory;

import dagger.internal.Provider;

import app.mail.repository2.MailRepositoryImpl;

import app.model.repository.ModelRepository;

import app.rentania.FileRepository;

import app.providers.InspectionsFactory;

import app.provider.ServiceFactory;

import app.dalvetro.DalvefenTask;

import dailyreports.DailyReportsFactory;

import dailyreports.DailyReportsTask;

public final class ServiceComponent {
    public final AppComponent appComponent;
    /**
     * Supplies DocumentTask to metadataFactory, reportsFactory and reportModule.
     */
    public ConfigProvider contextModule;
    /**
     * Supplies CurrentContext. It is assigned inline in the sourceFactory call, and that one
     * instance is reused by serviceFactory and reportModule.
     */
    public SourceProvider sourceProvider;
    public ProviderSwitchFactory sourceFactory;
    public ProviderUtil clientFactory;
    public DailyReportsFactory credentialsFactory;
    public NetworkClientProvider networkClientProvider;
    public SessionProvider sessionProvider;
    public ProviderSwitchFactory sessionFactory;
    public RepositoryProviderFactory repositoryFactory;
    public DualProvider webFactory;
    public ProviderUtil clientHolder;
    public TaskFactory cacheFactory;
    public ProviderUtil endpointFactory;
    public UseCaseProviders requestFactory;
    public RepositoryProviderFactory metadataFactory;
    public DailyReportsFactory reportsFactory;
    /**
     * Stored without a DoubleCheck wrapper, unlike the cached providers in CoreComponent and
     * DataModule.
     */
    public InspectionsFactory reportModule;

    /**
     * Supplies the Context that clientFactory wraps; no field keeps it.
     */
    public static final class AndroidContextProvider implements Provider {
        public final AppComponent appComponent;

        public AndroidContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = this.appComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies the Application, which is passed only to InspectionsFactory.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    public static final class ConfigProvider implements Provider {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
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
     * Supplies ModelRepository as the first serviceFactory input.
     */
    public static final class LoaderProvider implements Provider {
        public final AppComponent appComponent;

        public LoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ModelRepository modelRepository = this.appComponent.getModelRepository();
            ViewFinder.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Supplies DailyReportsTask to sessionFactory and requestFactory.
     */
    public static final class NetworkClientProvider implements Provider {
        public final AppComponent appComponent;

        public NetworkClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DailyReportsTask dailyReportsTask = this.appComponent.getDailyReportsTask();
            ViewFinder.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Supplies MailRepositoryImpl, which is consumed only through TaskFactory.forDocuments.
     */
    public static final class NetworkProvider implements Provider {
        public final AppComponent appComponent;

        public NetworkProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl mailRepository = this.appComponent.getMailStore();
            ViewFinder.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Supplies the DalvefenTask that webFactory pairs with clientFactory.
     */
    public static final class ReportProvider implements Provider {
        public final AppComponent appComponent;

        public ReportProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DalvefenTask dalvefenTask = this.appComponent.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Supplies the coroutine scopes, which are passed only to InspectionsFactory.
     */
    public static final class ServiceProvider implements Provider {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexCoroutineScopes scopes = this.appComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(scopes);
            return scopes;
        }
    }

    /**
     * Supplies NetworkMonitor as the third input of sessionFactory and requestFactory.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.appComponent.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Supplies DocumentMetaDataRepository as the second input of sourceFactory.
     */
    public static final class SourceHolderProvider implements Provider {
        public final AppComponent appComponent;

        public SourceHolderProvider(AppComponent appComponent) {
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
     * Supplies CurrentContext, which reaches InspectionsFactory both directly and through
     * sourceFactory.
     */
    public static final class SourceProvider implements Provider {
        public final AppComponent appComponent;

        public SourceProvider(AppComponent appComponent) {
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
     * Supplies FileRepository as the second serviceFactory input.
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
     * Each step reads only fields assigned above it. Reordering would pass a field that is still
     * null.
     */
    public ServiceComponent(AppModule appModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.contextModule = new ConfigProvider(appComponent);
        // Arguments are evaluated left to right, so sourceProvider is set before createDefault
        // runs. CurrentContext comes first and DocumentMetaDataRepository second, as in
        // CoreComponent.
        this.sourceFactory = ProviderSwitchFactory.createDefault(this.sourceProvider = new SourceProvider(appComponent), new SourceHolderProvider(appComponent));
        this.clientFactory = ProviderUtil.create(new AndroidContextProvider(appComponent));
        TaskFactory forDocuments = TaskFactory.forDocuments(new NetworkProvider(appComponent));
        this.credentialsFactory = DailyReportsFactory.createKindOne(this.clientFactory, forDocuments);
        this.networkClientProvider = new NetworkClientProvider(appComponent);
        this.sessionProvider = new SessionProvider(appComponent);
        this.sessionFactory = ProviderSwitchFactory.createWithProvider(this.clientFactory, this.networkClientProvider, this.sessionProvider);
        // The inputs supply ModelRepository, FileRepository and CurrentContext in that order, the
        // same order CoreComponent uses.
        ServiceFactory serviceFactory = ServiceFactory.create(new LoaderProvider(appComponent), new WebProvider(appComponent), this.sourceProvider);
        this.repositoryFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.clientFactory, serviceFactory);
        ReportProvider reportProvider = new ReportProvider(appComponent);
        this.webFactory = DualProvider.ofAlternate(this.clientFactory, reportProvider);
        this.clientHolder = ProviderUtil.createVariantOne(this.clientFactory);
        this.cacheFactory = TaskFactory.forSyncTask(this.clientFactory);
        this.endpointFactory = ProviderUtil.createVariantTwo(this.clientFactory);
        this.requestFactory = new UseCaseProviders(this.clientFactory, this.networkClientProvider, this.sessionProvider);
        this.metadataFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.clientFactory, this.contextModule);
        this.reportsFactory = DailyReportsFactory.createKindTwo(this.clientFactory, this.contextModule);
        ProviderUtil variantThree = ProviderUtil.createVariantThree(this.clientFactory);
        // Gathers eleven factories, each built on clientFactory, into one ViewModelMap; combined
        // then pairs that map with clientFactory again.
        DualProvider combined = DualProvider.ofCombined(ViewModelMap.create(this.credentialsFactory, this.sessionFactory, this.repositoryFactory, this.webFactory, this.clientHolder, this.cacheFactory, this.endpointFactory, this.requestFactory, this.metadataFactory, this.reportsFactory, variantThree), this.clientFactory);
        ServiceProvider serviceProvider = new ServiceProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // Built from appModule directly rather than from appComponent; appModule is also the first
        // InspectionsFactory argument.
        InstanceProvider instanceProvider = new InstanceProvider(appModule, 3);
        // Nine positional arguments: appModule, DocumentTask, CurrentContext, sourceFactory,
        // combined, the coroutine scopes, the Application, the instance provider and the trailing
        // 2.
        this.reportModule = new InspectionsFactory(appModule, this.contextModule, this.sourceProvider, this.sourceFactory, combined, serviceProvider, applicationProvider, instanceProvider, 2);
    }
}
