/*
 * Records one status change of an inspection with its comment: who made it, when, the free-text
 * comment, and the status before and after. Gson maps the JSON keys oldValue and changedValue onto
 * fromStatus and toStatus, so the Java names differ from the names in the JSON. Getters and
 * setters pass through the realmGet$/realmSet$ accessors, which a managed proxy can override.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_InspectionStatusCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class InspectionStatusComment extends RealmObject implements com_oracle_aconex_data_inspection_model_InspectionStatusCommentRealmProxyInterface {

    @com.google.gson.annotations.SerializedName(value = "createdBy")
    private String createdBy;

    /**
     * Gson parses this into a Date rather than keeping it as text, so it depends on the date
     * format Gson is configured with; NoteForStartChecklist keeps its timestamps as strings
     * instead.
     */
    @com.google.gson.annotations.SerializedName(value = "createdAt")
    private Date createdAt;

    @com.google.gson.annotations.SerializedName(value = "comment")
    private String comment;

    /**
     * Read and written under the key oldValue. The field can be renamed freely, but changing this
     * annotation breaks the JSON mapping; the same holds for toStatus and changedValue.
     */
    @com.google.gson.annotations.SerializedName(value = "oldValue")
    private String fromStatus;

    @com.google.gson.annotations.SerializedName(value = "changedValue")
    private String toStatus;

    public final String getComment() {
        return realmGet$comment();
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getCreatedBy() {
        return realmGet$createdBy();
    }

    public final String getFromStatus() {
        return realmGet$fromStatus();
    }

    public final String getToStatus() {
        return realmGet$toStatus();
    }

    public InspectionStatusComment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createdBy starts as an empty string instead of null, so a comment built in code, or read
        // from JSON without a createdBy key, still returns a non-null value. A key that is present
        // replaces it, because Gson runs this no-argument constructor before it fills the fields.
        realmSet$createdBy("");
    }


    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public String realmGet$fromStatus() {
        return this.fromStatus;
    }

    @Override
    public String realmGet$toStatus() {
        return this.toStatus;
    }

    @Override
    public void realmSet$comment(String str) {
        this.comment = str;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public void realmSet$createdBy(String str) {
        this.createdBy = str;
    }

    @Override
    public void realmSet$fromStatus(String str) {
        this.fromStatus = str;
    }

    @Override
    public void realmSet$toStatus(String str) {
        this.toStatus = str;
    }

    public final void setComment(String str) {
        realmSet$comment(str);
    }

    public final void setCreatedAt(Date date) {
        realmSet$createdAt(date);
    }

    public final void setCreatedBy(String str) {
        realmSet$createdBy(str);
    }

    public final void setFromStatus(String str) {
        realmSet$fromStatus(str);
    }

    public final void setToStatus(String str) {
        realmSet$toStatus(str);
    }
}
