/*
 * Copies one stored DRAttachments record field by field into a fresh DRAttachmentDto.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

public final class DRAttachmentDtoKt {
    /**
     * The argument must not be null. Every field of the result is overwritten, so the DTO's own
     * defaults (SYNCED and -1) never survive; the source's values are taken as they are.
     */
    public static final DRAttachmentDto marshallDailyReportAttachmentToDRAttachmentDto(DRAttachments dailyReportsAttachments) {
        DRAttachmentDto drAttachmentDto = new DRAttachmentDto();
        drAttachmentDto.setChecklistId(dailyReportsAttachments.getChecklistId());
        drAttachmentDto.setAttachmentId(dailyReportsAttachments.getAttachmentId());
        drAttachmentDto.setSyncStatus(dailyReportsAttachments.getSyncStatus());
        drAttachmentDto.setAvScanStatusCode(dailyReportsAttachments.getAvScanStatusCode());
        drAttachmentDto.setFilePath(dailyReportsAttachments.getFilePath());
        drAttachmentDto.setFileLink(dailyReportsAttachments.getFileLink());
        drAttachmentDto.setCategory(dailyReportsAttachments.getCategory());

        return drAttachmentDto;
    }


}
