package com.oracle.aconex.data.tasks.apidata;

import r6.c_2;

/**
 * Same six fields as TaskCountIssuesAssignedToSelfApiResponse. Unset counts read as 0.
 */
public final class TaskCountOverdueIssuesAssignedToSelfApiResponse {
    @c_2("closed")
    private int closed;
    @c_2("inDispute")
    private int inDispute;
    @c_2("open")
    private int open;
    @c_2("readyToInspect")
    private int readyToInspect;
    /**
     * total is kept exactly as set and is not summed from the other counts.
     */
    @c_2("total")
    private int total;
    @c_2("workDone")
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
