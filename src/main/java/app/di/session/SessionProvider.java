/*
 * Wires a single provider of AttachmentThumbnailLoader for a session. The constructor builds two
 * pass-through providers over the AppComponent, one returning its NetworkMonitor and one its
 * DailyReportsTask, hands them with the session module and the value 2 to a CoreProviderSwitch,
 * and wraps that in DoubleCheck, which keeps the first value obtained and returns it on later
 * calls.
 */
package app.di.session;

import app.common.NetworkMonitor;
import attachment.dialog.AppComponent;
import dailyreports.DailyReportsTask;
import app.di24.CoreProviderSwitch;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.ui.clicks.AttachmentThumbnailLoader;

/**
 * Builds the session provider from accessors of the {@link AppComponent}.
 */
public final class SessionProvider {
    public final AppComponent component;

    public dagger.internal.Provider<AttachmentThumbnailLoader> sessionSource;

    /**
     * sessionModule is only forwarded to the switch, not kept in a field.
     */
    public SessionProvider(AppUtils sessionModule, AppComponent component) {
        this.component = component;
        RepositoryProvider repositoryProvider =
                new RepositoryProvider(component);
        ServiceProvider serviceProvider =
                new ServiceProvider(component);
        sessionSource = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(
                sessionModule,
                repositoryProvider,
                serviceProvider,
                2
        ));
    }

    public static final class RepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Asks the component afresh on each call and passes the value to
            // ViewFinder.requireComponentValue before returning it; nothing is cached in this
            // class.
            NetworkMonitor networkMonitor = component.networkMonitor();
            ViewFinder.requireComponentValue(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Yields the component's daily report repository (the DailyReportRepository the loader takes), asked
     * again on every get(). Nothing is cached here.
     */
    public static final class ServiceProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            DailyReportsTask dailyReportsTask = component.getDailyReportsTask();
            ViewFinder.requireComponentValue(dailyReportsTask);
            return dailyReportsTask;
        }
    }
}
