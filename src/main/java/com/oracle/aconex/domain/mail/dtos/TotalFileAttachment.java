/*
 * Describes one file attachment: its id, name, type and size, where it can be downloaded from,
 * where a local copy sits, which source record it belongs to, its avScanStatus value and whether
 * it has been downloaded.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class TotalFileAttachment {

    /**
     * All seven strings start null; downloadUrl and localFilePath are independent, so either may
     * be set without the other.
     */
    private String attachmentId, fileName, fileType, downloadUrl, localFilePath, sourcePrimaryKey, sourceType;
    /**
     * Boxed, so null means no value yet; unboxing a null avScanStatus or fileSize into an int or
     * long throws NullPointerException.
     */
    private Integer avScanStatus;
    /**
     * Starts false; it is read with isDownloadedOnce() and set with setDownloadedOnce().
     */
    private boolean isDownloadedOnce;
    private Long fileSize;


    public final String getAttachmentId() {
        return attachmentId;
    }

    public final Integer getAvScanStatus() {
        return avScanStatus;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getFileName() {
        return fileName;
    }

    public final Long getFileSize() {
        return fileSize;
    }

    public final String getFileType() {
        return fileType;
    }

    public final String getLocalFilePath() {
        return localFilePath;
    }

    public final String getSourcePrimaryKey() {
        return sourcePrimaryKey;
    }

    public final String getSourceType() {
        return sourceType;
    }

    public final boolean isDownloadedOnce() {
        return isDownloadedOnce;
    }

    public final void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final void setAvScanStatus(Integer avScanStatus) {
        this.avScanStatus = avScanStatus;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setDownloadedOnce(boolean downloadedOnce) {
        isDownloadedOnce = downloadedOnce;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public final void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public final void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public final void setSourcePrimaryKey(String sourcePrimaryKey) {
        this.sourcePrimaryKey = sourcePrimaryKey;
    }

    public final void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
