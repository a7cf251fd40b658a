/*
 * Realm-stored set of field values for one section of a saved mail search, split into date,
 * single-value and multi-value field lists. Unlike the search-group classes, no field carries a
 * Gson SerializedName annotation. Accessors go through realmGet$ and realmSet$, so a Realm proxy
 * can serve managed data. updatePrimaryKey ties the object into its hierarchy: it records the
 * project, section, search and parent ids, derives primaryKey from them, and pushes the same ids
 * down to every value field so each child can derive its own key.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailProjectFieldsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;

public class MailProjectFields extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailProjectFieldsRealmProxyInterface {

    /**
     * Four ids joined with ----, set only by updatePrimaryKey or setPrimaryKey. Read the parts
     * from their own fields rather than by splitting the key, because an id that itself contains
     * ---- would make splitting ambiguous.
     */
    @PrimaryKey
    private String primaryKey;
    /**
     * These four ids together make up the key. updatePrimaryKey writes all of them at once,
     * whereas the single setters change one without rebuilding primaryKey.
     */
    private String projectId;
    private String savedSearchParentId;
    private String searchId;
    private String sectionId;
    /**
     * Typed value lists. updatePrimaryKey rekeys each element using that element's own name.
     */
    private RealmList<MailSSDateValueField> dateValueFields;
    private RealmList<MailSSMultiValueField> multiValueFields;
    private RealmList<MailSSSingleValueField> singleValueFields;

    public MailProjectFields() {
        // Lets a Realm-managed proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<MailSSDateValueField> getDateValueFields() {
        return realmGet$dateValueFields();
    }

    public final RealmList<MailSSMultiValueField> getMultiValueFields() {
        return realmGet$multiValueFields();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getSavedSearchParentId() {
        return realmGet$savedSearchParentId();
    }

    public final String getSearchId() {
        return realmGet$searchId();
    }

    public final String getSectionId() {
        return realmGet$sectionId();
    }

    public final RealmList<MailSSSingleValueField> getSingleValueFields() {
        return realmGet$singleValueFields();
    }

    @Override
    public RealmList realmGet$dateValueFields() {
        return this.dateValueFields;
    }

    @Override
    public RealmList realmGet$multiValueFields() {
        return this.multiValueFields;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public String realmGet$savedSearchParentId() {
        return this.savedSearchParentId;
    }

    @Override
    public String realmGet$searchId() {
        return this.searchId;
    }

    @Override
    public String realmGet$sectionId() {
        return this.sectionId;
    }

    @Override
    public RealmList realmGet$singleValueFields() {
        return this.singleValueFields;
    }

    @Override
    public void realmSet$dateValueFields(RealmList realmList) {
        this.dateValueFields = realmList;
    }

    @Override
    public void realmSet$multiValueFields(RealmList realmList) {
        this.multiValueFields = realmList;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$savedSearchParentId(String str) {
        this.savedSearchParentId = str;
    }

    @Override
    public void realmSet$searchId(String str) {
        this.searchId = str;
    }

    @Override
    public void realmSet$sectionId(String str) {
        this.sectionId = str;
    }

    @Override
    public void realmSet$singleValueFields(RealmList realmList) {
        this.singleValueFields = realmList;
    }

    public final void setDateValueFields(RealmList<MailSSDateValueField> realmList) {
        realmSet$dateValueFields(realmList);
    }

    public final void setMultiValueFields(RealmList<MailSSMultiValueField> realmList) {
        realmSet$multiValueFields(realmList);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setSavedSearchParentId(String str) {
        realmSet$savedSearchParentId(str);
    }

    public final void setSearchId(String str) {
        realmSet$searchId(str);
    }

    public final void setSectionId(String str) {
        realmSet$sectionId(str);
    }

    public final void setSingleValueFields(RealmList<MailSSSingleValueField> realmList) {
        realmSet$singleValueFields(realmList);
    }

    /**
     * With project P1, section S2, search 9 and parent P1----7, the key becomes
     * P1----S2----9----P1----7. A null argument shows up as the text null inside the key.
     */
    public final void updatePrimaryKey(String projectId, String sectionId, String searchId, String savedSearchParentId) {
        realmSet$projectId(projectId);
        realmSet$sectionId(sectionId);
        realmSet$searchId(searchId);
        realmSet$savedSearchParentId(savedSearchParentId);
        // Built only after the four setters, so on a managed proxy the values read back are the
        // ones just stored.
        realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId() + "----" + realmGet$savedSearchParentId());
        RealmList dateFieldList = realmGet$dateValueFields();
        // Each list is checked for null separately, so a missing list skips only its own loop.
        if (dateFieldList != null) {
            Iterator dateIterator = dateFieldList.iterator();
            while (dateIterator.hasNext()) {
                MailSSDateValueField dateField = (MailSSDateValueField) dateIterator.next();
                // Children get the same four ids plus their own name, not this object's
                // primaryKey. This differs from the search groups, which pass their own key down
                // as the parent key.
                dateField.updatePrimaryKey(projectId, sectionId, searchId, savedSearchParentId, dateField.getName());
            }
        }
        RealmList singleFieldList = realmGet$singleValueFields();
        if (singleFieldList != null) {
            Iterator singleIterator = singleFieldList.iterator();
            while (singleIterator.hasNext()) {
                MailSSSingleValueField singleField = (MailSSSingleValueField) singleIterator.next();
                singleField.updatePrimaryKey(projectId, sectionId, searchId, savedSearchParentId, singleField.getName());
            }
        }
        RealmList multiFieldList = realmGet$multiValueFields();
        if (multiFieldList != null) {
            Iterator multiIterator = multiFieldList.iterator();
            while (multiIterator.hasNext()) {
                MailSSMultiValueField multiField = (MailSSMultiValueField) multiIterator.next();
                multiField.updatePrimaryKey(projectId, sectionId, searchId, savedSearchParentId, multiField.getName());
            }
        }
    }
}
