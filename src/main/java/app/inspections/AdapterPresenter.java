package app.inspections;

import app.base.ValueHolder;

/**
 * Holds the template list adapter it is the source of and adds nothing to ValueHolder.
 */
public final class AdapterPresenter extends app.base.BasePresenter<TemplateListAdapter2> {
  public AdapterPresenter() {
    super();
  }
}
