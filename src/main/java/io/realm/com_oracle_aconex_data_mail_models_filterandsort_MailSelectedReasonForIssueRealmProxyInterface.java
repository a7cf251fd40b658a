/*
 * Accessors for a reason-for-issue filter on a mailbox: a metadata identifier, primaryKey and a
 * raw RealmList of selected reasons, read back as Object.
 */
package io.realm;

/**
 * Accessors that MailSelectedReasonForIssue implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_filterandsort_MailSelectedReasonForIssueRealmProxyInterface {
    String realmGet$mailBox();
    String realmGet$mailMetaDataTypeReasonForIssueIdentifier();
    String realmGet$primaryKey();
    RealmList realmGet$selectedReasonForIssueList();
    void realmSet$mailBox(String str);
    void realmSet$mailMetaDataTypeReasonForIssueIdentifier(String str);
    void realmSet$primaryKey(String str);
    void realmSet$selectedReasonForIssueList(RealmList realmList);
}
