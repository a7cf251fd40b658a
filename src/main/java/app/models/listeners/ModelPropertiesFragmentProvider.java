package app.models.listeners;

import app.base.ValueHolder;

import com.oracle.aconex.models.ModelPropertiesFragment;

/**
 * ValueHolder typed to ModelPropertiesFragment; it adds no state of its own.
 */
public final class ModelPropertiesFragmentProvider extends app.base.BasePresenter<ModelPropertiesFragment> {
}
