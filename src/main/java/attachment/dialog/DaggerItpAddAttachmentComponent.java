/*
 * The builder requires the application component; inject then fills the fragment's view model
 * factory and its shared preference manager.
 */
package attachment.dialog;

import app.common.AconexSharedPreferenceManager;
import app.di14.EvsariaRepositoryBuilder;
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment;
import dagger.internal.Preconditions;

/**
 * The add-attachment list screen's graph: the ITP view model factory (which serves the
 * add-attachment view model) and the shared preferences, from the application component.
 */
public final class DaggerItpAddAttachmentComponent {
    private final AppComponent appComponent;

    private DaggerItpAddAttachmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ItpAddAttachmentListFragment fragment) {
        // A new EvsariaRepositoryBuilder is built over appComponent on each inject, so every
        // injected fragment gets its own view model factory.
        fragment.viewModelFactory = new EvsariaRepositoryBuilder().converter(appComponent).build().createViewModelFactory();
        // This preference manager is constructed directly rather than taken from
        // appComponent.getAconexSharedPreferenceManager(), so it is a separate instance.
        fragment.sharedPreferenceManager = new AconexSharedPreferenceManager();
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerItpAddAttachmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerItpAddAttachmentComponent(appComponent);
        }
    }
}
