/*
 * The builder requires the application component and makes a default AppModule when none is given;
 * inject then fills the fragment's presenter and adapter fields.
 */
package attachment.dialog;

import app.di22.AppModule;
import app.models.listeners.PropertiesListAdapter;
import com.oracle.aconex.models.ModelPropertiesFragment;
import dagger.internal.Preconditions;
import presentation.ModelPropertiesPresenter;

/**
 * The model properties screen's graph: its presenter and its properties list adapter, over the
 * application component and the application module.
 */
public final class DaggerComponent {
    private final AppComponent appComponent;
    private final AppModule module;

    private DaggerComponent(AppComponent appComponent, AppModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new presenter and a new adapter, so injecting the same fragment twice
     * replaces the first pair; neither is taken from appComponent or module.
     */
    public void inject(ModelPropertiesFragment fragment) {
        fragment.modelPropertiesPresenter = new ModelPropertiesPresenter();
        fragment.modelPropertiesAdapter = new PropertiesListAdapter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AppModule module;

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on null, so a null component fails here
            // rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerComponent build() {
            // This throws IllegalStateException when appComponent() was never called; module() is
            // optional because a new AppModule is made below.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            if (module == null) {
                module = new AppModule();
            }
            return new DaggerComponent(appComponent, module);
        }
    }
}
