/*
 * Empty ValueHolder subclass that adds no state or behaviour of its own.
 */
package app.document.background;

import app.base.ValueHolder;

public final class DefaultStateHolder extends ValueHolder {
}
