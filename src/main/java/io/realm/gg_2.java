/*
 * Get and set accessors for two String fields, id and name.
 */
package io.realm;

public interface gg_2 {
    String realmGet$id();

    String realmGet$name();

    void realmSet$id(String str);

    void realmSet$name(String str);
}
