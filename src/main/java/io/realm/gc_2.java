/*
 * Get and set accessors for a String id and a String name.
 */
package io.realm;

public interface gc_2 {
    String realmGet$id();

    String realmGet$name();

    void realmSet$id(String str);

    void realmSet$name(String str);
}
