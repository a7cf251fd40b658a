/*
 * Builds the model detail screen's graph. The builder gathers the application component and an
 * optional module. The constructor wraps presenter creation in a memoizing provider, which callers
 * read through modelDetailFragmentPresenterProvider.
 */
package injection;

import app.models.ModelTask;
import app.models.listeners.ModelDetailFragmentFactory;
import attachment.dialog.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import models.mapper.ModelListMapper;
import module.ModelDetailModule;

/**
 * The model detail screen's component: its presenter holds a model task over the application
 * component's model and file stores and current context. The presenter is made once per component.
 */
public final class DaggerModelDetailComponent {
    public final AppComponent applicationComponent;
    public final Provider<ModelDetailFragmentFactory> modelDetailFragmentPresenterProvider;

    private DaggerModelDetailComponent(ModelDetailModule module, AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // DoubleCheck runs the lambda on the first get() only and returns that presenter on every
        // later call. It locks, so concurrent first calls still build one presenter. The three
        // stores are therefore read and null-checked at that first get(), not when the component
        // is built.
        this.modelDetailFragmentPresenterProvider = DoubleCheck.provider((Provider<ModelDetailFragmentFactory>) () -> module.provideModelDetailFragmentPresenter(
                new ModelTask(
                        Preconditions.checkNotNullFromComponent(applicationComponent.getModelRepository()),
                        Preconditions.checkNotNullFromComponent(applicationComponent.getFileRepository()),
                        Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentContext()),
                        new ModelListMapper())));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent applicationComponent;
        private ModelDetailModule modelDetailModule;

        private Builder() {
        }

        public Builder applicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder modelDetailModule(ModelDetailModule modelDetailModule) {
            // Null is rejected here, so only skipping this setter leads to the default module.
            this.modelDetailModule = Preconditions.checkNotNull(modelDetailModule);
            return this;
        }

        public DaggerModelDetailComponent build() {
            // A missing module is replaced by a default one.
            if (modelDetailModule == null) {
                modelDetailModule = new ModelDetailModule();
            }
            // Throws IllegalStateException naming AppComponent when no application component was
            // given.
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new DaggerModelDetailComponent(modelDetailModule, applicationComponent);
        }
    }
}
