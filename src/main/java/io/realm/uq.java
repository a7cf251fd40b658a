/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key that pairs a mail
 * box and a subject identifier with one filter subject value.
 */
package io.realm;

public interface uq {
    String realmGet$primaryKey();
    String realmGet$mailBox();

    String realmGet$mailMetaDataTypeSubjectIdentifier();

    String realmGet$filterSelectedMailSubjectValue();

    void realmSet$primaryKey(String primaryKey);
    void realmSet$mailBox(String mailBox);
    void realmSet$mailMetaDataTypeSubjectIdentifier(String mailMetaDataTypeSubjectIdentifier);
    void realmSet$filterSelectedMailSubjectValue(String filterSelectedMailSubjectValue);
}
