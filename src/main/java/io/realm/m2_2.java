/*
 * Single-method interface: a takes no arguments and returns nothing.
 */
package io.realm;

public interface m2_2<T> {
  void a();
}
