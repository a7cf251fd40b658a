/*
 * Declares Realm accessors, all strings, for a mailbox's stored filter selection: the mailbox, a
 * primaryKey, the selected mail-body filter value and a metadata-type body identifier.
 */
package io.realm;

public interface oq {

    String realmGet$mailBox();
    void realmSet$mailBox(String mailBox);

    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);

    String realmGet$filterSelectedMailBodyValue();
    void realmSet$filterSelectedMailBodyValue(String filterSelectedMailBodyValue);

    String realmGet$mailMetaDataTypeBodyIdentifier();
    void realmSet$mailMetaDataTypeBodyIdentifier(String identifierValue);
}
