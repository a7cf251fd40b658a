/*
 * Holds the single upload_url value that Gson reads from a JSON response into uploadUrl, for
 * callers to read back through the getter.
 */
package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import com.google.gson.annotations.SerializedName;

public final class DRAttachmentFirstUrlResponse {
    @SerializedName("upload_url")
    private String uploadUrl;

    public final String getUploadUrl() {
        return uploadUrl;
    }

    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
