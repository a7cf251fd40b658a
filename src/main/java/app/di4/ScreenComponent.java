/*
 * Builds one memoized IssueListAdapter2 provider from an AppUtils module and a dependencies
 * object. The constructor creates four pass-through providers as locals: PreviewRepository
 * (wrapped through ProviderUtil.of), FieldMetaDataTask, the coroutine scopes object and
 * NetworkMonitor. It passes them in that order to app.di24.ProviderFactory. Only the DoubleCheck
 * result is kept in a field.
 */
package app.di4;

import app.base.AconexCoroutineScopes;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import fieldmetadata2.FieldMetaDataTask;
import app.preview2.PreviewRepository;
import app.di24.ProviderFactory;
import app.issues.ui.IssueListAdapter2;
import app.dailyreports.util.ProviderUtil;

public final class ScreenComponent {
    public final attachment.dialog.AppComponent dependencies;
    /**
     * The first get() builds the adapter, and later calls return that same instance.
     */
    public dagger.internal.Provider<IssueListAdapter2> screenProvider;

    public ScreenComponent(AppUtils mod, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        // Only the PreviewRepository provider is wrapped; the other three are passed in unwrapped.
        ProviderUtil sessionScope = ProviderUtil.of(new SessionProvider(this.dependencies));
        KeyProvider keys = new KeyProvider(this.dependencies);
        StorageProvider storage = new StorageProvider(this.dependencies);
        CoreProvider core = new CoreProvider(this.dependencies);
        // The argument order must match the ProviderFactory constructor: module, scope,
        // FieldMetaDataTask, scopes, NetworkMonitor, then the trailing integer.
        this.screenProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(mod, sessionScope, keys, storage, core, 2));
    }

    /**
     * Supplies PreviewRepository, passed through ViewFinder.checkNotNull before it is returned.
     */
    public static final class SessionProvider implements dagger.internal.Provider<PreviewRepository> {
        public final attachment.dialog.AppComponent dependencies;

        public SessionProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public PreviewRepository get() {
            PreviewRepository repository = this.dependencies.getPreviewRepository();
            ViewFinder.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies FieldMetaDataTask; its name does not match its type.
     */
    public static final class KeyProvider implements dagger.internal.Provider<FieldMetaDataTask> {
        public final attachment.dialog.AppComponent dependencies;

        public KeyProvider(attachment.dialog.AppComponent dep) {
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
     * Supplies the coroutine scopes object, not a storage type.
     */
    public static final class StorageProvider implements dagger.internal.Provider<AconexCoroutineScopes> {
        public final attachment.dialog.AppComponent dependencies;

        public StorageProvider(attachment.dialog.AppComponent dep) {
            this.dependencies = dep;
        }

        @Override
        public AconexCoroutineScopes get() {
            AconexCoroutineScopes scopes = this.dependencies.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(scopes);
            return scopes;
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
