/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key. It ties a mail
 * box and an attribute identifier and type to a RealmList of FilterSelectedMailSelectedValue
 * entries, which is read and replaced as one list.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

public interface up_2 {
    String realmGet$primaryKey();

    String realmGet$mailBox();

    String realmGet$mailMetaDataTypeAttributeIdentifier();

    String realmGet$attributeType();

    RealmList<FilterSelectedMailSelectedValue> realmGet$selectedAttributeList();

    void realmSet$primaryKey(String primaryKey);
    void realmSet$mailBox(String mailBox);
    void realmSet$mailMetaDataTypeAttributeIdentifier(String mailMetaDataTypeAttributeIdentifier);
    void realmSet$attributeType(String attributeType);
    void realmSet$selectedAttributeList(RealmList<FilterSelectedMailSelectedValue> selectedAttributeList);
}
