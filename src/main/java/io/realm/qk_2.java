/*
 * Declares the Realm accessor contract for a string id and name.
 */
package io.realm;

public interface qk_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
