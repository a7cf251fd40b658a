package com.oracle.aconex.data.inspection.model;

import bo.r_2;

import java.util.List;

/**
 * Plain holder, not a Realm model. Both lists start as r_2.a instead of null, but the setters
 * store whatever they are given, including null.
 */
public final class IssueAttachmentSyncStatus {

    public IssueAttachmentSyncStatus() {
    }

    @r6.c_2("unsyncedIds")
    private List<String> unSyncedIds = r_2.a;

    @r6.c_2("syncIds")
    private List<String> syncIds = r_2.a;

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
