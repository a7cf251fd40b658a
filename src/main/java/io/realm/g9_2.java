/*
 * Get and set accessors for a String docType and a RealmList of String values.
 */
package io.realm;

public interface g9_2 {
    String realmGet$docType();

    RealmList<String> realmGet$values();

    void realmSet$docType(String str);

    void realmSet$values(RealmList<String> realmList);
}
