/*
 * Declares accessor pairs for five String fields, inProgress, notStarted, inReview, complete and
 * count; all of them, count included, are Strings, so numeric use needs parsing.
 */
package io.realm;

public interface mk_2 {

    public String realmGet$inProgress();
    public void realmSet$inProgress(String inProgress);

    public String realmGet$notStarted();
    public void realmSet$notStarted(String notStarted);

    public String realmGet$inReview();
    public void realmSet$inReview(String inReview);

    public String realmGet$complete();
    public void realmSet$complete(String complete);

    public String realmGet$count();
    public void realmSet$count(String count);
}
