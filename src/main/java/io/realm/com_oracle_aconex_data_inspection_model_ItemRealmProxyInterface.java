/*
 * Lists thirty-one getters and then thirty-one setters for an Item's fields, both groups in the
 * same alphabetical order. Types are written fully qualified instead of imported, and the fields
 * mix Strings, boxed values, one primitive boolean, links to other objects and RealmLists.
 */
package io.realm;

/**
 * Accessors that Item implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ItemRealmProxyInterface {
    /**
     * attachments is typed as RealmList<LorleTia> from the attachment package, so its element type
     * is fixed.
     */
    RealmList<com.oracle.aconex.data.inspection.model.attachment.LorleTia> realmGet$attachments();
    Boolean realmGet$canEdit();
    String realmGet$comment();
    String realmGet$dataType();
    String realmGet$description();
    String realmGet$groupId();
    /**
     * holdPoint is a primitive boolean and cannot be null, while holdPointLevel and totalHpCount
     * are boxed Integers that can.
     */
    boolean realmGet$holdPoint();
    Integer realmGet$holdPointLevel();
    String realmGet$hpChangeComment();
    String realmGet$id();
    String realmGet$idWithTemplate();
    com.oracle.aconex.data.issues.issuesmodel.Issue realmGet$issue();
    String realmGet$itemCode();
    String realmGet$itemNumber();
    String realmGet$lastModifiedBy();
    String realmGet$lastModifiedByOrg();
    /**
     * lineItemIssues links to a LineItemIssues object, kept apart from the single issue link above
     * it.
     */
    com.oracle.aconex.data.inspection.model.LineItemIssues realmGet$lineItemIssues();
    Boolean realmGet$locked();
    Boolean realmGet$mandatory();
    com.oracle.aconex.data.inspection.model.NoteForStartChecklist realmGet$note();
    RealmList<String> realmGet$permissions();
    /**
     * photoSyncStatus is a boxed Integer here, whereas ItemForStartChecklistRequest and
     * PhotoItemToDisplay declare it as a primitive int, so copying it from an Item into either one
     * needs a null check before unboxing.
     */
    Integer realmGet$photoSyncStatus();
    String realmGet$photoUrl();
    /**
     * range links to a DailyReportsRange object from the dailyReports package.
     */
    com.oracle.aconex.data.dailyReports.model.DailyReportsRange realmGet$range();
    /**
     * respondedAt is a Date and respondedBy is a User2 link, not Strings.
     */
    java.util.Date realmGet$respondedAt();
    account.model.User2 realmGet$respondedBy();
    com.oracle.aconex.data.inspection.model.Response realmGet$response();
    RealmList<String> realmGet$responseOptions();
    String realmGet$responseValue();
    Integer realmGet$totalHpCount();
    String realmGet$type();
    void realmSet$attachments(RealmList<com.oracle.aconex.data.inspection.model.attachment.LorleTia> value);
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
    void realmSet$issue(com.oracle.aconex.data.issues.issuesmodel.Issue value);
    void realmSet$itemCode(String value);
    void realmSet$itemNumber(String value);
    void realmSet$lastModifiedBy(String value);
    void realmSet$lastModifiedByOrg(String value);
    void realmSet$lineItemIssues(com.oracle.aconex.data.inspection.model.LineItemIssues value);
    void realmSet$locked(Boolean value);
    void realmSet$mandatory(Boolean value);
    void realmSet$note(com.oracle.aconex.data.inspection.model.NoteForStartChecklist value);
    void realmSet$permissions(RealmList<String> value);
    void realmSet$photoSyncStatus(Integer value);
    void realmSet$photoUrl(String value);
    void realmSet$range(com.oracle.aconex.data.dailyReports.model.DailyReportsRange value);
    void realmSet$respondedAt(java.util.Date value);
    void realmSet$respondedBy(account.model.User2 value);
    void realmSet$response(com.oracle.aconex.data.inspection.model.Response value);
    void realmSet$responseOptions(RealmList<String> value);
    void realmSet$responseValue(String value);
    void realmSet$totalHpCount(Integer value);
    void realmSet$type(String value);
}
