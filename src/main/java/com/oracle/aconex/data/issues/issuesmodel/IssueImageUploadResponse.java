/*
 * Holds, in Realm, the server's answer to an image attachment upload on an issue: the attachment's
 * id, name, size, URLs and content type, who created or last changed it and when, and the issue's
 * id and status. Gson fills the fields from capitalized JSON keys. Each public getter or setter
 * calls a realmGet$/realmSet$ method, so a managed proxy can override those methods to use the
 * database. The constructor turns three identifying strings from null into empty strings.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import account.model.User2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_IssueImageUploadResponseRealmProxyInterface;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class IssueImageUploadResponse extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_IssueImageUploadResponseRealmProxyInterface {

    @SerializedName(value = "AttachmentComment")
    private String attachmentComment;

    @SerializedName(value = "AttachmentId")
    private String attachmentId;

    @SerializedName(value = "AttachmentName")
    private String attachmentName;

    /**
     * Kept as text exactly as it arrived; callers must parse it before doing arithmetic.
     */
    @SerializedName(value = "AttachmentSize")
    private String attachmentSize;

    /**
     * A separate field from thumbnailUrl; neither is derived from the other here.
     */
    @SerializedName(value = "AttachmentUrl")
    private String attachmentUrl;

    @SerializedName(value = "ContentType")
    private String contentType;

    /**
     * A nested JSON object that Gson maps into a User2; it stays null when the key is missing.
     */
    @SerializedName(value = "CreatedBy")
    private User2 createdBy;

    /**
     * How the JSON text becomes a Date depends on how the Gson instance is set up, not on this
     * class.
     */
    @SerializedName(value = "CreatedOn")
    private Date createdOn;

    /**
     * Ties the upload back to its issue; starts as "" from the constructor, not null.
     */
    @SerializedName(value = "IssueId")
    private String issueId;

    /**
     * Free text from the server; nothing here checks it against a set of allowed statuses.
     */
    @SerializedName(value = "IssueStatus")
    private String issueStatus;

    /**
     * Can differ from createdBy after an edit; both are separate nested objects.
     */
    @SerializedName(value = "LastModifiedBy")
    private User2 lastModifiedBy;

    @SerializedName(value = "LastModifiedOn")
    private Date lastModifiedOn;

    @SerializedName(value = "ThumbnailUrl")
    private String thumbnailUrl;

    /**
     * Public getters call realmGet$ and never read fields directly, so a managed instance returns
     * values from the database, not the empty fields.
     */
    public final String getAttachmentComment() {
        return realmGet$attachmentComment();
    }

    public final String getAttachmentId() {
        return realmGet$attachmentId();
    }

    public final String getAttachmentName() {
        return realmGet$attachmentName();
    }

    public final String getAttachmentSize() {
        return realmGet$attachmentSize();
    }

    public final String getAttachmentUrl() {
        return realmGet$attachmentUrl();
    }

    public final String getContentType() {
        return realmGet$contentType();
    }

    public final User2 getCreatedBy() {
        return realmGet$createdBy();
    }

    public final Date getCreatedOn() {
        return realmGet$createdOn();
    }

    public final String getIssueId() {
        return realmGet$issueId();
    }

    public final String getIssueStatus() {
        return realmGet$issueStatus();
    }

    public final User2 getLastModifiedBy() {
        return realmGet$lastModifiedBy();
    }

    public final Date getLastModifiedOn() {
        return realmGet$lastModifiedOn();
    }

    public final String getThumbnailUrl() {
        return realmGet$thumbnailUrl();
    }

    /**
     * Plain field accessors for an unmanaged object; the Realm proxy overrides them for a managed
     * one.
     */
    @Override
    public String realmGet$attachmentComment() {
        return this.attachmentComment;
    }

    @Override
    public String realmGet$attachmentId() {
        return this.attachmentId;
    }

    @Override
    public String realmGet$attachmentName() {
        return this.attachmentName;
    }

    @Override
    public String realmGet$attachmentSize() {
        return this.attachmentSize;
    }

    @Override
    public String realmGet$attachmentUrl() {
        return this.attachmentUrl;
    }

    @Override
    public String realmGet$contentType() {
        return this.contentType;
    }

    /**
     * Returns the same User2 object that was stored, not a copy.
     */
    @Override
    public User2 realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public Date realmGet$createdOn() {
        return this.createdOn;
    }

    @Override
    public String realmGet$issueId() {
        return this.issueId;
    }

    @Override
    public String realmGet$issueStatus() {
        return this.issueStatus;
    }

    @Override
    public User2 realmGet$lastModifiedBy() {
        return this.lastModifiedBy;
    }

    @Override
    public Date realmGet$lastModifiedOn() {
        return this.lastModifiedOn;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * Plain field writes; on a managed proxy they are overridden and need an open Realm write
     * transaction.
     */
    @Override
    public void realmSet$attachmentComment(String str) {
        this.attachmentComment = str;
    }

    @Override
    public void realmSet$attachmentId(String str) {
        this.attachmentId = str;
    }

    @Override
    public void realmSet$attachmentName(String str) {
        this.attachmentName = str;
    }

    @Override
    public void realmSet$attachmentSize(String str) {
        this.attachmentSize = str;
    }

    @Override
    public void realmSet$attachmentUrl(String str) {
        this.attachmentUrl = str;
    }

    @Override
    public void realmSet$contentType(String str) {
        this.contentType = str;
    }

    /**
     * Stores the reference passed in as is; changes made to that User2 later show through this
     * object.
     */
    @Override
    public void realmSet$createdBy(User2 user2) {
        this.createdBy = user2;
    }

    @Override
    public void realmSet$createdOn(Date date) {
        this.createdOn = date;
    }

    @Override
    public void realmSet$issueId(String str) {
        this.issueId = str;
    }

    @Override
    public void realmSet$issueStatus(String str) {
        this.issueStatus = str;
    }

    @Override
    public void realmSet$lastModifiedBy(User2 user2) {
        this.lastModifiedBy = user2;
    }

    @Override
    public void realmSet$lastModifiedOn(Date date) {
        this.lastModifiedOn = date;
    }

    @Override
    public void realmSet$thumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    /**
     * Each public setter goes through realmSet$, so the same code works whether or not the object
     * is managed.
     */
    public final void setAttachmentComment(String str) {
        realmSet$attachmentComment(str);
    }

    public final void setAttachmentId(String str) {
        realmSet$attachmentId(str);
    }

    public final void setAttachmentName(String str) {
        realmSet$attachmentName(str);
    }

    public final void setAttachmentSize(String str) {
        realmSet$attachmentSize(str);
    }

    public final void setAttachmentUrl(String str) {
        realmSet$attachmentUrl(str);
    }

    public final void setContentType(String str) {
        realmSet$contentType(str);
    }

    public final void setCreatedBy(User2 user2) {
        realmSet$createdBy(user2);
    }

    public final void setCreatedOn(Date date) {
        realmSet$createdOn(date);
    }

    public final void setIssueId(String str) {
        realmSet$issueId(str);
    }

    public final void setIssueStatus(String str) {
        realmSet$issueStatus(str);
    }

    public final void setLastModifiedBy(User2 user2) {
        realmSet$lastModifiedBy(user2);
    }

    public final void setLastModifiedOn(Date date) {
        realmSet$lastModifiedOn(date);
    }

    public final void setThumbnailUrl(String str) {
        realmSet$thumbnailUrl(str);
    }

    /**
     * Injects the proxy context first, so the defaults that follow go through the proxy's setters.
     */
    public IssueImageUploadResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the attachment id, attachment name and issue id start as ""; every other field
        // starts as null.
        realmSet$attachmentId("");
        realmSet$attachmentName("");
        realmSet$issueId("");
    }
}
