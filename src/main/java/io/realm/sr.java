/*
 * Declares Realm accessors for a named option with a primitive selected flag.
 */
package io.realm;

public interface sr {
    boolean realmGet$isSelected();

    void realmSet$isSelected(boolean z);

    String realmGet$name();

    void realmSet$name(String str);
}
