/*
 * Builds the dependency graph for the saved-search and documents-list screens from a parent
 * component and two ViewFinder modules. The constructor wraps each object it needs from the parent
 * in a small provider class whose get() asks the parent again on every call, then feeds those
 * providers into factories. The view-model and adapter providers are wrapped in DoubleCheck, so
 * each creates its instance once. cacheA feeds only the saved-search view models; cacheB feeds the
 * documents-list view model and the adapter. createViewModelFactory exposes the three view-model
 * providers keyed by class.
 */
package app.di;

import app.di24.ProviderSwitchD;
import viewmodelmap.ViewModelMap;
import app.mail.ProjectDirectoryTask;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;

import app.document.viewmodel.DocumentsListViewModel;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import app.callbacks.ViewFinder;

import app.builder.ViewModelFactory;

import app.savedsearch.SavedSearchViewModel;
import app.savedsearch.SavedSearchViewModel2;


import app.di17.DualProvider;

import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;

import app.di24.ClientProviders;
import app.di24.DataProviders;
import app.di24.ReportProviderSwitch;
import app.di24.ServiceProviders;
import app.di24.UseCaseProviders;

import app.di.feature.ScreenViewModelFactory;

import app.drawings.coroutines.TaskFactory;

import documents.mapping.DocumentMapperProvider;

import app.dailyreports.util.ProviderUtil;

import app.documents.repository.RepositoryProviderFactory;
import app.documents.repository.DocumentMetaDataRepository;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import app.provider.AppConfigTask;
import app.provider.ServiceFactory;

import app.sync.AppConfigCache;

import app.documents.adapter.DocumentsListAdapter;

import app.documents.task.DocumentTask;

import app.currentcontext.CurrentContext;

import drawings.repository.DrawingsRepository;

import app.rentania.FileRepository;

import app.events.EventPublisher;

import app.auth3.AuthRepository;

import app.issues2.IssueRemoteSource;

import app.mail.repository2.MailRepositoryImpl;

import app.model.repository.ModelRepository;

import app.dalvetro.DalvefenTask;


/**
 * Wires the app's providers from a parent attachment.dialog.AppComponent and two ViewFinder modules.
 * Construction order matters: later steps read fields assigned earlier, so moving a step up can
 * pass null into a factory.
 */
public final class AppComponent {
    /**
     * Fixed at construction. Every nested provider reads from it, and createNavigator asks it
     * directly for the three AppConfigTask inputs.
     */
    public final attachment.dialog.AppComponent parent;
    public SessionProvider sessionProvider;
    public UserProvider userProvider;
    public AccountProvider accountProvider;
    /**
     * This field and the next, together with documentsListViewModelProvider, are the only entries
     * createViewModelFactory exposes. Each is a DoubleCheck wrapper, so each view model is created
     * once per AppComponent.
     */
    public dagger.internal.Provider<ViewModel> savedSearchViewModel2Provider;
    public dagger.internal.Provider<ViewModel> savedSearchViewModelProvider;
    public LocaleProvider localeProvider;
    public ProjectProvider projectProvider;
    public ThemeProvider themeProvider;
    public DocumentMapperProvider documentMapperProvider;
    public DeletionTrackerProvider deletionTrackerProvider;
    public ProviderSwitchFactory providerSwitchFactory;
    public ReportProviderSwitch reportProviderSwitch;
    public ProviderSetFactory providerSetFactory;
    public ClockProvider clockProvider;
    public ResourcesProvider resourcesProvider;
    public ApplicationProvider applicationProvider;
    public ContextProvider contextProvider;
    public ProviderUtil providerUtil;
    public DailyReportsFactory dailyReportsFactory;
    public NetworkProvider networkProvider;
    /**
     * A second ProviderSwitchFactory, built from providerUtil, networkProvider and userProvider,
     * which goes into ViewModelMap. providerSwitchFactory, built from accountProvider and the
     * sync-state provider, instead goes to reportProviderSwitch and the documents-list factory.
     */
    public ProviderSwitchFactory providerSwitchFactory2;
    public RepositoryProviderFactory repositoryProviderFactory;
    public DualProvider dualProvider;
    /**
     * firstProviderUtil and secondProviderUtil are both derived from providerUtil and share its
     * type, so only their position in the ViewModelMap call tells them apart.
     */
    public ProviderUtil firstProviderUtil;
    public TaskFactory taskFactory;
    public ProviderUtil secondProviderUtil;
    public UseCaseProviders useCaseProviders;
    public RepositoryProviderFactory repositoryProviderFactory2;
    public DailyReportsFactory dailyReportsFactory2;
    public dagger.internal.Provider<ViewModel> documentsListViewModelProvider;
    public dagger.internal.Provider<DocumentsListAdapter> documentsListAdapterProvider;

    /**
     * cacheA and cacheB play separate roles. cacheA goes only to the two saved-search providers;
     * cacheB goes to ClientProviders, the documents-list view model and the adapter provider. The
     * provider objects built here only store the parent and ask it for values in get().
     */
    public AppComponent(final ViewFinder cacheA, final ViewFinder cacheB, attachment.dialog.AppComponent parent) {
        this.parent = parent;

        // Each chained assignment sets the field and keeps a local copy, which is passed straight
        // on to ProviderSwitchD.
        SessionProvider sessionProvider = this.sessionProvider = new SessionProvider(parent);
        UserProvider userProvider = this.userProvider = new UserProvider(parent);
        AccountProvider accountProvider = this.accountProvider = new AccountProvider(parent);
        // ProviderSwitchD gets cacheA plus the three providers created just above. DoubleCheck
        // wraps it so the first get() result is cached and returned to every later caller.
        this.savedSearchViewModel2Provider = dagger.internal.DoubleCheck.provider(new ProviderSwitchD(cacheA, sessionProvider, userProvider, accountProvider, 4));

        // Re-read from the field assigned above, so this is the same instance ProviderSwitchD
        // received.
        SessionProvider sessionProvider2 = this.sessionProvider;
        // Also built on cacheA, but DataProviders needs only the DocumentTask-supplying
        // sessionProvider; DoubleCheck caches it again.
        this.savedSearchViewModelProvider = dagger.internal.DoubleCheck.provider(new DataProviders(cacheA, sessionProvider2, 10));

        // These five fields must all be set before reportProviderSwitch is built, since it reads
        // each of them.
        this.localeProvider = new LocaleProvider(parent);
        this.projectProvider = new ProjectProvider(parent);
        this.themeProvider = new ThemeProvider(parent);
        // The UrlProvider enters the graph only here: it is wrapped in UrlProviderFactory and
        // handed straight to DocumentMapperProvider.create without being kept in a field.
        this.documentMapperProvider = DocumentMapperProvider.create(new UrlProviderFactory(parent));
        this.deletionTrackerProvider = new DeletionTrackerProvider(parent);

        SyncStateProvider syncStateProvider = new SyncStateProvider(parent);
        // Needs accountProvider from earlier. The result is kept both as a field, for the
        // documents-list factory, and as a local, for the next line.
        ProviderSwitchFactory providerSwitchFactory = this.providerSwitchFactory = ProviderSwitchFactory.createDefault(this.accountProvider, syncStateProvider);
        // Reads six fields set above plus providerSwitchFactory, so this call must stay after all
        // of them.
        this.reportProviderSwitch = ReportProviderSwitch.of(this.localeProvider, this.projectProvider, this.themeProvider, this.accountProvider, this.documentMapperProvider, this.deletionTrackerProvider, providerSwitchFactory);

        DataDeletionProvider dataDeletionProvider = new DataDeletionProvider(parent);
        PreferencesProvider preferencesProvider = new PreferencesProvider(parent);
        // Combines the CurrentContext and EventPublisher providers with the deletion-manager and
        // auth-repository providers; the last two are not kept in fields.
        this.providerSetFactory = ProviderSetFactory.create(this.accountProvider, this.deletionTrackerProvider, dataDeletionProvider, preferencesProvider);

        this.clockProvider = new ClockProvider(parent);
        this.resourcesProvider = new ResourcesProvider(parent);
        this.applicationProvider = new ApplicationProvider(parent);
        // The assignment inside the argument is what sets contextProvider. The adapter provider at
        // the end reads that field, so dropping the inner assignment would hand it null.
        this.providerUtil = ProviderUtil.create(this.contextProvider = new ContextProvider(parent));

        // The mail-store provider and this task factory stay local; only dailyReportsFactory uses
        // them.
        TaskFactory documentsTaskFactory = TaskFactory.forDocuments(new LoggerProvider(parent));
        // Depends on providerUtil from the step above. Nearly every later factory does too, so
        // that step has to come first.
        this.dailyReportsFactory = DailyReportsFactory.createKindOne(this.providerUtil, documentsTaskFactory);

        NetworkProvider networkProvider = this.networkProvider = new NetworkProvider(parent);
        // networkProvider supplies the parent's DailyReportsTask and is kept in a field so that
        // useCaseProviders can reuse it below.
        this.providerSwitchFactory2 = ProviderSwitchFactory.createWithProvider(this.providerUtil, networkProvider, this.userProvider);

        // ServiceFactory draws on the model repository, the file repository and the current
        // context; only repositoryProviderFactory keeps it.
        ServiceFactory service = ServiceFactory.create(new ScheduleProvider(parent), this.themeProvider, this.accountProvider);
        this.repositoryProviderFactory = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.providerUtil, service);

        EventBusProvider eventBusProvider = new EventBusProvider(parent);
        // The DalvefenTask provider is used only here, paired with providerUtil.
        this.dualProvider = DualProvider.ofAlternate(this.providerUtil, eventBusProvider);

        // These three only wrap providerUtil, so their order among themselves does not matter, but
        // all three must come before the ViewModelMap call.
        this.firstProviderUtil = ProviderUtil.createFirst(this.providerUtil);
        this.taskFactory = TaskFactory.forSyncTask(this.providerUtil);
        this.secondProviderUtil = ProviderUtil.createSecond(this.providerUtil);

        ProviderUtil providerUtil = this.providerUtil;
        NetworkProvider networkProvider2 = this.networkProvider;
        UserProvider userProvider2 = this.userProvider;
        this.useCaseProviders = new UseCaseProviders(providerUtil, networkProvider2, userProvider2);
        // Uses the DocumentTask provider, whereas repositoryProviderFactory was built from the
        // ServiceFactory.
        this.repositoryProviderFactory2 = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(providerUtil, this.sessionProvider);
        this.dailyReportsFactory2 = DailyReportsFactory.createKindTwo(this.providerUtil, this.sessionProvider);
        // providerUtil2 exists only as the last ViewModelMap argument and is not stored.
        ProviderUtil providerUtil2 = ProviderUtil.createThird(this.providerUtil);
        // ViewModelMap.create receives eleven arguments by position. Several share a declared
        // type: three ProviderUtil, two DailyReportsFactory and two RepositoryProviderFactory. For
        // those, their order is the only thing that separates them. The resulting dualProvider2
        // stays local and is used only by the documents-list factory.
        DualProvider dualProvider2 = DualProvider.ofCombined(ViewModelMap.create(this.dailyReportsFactory, this.providerSwitchFactory2, this.repositoryProviderFactory, this.dualProvider, this.firstProviderUtil, this.taskFactory, this.secondProviderUtil, this.useCaseProviders, this.repositoryProviderFactory2, this.dailyReportsFactory2, providerUtil2), this.providerUtil);

        // ChannelProvider supplies the shared-preference manager and is used only by the
        // documents-list factory.
        ChannelProvider channelProvider = new ChannelProvider(parent);
        SessionProvider sessionProvider3 = this.sessionProvider;
        // ClientProviders is built on cacheB with the DocumentTask provider and is another input
        // to the documents-list factory.
        ClientProviders clientProviders = new ClientProviders(cacheB, sessionProvider3, 2);
        // createSessionScreen takes twelve inputs in order, mixing fields with the locals built
        // above. It takes providerSwitchFactory, not providerSwitchFactory2, and DoubleCheck
        // caches the view model it produces.
        this.documentsListViewModelProvider = dagger.internal.DoubleCheck.provider(ScreenViewModelFactory.createSessionScreen(cacheB, sessionProvider3, this.reportProviderSwitch, this.providerSetFactory, this.clockProvider, this.providerSwitchFactory, this.resourcesProvider, this.applicationProvider, dualProvider2, this.accountProvider, channelProvider, clientProviders));

        ContextProvider contextProvider = this.contextProvider;
        // Last step, because contextProvider must already be set; the adapter is cached the same
        // way as the view models.
        this.documentsListAdapterProvider = dagger.internal.DoubleCheck.provider(new ServiceProviders(cacheB, contextProvider, 4));
    }

    /**
     * Builds a new, uncached AppConfigTask on every call from the parent's config cache, event
     * publisher and current context, fetched at call time.
     */
    public final AppConfigTask createNavigator() {
        attachment.dialog.AppComponent component = this.parent;
        AppConfigCache cache = component.appConfigCache();
        return new AppConfigTask(cache, component.getEventPublisher(), component.getCurrentContext());
    }

    /**
     * Builds a new map on each call, pairing each view-model class with its cached provider.
     * Guava's ImmutableMap.of rejects null values and duplicate keys, so all three fields must
     * already be set, as the constructor does.
     */
    public final ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(com.google.common.collect.ImmutableMap.of(
                SavedSearchViewModel2.class, this.savedSearchViewModel2Provider,
                SavedSearchViewModel.class, this.savedSearchViewModelProvider,
                DocumentsListViewModel.class, this.documentsListViewModelProvider
        ));
    }

    /**
     * Supplies the parent's DocumentTask. It feeds both saved-search providers, the second
     * repository and daily-reports factories, ClientProviders and the documents-list factory.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public SessionProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * No caching here: each call asks the parent again, so any reuse of one instance comes
         * from the parent or from a DoubleCheck wrapper further up.
         */
        @Override
        public final Object get() {
            DocumentTask documentTask = this.appComponent.getDocumentTask();
            ViewFinder.checkNotNullFromComponent(documentTask);
            return documentTask;
        }
    }

    /**
     * Supplies the parent's NetworkMonitor; used by ProviderSwitchD, providerSwitchFactory2 and
     * useCaseProviders.
     */
    public static final class UserProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public UserProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.appComponent.networkMonitor();
            ViewFinder.checkNotNullFromComponent(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Supplies the parent's CurrentContext to ProviderSwitchD, both provider-switch and
     * provider-set factories, ServiceFactory, reportProviderSwitch and the documents-list factory.
     */
    public static final class AccountProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public AccountProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.appComponent.currentContext();
            ViewFinder.checkNotNullFromComponent(currentContext);
            return currentContext;
        }
    }

    /**
     * Supplies the parent's DrawingsRepository; read only by reportProviderSwitch.
     */
    public static final class LocaleProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public LocaleProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DrawingsRepository repository = this.appComponent.drawingsRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's AppConfigCache to reportProviderSwitch. createNavigator fetches the
     * cache from the parent itself rather than through this class.
     */
    public static final class ProjectProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ProjectProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AppConfigCache cache = this.appComponent.appConfigCache();
            ViewFinder.checkNotNullFromComponent(cache);
            return cache;
        }
    }

    /**
     * Supplies the parent's FileRepository; used by reportProviderSwitch and ServiceFactory.
     */
    public static final class ThemeProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ThemeProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FileRepository repository = this.appComponent.getFileRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's UrlProvider; its only consumer is DocumentMapperProvider.create.
     */
    public static final class UrlProviderFactory implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public UrlProviderFactory(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            UrlProvider urlProvider = this.appComponent.urlProvider();
            ViewFinder.checkNotNullFromComponent(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Supplies the parent's EventPublisher to reportProviderSwitch and providerSetFactory.
     */
    public static final class DeletionTrackerProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public DeletionTrackerProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            EventPublisher publisher = this.appComponent.getEventPublisher();
            ViewFinder.checkNotNullFromComponent(publisher);
            return publisher;
        }
    }

    /**
     * Supplies the parent's DocumentMetaDataRepository; used only when creating
     * providerSwitchFactory.
     */
    public static final class SyncStateProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public SyncStateProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DocumentMetaDataRepository repository = this.appComponent.getDocumentMetaDataRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DataDeletionManager; used only by providerSetFactory.
     */
    public static final class DataDeletionProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public DataDeletionProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DataDeletionManager manager = this.appComponent.getDataDeletionManager();
            ViewFinder.checkNotNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Supplies the parent's AuthRepository; used only by providerSetFactory.
     */
    public static final class PreferencesProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public PreferencesProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AuthRepository repository = this.appComponent.getAuthRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's IssueRemoteSource; its only consumer is the documents-list factory.
     */
    public static final class ClockProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ClockProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource issueRemoteSource = this.appComponent.getIssueRemoteSource();
            ViewFinder.checkNotNullFromComponent(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    /**
     * Supplies the parent's ProjectDirectoryTask, again only to the documents-list factory.
     */
    public static final class ResourcesProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ResourcesProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ProjectDirectoryTask task = this.appComponent.getProjectDirectoryTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }

    /**
     * Supplies the parent's Application instance to the documents-list factory.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ApplicationProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNullFromComponent(application);
            return application;
        }
    }

    /**
     * Supplies the parent's Context. It is used for providerUtil and the adapter provider, and
     * kept in a field so both share this one provider object.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ContextProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = this.appComponent.getContext();
            ViewFinder.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Supplies the parent's mail store from getMailStore; consumed only by
     * TaskFactory.forDocuments.
     */
    public static final class LoggerProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public LoggerProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl repository = this.appComponent.getMailStore();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DailyReportsTask; used by providerSwitchFactory2 and useCaseProviders.
     */
    public static final class NetworkProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public NetworkProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DailyReportsTask task = this.appComponent.dailyReportsTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }

    /**
     * Supplies the parent's ModelRepository, which reaches the graph only through ServiceFactory.
     */
    public static final class ScheduleProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ScheduleProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ModelRepository repository = this.appComponent.getModelRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's DalvefenTask on every get().
     */
    public static final class EventBusProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public EventBusProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DalvefenTask task = this.appComponent.getDalvefenTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }

    /**
     * Supplies the parent's AconexSharedPreferenceManager to the documents-list factory.
     */
    public static final class ChannelProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public ChannelProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexSharedPreferenceManager sharedPreferenceManager = this.appComponent.sharedPreferenceManager();
            ViewFinder.checkNotNullFromComponent(sharedPreferenceManager);
            return sharedPreferenceManager;
        }
    }
}
