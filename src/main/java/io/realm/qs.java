/*
 * Declares the Realm accessor contract for an id with a RealmList of included ids.
 */
package io.realm;

public interface qs {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<String> realmGet$includeIds();
    public void realmSet$includeIds(RealmList<String> value);
}
