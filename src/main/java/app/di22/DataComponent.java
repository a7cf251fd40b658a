/*
 * Wires the dependencies behind one cached ExportItemLoader provider. The constructor wraps the
 * AppComponent in two small providers, for the inspection list task and the network monitor, and
 * hands them with the ViewModelScopes module to a DataProviderSwitch. Dagger's DoubleCheck caches
 * that switch, so every get() after the first returns the same loader. The nested providers fetch
 * from the AppComponent on each get() and pass the value through
 * ViewFinder.checkNotNullFromComponent before returning it.
 */
package app.di22;

import app.callbacks.ViewFinder;
import app.common.NetworkMonitor;
import app.di19.AppComponent;
import app.di20.ViewModelScopes;
import app.di24.DataProviderSwitch;
import app.inspections.ExportItemLoader;
import inspections.InspectionListTask;

public final class DataComponent {
    public final AppComponent appComponent;
    public dagger.internal.Provider<ExportItemLoader> importFileProvider;

    public DataComponent(ViewModelScopes importFileModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // Both providers are created before the switch because it receives them; neither is stored
        // in a field.
        InspectionListTaskProvider inspectionListTaskProvider = new InspectionListTaskProvider(appComponent);
        NetworkMonitorProvider networkMonitorProvider = new NetworkMonitorProvider(appComponent);
        this.importFileProvider = dagger.internal.DoubleCheck.provider(new DataProviderSwitch(importFileModule, inspectionListTaskProvider, networkMonitorProvider, 4));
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
