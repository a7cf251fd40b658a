/*
 * Builds one cached StateHolder provider from a coroutine module and a parent component. Two
 * nested providers ask the parent for its coroutine scopes and preview repository on each get().
 * UseCaseProviders combines them with the module, and DoubleCheck makes stateHolderProvider create
 * its StateHolder once and return that instance afterwards.
 */
package app.di;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;


import app.di24.UseCaseProviders;

import app.dashboard.recent.StateHolder;

import app.base.AconexCoroutineScopes;

import app.preview2.PreviewRepository;

public final class ServiceComponent {
    public final attachment.dialog.AppComponent parent;
    /**
     * Assigned once in the constructor and the only provider this component exposes.
     */
    public dagger.internal.Provider<StateHolder> stateHolderProvider;

    public ServiceComponent(final CoroutineModule scopeHolder, final attachment.dialog.AppComponent parent) {
        this.parent = parent;

        HttpClientProvider httpClientProvider = new HttpClientProvider(parent);
        IdentityProvider identityProvider = new IdentityProvider(parent);

        this.stateHolderProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(scopeHolder, httpClientProvider, identityProvider, 6));
    }

    /**
     * Returns the parent's AconexCoroutineScopes, asked for again on every get().
     */
    public static final class HttpClientProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public HttpClientProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AconexCoroutineScopes coroutineScopes = this.appComponent.getAconexCoroutineScopes();
            ViewFinder.checkNotNullFromComponent(coroutineScopes);
            return coroutineScopes;
        }
    }

    /**
     * Returns the parent's PreviewRepository, also fetched anew on each get().
     */
    public static final class IdentityProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent appComponent;

        public IdentityProvider(attachment.dialog.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PreviewRepository repository = this.appComponent.getPreviewRepository();
            ViewFinder.checkNotNullFromComponent(repository);
            return repository;
        }
    }
}
