/*
 * Gson holder for overdue checklist counts under the keys "closed", "open" and "total". Each stays
 * 0 when its key is absent, and total is taken as sent, never summed from open and closed.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountOverdueChecklistAssignedToSelf {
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
