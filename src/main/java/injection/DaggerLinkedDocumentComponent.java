/*
 * Builds the linked documents screen's graph in two steps. The nested builder gathers the
 * application component and an optional fragment module, and build() hands both to the private
 * constructor. inject() later reads from them to fill the fragment's two fields. Nothing is
 * cached, so each injection makes new objects.
 */
package injection;

import app.models.ModelTask;
import attachment.dialog.AppComponent;
import com.oracle.aconex.models.LinkedDocumentsFragment;
import dagger.internal.Preconditions;
import models.mapper.ModelListMapper;
import modules.FragmentModule;

/**
 * The linked documents screen's component: its presenter holds a model task over the application
 * component's model and file stores and current context; its adapter comes from the module.
 */
public final class DaggerLinkedDocumentComponent {
    private final AppComponent applicationComponent;
    private final FragmentModule fragmentModule;

    private DaggerLinkedDocumentComponent(FragmentModule fragmentModule, AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.fragmentModule = fragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new ModelTask with its own ModelListMapper. The three stores are
     * null-checked as they are read, so a null binding from the application component fails here
     * rather than inside the task.
     */
    public void inject(LinkedDocumentsFragment fragment) {
        fragment.linkedDocumentPresenter = fragmentModule.provideLinkedDocumentPresenter(
                new ModelTask(
                        Preconditions.checkNotNullFromComponent(applicationComponent.getModelRepository()),
                        Preconditions.checkNotNullFromComponent(applicationComponent.getFileRepository()),
                        Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentContext()),
                        new ModelListMapper()));
        fragment.linkedDocumentAdapter = fragmentModule.provideLinkedDocumentAdapter();
    }

    public static final class Builder {
        private AppComponent applicationComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder applicationComponent(AppComponent applicationComponent) {
            // A null argument is rejected at once, before build() is reached.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerLinkedDocumentComponent build() {
            // Only the module may be left unset; a default one is made here when it was never
            // given.
            if (fragmentModule == null) {
                fragmentModule = new FragmentModule();
            }
            // Throws IllegalStateException naming AppComponent when no application component was
            // given.
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new DaggerLinkedDocumentComponent(fragmentModule, applicationComponent);
        }
    }
}
