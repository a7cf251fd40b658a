/*
 * Wires a provider for ObraLorAdapterPresenter from values held by an AppComponent. Four small
 * providers each fetch one dependency from the component on every get and pass it through
 * ViewFinder.checkNotNull. Together with utils and a ProviderUtil built around the preview
 * provider, they feed a ProviderFactory. DoubleCheck wraps that factory, so its first get builds
 * the presenter and later calls return the same one.
 */
package di.graph;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.dailyreports.util.ProviderUtil;
import app.di19.AppComponent;
import app.di24.ProviderFactory;
import app.issues2.IssueRemoteSource;
import app.obralor.ObraLorAdapterPresenter;
import app.preview2.PreviewRepository;
import inspections.InspectionListTask;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DependencyGraph {
    public final AppComponent component;

    public Provider<ObraLorAdapterPresenter> presenterProvider;
    public SessionProvider sessionProvider;
    public RepositoryProvider repositoryProvider;

    public DependencyGraph(AppUtils utils, AppComponent component) {
        this.component = component;
        sessionProvider = new SessionProvider(component);
        repositoryProvider = new RepositoryProvider(component);

        final Provider<NetworkMonitor> executorProvider =
            new ExecutorProvider(component);

        final ProviderUtil previewProvider = ProviderUtil.createWithPreview(
            new ConfigProvider(component));

        ProviderFactory factory = new ProviderFactory(
            utils,
            sessionProvider,
            repositoryProvider,
            previewProvider,
            executorProvider,
            7);
        // Only the session and repository providers are kept as fields; the executor and preview
        // providers live only inside the factory, and 7 is passed to it unchanged.
        presenterProvider = DoubleCheck.provider(factory);
    }

    /**
     * Supplies the component's IssueRemoteSource. The value goes through ViewFinder.checkNotNull
     * before it is returned.
     */
    public static final class SessionProvider implements Provider<IssueRemoteSource> {

        public final AppComponent component;

        public SessionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IssueRemoteSource get() {
            IssueRemoteSource source = component.getIssueRemoteSource();
            ViewFinder.checkNotNull(source);
            return source;
        }
    }

    /**
     * Supplies the component's InspectionListTask, asking the component again on each call and
     * checking the result with ViewFinder.checkNotNull.
     */
    public static final class RepositoryProvider implements Provider<InspectionListTask> {

        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public InspectionListTask get() {
            InspectionListTask task = component.getInspectionListTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies the PreviewRepository, which reaches the factory only wrapped by
     * ProviderUtil.createWithPreview.
     */
    public static final class ConfigProvider implements Provider<PreviewRepository> {

        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PreviewRepository get() {
            PreviewRepository repository = component.getPreviewRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies the NetworkMonitor that the factory receives as its executor provider.
     */
    public static final class ExecutorProvider implements Provider<NetworkMonitor> {

        public final AppComponent component;

        public ExecutorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public NetworkMonitor get() {
            NetworkMonitor monitor = component.getNetworkMonitor();
            ViewFinder.checkNotNull(monitor);
            return monitor;
        }
    }
}
