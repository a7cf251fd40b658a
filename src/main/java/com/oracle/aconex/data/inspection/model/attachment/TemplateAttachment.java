/*
 * Models one attachment record: its id, type, category, file name and size, three links, and who
 * created and last changed it and when. Gson fills every field from the JSON key of the same name,
 * and Realm stores the object keyed on attachmentId, with createdBy linking to an
 * AttachmentCreator and updatedBy to an UpdatedBy object. As in the other models, the public final
 * accessors delegate to the realmGet$/realmSet$ pair, which a managed Realm proxy overrides so
 * reads and writes reach the database; on an unmanaged instance they use the fields below.
 */
package com.oracle.aconex.data.inspection.model.attachment;

import io.realm.annotations.PrimaryKey;

import com.oracle.aconex.data.inspection.model.UpdatedBy;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_inspection_model_attachment_TemplateAttachmentRealmProxyInterface;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class TemplateAttachment extends RealmObject  implements com_oracle_aconex_data_inspection_model_attachment_TemplateAttachmentRealmProxyInterface {
    /**
     * Primary key: each stored TemplateAttachment needs a distinct attachmentId, and Realm's
     * insert-or-update calls use it to decide whether an incoming copy replaces a stored one.
     */
    @SerializedName("attachmentId")
    @PrimaryKey
    private String attachmentId;
    @SerializedName("attachmentType")
    private String attachmentType;
    @SerializedName("category")
    private String category;
    /**
     * The Date is built from the JSON value by the date handling of whichever Gson instance does
     * the parse; updatedAt is read the same way.
     */
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("createdBy")
    private AttachmentCreator createdBy;
    @SerializedName("fileLink")
    private String fileLink;
    @SerializedName("filename")
    private String filename;
    @SerializedName("previewLink")
    private String previewLink;
    @SerializedName("selfLink")
    private String selfLink;
    /**
     * Kept as the JSON string rather than a number, so any arithmetic or comparison on the size
     * needs a parse first, and a non-numeric value is stored unchanged.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("updatedAt")
    private Date updatedAt;
    /**
     * Unlike createdBy, this links to the UpdatedBy model rather than to AttachmentCreator, so the
     * creator and the last editor are held as different types.
     */
    @SerializedName("updatedBy")
    private UpdatedBy updatedBy;

    /**
     * No field gets a default, so on a new unmanaged instance every getter returns null, including
     * getAttachmentId and getCreatedBy; chained calls such as getCreatedBy().getName() need a null
     * check.
     */
    public TemplateAttachment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getAttachmentId() {
        return realmGet$attachmentId();
    }

    public final String getAttachmentType() {
        return realmGet$attachmentType();
    }

    public final String getCategory() {
        return realmGet$category();
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * On a managed instance Realm resolves this link from the database, so the result reflects the
     * stored AttachmentCreator rather than a copy taken at parse time.
     */
    public final AttachmentCreator getCreatedBy() {
        return realmGet$createdBy();
    }

    public final String getFileLink() {
        return realmGet$fileLink();
    }

    public final String getFilename() {
        return realmGet$filename();
    }

    public final String getPreviewLink() {
        return realmGet$previewLink();
    }

    public final String getSelfLink() {
        return realmGet$selfLink();
    }

    public final String getSize() {
        return realmGet$size();
    }

    public final Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final UpdatedBy getUpdatedBy() {
        return realmGet$updatedBy();
    }

    @Override
    public String realmGet$attachmentId() {
        return this.attachmentId;
    }

    @Override
    public String realmGet$attachmentType() {
        return this.attachmentType;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public AttachmentCreator realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public String realmGet$fileLink() {
        return this.fileLink;
    }

    @Override
    public String realmGet$filename() {
        return this.filename;
    }

    @Override
    public String realmGet$previewLink() {
        return this.previewLink;
    }

    @Override
    public String realmGet$selfLink() {
        return this.selfLink;
    }

    @Override
    public String realmGet$size() {
        return this.size;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public UpdatedBy realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public void realmSet$attachmentId(String str) {
        this.attachmentId = str;
    }

    @Override
    public void realmSet$attachmentType(String str) {
        this.attachmentType = str;
    }

    @Override
    public void realmSet$category(String str) {
        this.category = str;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public void realmSet$createdBy(AttachmentCreator attachmentCreator) {
        this.createdBy = attachmentCreator;
    }

    @Override
    public void realmSet$fileLink(String str) {
        this.fileLink = str;
    }

    @Override
    public void realmSet$filename(String str) {
        this.filename = str;
    }

    @Override
    public void realmSet$previewLink(String str) {
        this.previewLink = str;
    }

    @Override
    public void realmSet$selfLink(String str) {
        this.selfLink = str;
    }

    @Override
    public void realmSet$size(String str) {
        this.size = str;
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        this.updatedAt = date;
    }

    @Override
    public void realmSet$updatedBy(UpdatedBy updatedBy2) {
        this.updatedBy = updatedBy2;
    }

    public final void setAttachmentId(String str) {
        realmSet$attachmentId(str);
    }

    public final void setAttachmentType(String str) {
        realmSet$attachmentType(str);
    }

    public final void setCategory(String str) {
        realmSet$category(str);
    }

    public final void setCreatedAt(Date date) {
        realmSet$createdAt(date);
    }

    public final void setCreatedBy(AttachmentCreator attachmentCreator) {
        realmSet$createdBy(attachmentCreator);
    }

    public final void setFileLink(String str) {
        realmSet$fileLink(str);
    }

    public final void setFilename(String str) {
        realmSet$filename(str);
    }

    public final void setPreviewLink(String str) {
        realmSet$previewLink(str);
    }

    public final void setSelfLink(String str) {
        realmSet$selfLink(str);
    }

    public final void setSize(String str) {
        realmSet$size(str);
    }

    public final void setUpdatedAt(Date date) {
        realmSet$updatedAt(date);
    }

    public final void setUpdatedBy(UpdatedBy updatedBy2) {
        realmSet$updatedBy(updatedBy2);
    }
}
