/*
 * Declares paired get and set accessors for one checklist item's fields: text values, nullable
 * Boolean flags, a Date, links to Issue, User2, note and response objects, and a RealmList of
 * response options. Each setter takes exactly the type its getter returns, so one field can be
 * copied by passing a getter's result to the matching setter.
 */
package io.realm;

import account.model.User2;

import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.ResponseForStartChecklistRequest;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

import java.util.Date;

public interface com_oracle_aconex_data_inspection_model_ItemForStartChecklistRequestRealmProxyInterface {
    String realmGet$comment();

    String realmGet$currentAreaId();

    String realmGet$description();

    String realmGet$fileName();

    String realmGet$groupId();

    String realmGet$id();

    /**
     * isNewIssue, locked and mandatory use the Boolean wrapper, so each can hold null, and
     * unboxing one into a boolean without a check throws NullPointerException.
     */
    Boolean realmGet$isNewIssue();

    Issue realmGet$issue();

    String realmGet$itemNumber();

    Boolean realmGet$locked();

    Boolean realmGet$mandatory();

    NoteForStartChecklist realmGet$noteForStartChecklist();

    /**
     * photoSyncStatus is a primitive int, so it can never be null, unlike the wrapped fields
     * around it.
     */
    int realmGet$photoSyncStatus();

    String realmGet$photoUrl();

    Date realmGet$respondedAt();

    User2 realmGet$respondedBy();

    ResponseForStartChecklistRequest realmGet$response();

    RealmList<String> realmGet$responseOptions();

    String realmGet$responseValue();

    String realmGet$type();

    String realmGet$value();

    void realmSet$comment(String str);

    void realmSet$currentAreaId(String str);

    void realmSet$description(String str);

    void realmSet$fileName(String str);

    void realmSet$groupId(String str);

    void realmSet$id(String str);

    void realmSet$isNewIssue(Boolean bool);

    void realmSet$issue(Issue issue);

    void realmSet$itemNumber(String str);

    void realmSet$locked(Boolean bool);

    void realmSet$mandatory(Boolean bool);

    void realmSet$noteForStartChecklist(NoteForStartChecklist noteForStartChecklist);

    void realmSet$photoSyncStatus(int i);

    void realmSet$photoUrl(String str);

    void realmSet$respondedAt(Date date);

    void realmSet$respondedBy(User2 user2);

    void realmSet$response(ResponseForStartChecklistRequest responseForStartChecklistRequest);

    void realmSet$responseOptions(RealmList<String> realmList);

    void realmSet$responseValue(String str);

    void realmSet$type(String str);

    void realmSet$value(String str);
}
