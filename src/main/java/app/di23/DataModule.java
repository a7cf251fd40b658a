/*
 * Builds a single cached provider for DocumentsListAdapter from an InjectorModule and an
 * AppComponent. Four leaf providers each fetch one object from appComponent on every get() and
 * pass it through ViewFinder.checkNotNull. ProviderSetFactory groups the four leaves, and the
 * group goes with injectorModule to DataProviders, whose result DoubleCheck caches.
 */
package app.di23;

import dagger.internal.DoubleCheck;
import app.callbacks.ViewFinder;

import app.currentcontext.CurrentContext;

import app.di18.ProviderSetFactory;

import app.di19.AppComponent;

import app.di24.DataProviders;

import app.dashboard.documents.DocumentsListAdapter;

import app.events.EventPublisher;

import app.auth3.AuthRepository;

import injector.InjectorModule;

import dagger.internal.Provider;


import com.oracle.aconex.data.utils.DataDeletionManager;

public final class DataModule {
    public final AppComponent appComponent;
    /**
     * The first get() builds the adapter, and DoubleCheck returns that same instance afterwards.
     */
    public Provider<DocumentsListAdapter> deletionProvider;

    public DataModule(InjectorModule injectorModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // The inputs supply CurrentContext, EventPublisher, DataDeletionManager and AuthRepository
        // in that order, matching CoreComponent. The set is local, so it is reachable only through
        // deletionProvider.
        ProviderSetFactory create = ProviderSetFactory.create(new SettingsProvider(appComponent), new UserProvider(appComponent), new DeletionManagerProvider(appComponent), new StorageProvider(appComponent));
        this.deletionProvider = DoubleCheck.provider(new DataProviders(injectorModule, create, 12));
    }

    /**
     * Supplies DataDeletionManager, the third input of the set.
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
     * Supplies CurrentContext, the first input of the set.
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
     * Supplies AuthRepository, the last input of the set.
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
     * Supplies EventPublisher, the second input of the set.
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
}
