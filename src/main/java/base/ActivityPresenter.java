package base;

import app.base.ValueHolder;

/**
 * The presenter of an activity that keeps no state of its own: it holds the activity it is given.
 */
public class ActivityPresenter extends ValueHolder {
}
