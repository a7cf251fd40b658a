/*
 * Gson holder for overdue issue counts. It uses the same six keys as the non-overdue issue counts,
 * and each is an int that defaults to 0 when its key is missing.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountOverdueIssuesAssignedToSelfApiResponse {
    @SerializedName("closed")
    private int closed;
    @SerializedName("inDispute")
    private int inDispute;
    @SerializedName("open")
    private int open;
    @SerializedName("readyToInspect")
    private int readyToInspect;
    /**
     * Stored as sent; with {"open":4,"inDispute":1} and no "total" key, getTotal() returns 0, not
     * 5.
     */
    @SerializedName("total")
    private int total;
    /**
     * The setters overwrite without validation, so a negative value is kept as given.
     */
    @SerializedName("workDone")
    private int workDone;

    public final int getClosed() {
        return this.closed;
    }

    public final int getInDispute() {
        return this.inDispute;
    }

    public final int getOpen() {
        return this.open;
    }

    public final int getReadyToInspect() {
        return this.readyToInspect;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getWorkDone() {
        return this.workDone;
    }

    public final void setClosed(int i) {
        this.closed = i;
    }

    public final void setInDispute(int i) {
        this.inDispute = i;
    }

    public final void setOpen(int i) {
        this.open = i;
    }

    public final void setReadyToInspect(int i) {
        this.readyToInspect = i;
    }

    public final void setTotal(int i) {
        this.total = i;
    }

    public final void setWorkDone(int i) {
        this.workDone = i;
    }
}
