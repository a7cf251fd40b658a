/*
 * Declares a generic interface over K and V with one no-argument void method.
 */
package io.realm;

public interface v0_2<K, V> {
    void a();
}
