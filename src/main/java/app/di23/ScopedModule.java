/*
 * Holds the parent AppComponent and an ActivityHolder provider built from the FileExtensions
 * module, wrapped in DoubleCheck so each get after the first returns the same instance.
 */
package app.di23;

import app.callbacks.FileExtensions;
import app.di.feature.ModuleFactory;
import app.di19.AppComponent;
import app.dashboard.documents.ActivityHolder;

public final class ScopedModule {
    public final AppComponent parent;
    public dagger.internal.Provider<ActivityHolder> scopedProvider;

    public ScopedModule(FileExtensions fileExtensions, AppComponent appComponent) {
        this.parent = appComponent;
        this.scopedProvider = dagger.internal.DoubleCheck.provider(new ModuleFactory(fileExtensions, 6));
    }
}
