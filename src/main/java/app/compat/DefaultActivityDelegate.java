/*
 * Declares a final subclass of base.ActivityPresenter that adds no members of its own.
 */
package app.compat;

import app.base.ValueHolder;

public final class DefaultActivityDelegate extends base.ActivityPresenter {
}
