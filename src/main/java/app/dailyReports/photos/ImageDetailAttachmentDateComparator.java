/*
 * Comparator used by DRImageDetailPageFragmentPresenter.getSortedImageAttachments; its type
 * parameter T is not used.
 */
package app.dailyReports.photos;

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Orders attachments by creation date, newest first.
 */
public final class ImageDetailAttachmentDateComparator<T> implements Comparator<DRAttachmentsDto> {
    @Override
    public final int compare(DRAttachmentsDto drAttachmentsDto, DRAttachmentsDto drAttachmentsDto2) {
        // The second attachment's date is passed first, which reverses the order compareDates
        // gives.
        return ViewFinder.compareDates(drAttachmentsDto2.getCreatedAt(), drAttachmentsDto.getCreatedAt());
    }
}
