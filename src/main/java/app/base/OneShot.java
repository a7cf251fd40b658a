package app.base;

/**
 * consumed is public, so setting it directly also makes take() return null.
 */
public final class OneShot<T> {

    public boolean consumed;
    public final T value;

    public OneShot(T value) {
        this.value = value;
    }

    // Hands out the value on the first call only; later calls get null.
    public final T take() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }
}
