/*
 * Stores the metadata of one document attachment in Realm: attachment and document ids, document
 * number, download URL, file name and size, title, revision and revision date, project, mail id
 * and a local file path. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method. On a plain instance those methods read and write the fields, and
 * Realm's generated proxy subclass can override them to use the database instead. updatePrimaryKey
 * builds the key partly from the stored documentId, so setDocumentId has to run before it.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests;

import io.realm.com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForDocumentAttachmentsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class CreateMailDbRequestForDocumentAttachments extends RealmObject implements com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForDocumentAttachmentsRealmProxyInterface {

    /**
     * Realm keeps at most one stored row per key value. There is no plain setter for the key; it
     * is written through updatePrimaryKey or realmSet$primaryKey.
     */
    @PrimaryKey
    private String primaryKey;
    private String attachmentId;
    private String documentId;
    private String documentNo;
    private String downloadUrl;
    private String fileName;
    /**
     * Boxed Long, so it may be null. Unboxing it into a long while it is null throws
     * NullPointerException.
     */
    private Long fileSize;
    private String title;
    private String revision;
    /**
     * Kept as text; nothing here parses or checks the date format.
     */
    private String revisionDate;
    private String projectId;
    private String mailId;
    private String localFilePath;

    /**
     * The instanceof test is true only for Realm's generated proxy subclass, which gets its object
     * context injected before any accessor runs. For a plain new instance the test is false and
     * every field starts null.
     */
    public CreateMailDbRequestForDocumentAttachments() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Key is both arguments and the document id, each followed by '----' except the last.
    public final void updatePrimaryKey(String attachmentId, String documentId) {
        // The stored documentId is read when this runs, not when it is set later, so call order
        // matters. Example: with setDocumentId("d3") done first, updatePrimaryKey("a7", "d3")
        // gives "a7----d3----d3". If setDocumentId has not been called yet, Java string
        // concatenation turns the null field into the text "null", giving "a7----d3----null".
        realmSet$primaryKey(attachmentId + "----" + documentId + "----" + realmGet$documentId());
    }

    /**
     * All the public getters below read through realmGet$ rather than the field itself. That way a
     * proxy's override is used, and a managed object returns database values instead of the empty
     * Java fields.
     */
    public final String getAttachmentId() {
        return realmGet$attachmentId();
    }

    public final String getDocumentId() {
        return realmGet$documentId();
    }

    public final String getDocumentNo() {
        return realmGet$documentNo();
    }

    public final String getDownloadUrl() {
        return realmGet$downloadUrl();
    }

    public final String getFileName() {
        return realmGet$fileName();
    }

    public final Long getFileSize() {
        return realmGet$fileSize();
    }

    public final String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public final String getMailId() {
        return realmGet$mailId();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getRevision() {
        return realmGet$revision();
    }

    public final String getRevisionDate() {
        return realmGet$revisionDate();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    /**
     * The setters write through realmSet$ for the same reason. On a managed object Realm requires
     * these writes to happen inside a write transaction.
     */
    public final void setAttachmentId(String attachmentId) {
        realmSet$attachmentId(attachmentId);
    }

    public final void setDocumentId(String documentId) {
        realmSet$documentId(documentId);
    }

    public final void setDocumentNo(String documentNo) {
        realmSet$documentNo(documentNo);
    }

    public final void setDownloadUrl(String downloadUrl) {
        realmSet$downloadUrl(downloadUrl);
    }

    public final void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public final void setFileSize(Long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public final void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    public final void setMailId(String mailId) {
        realmSet$mailId(mailId);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setRevision(String revision) {
        realmSet$revision(revision);
    }

    public final void setRevisionDate(String revisionDate) {
        realmSet$revisionDate(revisionDate);
    }

    public final void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm proxy interface. Here they are plain
     * field access, which is the behaviour of an instance that is not yet stored in Realm.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$attachmentId() {
        return attachmentId;
    }

    @Override
    public void realmSet$attachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    @Override
    public String realmGet$documentId() {
        return documentId;
    }

    @Override
    public void realmSet$documentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String realmGet$documentNo() {
        return documentNo;
    }

    @Override
    public void realmSet$documentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    @Override
    public void realmSet$downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns the boxed value, so callers must handle null before doing arithmetic on it.
     */
    @Override
    public Long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$revision() {
        return revision;
    }

    @Override
    public void realmSet$revision(String revision) {
        this.revision = revision;
    }

    @Override
    public String realmGet$revisionDate() {
        return revisionDate;
    }

    @Override
    public void realmSet$revisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public String realmGet$mailId() {
        return mailId;
    }

    @Override
    public void realmSet$mailId(String mailId) {
        this.mailId = mailId;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
