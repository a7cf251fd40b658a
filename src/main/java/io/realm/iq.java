/*
 * Declares paired Realm accessors for three Strings, including mailBox and primaryKey, and a
 * RealmList of linked FilterSelectedMailSelectedValue objects.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

public interface iq {
    String realmGet$mailBox();

    String realmGet$mailMetaDataTypeReasonForIssueIdentifier();

    String realmGet$primaryKey();

    RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList();

    void realmSet$mailBox(String value);

    void realmSet$mailMetaDataTypeReasonForIssueIdentifier(String value);

    void realmSet$primaryKey(String value);

    void realmSet$selectedReasonForIssueList(RealmList<FilterSelectedMailSelectedValue> value);
}
