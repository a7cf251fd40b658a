/*
 * Declares a single accessor pair, for the String displayName field.
 */
package io.realm;

public interface mr {
    public String realmGet$displayName();
    public void realmSet$displayName(String displayName);
}
