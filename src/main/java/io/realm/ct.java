/*
 * Declares Realm accessor pairs for a string id and a RealmList of string ids.
 */
package io.realm;

public interface ct {
    String realmGet$id();
    void realmSet$id(String value);

    RealmList<String> realmGet$includeIds();
    void realmSet$includeIds(RealmList<String> value);
}
