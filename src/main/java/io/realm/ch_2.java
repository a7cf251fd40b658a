/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a persisted object. Its fields are a
 * string primary key, two RealmLists of linked models, three boolean flags, a RealmList of strings
 * and a run of plain String fields.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;

public interface ch_2 {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    /**
     * Both lists hold Realm model objects rather than values, so each entry is a link to a row of
     * the listed model class.
     */
    RealmList<IssueListingSource> realmGet$sourceList();
    void realmSet$sourceList(RealmList<IssueListingSource> value);

    RealmList<IssueListings> realmGet$listedInList();
    void realmSet$listedInList(RealmList<IssueListings> value);

    /**
     * These three flags are primitive boolean, so unlike the String fields they can never read as
     * null.
     */
    boolean realmGet$capturedByMe();
    void realmSet$capturedByMe(boolean value);

    boolean realmGet$assignedToMe();
    void realmSet$assignedToMe(boolean value);

    boolean realmGet$sharedIssues();
    void realmSet$sharedIssues(boolean value);

    String realmGet$sort_by();
    void realmSet$sort_by(String value);

    String realmGet$dueDate();
    void realmSet$dueDate(String value);

    String realmGet$dueDateButton();
    void realmSet$dueDateButton(String value);

    String realmGet$createdBy();
    void realmSet$createdBy(String value);

    String realmGet$assigneeNames();
    void realmSet$assigneeNames(String value);

    String realmGet$assigneeIds();
    void realmSet$assigneeIds(String value);

    String realmGet$orgNames();
    void realmSet$orgNames(String value);

    String realmGet$orgIds();
    void realmSet$orgIds(String value);

    String realmGet$issueTypeNames();
    void realmSet$issueTypeNames(String value);

    String realmGet$issueTypeIds();
    void realmSet$issueTypeIds(String value);

    String realmGet$status();
    void realmSet$status(String value);

    /**
     * Typed as a RealmList of plain strings, not as a map.
     */
    RealmList<String> realmGet$customFieldsIdMap();
    void realmSet$customFieldsIdMap(RealmList<String> value);
}
