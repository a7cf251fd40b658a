/*
 * Describes a document attached to a mail: its number, revision, status, title, size and download
 * address, plus a local file path and a downloaded-once flag. All fifteen fields are mutable
 * through final accessors, and equality and hashing cover every one of them, including the local
 * path and the flag. So setting the path or the flag on one copy makes it unequal to an otherwise
 * identical copy without them.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * A project document attached to a mail.
 */
public class RegisteredDocumentAttachmentDto {
    /**
     * Boxed Boolean: null, true and false are three distinct values for equals.
     */
    private Boolean confidential;
    private String documentNo;
    private String documentId;
    private String downloadUrl;
    /**
     * A Long, so null means no size was set rather than zero; equals compares the numeric values
     * through Long.equals.
     */
    private Long fileSize;
    private String revision;
    /**
     * Kept as the text it was set to; no parsing happens here, so one date written in two formats
     * compares unequal.
     */
    private String revisionDate;
    private String status;
    private String title;
    /**
     * Nullable Integer whose values this class does not interpret.
     */
    private Integer avScanStatus;
    private String attachmentId;
    private String primaryKey;
    private String fileName;
    private String localFilePath;
    /**
     * Primitive and false until set; its accessors isDownloadedOnce and setDownloadedOnce form the
     * JavaBeans pair for a boolean property named downloadedOnce.
     */
    private boolean isDownloadedOnce;

    public final Boolean getConfidential() {
        return this.confidential;
    }

    public final void setConfidential(Boolean confidential) {
        this.confidential = confidential;
    }

    public final String getDocumentNo() {
        return this.documentNo;
    }

    public final void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public final String getRevision() {
        return this.revision;
    }

    public final void setRevision(String revision) {
        this.revision = revision;
    }

    public final String getRevisionDate() {
        return this.revisionDate;
    }

    public final void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getAvScanStatus() {
        return this.avScanStatus;
    }

    public final void setAvScanStatus(Integer avScanStatus) {
        this.avScanStatus = avScanStatus;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    public final void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getLocalFilePath() {
        return this.localFilePath;
    }

    public final void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public final boolean isDownloadedOnce() {
        return this.isDownloadedOnce;
    }

    public final void setDownloadedOnce(boolean isDownloadedOnce) {
        this.isDownloadedOnce = isDownloadedOnce;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and foreign types; subclass instances pass.
        if (!(other instanceof RegisteredDocumentAttachmentDto)) return false;
        RegisteredDocumentAttachmentDto that = (RegisteredDocumentAttachmentDto) other;
        // Boxed fields go through Objects.equals, so null matches only null; the final boolean
        // uses == because it cannot be null.
        return Objects.equals(confidential, that.confidential)
                && Objects.equals(documentNo, that.documentNo)
                && Objects.equals(documentId, that.documentId)
                && Objects.equals(downloadUrl, that.downloadUrl)
                && Objects.equals(fileSize, that.fileSize)
                && Objects.equals(revision, that.revision)
                && Objects.equals(revisionDate, that.revisionDate)
                && Objects.equals(status, that.status)
                && Objects.equals(title, that.title)
                && Objects.equals(avScanStatus, that.avScanStatus)
                && Objects.equals(attachmentId, that.attachmentId)
                && Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(fileName, that.fileName)
                && Objects.equals(localFilePath, that.localFilePath)
                && isDownloadedOnce == that.isDownloadedOnce;
    }

    @Override
    public int hashCode() {
        // Covers the same fifteen fields as equals, so objects that are equal there hash alike;
        // isDownloadedOnce is boxed to Boolean and contributes 1231 for true or 1237 for false.
        return Objects.hash(confidential, documentNo, documentId, downloadUrl, fileSize, revision, revisionDate, status, title, avScanStatus, attachmentId, primaryKey, fileName, localFilePath, isDownloadedOnce);
    }
}
