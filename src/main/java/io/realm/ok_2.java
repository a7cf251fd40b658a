/*
 * Declares Realm accessors for filter and sort settings tied to a project id. These are string
 * lists for status, manager ids, reviewers and reviewer actions, a source string, an int sort
 * field and sort order, and two boolean toggles for managed-by-me and review-by-me.
 */
package io.realm;

public interface ok_2 {
   void realmSet$projectId(String projectId);
   String realmGet$projectId();
   void realmSet$status(RealmList<String> status);
   RealmList<String> realmGet$status();
   void realmSet$managerIds(RealmList<String> managerIds);
   RealmList<String> realmGet$managerIds();
   void realmSet$reviewers(RealmList<String> reviewers);
   RealmList<String> realmGet$reviewers();
   void realmSet$source(String source);
   String realmGet$source();
   /**
    * sortBy and sortOrder are primitive ints, so they read 0 when never set. Which codes are valid
    * is decided by callers.
    */
   void realmSet$sortBy(int sortBy);
   int realmGet$sortBy();
   void realmSet$sortOrder(int sortOrder);
   int realmGet$sortOrder();
   void realmSet$managedByMe(boolean managedByMe);
   boolean realmGet$managedByMe();
   void realmSet$reviewByMe(boolean reviewByMe);
   boolean realmGet$reviewByMe();
   void realmSet$reviewerActions(RealmList<String> reviewerActions);
    RealmList<String> realmGet$reviewerActions();
}
