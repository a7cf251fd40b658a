package app.activityresult;

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * Both items are cast to DRAttachmentsDto, so any other element type throws ClassCastException.
 */
public final class AttachmentDateComparator<T> implements Comparator {

    // Compares by creation time with the arguments swapped, giving reverse order.
    @Override
    public final int compare(Object o1, Object o2) {
        return ViewFinder.compareValues(((DRAttachmentsDto) o2).getCreatedAt(), ((DRAttachmentsDto) o1).getCreatedAt());
    }
}
