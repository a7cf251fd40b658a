package app.di23;

import app.callbacks.FileExtensions;
import app.di.feature.ModuleFactory;
import app.di19.AppComponent;
import app.dashboard.documents.ActivityHolder;

public final class ScopedModule {
    public final AppComponent parent;
    public rn.b_2<ActivityHolder> scopedProvider;

    /**
     * The scoped provider is built from fileExtensions alone; the parent is only stored.
     */
    public ScopedModule(FileExtensions fileExtensions, AppComponent appComponent) {
        this.parent = appComponent;
        this.scopedProvider = rn.a_2.a(new ModuleFactory(fileExtensions, 6));
    }
}
