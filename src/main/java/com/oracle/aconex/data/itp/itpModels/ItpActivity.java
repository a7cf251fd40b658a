/*
 * Realm-stored, Gson-read model of one Itp activity: its identity, number, description, frequency,
 * status, method, acceptance criteria, assignee, linked documents, inspection templates, reviews,
 * records and permissions. Every public accessor delegates to a realmGet$/realmSet$ method, which
 * a Realm proxy subclass overrides so that a managed activity reads and writes its row; an
 * unmanaged one, such as a Gson result, keeps values in its own fields. Two fields, itpId and
 * recentTemplate, carry no SerializedName and can be set through their setters unless the JSON
 * happens to use those exact names.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.documents.model.DocumentResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpActivityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ItpActivity extends RealmObject implements com_oracle_aconex_data_itp_itpModels_ItpActivityRealmProxyInterface {
    /**
     * Realm primary key: activityId values must be unique among stored activities, and an activity
     * already in Realm cannot change it.
     */
    @SerializedName("activityId")
    @PrimaryKey
    private String activityId;

    @SerializedName("number")
    private String number;

    @SerializedName("description")
    private String description;

    /**
     * frequency, status, method, reference and acceptanceCriteria are free strings copied from the
     * JSON with no parsing or validation.
     */
    @SerializedName("frequency")
    private String frequency;

    @SerializedName("status")
    private String status;

    /**
     * Unlike most fields this has no SerializedName; it is filled through setRecentTemplate.
     */
    private RealmList<ItpRecentTemplate> recentTemplate;

    @SerializedName("reference")
    private String reference;

    /**
     * Linked documents reuse the documents model's DocumentResponse; Realm can store them in this
     * list only if that class is a Realm model too.
     */
    @SerializedName("linkedDocuments")
    private RealmList<DocumentResponse> linkedDocuments;

    /**
     * recordsToBeAdded is one string, while the records already added are the nested
     * ItpAddedRecords object below.
     */
    @SerializedName("recordsToBeAdded")
    private String recordsToBeAdded;

    /**
     * A single nested assignee object, null when the JSON has none.
     */
    @SerializedName("assignee")
    private ItpAssignee assignee;

    @SerializedName("acceptanceCriteria")
    private String acceptanceCriteria;

    @SerializedName("permissions")
    private RealmList<String> permissions;

    /**
     * Inspection templates are nested ItpChecklistTemplate objects, separate from the
     * recentTemplate list of ItpRecentTemplate.
     */
    @SerializedName("inspectionTemplates")
    private RealmList<ItpChecklistTemplate> inspectionTemplates;

    /**
     * Only an id string is stored here, not a nested object.
     */
    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("method")
    private String method;

    /**
     * Reviews are kept in JSON order as ItpReview Realm objects.
     */
    @SerializedName("reviews")
    private RealmList<ItpReview> reviews;

    @SerializedName("addedRecords")
    private ItpAddedRecords addedRecords;

    /**
     * Unlike most fields this has no SerializedName; it is filled through setItpId.
     */
    private String itpId;

    public ItpActivity() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getAcceptanceCriteria() {
        return realmGet$acceptanceCriteria();
    }

    /**
     * Reads through realmGet$activityId, so a managed proxy answers from its row instead of the
     * field.
     */
    public final String getActivityId() {
        return realmGet$activityId();
    }

    public final ItpAddedRecords getAddedRecords() {
        return realmGet$addedRecords();
    }

    public final ItpAssignee getAssignee() {
        return realmGet$assignee();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getFrequency() {
        return realmGet$frequency();
    }

    /**
     * List getters return the live list held by the object, not a copy; on a managed activity,
     * edits need a Realm write transaction.
     */
    public final RealmList<ItpChecklistTemplate> getInspectionTemplates() {
        return realmGet$inspectionTemplates();
    }

    public final String getItpId() {
        return realmGet$itpId();
    }

    public final RealmList<DocumentResponse> getLinkedDocuments() {
        return realmGet$linkedDocuments();
    }

    public final String getMethod() {
        return realmGet$method();
    }

    public final String getNumber() {
        return realmGet$number();
    }

    public final RealmList<String> getPermissions() {
        return realmGet$permissions();
    }

    /**
     * Without a SerializedName, Gson's default field naming still maps a JSON key spelled
     * recentTemplate onto this list, so setRecentTemplate is not the only way it gets filled.
     */
    public final RealmList<ItpRecentTemplate> getRecentTemplate() {
        return realmGet$recentTemplate();
    }

    public final String getRecordsToBeAdded() {
        return realmGet$recordsToBeAdded();
    }

    public final String getReference() {
        return realmGet$reference();
    }

    public final RealmList<ItpReview> getReviews() {
        return realmGet$reviews();
    }

    public final String getSectionId() {
        return realmGet$sectionId();
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public String realmGet$acceptanceCriteria() {
        return this.acceptanceCriteria;
    }

    public String realmGet$activityId() {
        return this.activityId;
    }

    public ItpAddedRecords realmGet$addedRecords() {
        return this.addedRecords;
    }

    public ItpAssignee realmGet$assignee() {
        return this.assignee;
    }

    public String realmGet$description() {
        return this.description;
    }

    public String realmGet$frequency() {
        return this.frequency;
    }

    /**
     * Returns a raw RealmList; the typed getters narrow it without a check, so a list of the wrong
     * element type set through realmSet$ fails only when its elements are read.
     */
    public RealmList realmGet$inspectionTemplates() {
        return this.inspectionTemplates;
    }

    public String realmGet$itpId() {
        return this.itpId;
    }

    public RealmList realmGet$linkedDocuments() {
        return this.linkedDocuments;
    }

    public String realmGet$method() {
        return this.method;
    }

    public String realmGet$number() {
        return this.number;
    }

    public RealmList realmGet$permissions() {
        return this.permissions;
    }

    public RealmList realmGet$recentTemplate() {
        return this.recentTemplate;
    }

    public String realmGet$recordsToBeAdded() {
        return this.recordsToBeAdded;
    }

    public String realmGet$reference() {
        return this.reference;
    }

    public RealmList realmGet$reviews() {
        return this.reviews;
    }

    public String realmGet$sectionId() {
        return this.sectionId;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$acceptanceCriteria(String str) {
        this.acceptanceCriteria = str;
    }

    /**
     * On an unmanaged object this only changes the field; once the object is managed, Realm
     * refuses a new primary key value.
     */
    public void realmSet$activityId(String str) {
        this.activityId = str;
    }

    public void realmSet$addedRecords(ItpAddedRecords itpAddedRecords) {
        this.addedRecords = itpAddedRecords;
    }

    public void realmSet$assignee(ItpAssignee itpAssignee) {
        this.assignee = itpAssignee;
    }

    public void realmSet$description(String str) {
        this.description = str;
    }

    public void realmSet$frequency(String str) {
        this.frequency = str;
    }

    /**
     * Raw RealmList parameters accept any element type; element typing is enforced only by the
     * typed public setters.
     */
    public void realmSet$inspectionTemplates(RealmList realmList) {
        this.inspectionTemplates = realmList;
    }

    public void realmSet$itpId(String str) {
        this.itpId = str;
    }

    public void realmSet$linkedDocuments(RealmList realmList) {
        this.linkedDocuments = realmList;
    }

    public void realmSet$method(String str) {
        this.method = str;
    }

    public void realmSet$number(String str) {
        this.number = str;
    }

    public void realmSet$permissions(RealmList realmList) {
        this.permissions = realmList;
    }

    public void realmSet$recentTemplate(RealmList realmList) {
        this.recentTemplate = realmList;
    }

    public void realmSet$recordsToBeAdded(String str) {
        this.recordsToBeAdded = str;
    }

    public void realmSet$reference(String str) {
        this.reference = str;
    }

    public void realmSet$reviews(RealmList realmList) {
        this.reviews = realmList;
    }

    public void realmSet$sectionId(String str) {
        this.sectionId = str;
    }

    public void realmSet$status(String str) {
        this.status = str;
    }

    public final void setAcceptanceCriteria(String str) {
        realmSet$acceptanceCriteria(str);
    }

    public final void setActivityId(String str) {
        realmSet$activityId(str);
    }

    public final void setAddedRecords(ItpAddedRecords itpAddedRecords) {
        realmSet$addedRecords(itpAddedRecords);
    }

    public final void setAssignee(ItpAssignee itpAssignee) {
        realmSet$assignee(itpAssignee);
    }

    public final void setDescription(String str) {
        realmSet$description(str);
    }

    public final void setFrequency(String str) {
        realmSet$frequency(str);
    }

    public final void setInspectionTemplates(RealmList<ItpChecklistTemplate> realmList) {
        realmSet$inspectionTemplates(realmList);
    }

    /**
     * itpId is plain data with no Realm relation to an Itp object; nothing here checks that the id
     * exists.
     */
    public final void setItpId(String str) {
        realmSet$itpId(str);
    }

    public final void setLinkedDocuments(RealmList<DocumentResponse> realmList) {
        realmSet$linkedDocuments(realmList);
    }

    public final void setMethod(String str) {
        realmSet$method(str);
    }

    public final void setNumber(String str) {
        realmSet$number(str);
    }

    public final void setPermissions(RealmList<String> realmList) {
        realmSet$permissions(realmList);
    }

    /**
     * Replaces the whole list reference; on an unmanaged activity, later edits to the passed list
     * are seen through getRecentTemplate.
     */
    public final void setRecentTemplate(RealmList<ItpRecentTemplate> realmList) {
        realmSet$recentTemplate(realmList);
    }

    public final void setRecordsToBeAdded(String str) {
        realmSet$recordsToBeAdded(str);
    }

    public final void setReference(String str) {
        realmSet$reference(str);
    }

    /**
     * As with the other list setters, the passed list is stored, not copied, while the object is
     * unmanaged.
     */
    public final void setReviews(RealmList<ItpReview> realmList) {
        realmSet$reviews(realmList);
    }

    public final void setSectionId(String str) {
        realmSet$sectionId(str);
    }

    /**
     * Any string, null included, is stored; no set of allowed statuses is enforced.
     */
    public final void setStatus(String str) {
        realmSet$status(str);
    }
}
