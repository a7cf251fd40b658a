/*
 * Immutable holder of a value with a message and an optional Integer code; the one-argument
 * constructor uses an empty message and a null code.
 */
package app.outcome;

public final class TaggedValue<T> {
    public final T value;
    public final String message;
    public final Integer code;

    public TaggedValue(Object value) {
        this((T) value, "", null);
    }

    public TaggedValue(T value, String str, Integer num) {
        this.value = value;
        this.message = str;
        this.code = num;
    }
}
