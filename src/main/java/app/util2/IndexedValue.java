/*
 * Pairs a value with a nullable index; the cast to T is unchecked.
 */
package app.util2;

public final class IndexedValue<T> {

    public final T value;
    public final Integer index;

    public IndexedValue(Object value, Integer index) {
        this.value = (T) value;
        this.index = index;
    }
}
