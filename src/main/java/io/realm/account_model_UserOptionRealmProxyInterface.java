/*
 * Getter and setter pairs for two strings, displayName and id.
 */
package io.realm;

public interface account_model_UserOptionRealmProxyInterface {
    public String realmGet$displayName();
    public String realmGet$id();
    public void realmSet$displayName(String value);
    public void realmSet$id(String value);
}
