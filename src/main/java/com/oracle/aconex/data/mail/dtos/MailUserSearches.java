/*
 * Realm-persisted group of saved mail searches, read from JSON through Gson's @SerializedName keys
 * for id, label, searches and type. The projectId and primaryKey fields have no JSON key.
 * updatePrimaryKey fills them in locally and passes the new parent key to every MailSavedSearch in
 * the list. Each public getter and setter goes through the matching realmGet$ or realmSet$ method,
 * so a managed Realm proxy's overrides read and write the stored row, while an unmanaged instance
 * uses the plain fields.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_dtos_MailUserSearchesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MailUserSearches extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailUserSearchesRealmProxyInterface {
    @SerializedName(value = "id")
    private String id;
    /**
     * Realm primary key with no JSON mapping, so it stays null until updatePrimaryKey or
     * setPrimaryKey assigns it. It is built from projectId, four dashes, then id, so the same id
     * under two projects gives two distinct rows.
     */
    @PrimaryKey
    private String primaryKey;
    private String projectId;
    @SerializedName(value = "label")
    private String label;
    @SerializedName(value = "searches")
    private RealmList<MailSavedSearch> searches;
    @SerializedName(value = "type")
    private Integer type;

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final RealmList<MailSavedSearch> getSearches() {
        return realmGet$searches();
    }

    public final void setSearches(RealmList<MailSavedSearch> searches) {
        realmSet$searches(searches);
    }

    public final Integer getType() {
        return realmGet$type();
    }

    public final void setType(Integer type) {
        realmSet$type(type);
    }

    /**
     * Reassigns this group to a project. For example, projectId "P7" with id "12" gives key
     * "P7----12", and a null id gives "P7----null". The parent key is written before the loop so
     * every saved search receives the new key, not the old one. A null searches list is skipped,
     * and an empty one changes nothing beyond the two fields.
     */
    public final void updatePrimaryKey(String projectId) {
        realmSet$projectId(projectId);
        realmSet$primaryKey(projectId + "----" + realmGet$id());
        RealmList<MailSavedSearch> savedSearches = realmGet$searches();
        if (savedSearches != null) {
            for (MailSavedSearch mailSavedSearch : savedSearches) {
                String searchId = mailSavedSearch.getSearchId();
                mailSavedSearch.updatePrimaryKey(projectId, realmGet$primaryKey(), searchId);
            }
        }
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
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public RealmList realmGet$searches() {
        return this.searches;
    }

    @Override
    public Integer realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$searches(RealmList searches) {
        this.searches = searches;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Only a Realm-generated proxy is a RealmObjectProxy, and it has its object context injected
     * here. An object made with new skips this and stays unmanaged until copied into a Realm.
     */
    public MailUserSearches() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
