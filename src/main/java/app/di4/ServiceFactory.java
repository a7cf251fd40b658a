/*
 * Holds one ExportOptionsScreen provider built by ModuleFactory from the AppUtils module.
 */
package app.di4;

import app.callbacks.AppUtils;
import app.di.feature.ModuleFactory;
import app.issues.ui.ExportOptionsScreen;

public final class ServiceFactory {
    public final attachment.dialog.AppComponent dependencies;
    public dagger.internal.Provider<ExportOptionsScreen> exportOptionsProvider;

    public ServiceFactory(AppUtils mod, attachment.dialog.AppComponent dep) {
        this.dependencies = dep;
        // DoubleCheck means every get() after the first returns the same screen.
        this.exportOptionsProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(mod, 3));
    }
}
