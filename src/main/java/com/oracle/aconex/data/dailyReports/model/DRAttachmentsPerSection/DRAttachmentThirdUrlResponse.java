package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

// Will be empty
public final class DRAttachmentThirdUrlResponse {
}
