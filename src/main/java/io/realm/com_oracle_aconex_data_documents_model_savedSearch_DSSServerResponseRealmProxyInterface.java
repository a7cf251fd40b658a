/*
 * Pairs a String projectId, the only plain value, with four links to separate objects of types
 * OrgWideSearches, ProjectWideSearches, StandardSearches and UserSearches, each read and written
 * whole.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.StandardSearches;
import com.oracle.aconex.data.documents.model.savedSearch.UserSearches;

/**
 * Accessors that DSSServerResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_DSSServerResponseRealmProxyInterface {
    OrgWideSearches realmGet$orgWideSearches();
    String realmGet$projectId();
    ProjectWideSearches realmGet$projectWideSearches();
    StandardSearches realmGet$standardSearches();
    UserSearches realmGet$userSearches();
    /**
     * The setter parameters are named realmObject and str rather than after their fields, so each
     * parameter's type shows which field it sets.
     */
    void realmSet$orgWideSearches(OrgWideSearches realmObject);
    void realmSet$projectId(String str);
    void realmSet$projectWideSearches(ProjectWideSearches realmObject);
    void realmSet$standardSearches(StandardSearches realmObject);
    void realmSet$userSearches(UserSearches realmObject);
}
