/*
 * Declares Realm accessor pairs for a single mail reference number filter value, stored as Strings
 * together with its mailBox, primaryKey and a reference-number identifier.
 */
package io.realm;

public interface sq {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String str);

    String realmGet$mailBox();

    void realmSet$mailBox(String str);

    String realmGet$filterSelectedMailReferenceNumberValue();

    void realmSet$filterSelectedMailReferenceNumberValue(String str);

    String realmGet$mailMetaDataTypeMailReferenceNumberIdentifier();

    void realmSet$mailMetaDataTypeMailReferenceNumberIdentifier(String str);
}
