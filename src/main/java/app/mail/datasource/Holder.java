/*
 * Wraps a PublishState value with a consumed flag that starts false.
 */
package app.mail.datasource;

public final class Holder<T> {
    public final T value;
    public boolean consumed;

    public Holder(PublishState value) {
        this.value = (T) value;
    }
}
