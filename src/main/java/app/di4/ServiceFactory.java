package app.di4;

import app.callbacks.AppUtils;
import attachment.dialog.AppDependencies;
import app.di.feature.ModuleFactory;
import app.issues.ui.ExportOptionsScreen;

public final class ServiceFactory {
    public final AppDependencies dependencies;
    public dagger.internal.Provider<ExportOptionsScreen> exportOptionsProvider;

    public ServiceFactory(AppUtils mod, AppDependencies dep) {
        this.dependencies = dep;
        // exportOptionsProvider is built from the AppUtils module alone; dependencies is stored
        // but not passed in.
        this.exportOptionsProvider = dagger.internal.DoubleCheck.a(new ModuleFactory(mod, 3));
    }
}
