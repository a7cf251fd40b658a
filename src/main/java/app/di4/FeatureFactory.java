/*
 * Creates one memoized IssuesFilterLoader provider from an AppUtils module and a dependencies
 * object. The constructor builds four pass-through providers as locals, for IssueRemoteSource,
 * FieldMetaDataTask, CurrentContext and NetworkMonitor. It hands them, in that order, to a
 * MessagingFactory. Only the resulting DoubleCheck provider is kept in a field.
 */
package app.di4;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import fieldmetadata2.FieldMetaDataTask;
import app.issues2.IssueRemoteSource;
import app.providers.MessagingFactory;
import app.issues.ui.IssuesFilterLoader;

public final class FeatureFactory {
    public final attachment.dialog.AppComponent dependencies;
    /**
     * Because of DoubleCheck, the first get() builds the loader and every later get() returns that
     * same instance.
     */
    public dagger.internal.Provider<IssuesFilterLoader> issuesFilterLoaderProvider;

    public FeatureFactory(AppUtils mod, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        // These locals live only as constructor arguments; the factory keeps its own references to
        // them.
        SettingsProvider settings = new SettingsProvider(this.dependencies);
        KeyStoreProvider keyStore = new KeyStoreProvider(this.dependencies);
        AnalyticsProvider analytics = new AnalyticsProvider(this.dependencies);
        CoreProvider core = new CoreProvider(this.dependencies);
        // The argument order must match the MessagingFactory constructor: module,
        // IssueRemoteSource, FieldMetaDataTask, CurrentContext, NetworkMonitor, then the trailing
        // integer.
        this.issuesFilterLoaderProvider = dagger.internal.DoubleCheck.provider(new MessagingFactory(mod, settings, keyStore, analytics, core, 1));
    }

    /**
     * Supplies IssueRemoteSource from getIssueRemoteSource(), passed through
     * ViewFinder.checkNotNull.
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
     * Supplies FieldMetaDataTask; its name does not match its type, so go by the getter.
     */
    public static final class KeyStoreProvider implements dagger.internal.Provider<FieldMetaDataTask> {
        public final attachment.dialog.AppComponent dependencies;

        public KeyStoreProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public FieldMetaDataTask get() {
            FieldMetaDataTask task = this.dependencies.getFieldMetaDataTask();
            ViewFinder.checkNotNull(task);
            return task;
        }
    }

    /**
     * Supplies CurrentContext; its name does not match its type.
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
}
