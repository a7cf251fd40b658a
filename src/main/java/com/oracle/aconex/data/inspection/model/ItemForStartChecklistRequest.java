/*
 * Models one checklist item that Realm persists and Gson maps to and from JSON. It combines the
 * item's definition (number, description, type, mandatory and locked flags, response options) with
 * the answer given (response, responseValue, value, respondedAt, respondedBy, comment, note) and
 * local bookkeeping (photo sync status, group id, file name). It may also carry a linked Issue and
 * a flag saying whether that issue is new. The constructor sets defaults for the flags, the
 * options list and the sync status; every other field starts null.
 */
package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus;

import account.model.User2;

import io.realm.com_oracle_aconex_data_inspection_model_ItemForStartChecklistRequestRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ItemForStartChecklistRequest extends RealmObject implements com_oracle_aconex_data_inspection_model_ItemForStartChecklistRequestRealmProxyInterface {

    @com.google.gson.annotations.SerializedName("id")
    private String id;
    public final String getId() {
        return realmGet$id();
    }
    public final void setId(String id) {
        realmSet$id(id);
    }

    /**
     * A linked Issue object: Realm stores it as a separate object referenced from this item rather
     * than copying its fields into the item.
     */
    @com.google.gson.annotations.SerializedName("issue")
    private Issue issue;

    public final Issue getIssue() {
        return realmGet$issue();
    }

    public final void setIssue(Issue issue) {
        realmSet$issue(issue);
    }

    /**
     * Has no SerializedName, so its JSON key comes from Gson's field naming policy rather than
     * from an explicit name; it is still a persisted Realm field.
     */
    private Boolean isNewIssue ;

    public final Boolean isNewIssue() {
        return realmGet$isNewIssue();
    }

    public final void setNewIssue(Boolean newIssue) {
        realmSet$isNewIssue(newIssue);
    }



    /**
     * Kept as a plain string id rather than a linked object.
     */
    @com.google.gson.annotations.SerializedName("currentAreaId")
    private String currentAreaId;

    public final String getCurrentAreaId() {
        return realmGet$currentAreaId();
    }

    public final void setCurrentAreaId(String currentAreaId) {
        realmSet$currentAreaId(currentAreaId);
    }


    @com.google.gson.annotations.SerializedName("comment")
    private String comment;

    public final String getComment() {
        return realmGet$comment();
    }

    public final void setComment(String comment) {
        realmSet$comment(comment);
    }

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    public final String getDescription() {
        return realmGet$description();
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Held as a String, not a number, so whatever text the JSON carries is kept as is.
     */
    @com.google.gson.annotations.SerializedName("itemNumber")
    private String itemNumber;

    public final String getItemNumber() {
        return realmGet$itemNumber();
    }

    public final void setItemNumber(String itemNumber) {
        realmSet$itemNumber(itemNumber);
    }

    /**
     * A boxed Boolean that the constructor sets to false. The setter can still store null, so
     * callers that unbox it should expect null.
     */
    @com.google.gson.annotations.SerializedName("locked")
    private Boolean locked;

    public final Boolean getLocked() {
        return realmGet$locked();
    }
    public final void setLocked(Boolean locked) {
        realmSet$locked(locked);
    }

    /**
     * Also starts as false, and can likewise become null through the setter.
     */
    @com.google.gson.annotations.SerializedName("mandatory")
    private Boolean mandatory;

    public final Boolean getMandatory() {
        return realmGet$mandatory();
    }
    public final void setMandatory(Boolean mandatory) {
        realmSet$mandatory(mandatory);
    }

    @com.google.gson.annotations.SerializedName("photoUrl")
    private String photoUrl;

    public final String getPhotoUrl() {
      return realmGet$photoUrl();
    }

    public final void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    /**
     * Gson parses this into a Date, so it depends on the date format Gson is configured with.
     */
    @com.google.gson.annotations.SerializedName(value = "respondedAt")
    private Date respondedAt;

    public final Date getRespondedAt() {
        return realmGet$respondedAt();
    }

    public final void setRespondedAt(Date respondedAt) {
        realmSet$respondedAt(respondedAt);
    }

    /**
     * A linked User2 object rather than a string id, unlike currentAreaId.
     */
    @com.google.gson.annotations.SerializedName("respondedBy")
    private User2 respondedBy;

    public final User2 getRespondedBy() {
        return realmGet$respondedBy();
    }

    public final void setRespondedBy(User2 respondedBy) {
        realmSet$respondedBy(respondedBy);
    }

    /**
     * A nested ResponseForStartChecklistRequest object, persisted as a linked Realm object.
     */
    @com.google.gson.annotations.SerializedName("response")
    private ResponseForStartChecklistRequest response;

    public final ResponseForStartChecklistRequest getResponse() {
        return realmGet$response();
    }

    public final void setResponse(ResponseForStartChecklistRequest response) {
        realmSet$response(response);
    }


    /**
     * A Realm list of plain strings. The constructor replaces the null default with an empty
     * RealmList, so a new unmanaged item never returns null from getResponseOptions.
     */
    @com.google.gson.annotations.SerializedName(value = "responseOptions")
    private RealmList<String> responseOptions;
    public final void setResponseOptions(RealmList<String> responseOptions) {
        realmSet$responseOptions(responseOptions);
    }
    /**
     * On an unmanaged item this returns the field itself, so adding to or removing from the result
     * changes this item's options directly.
     */
    public final RealmList<String> getResponseOptions() {
        return realmGet$responseOptions();
    }


    @com.google.gson.annotations.SerializedName("responseValue")
    private String responseValue;

    public final String getResponseValue() {
        return realmGet$responseValue();
    }

    public final void setResponseValue(String responseValue) {
        realmSet$responseValue(responseValue);
    }

    @com.google.gson.annotations.SerializedName("type")
    private String type;
    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    @com.google.gson.annotations.SerializedName("value")
    private String value;
    public final String getValue() {
        return realmGet$value();
    }

    public final void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Read and written under the JSON key note, not noteForStartChecklist; this annotation is what
     * links the two names.
     */
    @com.google.gson.annotations.SerializedName("note")
    private NoteForStartChecklist noteForStartChecklist;
    public final NoteForStartChecklist getNoteForStartChecklist() {
        return realmGet$noteForStartChecklist();
    }
    public final void setNoteForStartChecklist(NoteForStartChecklist noteForStartChecklist) {
        realmSet$noteForStartChecklist(noteForStartChecklist);
    }


    /**
     * An int status code with no SerializedName. The constructor sets it to
     * PhotoSyncStatus.SYNCED.getStatus(), so a new item counts as synced until a caller stores
     * another status.
     */
    private int photoSyncStatus;
    public final int getPhotoSyncStatus() {
        return realmGet$photoSyncStatus();
    }
    public final void setPhotoSyncStatus(int photoSyncStatus) {
        realmSet$photoSyncStatus(photoSyncStatus);
    }

    /**
     * A persisted field with no SerializedName, so Gson uses its naming policy for the key.
     */
    private String groupId;
    public final String getGroupId() {
        return realmGet$groupId();
    }
    public final void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    /**
     * Same as groupId: persisted, with no explicit JSON key.
     */
    private String fileName;

    public final String getFileName() {
        return realmGet$fileName();
    }

    public final void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }


    /**
     * Sets defaults only after the proxy context has been injected, so on a managed proxy the
     * realmSet$ calls below reach its overridden accessors with that context in place.
     */
    public ItemForStartChecklistRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The options start as an empty unmanaged RealmList rather than null.
        realmSet$responseOptions(new RealmList<>());
        // mandatory, isNewIssue and locked start as false and the photo status as synced. Gson
        // calls this no-argument constructor, so these values remain for any keys missing from the
        // JSON.
        realmSet$mandatory(false);
        realmSet$isNewIssue(false);
        realmSet$photoSyncStatus(PhotoSyncStatus.SYNCED.getStatus());
        realmSet$locked(false);
    }

    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public String realmGet$currentAreaId() {
        return this.currentAreaId;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$fileName() {
        return this.fileName;
    }

    @Override
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isNewIssue() {
        return this.isNewIssue;
    }

    @Override
    public Issue realmGet$issue() {
        return this.issue;
    }

    @Override
    public String realmGet$itemNumber() {
        return this.itemNumber;
    }

    @Override
    public Boolean realmGet$locked() {
        return this.locked;
    }

    @Override
    public Boolean realmGet$mandatory() {
        return this.mandatory;
    }

    @Override
    public NoteForStartChecklist realmGet$noteForStartChecklist() {
        return this.noteForStartChecklist;
    }

    @Override
    public int realmGet$photoSyncStatus() {
        return this.photoSyncStatus;
    }

    @Override
    public String realmGet$photoUrl() {
        return this.photoUrl;
    }

    @Override
    public Date realmGet$respondedAt() {
        return this.respondedAt;
    }

    @Override
    public User2 realmGet$respondedBy() {
        return this.respondedBy;
    }

    @Override
    public ResponseForStartChecklistRequest realmGet$response() {
        return this.response;
    }

    /**
     * Declared with a raw RealmList type, while the public getter returns it as RealmList<String>,
     * so only strings should be put into it.
     */
    @Override
    public RealmList realmGet$responseOptions() {
        return this.responseOptions;
    }

    @Override
    public String realmGet$responseValue() {
        return this.responseValue;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$comment(String str) {
        this.comment = str;
    }

    @Override
    public void realmSet$currentAreaId(String str) {
        this.currentAreaId = str;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public void realmSet$fileName(String str) {
        this.fileName = str;
    }

    @Override
    public void realmSet$groupId(String str) {
        this.groupId = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$isNewIssue(Boolean bool) {
        this.isNewIssue = bool;
    }

    @Override
    public void realmSet$issue(Issue issue) {
        this.issue = issue;
    }

    @Override
    public void realmSet$itemNumber(String str) {
        this.itemNumber = str;
    }

    @Override
    public void realmSet$locked(Boolean bool) {
        this.locked = bool;
    }

    @Override
    public void realmSet$mandatory(Boolean bool) {
        this.mandatory = bool;
    }

    @Override
    public void realmSet$noteForStartChecklist(NoteForStartChecklist inspectionComment) {
        this.noteForStartChecklist = inspectionComment;
    }

    /**
     * Accepts any int; the value is not checked against PhotoSyncStatus here.
     */
    @Override
    public void realmSet$photoSyncStatus(int i) {
        this.photoSyncStatus = i;
    }

    @Override
    public void realmSet$photoUrl(String str) {
        this.photoUrl = str;
    }

    @Override
    public void realmSet$respondedAt(Date date) {
        this.respondedAt = date;
    }

    @Override
    public void realmSet$respondedBy(User2 user2) {
        this.respondedBy = user2;
    }

    @Override
    public void realmSet$response(ResponseForStartChecklistRequest responseForStartChecklistRequest) {
        this.response = responseForStartChecklistRequest;
    }

    /**
     * Replaces the list reference instead of copying its elements; passing null makes
     * getResponseOptions return null again.
     */
    @Override
    public void realmSet$responseOptions(RealmList responseOptions) {
        this.responseOptions = responseOptions;
    }

    @Override
    public void realmSet$responseValue(String str) {
        this.responseValue = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public void realmSet$value(String str) {
        this.value = str;
    }

}
