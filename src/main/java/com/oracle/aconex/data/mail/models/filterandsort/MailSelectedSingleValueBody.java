/*
 * Stores a mail-body text filter selection for a mailbox as a Realm object: the entered body
 * value, the mailbox, an identifier and a composite key. Accessors pass through
 * realmGet$/realmSet$ so a managed proxy can redirect them to the database. updatePrimaryKey
 * rebuilds the key from four parts.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueBodyRealmProxyInterface;

public class MailSelectedSingleValueBody extends RealmObject implements com_oracle_aconex_data_mail_models_filterandsort_MailSelectedSingleValueBodyRealmProxyInterface {
    private String filterSelectedMailBodyValue;
    private String mailBox;
    private String mailMetaDataTypeBodyIdentifier;
    private String primaryKey;

    public MailSelectedSingleValueBody() {
        // The Realm context is injected only for a proxy instance, before the default value is
        // written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the body value is defaulted to "", so a new selection reads as empty text while the
        // other fields stay null.
        realmSet$filterSelectedMailBodyValue("");
    }

    public final String getFilterSelectedMailBodyValue() {
        return realmGet$filterSelectedMailBodyValue();
    }

    public final String getMailBox() {
        return realmGet$mailBox();
    }

    public final String getMailMetaDataTypeBodyIdentifier() {
        return realmGet$mailMetaDataTypeBodyIdentifier();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    @Override
    public String realmGet$filterSelectedMailBodyValue() {
        return this.filterSelectedMailBodyValue;
    }

    @Override
    public String realmGet$mailBox() {
        return this.mailBox;
    }

    @Override
    public String realmGet$mailMetaDataTypeBodyIdentifier() {
        return this.mailMetaDataTypeBodyIdentifier;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public void realmSet$filterSelectedMailBodyValue(String str) {
        this.filterSelectedMailBodyValue = str;
    }

    @Override
    public void realmSet$mailBox(String str) {
        this.mailBox = str;
    }

    @Override
    public void realmSet$mailMetaDataTypeBodyIdentifier(String str) {
        this.mailMetaDataTypeBodyIdentifier = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    public final void setFilterSelectedMailBodyValue(String str) {
        realmSet$filterSelectedMailBodyValue(str);
    }

    public final void setMailBox(String str) {
        realmSet$mailBox(str);
    }

    public final void setMailMetaDataTypeBodyIdentifier(String str) {
        realmSet$mailMetaDataTypeBodyIdentifier(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    /**
     * For example, ("a","b","c","d") becomes "a----b----c----d". Every part is used, in order, and
     * a null part becomes the text "null".
     */
    public final void updatePrimaryKey(String str, String str2, String str3, String str4) {
        realmSet$primaryKey(str + "----" + str2 + "----" + str3 + "----" + str4);
    }
}
