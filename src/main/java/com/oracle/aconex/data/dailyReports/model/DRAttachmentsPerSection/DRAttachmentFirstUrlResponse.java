package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

import r6.c_2;

/**
 * Response model with a single uploadUrl value, which stays null until a setter or deserializer
 * fills it.
 */
public final class DRAttachmentFirstUrlResponse {
    @c_2("upload_url")
    private String uploadUrl;

    public final String getUploadUrl() {
        return uploadUrl;
    }

    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
