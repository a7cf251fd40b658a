/*
 * Declares realmGet$/realmSet$ accessor pairs for a mail filter selection: a mailBox string, a
 * metadata type identifier, a RealmList of FilterSelectedMailSelectedValue entries, a dataType
 * string and a String primaryKey.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

public interface yp_2 {
    public String realmGet$mailBox();

    public void realmSet$mailBox(String value);

    public String realmGet$mailMetaDataTypeIdentifier();

    public void realmSet$mailMetaDataTypeIdentifier(String value);

    /**
     * The selected values are set as one whole list through the setter.
     */
    public RealmList<FilterSelectedMailSelectedValue> realmGet$selectedList();

    public void realmSet$selectedList(RealmList<FilterSelectedMailSelectedValue> value);

    public String realmGet$dataType();

    public void realmSet$dataType(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);
}
