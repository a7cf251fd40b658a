/*
 * Stores the reason-for-issue filter selections for a mailbox as a Realm object keyed by a
 * composite string, with the chosen values kept in a list it owns. Public accessors delegate to
 * realmGet$/realmSet$, so a managed proxy reads and writes the database instead of the fields.
 * updatePrimaryKey rebuilds the key and then rekeys every value in the list from the same inputs.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedReasonForIssueRealmProxyInterface;
import io.realm.RealmList;

import java.util.Iterator;

public class MailSelectedReasonForIssue extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedReasonForIssueRealmProxyInterface {
    private String mailBox;
    private String mailMetaDataTypeReasonForIssueIdentifier;
    /**
     * Realm treats this as the unique key of the class, so two objects with the same composite
     * string cannot both be stored, and Realm refuses to change it on a managed object.
     */
    @PrimaryKey
    private String primaryKey;
    private RealmList<FilterSelectedMailSelectedValue> selectedReasonForIssueList;

    public MailSelectedReasonForIssue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives a new instance an empty list, so getSelectedReasonForIssueList does not return
        // null before anything is selected.
        realmSet$selectedReasonForIssueList(new RealmList());
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeReasonForIssueIdentifier() {
        return realmGet$mailMetaDataTypeReasonForIssueIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final RealmList<FilterSelectedMailSelectedValue> getSelectedReasonForIssueList() {
        return realmGet$selectedReasonForIssueList();
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeReasonForIssueIdentifier() {
        return this.mailMetaDataTypeReasonForIssueIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public RealmList realmGet$selectedReasonForIssueList() {
        return this.selectedReasonForIssueList;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeReasonForIssueIdentifier(String str) {
        this.mailMetaDataTypeReasonForIssueIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$selectedReasonForIssueList(RealmList realmList) {
        this.selectedReasonForIssueList = realmList;
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeReasonForIssueIdentifier(String str) {
        realmSet$mailMetaDataTypeReasonForIssueIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setSelectedReasonForIssueList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$selectedReasonForIssueList(realmList);
    }

    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
        RealmList realmGet$selectedReasonForIssueList = realmGet$selectedReasonForIssueList();
        if (realmGet$selectedReasonForIssueList != null) {
            Iterator it2 = realmGet$selectedReasonForIssueList.iterator();
            while (it2.hasNext()) {
                ((FilterSelectedMailSelectedValue) it2.next()).createPrimaryKey(str, str4, str3);
            }
        }
    }
}
