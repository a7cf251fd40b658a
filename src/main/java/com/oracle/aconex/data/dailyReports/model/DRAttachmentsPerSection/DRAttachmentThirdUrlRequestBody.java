/*
 * Pairs a requestId and a comment under those exact JSON keys. Both are marked @Expose, so Gson
 * includes them even when it is set to skip unexposed fields. Only requestId has a setter in this
 * class.
 */
package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DRAttachmentThirdUrlRequestBody {

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @Expose
    @SerializedName("comment")
    private String comment;

    public final String getComment() {
        return comment;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
