/*
 * Holds the attachment ids reported as synced and unsynced, which Gson reads from the syncIds and
 * unsyncedIds keys; unlike the other classes here, it is not a Realm object.
 */
package com.oracle.aconex.data.inspection.model;

import kotlin.collections.EmptyList;

import java.util.List;

public final class IssueAttachmentSyncStatus {

    public IssueAttachmentSyncStatus() {
    }

    /**
     * Both lists default to Kotlin's read-only empty list, so a missing key gives an empty list
     * rather than null, and nothing may be added to that default.
     */
    @com.google.gson.annotations.SerializedName("unsyncedIds")
    private List<String> unSyncedIds = EmptyList.INSTANCE;

    @com.google.gson.annotations.SerializedName("syncIds")
    private List<String> syncIds = EmptyList.INSTANCE;

    public final List<String> getSyncIds() {
        return this.syncIds;
    }

    public final List<String> getUnSyncedIds() {
        return this.unSyncedIds;
    }

    public final void setSyncIds(List<String> list) {
        this.syncIds = list;
    }

    public final void setUnSyncedIds(List<String> list) {
        this.unSyncedIds = list;
    }
}
