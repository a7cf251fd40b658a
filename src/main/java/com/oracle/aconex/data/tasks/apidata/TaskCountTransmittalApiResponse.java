/*
 * Gson holder for six transmittal counts: responses outstanding, responses overdue, unread To, Cc
 * and share items, and items waiting for review. Every field is an int that stays 0 when its key
 * is missing, and nothing is summed or checked.
 */
package com.oracle.aconex.data.tasks.apidata;

import com.google.gson.annotations.SerializedName;

public final class TaskCountTransmittalApiResponse {
    @SerializedName("responseOutstanding")
    private int responseOutstanding;
    @SerializedName("responseOverdue")
    private int responseOverdue;
    @SerializedName("unreadCc")
    private int unreadCc;
    /**
     * Unlike the mail counts, transmittals have an extra unread count read from "unreadShare", and
     * a "waitingReview" count where the mail counts have "approvalWaiting".
     */
    @SerializedName("unreadShare")
    private int unreadShare;
    @SerializedName("unreadTo")
    private int unreadTo;
    @SerializedName("waitingReview")
    private int waitingReview;

    public final int getResponseOutstanding() {
        return this.responseOutstanding;
    }

    public final int getResponseOverdue() {
        return this.responseOverdue;
    }

    public final int getUnreadCc() {
        return this.unreadCc;
    }

    public final int getUnreadShare() {
        return this.unreadShare;
    }

    public final int getUnreadTo() {
        return this.unreadTo;
    }

    public final int getWaitingReview() {
        return this.waitingReview;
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

    public final void setUnreadShare(int i) {
        this.unreadShare = i;
    }

    public final void setUnreadTo(int i) {
        this.unreadTo = i;
    }

    public final void setWaitingReview(int i) {
        this.waitingReview = i;
    }
}
