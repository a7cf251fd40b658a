package app.di4;

import app.callbacks.AppUtils;
import attachment.dialog.AppDependencies;
import app.di.feature.ModuleFactory;
import app.issues.ui.ExportOptionsScreen;

public final class ServiceFactory {
    public final AppDependencies dependencies;
    public rn.b_2<ExportOptionsScreen> exportOptionsProvider;

    public ServiceFactory(AppUtils mod, AppDependencies dep) {
        this.dependencies = dep;
        // exportOptionsProvider is built from the AppUtils module alone; dependencies is stored
        // but not passed in.
        this.exportOptionsProvider = rn.a_2.a(new ModuleFactory(mod, 3));
    }
}
