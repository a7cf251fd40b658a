/*
 * Builds two cached providers, reportDetailProvider and reportSyncProvider, from one
 * CoroutineModule and one AppComponent. The constructor first creates providers for the
 * InspectionListTask and the NetworkMonitor. These must exist before the two switches that receive
 * them, and both switches share the same two instances. Each switch is wrapped in Dagger's
 * DoubleCheck, so its product is built on the first get() and returned thereafter. The nested
 * providers read the AppComponent on every get() and pass the value through
 * ViewFinder.checkNotNullFromComponent.
 */
package app.di22;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.di19.AppComponent;
import app.di24.CoreProviderSwitch;
import app.di24.UseCaseProviders;
import inspections.InspectionListTask;
import app.inspections.attachment.LorleTiaFragmentPresenter;
import app.inspections.attachment.LorleTiaNameFactory;

public final class ReportComponent {
    public final AppComponent appComponent;
    /**
     * Supplies the InspectionListTask to both switches.
     */
    public InspectionListTaskProvider reportProvider;
    /**
     * Supplies the NetworkMonitor to both switches.
     */
    public NetworkMonitorProvider reportListProvider;
    public dagger.internal.Provider<LorleTiaFragmentPresenter> reportDetailProvider;
    public dagger.internal.Provider<LorleTiaNameFactory> reportSyncProvider;

    public ReportComponent(CoroutineModule reportListModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.reportProvider = new InspectionListTaskProvider(appComponent);
        this.reportListProvider = new NetworkMonitorProvider(appComponent);
        // Both switches receive the same module and the same providers; only the class and the
        // trailing literal differ.
        this.reportDetailProvider = dagger.internal.DoubleCheck.provider(new CoreProviderSwitch(reportListModule, this.reportProvider, this.reportListProvider, 5));
        this.reportSyncProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(reportListModule, this.reportProvider, this.reportListProvider, 9));
    }

    public static final class InspectionListTaskProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public InspectionListTaskProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InspectionListTask task = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNullFromComponent(task);
            return task;
        }
    }

    public static final class NetworkMonitorProvider implements dagger.internal.Provider {
        public final AppComponent appComponent;

        public NetworkMonitorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NetworkMonitor monitor = this.appComponent.getNetworkMonitor();
            ViewFinder.checkNotNullFromComponent(monitor);
            return monitor;
        }
    }
}
