/*
 * Mutable snapshot of a daily report's id, its two sync status codes and its attachment DTOs,
 * built from a DailyReport by DRDtoKt.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.data.utils.queue.UploadSyncStatus;

import java.util.List;

public final class DRDto {

    /**
     * Starts as an empty string rather than null; both status fields start at their SYNCED codes.
     */
    private String id = "";
    /**
     * Null when the source report had no attachment collection, which is not the same as an empty
     * list.
     */
    private List<DRAttachmentDto> attachments;
    private Integer syncStatus = SyncStatus.SYNCED.getStatus();
    private Integer uploadSyncStatus = UploadSyncStatus.SYNCED.getStatus();


    public final List<DRAttachmentDto> getAttachments() {
        return attachments;
    }

    public final String getId() {
        return id;
    }

    public final Integer getSyncStatus() {
        return syncStatus;
    }

    public final Integer getUploadSyncStatus() {
        return uploadSyncStatus;
    }

    public final void setAttachments(List<DRAttachmentDto> list) {
        this.attachments = list;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setSyncStatus(Integer num) {
        this.syncStatus = num;
    }

    public final void setUploadSyncStatus(Integer num) {
        this.uploadSyncStatus = num;
    }
}
