/*
 * Presenter bound to ModelDetailActivity; it adds no fields or methods.
 */
package app.models.listeners;

import app.base.ValueHolder;

import com.oracle.aconex.models.ModelDetailActivity;

public final class ModelDetailActivityProvider extends app.base.BasePresenter<ModelDetailActivity> {
}
