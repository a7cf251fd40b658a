/*
 * Stores one single-value field of a mail saved search as a Realm object with a string value. Its
 * primary key is a composite string built from the project, section, search, saved-search parent
 * and parent ids. Public getters and setters pass through the realmGet$/realmSet$ accessors, so a
 * Realm-managed proxy can override those accessors to read and write the stored row.
 * updatePrimaryKey is the one place where the ids and the key are set together.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailSSSingleValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSSSingleValueField extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailSSSingleValueFieldRealmProxyInterface {

    private String name;
    private String parentId;
    /**
     * Derived by updatePrimaryKey; a direct setPrimaryKey call does not update the id fields to
     * match.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private String savedSearchParentId;
    private String searchId;
    private String sectionId;
    private String type;
    /**
     * The field's single value as a string; it plays no part in the key.
     */
    private String value;

    /**
     * A managed proxy gets its object context injected here before any accessor is used; a plain
     * instance is left as it is.
     */
    public MailSSSingleValueField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$ so a managed proxy's override is used; the other public getters and
     * setters follow the same pattern.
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

    public final String getValue() {
        return realmGet$value();
    }

    /**
     * On an unmanaged instance these accessors only touch the Java field; a Realm-managed proxy
     * overrides them.
     */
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

    @Override
    public String realmGet$value() {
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

    @Override
    public void realmSet$value(String value) {
        this.value = value;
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

    public final void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Sets the five scope ids first, because the key below reads them back.
     */
    public final void updatePrimaryKey(String projectId, String sectionId, String searchId, String saveSearchParentId, String parentId) {
        realmSet$projectId(projectId);
        realmSet$sectionId(sectionId);
        realmSet$searchId(searchId);
        realmSet$savedSearchParentId(saveSearchParentId);
        realmSet$parentId(parentId);
        // Builds the key from projectId and the stored ids, separated by four dashes. For example,
        // p1, s2, q3, sp4 and f5 give "p1----s2----q3----sp4----f5"; any null id becomes "null" in
        // the key.
        realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId() + "----" + realmGet$savedSearchParentId() + "----" + realmGet$parentId());
    }
}
