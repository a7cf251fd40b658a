/*
 * Declares accessor pairs for a record carrying a projectId and four saved-search objects:
 * org-wide, project-wide, standard and user searches.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.StandardSearches;
import com.oracle.aconex.data.documents.model.savedSearch.UserSearches;

public interface m9_2 {
    public String realmGet$projectId() ;
    public void realmSet$projectId(String projectId);
    /**
     * Each search field is typed with its own class, from OrgWideSearches through UserSearches,
     * and each has its own setter.
     */
    public OrgWideSearches realmGet$orgWideSearches() ;
    public void realmSet$orgWideSearches(OrgWideSearches orgWideSearches);
    public ProjectWideSearches realmGet$projectWideSearches() ;
    public void realmSet$projectWideSearches(ProjectWideSearches projectWideSearches);
    public StandardSearches realmGet$standardSearches() ;
    public void realmSet$standardSearches(StandardSearches standardSearches);
    public UserSearches realmGet$userSearches() ;
    public void realmSet$userSearches(UserSearches userSearches);
}
