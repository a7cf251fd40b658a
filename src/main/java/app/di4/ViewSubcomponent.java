/*
 * Builds two memoized IssueFilterPresenter providers from an AppUtils module and a dependencies
 * object. Both take the same IssueRemoteSource and coroutine-scopes providers, one through
 * DataProviderSwitch and one through CoreProviderSwitch. The two presenters therefore share their
 * inputs but are built and cached separately.
 */
package app.di4;

import app.base.AconexCoroutineScopes;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.issues2.IssueRemoteSource;
import app.di24.CoreProviderSwitch;
import app.di24.DataProviderSwitch;
import app.issues.ui.IssueFilterPresenter;

public final class ViewSubcomponent {
    public final attachment.dialog.AppComponent dependencies;
    public SettingsProvider settingsProvider;
    public StorageProvider storageProvider;
    public dagger.internal.Provider<IssueFilterPresenter> viewProvider;
    public dagger.internal.Provider<IssueFilterPresenter> presenterProvider;

    public ViewSubcomponent(AppUtils mod, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        // Both fields must be set before the two switches below capture them.
        this.settingsProvider = new SettingsProvider(this.dependencies);
        this.storageProvider = new StorageProvider(this.dependencies);
        // DoubleCheck caches the first presenter, so later get() calls return it.
        this.viewProvider = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(mod, this.settingsProvider, this.storageProvider, 5));
        // The locals are the same instances as the fields, so both presenters read the same
        // provider objects.
        SettingsProvider settings = this.settingsProvider;
        StorageProvider storage = this.storageProvider;
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(mod, settings, storage, 6));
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
     * Supplies the coroutine scopes object; its name does not match its type.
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
}
