/*
 * Builds a small provider graph from one attachment.dialog.AppComponent and a ViewFinder module.
 * The constructor first creates pass-through providers for Application, IssueRemoteSource,
 * NetworkMonitor, CurrentContext, IssueTaskGateway and PreviewRepository. It then feeds them into
 * three DoubleCheck-wrapped ViewModel providers, so each ViewModel is created on the first get()
 * and reused afterwards. The order of assignments matters: each later provider captures the field
 * values that exist when its line runs.
 */
package app.di4;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.preview2.PreviewRepository;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.providers.MessagingFactory;
import app.di24.CoreProviderSwitch;
import app.di24.ReportProviderSwitch;
import app.dailyreports.util.ProviderUtil;

/**
 * Wires the component from one attachment.dialog.AppComponent. Every nested provider re-reads its getter on each
 * get() and stores no result.
 */
public final class AppComponent {
    /**
     * The only source for every nested provider, so it is assigned first and each provider
     * constructor below receives it.
     */
    public final attachment.dialog.AppComponent dependencies;
    public ApplicationProvider applicationProvider;
    public SettingsProvider settingsProvider;
    /**
     * Memoized ViewModel built by CoreProviderSwitch from the Application and IssueRemoteSource
     * providers.
     */
    public dagger.internal.Provider<ViewModel> viewModelProvider;
    public CoreProvider coreProvider;
    public AnalyticsProvider analyticsProvider;
    public ResourceProvider resourceProvider;
    /**
     * Wraps the PreviewRepository provider through ProviderUtil.of; repositoryProvider and
     * presenterProvider both take this one instance.
     */
    public ProviderUtil sessionScope;
    public dagger.internal.Provider<ViewModel> repositoryProvider;
    public dagger.internal.Provider<ViewModel> presenterProvider;

    /**
     * Assigns fields in dependency order: applicationProvider and settingsProvider come before
     * viewModelProvider, and all six pass-through providers come before repositoryProvider. Moving
     * a line earlier would hand null to the provider that captures it.
     */
    public AppComponent(ViewFinder mod, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        this.applicationProvider = new ApplicationProvider(this.dependencies);
        this.settingsProvider = new SettingsProvider(this.dependencies);
        // DoubleCheck.provider caches the result, so only the first get() runs the
        // CoreProviderSwitch and later calls return that same ViewModel.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(mod, this.applicationProvider, this.settingsProvider, 7));
        this.coreProvider = new CoreProvider(this.dependencies);
        this.analyticsProvider = new AnalyticsProvider(this.dependencies);
        this.resourceProvider = new ResourceProvider(this.dependencies);
        this.sessionScope = ProviderUtil.of(new PreviewRepositoryProvider(this.dependencies));
        // Takes six earlier providers plus the module. IssueTaskGateway (resourceProvider) and
        // CurrentContext (analyticsProvider) are used only here.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(ReportProviderSwitch.forIssueAttachments(mod, this.applicationProvider, this.coreProvider, this.analyticsProvider, this.settingsProvider, this.resourceProvider, this.sessionScope));
        // Takes the same Application, NetworkMonitor, IssueRemoteSource and sessionScope instances
        // as repositoryProvider, but not analytics or resources.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(MessagingFactory.create(mod, this.applicationProvider, this.coreProvider, this.settingsProvider, this.sessionScope));
    }

    /**
     * Supplies the Application from dependencies.getApplication(). The value passes through
     * ViewFinder.checkNotNull before it is returned.
     */
    public static final class ApplicationProvider implements dagger.internal.Provider<Application> {
        public final attachment.dialog.AppComponent dependencies;

        public ApplicationProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public Application get() {
            Application application = this.dependencies.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }

    /**
     * Supplies IssueRemoteSource; its name does not match its type, so go by the getter it calls.
     */
    public static final class SettingsProvider implements dagger.internal.Provider<IssueRemoteSource> {
        public final attachment.dialog.AppComponent dependencies;

        public SettingsProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public IssueRemoteSource get() {
            IssueRemoteSource source = this.dependencies.getIssueRemoteSource();
            ViewFinder.checkNotNull(source);
            return source;
        }
    }

    /**
     * Supplies NetworkMonitor from getNetworkMonitor().
     */
    public static final class CoreProvider implements dagger.internal.Provider<NetworkMonitor> {
        public final attachment.dialog.AppComponent dependencies;

        public CoreProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public NetworkMonitor get() {
            NetworkMonitor monitor = this.dependencies.getNetworkMonitor();
            ViewFinder.checkNotNull(monitor);
            return monitor;
        }
    }

    /**
     * Supplies CurrentContext from getCurrentContext().
     */
    public static final class AnalyticsProvider implements dagger.internal.Provider<CurrentContext> {
        public final attachment.dialog.AppComponent dependencies;

        public AnalyticsProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public CurrentContext get() {
            CurrentContext context = this.dependencies.getCurrentContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies IssueTaskGateway from getIssueTaskGateway().
     */
    public static final class ResourceProvider implements dagger.internal.Provider<IssueTaskGateway> {
        public final attachment.dialog.AppComponent dependencies;

        public ResourceProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public IssueTaskGateway get() {
            IssueTaskGateway gateway = this.dependencies.getIssueTaskGateway();
            ViewFinder.checkNotNull(gateway);
            return gateway;
        }
    }

    /**
     * Supplies PreviewRepository; it is reached only through the ProviderUtil wrapper in
     * sessionScope.
     */
    public static final class PreviewRepositoryProvider implements dagger.internal.Provider<PreviewRepository> {
        public final attachment.dialog.AppComponent dependencies;

        public PreviewRepositoryProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public PreviewRepository get() {
            PreviewRepository repository = this.dependencies.getPreviewRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }
}
