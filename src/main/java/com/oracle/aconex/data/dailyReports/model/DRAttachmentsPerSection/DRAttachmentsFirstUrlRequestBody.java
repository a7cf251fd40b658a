/*
 * Builds the JSON body for the first attachment upload call: requestId, contentType, comment,
 * fileName and size. Each field sits under the key of the same name and is marked @Expose. A
 * caller fills it through the setters before serialization, and the getters return exactly what
 * was set.
 */
package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DRAttachmentsFirstUrlRequestBody {

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("fileName")
    private String fileName;

    /**
     * Boxed Long, so an unset size stays null; with Gson's default settings a null field is left
     * out of the JSON instead of being sent as 0.
     */
    @Expose
    @SerializedName("size")
    private Long size;

    public final String getComment() {
        return comment;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final Long getSize() {
        return size;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setSize(Long size) {
        this.size = size;
    }
}
