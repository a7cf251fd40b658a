/*
 * Declares paired Realm getters and setters for a record that mixes text fields, boxed and
 * primitive flags and counts, Date and linked-object fields, and three RealmList fields. Two of
 * those lists hold plain Strings and one holds linked LorleTia objects. The choice between boxed
 * and primitive types decides which values can be missing.
 */
package io.realm;

import account.model.User2;
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;
import com.oracle.aconex.data.inspection.model.LineItemIssues;
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.Response;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

import java.util.Date;

public interface ie_2 {
    /**
     * A RealmList of linked LorleTia objects, unlike permissions and responseOptions, which are
     * RealmList<String> holding plain values.
     */
    RealmList<LorleTia> realmGet$attachments();

    /**
     * Boxed Boolean, as are locked and mandatory, so each allows null. holdPoint below is a
     * primitive boolean and always has a value.
     */
    Boolean realmGet$canEdit();

    String realmGet$comment();

    String realmGet$dataType();

    String realmGet$description();

    String realmGet$groupId();

    boolean realmGet$holdPoint();

    /**
     * Boxed Integer, like photoSyncStatus and totalHpCount, so each can be null rather than
     * defaulting to a number.
     */
    Integer realmGet$holdPointLevel();

    String realmGet$hpChangeComment();

    String realmGet$id();

    String realmGet$idWithTemplate();

    /**
     * A single linked Issue, declared separately from lineItemIssues, which has its own
     * LineItemIssues type.
     */
    Issue realmGet$issue();

    String realmGet$itemCode();

    String realmGet$itemNumber();

    String realmGet$lastModifiedBy();

    String realmGet$lastModifiedByOrg();

    LineItemIssues realmGet$lineItemIssues();

    Boolean realmGet$locked();

    Boolean realmGet$mandatory();

    NoteForStartChecklist realmGet$note();

    RealmList<String> realmGet$permissions();

    Integer realmGet$photoSyncStatus();

    String realmGet$photoUrl();

    DailyReportsRange realmGet$range();

    /**
     * respondedAt is a Date and respondedBy is a linked User2 object. They are separate fields, so
     * writing one leaves the other as it was through this interface.
     */
    Date realmGet$respondedAt();

    User2 realmGet$respondedBy();

    Response realmGet$response();

    /**
     * responseOptions is a list of Strings, while responseValue is a single String held in its own
     * field.
     */
    RealmList<String> realmGet$responseOptions();

    String realmGet$responseValue();

    Integer realmGet$totalHpCount();

    String realmGet$type();

    void realmSet$attachments(RealmList<LorleTia> value);

    void realmSet$canEdit(Boolean value);

    void realmSet$comment(String value);

    void realmSet$dataType(String value);

    void realmSet$description(String value);

    void realmSet$groupId(String value);

    void realmSet$holdPoint(boolean value);

    void realmSet$holdPointLevel(Integer value);

    void realmSet$hpChangeComment(String value);

    void realmSet$id(String value);

    void realmSet$idWithTemplate(String value);

    void realmSet$issue(Issue value);

    void realmSet$itemCode(String value);

    void realmSet$itemNumber(String value);

    void realmSet$lastModifiedBy(String value);

    void realmSet$lastModifiedByOrg(String value);

    void realmSet$lineItemIssues(LineItemIssues value);

    void realmSet$locked(Boolean value);

    void realmSet$mandatory(Boolean value);

    void realmSet$note(NoteForStartChecklist value);

    void realmSet$permissions(RealmList<String> value);

    void realmSet$photoSyncStatus(Integer value);

    void realmSet$photoUrl(String value);

    void realmSet$range(DailyReportsRange value);

    void realmSet$respondedAt(Date value);

    void realmSet$respondedBy(User2 value);

    void realmSet$response(Response value);

    void realmSet$responseOptions(RealmList<String> value);

    void realmSet$responseValue(String value);

    void realmSet$totalHpCount(Integer value);

    void realmSet$type(String value);
}
