/*
 * Plain mutable holder for one daily report attachment's sync state and file locations, filled
 * from a stored attachment by DRAttachmentDtoKt and carried inside DRDto.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.utils.queue.SyncStatus;

public final class DRAttachmentDto {

    /**
     * Defaults to the SYNCED status code, so a new DTO reads as synced until setSyncStatus changes
     * it.
     */
    private int syncStatus = SyncStatus.SYNCED.getStatus();
    /**
     * Starts at -1 until the attachment's scan status code is copied in by setAvScanStatusCode.
     */
    private int avScanStatusCode = -1;
    /**
     * The object fields have no default and stay null until set.
     */
    private String attachmentId;
    private String filePath;
    private String fileLink;
    private String checklistId;
    private String category;

    public final String getAttachmentId() {
        return attachmentId;
    }

    public final int getAvScanStatusCode() {
        return avScanStatusCode;
    }

    public final String getCategory() {
        return category;
    }

    public final String getChecklistId() {
        return checklistId;
    }

    public final String getFileLink() {
        return fileLink;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final int getSyncStatus() {
        return syncStatus;
    }

    public final void setAttachmentId(String str) {
        this.attachmentId = str;
    }

    public final void setAvScanStatusCode(int avScanStatusCode) {
        this.avScanStatusCode = avScanStatusCode;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setChecklistId(String str) {
        this.checklistId = str;
    }

    public final void setFileLink(String str) {
        this.fileLink = str;
    }

    public final void setFilePath(String str) {
        this.filePath = str;
    }

    public final void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
