/*
 * Presenter for ModelListFragment that keeps a ModelTask as its repository and, in the field named
 * preferences, the queue facade passed at construction.
 */
package app.models.listeners;

import app.base.ValueHolder;
import app.di17.AconexQueueFacade;
import app.models.ModelTask;

import com.oracle.aconex.models.ModelListFragment;

public final class ModelListFragmentFactory extends app.base.BasePresenter<ModelListFragment> {
    public final ModelTask repository;
    public final AconexQueueFacade preferences;

    public ModelListFragmentFactory(ModelTask modelTask, AconexQueueFacade aconexQueueFacade) {
        this.repository = modelTask;
        this.preferences = aconexQueueFacade;
    }
}
