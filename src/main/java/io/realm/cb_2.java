package io.realm;

/**
 * Accessors for a model holding two strings, id and displayName.
 */
public interface cb_2 {
    public String realmGet$displayName();
    public String realmGet$id();
    public void realmSet$displayName(String value);
    public void realmSet$id(String value);
}
