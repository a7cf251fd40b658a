/*
 * Holds a note attached to a checklist item: its text, who created and last updated it, and when.
 * Gson reads it from the keys comment, createdAt, createdBy, updatedAt and updatedBy, and Realm
 * persists it as the object linked from ItemForStartChecklistRequest's noteForStartChecklist
 * field. Its accessors go through the realmGet$/realmSet$ pair, which a managed proxy can
 * override.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.com_oracle_aconex_data_inspection_model_NoteForStartChecklistRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NoteForStartChecklist extends RealmObject implements com_oracle_aconex_data_inspection_model_NoteForStartChecklistRealmProxyInterface {

    @com.google.gson.annotations.SerializedName("comment")
    private String comment;
    public final String getComment() {
        return realmGet$comment();
    }

    public final void setComment(String comment) {
        realmSet$comment(comment);
    }

    /**
     * Kept as a raw string, so Gson does no date parsing and the text stays exactly as received,
     * unlike the Date fields of InspectionStatusComment.
     */
    @com.google.gson.annotations.SerializedName(value = "createdAt")
    private String createdAt;
    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }


    /**
     * The creator is a linked CreatedBy object, while the updater below is a RespondedBy object,
     * so the two user fields have different types.
     */
    @com.google.gson.annotations.SerializedName(value = "createdBy")
    private CreatedBy createdBy;
    public final CreatedBy getCreatedBy() {
        return realmGet$createdBy();
    }

    public final void setCreatedBy(CreatedBy createdBy) {
        realmSet$createdBy(createdBy);
    }

    /**
     * Also a raw string, set separately from createdAt; nothing in this class keeps the two
     * timestamps in order or updates them together.
     */
    @com.google.gson.annotations.SerializedName(value = "updatedAt")
    private String updatedAt;
    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }


    @com.google.gson.annotations.SerializedName(value = "updatedBy")
    private RespondedBy updatedBy;
    public final RespondedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public final void setUpdatedBy(RespondedBy updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    /**
     * Sets no defaults, so every field of a new unmanaged note is null until assigned.
     */
    public NoteForStartChecklist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public CreatedBy realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public RespondedBy realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public void realmSet$comment(String str) {
        this.comment = str;
    }

    @Override
    public void realmSet$createdAt(String str) {
        this.createdAt = str;
    }

    @Override
    public void realmSet$createdBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$updatedAt(String str) {
        this.updatedAt = str;
    }

    @Override
    public void realmSet$updatedBy(RespondedBy respondedBy) {
        this.updatedBy = respondedBy;
    }
}
