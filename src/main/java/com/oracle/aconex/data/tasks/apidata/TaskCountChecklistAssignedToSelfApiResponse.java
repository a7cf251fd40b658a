/*
 * Gson holder for closed, open and total counts. Missing keys leave 0, and total is read as sent,
 * not computed, so {"open":3,"closed":1} without a "total" key yields a total of 0.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountChecklistAssignedToSelfApiResponse {
    @SerializedName("closed")
    private int closed;
    @SerializedName("open")
    private int open;
    @SerializedName("total")
    private int total;

    public final int getClosed() {
        return this.closed;
    }

    public final int getOpen() {
        return this.open;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setClosed(int i) {
        this.closed = i;
    }

    public final void setOpen(int i) {
        this.open = i;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
