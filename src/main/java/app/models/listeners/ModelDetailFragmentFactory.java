/*
 * Presenter for ModelDetailFragment that keeps the ModelTask passed at construction as its
 * repository and adds no behaviour of its own.
 */
package app.models.listeners;

import app.base.ValueHolder;
import app.models.ModelTask;

import com.oracle.aconex.models.ModelDetailFragment;

public final class ModelDetailFragmentFactory extends app.base.BasePresenter<ModelDetailFragment> {
    public final ModelTask repository;

    public ModelDetailFragmentFactory(ModelTask modelTask) {
        this.repository = modelTask;
    }
}
