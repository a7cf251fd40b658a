/*
 * Wires the comment screen's dependencies from an application-wide AppComponent. Four small
 * Provider classes each fetch one object from the component on every get() and throw through
 * ViewFinder.checkNotNull if it is null. The constructor hands all four, with the CoroutineModule
 * and a trailing 0, to a ProviderFactory and wraps it in DoubleCheck, so the presenter is built
 * once per ServiceModule. inject then pushes that presenter and the component's coroutine scopes
 * into a CommentFragment.
 */
package app.di16;

import app.base.AconexCoroutineScopes;
import app.callbacks.ViewFinder;
import app.comment.coroutines.IssueCommentsPresenter;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di19.AppComponent;
import app.factory3.ProviderFactory;
import app.issues2.IssueRemoteSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineModule;

public final class ServiceModule {
    /**
     * Kept after construction because inject reads the coroutine scopes from it directly rather
     * than through a provider.
     */
    public final AppComponent component;
    /**
     * Memoized provider: the first get() builds the presenter and every later call returns that
     * same instance.
     */
    public Provider<IssueCommentsPresenter> provider;

    /**
     * Asks the component again on each get(), so whether the context is shared is decided by the
     * component, not here.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent component;

        public SessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.component.getCurrentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }

    public static final class ConfigProvider implements Provider {
        public final AppComponent component;

        public ConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            IssueRemoteSource issueRemoteSource = this.component.getIssueRemoteSource();
            ViewFinder.checkNotNull(issueRemoteSource);
            return issueRemoteSource;
        }
    }

    public static final class ClientProvider implements Provider {
        public final AppComponent component;

        public ClientProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.component.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    public static final class CacheProvider implements Provider {
        public final AppComponent component;

        public CacheProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AconexCoroutineScopes coroutineScopes = this.component.getAconexCoroutineScopes();
            ViewFinder.checkNotNull(coroutineScopes);
            return coroutineScopes;
        }
    }

    public ServiceModule(CoroutineModule coroutineScopeHolder, AppComponent appComponent) {
        super();
        this.component = appComponent;
        // DoubleCheck makes the factory lazy and single-use: nothing is built until the first
        // get(), and concurrent first calls still yield one presenter.
        this.provider = DoubleCheck.provider(new ProviderFactory(coroutineScopeHolder,
                new SessionProvider(appComponent),
                new ConfigProvider(appComponent),
                new ClientProvider(appComponent),
                new CacheProvider(appComponent),
                0));
    }

    /**
     * Gives the comment screen its presenter and the application's coroutine scopes.
     */
    public final void inject(app.ui2.CommentFragment instance) {
        instance.setCommentFragmentPresenter(this.provider.get());
        // The scopes come straight from the component, not from CacheProvider; the null check
        // throws before the fragment can receive null.
        AconexCoroutineScopes scopes = this.component.getAconexCoroutineScopes();
        ViewFinder.checkNotNull(scopes);
        instance.setAconexCoroutineScope(scopes);
    }
}
