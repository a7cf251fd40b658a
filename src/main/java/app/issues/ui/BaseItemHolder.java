/*
 * Abstract generic presenter base for item holders, with no members of its own.
 */
package app.issues.ui;

import app.base.ValueHolder;

public abstract class BaseItemHolder<T> extends app.base.BasePresenter<T> {
}
