/*
 * Holds memoized providers for DRImageDetailFragmentPresenter and
 * DRImageDetailPageFragmentPresenter on top of AppComponent. Three nested providers each fetch one
 * object from the parent on every get(): a DailyReportsTask, the CurrentContext and a
 * NetworkMonitor. The constructor feeds them, together with the coroutine module, into
 * UseCaseProviders and SwitchingProvider, and wraps both in DoubleCheck. As a result, each
 * presenter is created once per ServiceComponent.
 */
package app.injection2;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyReports.photos.DRImageDetailFragmentPresenter;
import app.dailyReports.photos.DRImageDetailPageFragmentPresenter;
import app.di19.AppComponent;
import app.di24.SwitchingProvider;
import app.di24.UseCaseProviders;
import dailyreports.DailyReportsTask;

public final class ServiceComponent {
    public ParentProvider binder;
    public ConnectionProvider connection;
    public final AppComponent parent;
    public dagger.internal.Provider<DRImageDetailFragmentPresenter> sessionProvider;
    public dagger.internal.Provider<DRImageDetailPageFragmentPresenter> clientProvider;
    public ServiceComponent(CoroutineModule scope, AppComponent parentComponent ) {
        this.parent = parentComponent;

        ParentProvider builder = new ParentProvider(parentComponent);
        this.binder = builder;

        this.connection = new ConnectionProvider(parentComponent);

        // The trailing 5 here and the 3 below are ids forwarded unchanged to the switching
        // classes. The binder and connection providers are shared by both presenters.
        this.sessionProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(scope, builder, this.connection, 5));

        // These locals are the same instances just built, so both presenters draw from the same
        // provider objects.
        ParentProvider binder = this.binder;
        ConnectionProvider connection = this.connection;
        // ClientProvider is created inline and kept in no field, so only this presenter's provider
        // sees the NetworkMonitor.
        this.clientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(scope, binder, connection, new ClientProvider(parentComponent ), 3));
    }

    /**
     * Yields the parent's NetworkMonitor afresh on each get(). Like the other two nested
     * providers, it returns Object, so consumers must cast.
     */
    public static final class ClientProvider implements dagger.internal.Provider {
        public final AppComponent parent;

        public ClientProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = parent.getNetworkMonitor();
            ViewFinder.requireNonNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Yields the parent's CurrentContext; it is stored in the connection field.
     */
    public static final class ConnectionProvider implements dagger.internal.Provider {
        public final AppComponent parent;

        public ConnectionProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = parent.getCurrentContext();
            ViewFinder.requireNonNull(currentContext);
            return currentContext;
        }
    }


    /**
     * Yields the parent's DailyReportsTask; it is stored in the binder field.
     */
    public static final class ParentProvider implements dagger.internal.Provider {
        public final AppComponent parent;

        public ParentProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            DailyReportsTask logger = parent.getDailyReportsTask();
            ViewFinder.requireNonNull(logger);
            return logger;
        }
    }
}
