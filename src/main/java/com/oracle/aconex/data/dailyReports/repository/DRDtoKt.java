/*
 * Converts a stored DailyReport into a DRDto, mapping each attachment through DRAttachmentDtoKt in
 * order.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DRDtoKt {

    public static final DRDto marshallDailyReportToDrDto(DailyReport dailyReport) {
        DRDto drDto = new DRDto();
        drDto.setId(dailyReport.getId());
        drDto.setSyncStatus(dailyReport.getSyncStatus());
        drDto.setUploadSyncStatus(dailyReport.getUploadSyncStatus());
        List<DRAttachmentDto> drAttachmentDtos = null;
        Iterable<DRAttachments> attachments = dailyReport.getAttachments();
        // A null attachment collection leaves the DTO's attachments null; an empty one gives an
        // empty list.
        if (attachments != null) {
            // Initial capacity is the collection's size when the Iterable is a Collection,
            // otherwise 10; three attachments give capacity 3.
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            // The result keeps the iteration order of the source attachments.
            for (Object item : attachments) {
                DRAttachments attachment = (DRAttachments) item;
                DRAttachmentDto dto = DRAttachmentDtoKt.marshallDailyReportAttachmentToDRAttachmentDto(attachment);
                list.add(dto);
            }
            drAttachmentDtos = (List<DRAttachmentDto>) list;
        }
        drDto.setAttachments(drAttachmentDtos);

        return drDto;
    }


}
