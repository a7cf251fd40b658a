package modules;

import app.models.ModelTask;
import app.models.listeners.LinkedDocumentAdapter;
import app.models.listeners.ModelDetailActivityFactory;

/**
 * Provides the linked documents screen's presenter over the model task it is given, and its list
 * adapter.
 */
public final class FragmentModule {

    public ModelDetailActivityFactory provideLinkedDocumentPresenter(ModelTask modelTask) {
        return new ModelDetailActivityFactory(modelTask);
    }

    public LinkedDocumentAdapter provideLinkedDocumentAdapter() {
        return new LinkedDocumentAdapter();
    }
}
