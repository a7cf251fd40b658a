package app.inspections;

import app.base.ValueHolder;

/**
 * Holds a ButtonState value and adds nothing to ValueHolder.
 */
public final class AdapterPresenter extends app.base.BasePresenter<ButtonState> {
  public AdapterPresenter() {
    super();
  }
}
