/*
 * Declares Realm accessor pairs for a String primary key, mail box and mail type identifier, plus
 * a RealmList of FilterSelectedMailSelectedValue entries named mailTypes.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

public interface eq {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$mailBox();

    void realmSet$mailBox(String mailBox);

    String realmGet$mailMetaDataMailTypeIdentifier();

    void realmSet$mailMetaDataMailTypeIdentifier(String mailMetaDataMailTypeIdentifier);

    /**
     * mailTypes is a to-many link, separate from the single String mailMetaDataMailTypeIdentifier
     * field.
     */
    RealmList<FilterSelectedMailSelectedValue> realmGet$mailTypes();

    void realmSet$mailTypes(RealmList<FilterSelectedMailSelectedValue> mailTypes);


}
