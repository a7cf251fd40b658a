/*
 * Holds one set of project-field filter selections for a mailbox as a Realm object, together with
 * a list of selected values that it owns. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ accessor. A Realm-managed proxy overrides those accessors to read and write
 * the database, while an unmanaged instance uses the plain fields. updatePrimaryKey builds a
 * composite key from four parts and passes three of them down to each selected value, so the
 * children's keys follow the parent's.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedProjectFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import java.util.Iterator;

public class MailSelectedProjectFields extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedProjectFieldsRealmProxyInterface {
    private String dataType;
    private String mailBox;
    private String mailMetaDataTypeIdentifier;
    private String primaryKey;
    /**
     * The constructor starts this as an empty list, so it is non-null unless setSelectedList
     * stores null; updatePrimaryKey still checks for null before iterating.
     */
    private RealmList<FilterSelectedMailSelectedValue> selectedList;

    public MailSelectedProjectFields() {
        // Only a proxy instance needs its Realm context injected before the accessors below are
        // used; a plain instance skips this and works on its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$selectedList(new RealmList());
    }

    public final String getDataType() {
        return realmGet$dataType();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeIdentifier() {
        return realmGet$mailMetaDataTypeIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final RealmList<FilterSelectedMailSelectedValue> getSelectedList() {
        return realmGet$selectedList();
    }

    @Override
    public String realmGet$dataType() {
        return this.dataType;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeIdentifier() {
        return this.mailMetaDataTypeIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public RealmList realmGet$selectedList() {
        return this.selectedList;
    }

    @Override
    public void realmSet$dataType(String str) {
        this.dataType = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeIdentifier(String str) {
        this.mailMetaDataTypeIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$selectedList(RealmList realmList) {
        this.selectedList = realmList;
    }

    public final void setDataType(String str) {
        realmSet$dataType(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeIdentifier(String str) {
        realmSet$mailMetaDataTypeIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setSelectedList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        realmSet$selectedList(realmList);
    }

    /**
     * Joins the four parts with "----", so ("p", "m", "t", "f") gives "p----m----t----f", and a
     * null part becomes the text "null". Each selected value then gets createPrimaryKey with the
     * first, fourth and third parts, in that order; the second part is not passed on.
     */
    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
        RealmList realmGet$selectedList = realmGet$selectedList();
        if (realmGet$selectedList != null) {
            Iterator it2 = realmGet$selectedList.iterator();
            while (it2.hasNext()) {
                ((FilterSelectedMailSelectedValue) it2.next()).createPrimaryKey(str, str4, str3);
            }
        }
    }
}
