/*
 * Builds a cached DrawingIssuesFilterPresenter provider from an AppUtils and an AppComponent.
 * SessionSource carries the component's current context into a TaskFactory, which ServiceProviders
 * wraps. DoubleCheck.provider then keeps the first instance it builds.
 */
package app.di25;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.drawing.DrawingIssuesFilterPresenter;
import app.di19.AppComponent;
import app.di24.ServiceProviders;
import app.drawings.coroutines.TaskFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DatabaseProvider {
    public final AppComponent coreComponent;
    public Provider<DrawingIssuesFilterPresenter> database;

    public DatabaseProvider(AppUtils appUtils, AppComponent appComponent) {
        this.coreComponent = appComponent;
        SessionSource sessionSource = new SessionSource(appComponent);
        // The constants 0 and 15 are passed through as they are. DoubleCheck makes every get() on
        // database after the first return that first instance.
        this.database = DoubleCheck.provider(new ServiceProviders(appUtils, new TaskFactory(sessionSource, 0), 15));
    }

    public static final class SessionSource implements Provider {
        public final AppComponent coreComponent;

        public SessionSource(AppComponent appComponent) {
            this.coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Asks the component again on each call; SessionSource stores nothing but the
            // component.
            CurrentContext projectSession = this.coreComponent.getCurrentContext();
            ViewFinder.checkNotNull(projectSession);
            return projectSession;
        }
    }
}
