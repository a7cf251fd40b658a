/*
 * Builds a graph of Dagger providers from an AppComponent and an AppUtils. The graph ends in two
 * cached providers, one for OnDeviceDocumentsListPresenter and one for
 * OnDeviceDocumentsListAdapter. Each nested class is a leaf provider that asks appComponent for
 * one object on every get() and passes it through ViewFinder.checkNotNull before returning it. The
 * constructor wires these leaves into factories, and the Context-backed clientFactory feeds each
 * factory that ends up in the combined ViewModelMap provider, which in turn feeds reportProvider.
 * Assignments are ordered so that every provider exists before any factory that takes it.
 */
package app.di23;

import viewmodelmap.ViewModelMap;
import dagger.internal.DoubleCheck;
import android.content.Context;

import app.callbacks.AppUtils;

import app.callbacks.ViewFinder;

import app.currentcontext.CurrentContext;


import app.di17.DualProvider;

import app.di18.ProviderSetFactory;

import app.di18.ProviderSwitchFactory;

import app.di19.AppComponent;

import app.di24.DataProviders;

import app.di24.ServiceProviders;

import app.di24.UseCaseProviders;

import app.common.NetworkMonitor;

import app.dailyreports.util.ProviderUtil;

import app.documents.repository.DocumentMetaDataRepository;

import app.documents.repository.RepositoryProviderFactory;

import app.documents.task.DocumentTask;

import app.drawings.coroutines.TaskFactory;

import dagger.internal.Provider;


import app.issues2.IssueRemoteSource;

import app.mail.ProjectDirectoryTask;

import app.mail.repository2.MailRepositoryImpl;

import app.model.repository.ModelRepository;

import dailyreports.wiring.DailyReportsTaskProvider;

import app.provider.ServiceFactory;

import app.dalvetro.DalvefenTask;

import app.rentania.FileRepository;

import app.auth3.AuthRepository;

import app.events.EventPublisher;

import dailyreports.DailyReportsFactory;

import dailyreports.DailyReportsTask;

import ondevice.documents.ui.OnDeviceDocumentsListAdapter;

import ondevice.documents.ui.OnDeviceDocumentsListPresenter;

import com.oracle.aconex.data.utils.DataDeletionManager;

public final class CoreComponent {
    /**
     * The same instance is handed to every leaf provider the constructor creates, so all leaves
     * read from one source.
     */
    public final AppComponent appComponent;
    /**
     * Supplies the DocumentTask used by metadataFactory, reportsFactory, ServiceProviders and
     * reportProvider, so it is assigned before any of them.
     */
    public ConfigProvider configProvider;
    /**
     * Supplies CurrentContext. It is assigned inside the ProviderSetFactory.create call, and that
     * one instance is reused for sourceFactory, serviceFactory and reportProvider.
     */
    public SettingsProvider settingsProvider;
    public ProviderSetFactory settingsFactory;
    public ContextProvider contextProvider;
    public ProviderSwitchFactory sourceFactory;
    public SyncProvider syncProvider;
    /**
     * Supplies the Android Context. It is assigned inline while clientFactory is built, and
     * summaryProvider's DataProviders also receives it.
     */
    public AndroidContextProvider androidContextProvider;
    /**
     * Wraps the Context provider. Each of the eleven providers passed to ViewModelMap.create is
     * built on it, and the combined DualProvider takes it again as its second argument.
     */
    public ProviderUtil clientFactory;
    public DailyReportsFactory credentialsFactory;
    public NetworkProvider networkProvider;
    public SessionProvider sessionProvider;
    public ProviderSwitchFactory sessionFactory;
    public RepositoryProviderFactory repositoryFactory;
    public DualProvider profileFactory;
    public ProviderUtil clientHolder;
    public TaskFactory cacheFactory;
    public ProviderUtil endpointFactory;
    public UseCaseProviders requestFactory;
    public RepositoryProviderFactory metadataFactory;
    public DailyReportsFactory reportsFactory;
    /**
     * DoubleCheck wraps this provider, so the first get() builds the presenter and later calls
     * return that same instance; summaryProvider below caches its adapter the same way.
     */
    public Provider<OnDeviceDocumentsListPresenter> reportProvider;
    public Provider<OnDeviceDocumentsListAdapter> summaryProvider;

    /**
     * Steps run in dependency order: leaves first, then clientFactory, then the factories built on
     * it, then combined, and finally the two cached providers. Moving a step above a field it
     * reads would pass that field while it is still null.
     */
    public CoreComponent(AppUtils appUtils, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.configProvider = new ConfigProvider(appComponent);
        // Java evaluates arguments left to right, so settingsProvider is stored before create
        // runs. The four inputs supply CurrentContext, EventPublisher, DataDeletionManager and
        // AuthRepository in that order, the same order DataModule uses.
        this.settingsFactory = ProviderSetFactory.create(this.settingsProvider = new SettingsProvider(appComponent), new UserProvider(appComponent), new DeletionManagerProvider(appComponent), new StorageProvider(appComponent));
        this.contextProvider = new ContextProvider(appComponent);
        SourceProvider sourceProvider = new SourceProvider(appComponent);
        // Pairs CurrentContext with the DocumentMetaDataRepository from sourceProvider.
        // sourceProvider stays a local because nothing else here takes it.
        this.sourceFactory = ProviderSwitchFactory.createDefault(this.settingsProvider, sourceProvider);
        this.syncProvider = new SyncProvider(appComponent);
        this.clientFactory = ProviderUtil.create(this.androidContextProvider = new AndroidContextProvider(appComponent));
        // The document task factory is built on the MailRepositoryImpl leaf and then combined with
        // clientFactory into credentialsFactory.
        TaskFactory forDocuments = TaskFactory.forDocuments(new CredentialsProvider(appComponent));
        this.credentialsFactory = DailyReportsFactory.createKindOne(this.clientFactory, forDocuments);
        this.networkProvider = new NetworkProvider(appComponent);
        this.sessionProvider = new SessionProvider(appComponent);
        // Takes Context, DailyReportsTask and NetworkMonitor in that order; requestFactory below
        // receives the same three in the same order.
        this.sessionFactory = ProviderSwitchFactory.createWithProvider(this.clientFactory, this.networkProvider, this.sessionProvider);
        // The three inputs supply ModelRepository, FileRepository and CurrentContext in that
        // order.
        ServiceFactory serviceFactory = ServiceFactory.create(new TokenProvider(appComponent), new FileRepositoryProvider(appComponent), this.settingsProvider);
        this.repositoryFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.clientFactory, serviceFactory);
        WebProvider webProvider = new WebProvider(appComponent);
        // Pairs the Context-backed clientFactory with the DalvefenTask leaf.
        this.profileFactory = DualProvider.ofAlternate(this.clientFactory, webProvider);
        this.clientHolder = ProviderUtil.createVariantOne(this.clientFactory);
        this.cacheFactory = TaskFactory.forSyncTask(this.clientFactory);
        this.endpointFactory = ProviderUtil.createVariantTwo(this.clientFactory);
        this.requestFactory = new UseCaseProviders(this.clientFactory, this.networkProvider, this.sessionProvider);
        this.metadataFactory = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.clientFactory, this.configProvider);
        this.reportsFactory = DailyReportsFactory.createKindTwo(this.clientFactory, this.configProvider);
        ProviderUtil variantThree = ProviderUtil.createVariantThree(this.clientFactory);
        // Gathers eleven factories into one ViewModelMap, and combined pairs that map with
        // clientFactory. Adding another factory means extending this argument list.
        DualProvider combined = DualProvider.ofCombined(ViewModelMap.create(this.credentialsFactory, this.sessionFactory, this.repositoryFactory, this.profileFactory, this.clientHolder, this.cacheFactory, this.endpointFactory, this.requestFactory, this.metadataFactory, this.reportsFactory, variantThree), this.clientFactory);
        // Receives appUtils and the DocumentTask provider, and is passed without caching as the
        // last DailyReportsTaskProvider argument.
        ServiceProviders serviceProviders = new ServiceProviders(appUtils, this.configProvider, 14);
        // Argument order must match DailyReportsTaskProvider. Current context reaches it both
        // directly and through settingsFactory and sourceFactory.
        this.reportProvider = DoubleCheck.provider(new DailyReportsTaskProvider(appUtils, this.configProvider, this.settingsFactory, this.contextProvider, this.sourceFactory, this.syncProvider, this.settingsProvider, combined, serviceProviders));
        // Uses only appUtils and the Context provider, so this binding does not depend on the
        // combined graph.
        this.summaryProvider = DoubleCheck.provider(new DataProviders(appUtils, this.androidContextProvider, 13));
    }

    public static final class AndroidContextProvider implements Provider {
        public final AppComponent appComponent;

        public AndroidContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Read on every get() and never stored here. The value passes through
            // ViewFinder.checkNotNull before it is returned, and each leaf below follows the same
            // pattern.
            Context context = this.appComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies DocumentTask to metadataFactory, reportsFactory, ServiceProviders and
     * reportProvider.
     */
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
     * Supplies IssueRemoteSource; only reportProvider receives it.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource issueRemoteSource = this.appComponent.getIssueRemoteSource();
            ViewFinder.checkNotNull(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    /**
     * Supplies MailRepositoryImpl, which is consumed only through TaskFactory.forDocuments.
     */
    public static final class CredentialsProvider implements Provider {
        public final AppComponent appComponent;

        public CredentialsProvider(AppComponent appComponent) {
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
     * Supplies DataDeletionManager as the third settingsFactory input.
     */
    public static final class DeletionManagerProvider implements Provider {
        public final AppComponent appComponent;

        public DeletionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DataDeletionManager manager = this.appComponent.getDataDeletionManager();
            ViewFinder.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies FileRepository as the second serviceFactory input.
     */
    public static final class FileRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public FileRepositoryProvider(AppComponent appComponent) {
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
     * Supplies DailyReportsTask to sessionFactory and requestFactory.
     */
    public static final class NetworkProvider implements Provider {
        public final AppComponent appComponent;

        public NetworkProvider(AppComponent appComponent) {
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
     * Supplies NetworkMonitor as the third input of both sessionFactory and requestFactory.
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
     * Supplies CurrentContext; the single instance kept in settingsProvider is shared by
     * settingsFactory, sourceFactory, serviceFactory and reportProvider.
     */
    public static final class SettingsProvider implements Provider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent appComponent) {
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
     * Supplies DocumentMetaDataRepository as the second input of sourceFactory.
     */
    public static final class SourceProvider implements Provider {
        public final AppComponent appComponent;

        public SourceProvider(AppComponent appComponent) {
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
     * Supplies AuthRepository as the last settingsFactory input.
     */
    public static final class StorageProvider implements Provider {
        public final AppComponent appComponent;

        public StorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AuthRepository authRepository = this.appComponent.getAuthRepository();
            ViewFinder.checkNotNull(authRepository);
            return authRepository;
        }
    }

    /**
     * Supplies ProjectDirectoryTask directly to reportProvider.
     */
    public static final class SyncProvider implements Provider {
        public final AppComponent appComponent;

        public SyncProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ProjectDirectoryTask projectDirectoryTask = this.appComponent.getProjectDirectoryTask();
            ViewFinder.checkNotNull(projectDirectoryTask);
            return projectDirectoryTask;
        }
    }

    /**
     * Supplies ModelRepository as the first serviceFactory input.
     */
    public static final class TokenProvider implements Provider {
        public final AppComponent appComponent;

        public TokenProvider(AppComponent appComponent) {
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
     * Supplies EventPublisher as the second settingsFactory input.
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
     * Supplies the DalvefenTask that profileFactory pairs with clientFactory.
     */
    public static final class WebProvider implements Provider {
        public final AppComponent appComponent;

        public WebProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DalvefenTask dalvefenTask = this.appComponent.getDalvefenTask();
            ViewFinder.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }
}
