/*
 * Get and set accessors for four String fields, including primaryKey, and a selectedList RealmList
 * of FilterSelectedMailSelectedValue, whose setter takes the whole list at once.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

public interface gq {
    String realmGet$dataType();

    String realmGet$mailBox();

    String realmGet$mailMetaDataTypeIdentifier();

    String realmGet$primaryKey();

    RealmList<FilterSelectedMailSelectedValue> realmGet$selectedList();

    void realmSet$dataType(String str);

    void realmSet$mailBox(String str);

    void realmSet$mailMetaDataTypeIdentifier(String str);

    void realmSet$primaryKey(String str);

    void realmSet$selectedList(RealmList<FilterSelectedMailSelectedValue> realmList);
}
