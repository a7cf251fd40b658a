/*
 * Top-level saved-search payload for one project, filled by Gson from JSON and stored by Realm. It
 * links four search groups (org-wide, project-wide, standard and user), and each group is a
 * separate Realm object. Public getters and setters delegate to the realmGet$/realmSet$ accessors.
 * On a managed proxy those accessors read and write the database; on a plain instance they read
 * and write the fields below.
 */
package com.oracle.aconex.data.documents.model.savedSearch;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_documents_model_savedSearch_DSSServerResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DSSServerResponse extends RealmObject implements com_oracle_aconex_data_documents_model_savedSearch_DSSServerResponseRealmProxyInterface {


    @SerializedName("orgWideSearches")
    private OrgWideSearches orgWideSearches;
    @PrimaryKey
    private String projectId;
    @SerializedName("projectWideSearches")
    private ProjectWideSearches projectWideSearches;
    @SerializedName("standardSearches")
    private StandardSearches standardSearches;
    @SerializedName("userSearches")
    private UserSearches userSearches;

    /**
     * Realm proxy subclasses run this constructor. Injecting the object context binds the proxy
     * before any accessor runs, while a plain new instance skips the branch and stays unmanaged.
     */
    public DSSServerResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final OrgWideSearches getOrgWideSearches() {
        return realmGet$orgWideSearches();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final ProjectWideSearches getProjectWideSearches() {
        return realmGet$projectWideSearches();
    }

    public final StandardSearches getStandardSearches() {
        return realmGet$standardSearches();
    }

    public final UserSearches getUserSearches() {
        return realmGet$userSearches();
    }

    /**
     * Plain field reads and writes. A managed proxy overrides these accessors, which is why every
     * public getter and setter goes through them instead of touching the fields.
     */
    @Override
    public OrgWideSearches realmGet$orgWideSearches() {
        return this.orgWideSearches;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public ProjectWideSearches realmGet$projectWideSearches() {
        return this.projectWideSearches;
    }

    @Override
    public StandardSearches realmGet$standardSearches() {
        return this.standardSearches;
    }

    @Override
    public UserSearches realmGet$userSearches() {
        return this.userSearches;
    }

    @Override
    public void realmSet$orgWideSearches(OrgWideSearches realmObject) {
        this.orgWideSearches = realmObject;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$projectWideSearches(ProjectWideSearches realmObject) {
        this.projectWideSearches = realmObject;
    }

    @Override
    public void realmSet$standardSearches(StandardSearches realmObject) {
        this.standardSearches = realmObject;
    }

    @Override
    public void realmSet$userSearches(UserSearches realmObject) {
        this.userSearches = realmObject;
    }

    /**
     * On a managed object the realmSet$ call writes to the database, so these setters then need an
     * open write transaction.
     */
    public final void setOrgWideSearches(OrgWideSearches orgWideSearches) {
        realmSet$orgWideSearches(orgWideSearches);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setProjectWideSearches(ProjectWideSearches projectWideSearches) {
        realmSet$projectWideSearches(projectWideSearches);
    }

    public final void setStandardSearches(StandardSearches standardSearches) {
        realmSet$standardSearches(standardSearches);
    }

    public final void setUserSearches(UserSearches userSearches) {
        realmSet$userSearches(userSearches);
    }
}
