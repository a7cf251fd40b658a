package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import r6.a_2;
import r6.c_2;

/**
 * Request body with requestId and comment; comment has no setter, so nothing in this class ever
 * assigns it.
 */
public final class DRAttachmentThirdUrlRequestBody {

    @a_2
    @c_2("requestId")
    private String requestId;

    @a_2
    @c_2("comment")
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
