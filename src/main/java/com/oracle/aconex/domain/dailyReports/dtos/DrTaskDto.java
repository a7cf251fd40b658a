/*
 * Holds the download and scan state of one daily report attachment: its id, local file path,
 * download progress, download status, preview image path and a scan status code. Statuses are
 * stored as plain ints, and the default download status is taken from AttachmentDownLoadStatus
 * through getStatus.
 */
package com.oracle.aconex.domain.dailyReports.dtos;

import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus;

public final class DrTaskDto {

    /**
     * The string fields start as empty strings instead of null, so their getters return null only
     * if a setter stores null.
     */
    private String drAttachmentId = "";
    private String drAttachmentFilePath = "";
    private int drAttachmentDownloadProgress;
    /**
     * Defaults to the int code of AttachmentDownLoadStatus.SYNCED, so a new task reads as synced
     * until a caller sets another status. The setter takes any int, with no check that it is a
     * known status.
     */
    private int drAttachmentDownloadStatus = AttachmentDownLoadStatus.SYNCED.getStatus();
    private String drPreviewImageFilePath = "";
    /**
     * Starts at -1, while download progress starts at the int default 0.
     */
    private int avScanStatusCode = -1;

    public final int getAvScanStatusCode() {
        return this.avScanStatusCode;
    }

    public final int getDrAttachmentDownloadProgress() {
        return this.drAttachmentDownloadProgress;
    }

    public final int getDrAttachmentDownloadStatus() {
        return this.drAttachmentDownloadStatus;
    }

    public final String getDrAttachmentFilePath() {
        return this.drAttachmentFilePath;
    }

    public final String getDrAttachmentId() {
        return this.drAttachmentId;
    }

    public final String getDrPreviewImageFilePath() {
        return this.drPreviewImageFilePath;
    }

    public final void setAvScanStatusCode(int avScanStatusCode) {
        this.avScanStatusCode = avScanStatusCode;
    }

    public final void setDrAttachmentDownloadProgress(int drAttachmentDownloadProgress) {
        this.drAttachmentDownloadProgress = drAttachmentDownloadProgress;
    }

    public final void setDrAttachmentDownloadStatus(int drAttachmentDownloadStatus) {
        this.drAttachmentDownloadStatus = drAttachmentDownloadStatus;
    }

    public final void setDrAttachmentFilePath(String drAttachmentFilePath) {
        this.drAttachmentFilePath = drAttachmentFilePath;
    }

    public final void setDrAttachmentId(String drAttachmentId) {
        this.drAttachmentId = drAttachmentId;
    }

    public final void setDrPreviewImageFilePath(String drPreviewImageFilePath) {
        this.drPreviewImageFilePath = drPreviewImageFilePath;
    }
}
