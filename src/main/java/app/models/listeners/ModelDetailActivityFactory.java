/*
 * Presenter for LinkedDocumentsFragment that keeps the ModelTask passed at construction as its
 * repository and adds no behaviour of its own.
 */
package app.models.listeners;

import app.base.ValueHolder;
import app.models.ModelTask;

import com.oracle.aconex.models.LinkedDocumentsFragment;

public final class ModelDetailActivityFactory extends app.base.BasePresenter<LinkedDocumentsFragment> {
    public final ModelTask repository;

    public ModelDetailActivityFactory(ModelTask modelTask) {
        this.repository = modelTask;
    }
}
