/*
 * Carries the details of one attachment document (document id, comments, file name), stored by
 * Realm and read by Gson from keys of the same names. InspectionDocAttachmentData's document field
 * points to it, so Realm persists it as a linked object of that record. Getters and setters
 * delegate to the realmGet$/realmSet$ accessors, which read the plain fields here but can be
 * overridden by a managed proxy.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_InspectionDocAttachmentMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InspectionDocAttachmentMetadata extends RealmObject implements com_oracle_aconex_data_inspection_model_InspectionDocAttachmentMetadataRealmProxyInterface {

    @com.google.gson.annotations.SerializedName(value = "documentId")
    private String documentId;

    @com.google.gson.annotations.SerializedName(value = "comments")
    private String comments;

    @com.google.gson.annotations.SerializedName(value = "fileName")
    private String fileName;

    public final String getComments() {
        return realmGet$comments();
    }

    public final String getDocumentId() {
        return realmGet$documentId();
    }

    public final String getFileName() {
        return realmGet$fileName();
    }

    /**
     * Sets no field defaults, so all three values stay null until assigned or deserialized; the
     * proxy context is injected only for managed instances.
     */
    public InspectionDocAttachmentMetadata() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$comments() {
        return this.comments;
    }

    @Override
    public String realmGet$documentId() {
        return this.documentId;
    }

    @Override
    public String realmGet$fileName() {
        return this.fileName;
    }

    @Override
    public void realmSet$comments(String str) {
        this.comments = str;
    }

    @Override
    public void realmSet$documentId(String str) {
        this.documentId = str;
    }

    @Override
    public void realmSet$fileName(String str) {
        this.fileName = str;
    }

    public final void setComments(String str) {
        realmSet$comments(str);
    }

    public final void setDocumentId(String str) {
        realmSet$documentId(str);
    }

    public final void setFileName(String str) {
        realmSet$fileName(str);
    }
}
