/*
 * Stores one multi-value field of a mail saved search as a Realm object whose value is a list of
 * strings. It is keyed by a composite string built from the project, section, search, saved-search
 * parent and parent ids. Public getters and setters delegate to the realmGet$/realmSet$ accessors,
 * so a Realm-managed proxy can override those accessors to work against the stored row.
 * updatePrimaryKey sets the scope ids and derives the key in one step.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailSSMultiValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSSMultiValueField extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailSSMultiValueFieldRealmProxyInterface {

    private String name;
    private String parentId;
    /**
     * Derived by updatePrimaryKey; writing it through setPrimaryKey alone can leave it out of step
     * with the five id fields.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private String savedSearchParentId;
    private String searchId;
    private String sectionId;
    private String type;
    /**
     * Selected values as strings; key derivation never reads this list.
     */
    private RealmList<String> value;

    /**
     * Only a managed proxy passes this check and has its object context injected; a plain instance
     * skips it.
     */
    public MailSSMultiValueField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegates to realmGet$ so a managed proxy's override supplies the value; every public getter
     * and setter here does the same.
     */
    public final String getName() {
        return realmGet$name();
    }

    public final String getParentId() {
        return realmGet$parentId();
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

    public final String getType() {
        return realmGet$type();
    }

    /**
     * Returns the list object itself, not a copy, so changes made to it change this field without
     * a call to setValue.
     */
    public final RealmList<String> getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public String realmGet$savedSearchParentId() {
        return savedSearchParentId;
    }

    @Override
    public String realmGet$searchId() {
        return searchId;
    }

    @Override
    public String realmGet$sectionId() {
        return sectionId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Declared with the raw RealmList type; the public getValue and setValue expose it as
     * RealmList<String>.
     */
    @Override
    public RealmList realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$parentId(String value) {
        parentId = value;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        primaryKey = value;
    }

    @Override
    public void realmSet$projectId(String value) {
        projectId = value;
    }

    @Override
    public void realmSet$savedSearchParentId(String value) {
        savedSearchParentId = value;
    }

    @Override
    public void realmSet$searchId(String value) {
        searchId = value;
    }

    @Override
    public void realmSet$sectionId(String value) {
        sectionId = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    /**
     * Keeps the reference it is given; nothing here copies the list.
     */
    @Override
    public void realmSet$value(RealmList list) {
        value = list;
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public final void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setSavedSearchParentId(String savedSearchParentId) {
        realmSet$savedSearchParentId(savedSearchParentId);
    }

    public final void setSearchId(String searchId) {
        realmSet$searchId(searchId);
    }

    public final void setSectionId(String sectionId) {
        realmSet$sectionId(sectionId);
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    public final void setValue(RealmList<String> value) {
        realmSet$value(value);
    }

    /**
     * Sets the five scope ids first, because the key below is built from them.
     */
    public final void updatePrimaryKey(String projectId, String sectionId, String searchId, String saveSearchParentId, String parentId) {
        realmSet$projectId(projectId);
        realmSet$sectionId(sectionId);
        realmSet$searchId(searchId);
        realmSet$savedSearchParentId(saveSearchParentId);
        realmSet$parentId(parentId);
        // Joins projectId and the read-back ids with four-dash separators. For example, p1, s2,
        // q3, sp4 and f5 give "p1----s2----q3----sp4----f5", and a null id becomes the text
        // "null".
        realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId() + "----" + realmGet$savedSearchParentId() + "----" + realmGet$parentId());
    }
}
