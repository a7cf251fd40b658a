/*
 * Declares Realm accessors for a string id paired with a list of added Issue records.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;

public interface os {
   void realmSet$addedIssues(RealmList<Issue> addedRecords);
   RealmList<Issue> realmGet$addedIssues();
   void realmSet$id(String id);
   String realmGet$id();
}
