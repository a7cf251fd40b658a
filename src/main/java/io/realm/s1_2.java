/*
 * Single-method callback that receives one value of type T and returns nothing.
 */
package io.realm;

public interface s1_2<T> {
    void a(T value);
}
