/*
 * Has no fields, so an instance carries no data at all.
 */
package com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection;

public final class DRAttachmentSecondUrlResponse {
}
