/*
 * Generic base fragment, parameterised by a ValueHolder type, that adds no members.
 */
package ui.base;

import app.base.BaseFragment;
import app.base.ValueHolder;

public abstract class BasePresenter<P extends ValueHolder> extends BaseFragment {
}
