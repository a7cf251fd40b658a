/*
 * Gson holder for five mail counts: approvals waiting, responses outstanding, responses overdue,
 * and unread items addressed To and Cc. Each is an int that stays 0 when its key is absent, so a
 * missing count and a real zero look the same.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountMailApiResponse {
    @SerializedName("approvalWaiting")
    private int approvalWaiting;
    @SerializedName("responseOutstanding")
    private int responseOutstanding;
    /**
     * Read independently of responseOutstanding; the class does not check that the overdue count
     * is at most the outstanding count.
     */
    @SerializedName("responseOverdue")
    private int responseOverdue;
    @SerializedName("unreadCc")
    private int unreadCc;
    @SerializedName("unreadTo")
    private int unreadTo;

    public final int getApprovalWaiting() {
        return this.approvalWaiting;
    }

    public final int getResponseOutstanding() {
        return this.responseOutstanding;
    }

    public final int getResponseOverdue() {
        return this.responseOverdue;
    }

    public final int getUnreadCc() {
        return this.unreadCc;
    }

    public final int getUnreadTo() {
        return this.unreadTo;
    }

    public final void setApprovalWaiting(int i) {
        this.approvalWaiting = i;
    }

    public final void setResponseOutstanding(int i) {
        this.responseOutstanding = i;
    }

    public final void setResponseOverdue(int i) {
        this.responseOverdue = i;
    }

    public final void setUnreadCc(int i) {
        this.unreadCc = i;
    }

    public final void setUnreadTo(int i) {
        this.unreadTo = i;
    }
}
