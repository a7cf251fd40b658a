/*
 * Single-method consumer that builders use to pass each finished result onward.
 */
package annot.parse;

public interface Callback<T> {
    void accept(T t);
}
