/*
 * Gson wrapper that holds one IssueAttachmentSyncStatus.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.SerializedName;

public final class AttachmentSyncStatus {
    /**
     * Read from the JSON key issueAttachments, not from the field name.
     */
    @SerializedName("issueAttachments")
    private IssueAttachmentSyncStatus issueAttachmentSyncStatus;

    public final IssueAttachmentSyncStatus getIssueAttachmentSyncStatus() {
        return issueAttachmentSyncStatus;
    }
    public final void setIssueAttachmentSyncStatus(IssueAttachmentSyncStatus issueAttachmentSyncStatus) {
        this.issueAttachmentSyncStatus = issueAttachmentSyncStatus;
    }
}
