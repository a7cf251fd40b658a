/*
 * Holds one value of type T that can be set or cleared.
 */
package app.base;

public abstract class BasePresenter<T> extends ValueHolder {

    public T value;

    public void setValue(Object value) {
        // The cast is unchecked, so a mismatched type fails only when value is read as T.
        this.value = (T) value;
    }

    public void clear2() {
        value = null;
    }
}
