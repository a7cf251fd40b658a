/*
 * Getter and setter pairs for two strings, id and path.
 */
package io.realm;

public interface cc_2 {
    public String realmGet$id();
    public String realmGet$path();
    public void realmSet$id(String value);
    public void realmSet$path(String value);
}
