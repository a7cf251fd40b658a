package base;

import app.base.ValueHolder;

/**
 * The presenter of a screen under the name some activities give it (BaseActivity.createScreenBehavior): it holds
 * the activity it is given.
 */
public class ScreenBehavior extends ValueHolder {
}
