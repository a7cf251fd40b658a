package module;

import app.models.ModelTask;
import app.models.listeners.ModelDetailFragmentFactory;

/**
 * Provides the model detail screen's presenter over the model task it is given.
 */
public final class ModelDetailModule {

    public ModelDetailFragmentFactory provideModelDetailFragmentPresenter(ModelTask modelTask) {
        return new ModelDetailFragmentFactory(modelTask);
    }
}
