/*
 * Stores one date-type field of a mail saved search as a Realm object, keyed by a composite string
 * built from the project, section, search, saved-search parent and parent ids. The public getters
 * and setters never touch the fields directly; they go through the realmGet$/realmSet$ accessors,
 * so on a Realm-managed proxy the overriding accessors read and write the stored row instead of
 * the plain fields. The date itself lives in a nested MailSavedSearchFieldValue. updatePrimaryKey
 * sets the scope ids and gives both this object and that nested value matching keys.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailSSDateValueFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailSSDateValueField extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailSSDateValueFieldRealmProxyInterface {

    private String name;
    private String parentId;
    /**
     * Unique key for the row, normally derived by updatePrimaryKey; setting it directly with
     * setPrimaryKey can leave it out of step with the id fields.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    private String savedSearchParentId;
    private String searchId;
    private String sectionId;
    private String type;
    /**
     * Nested object holding the date; it may be null, in which case updatePrimaryKey leaves it
     * alone.
     */
    private MailSavedSearchFieldValue value;

    /**
     * On a managed proxy the object context is injected before any accessor runs; on a plain
     * instance the check fails and nothing happens.
     */
    public MailSSDateValueField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ instead of the field so that a managed proxy's override is used;
     * every getter and setter in this class follows the same rule.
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

    public final MailSavedSearchFieldValue getValue() {
        return realmGet$value();
    }

    /**
     * On an unmanaged instance these accessors only read or write the Java field; a Realm-managed
     * proxy overrides them to use the stored row.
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
    public MailSavedSearchFieldValue realmGet$value() {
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
    public void realmSet$value(MailSavedSearchFieldValue value) {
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

    public final void setValue(MailSavedSearchFieldValue value) {
        realmSet$value(value);
    }

    /**
     * Stores the five scope ids first, because the key below is built from them.
     */
    public final void updatePrimaryKey(String projectId, String sectionId, String searchId, String saveSearchParentId, String parentId) {
        realmSet$projectId(projectId);
        realmSet$sectionId(sectionId);
        realmSet$searchId(searchId);
        realmSet$savedSearchParentId(saveSearchParentId);
        realmSet$parentId(parentId);
        // The parts after projectId are read back through the accessors, so the key matches what
        // was actually stored. For example, p1, s2, q3, sp4 and f5 give
        // "p1----s2----q3----sp4----f5", and a null id appears in the key as the text "null".
        realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId() + "----" + realmGet$savedSearchParentId() + "----" + realmGet$parentId());

        // Runs after the key is set, because the nested value receives this object's new key along
        // with the same five ids.
        MailSavedSearchFieldValue fieldValue = realmGet$value();
        if (fieldValue != null) {
            fieldValue.updatePrimaryKey(projectId, sectionId, searchId, saveSearchParentId, parentId, realmGet$primaryKey());
        }
    }
}
