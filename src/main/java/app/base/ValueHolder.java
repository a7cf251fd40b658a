package app.base;

/**
 * The presenter base under the name most screens use, without a type argument: the screens and fragments
 * hand it their view and clear it again. Holders declaring nothing of their own keep the value as Object;
 * BasePresenter keeps it typed in its own value.
 */
public class ValueHolder {

    private Object heldValue;

    public void setValue(Object value) {
        heldValue = value;
    }

    public void clear2() {
        heldValue = null;
    }

    public void clearValue() {
        clear2();
    }
}
