/*
 * Orders attachments by getCreatedAt in the reverse of ViewFinder.compareTimestamps, by passing
 * the second item first; any element that is not a DRAttachmentsDto throws ClassCastException.
 */
package app.ui.clicks;

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class NewestFirstComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ViewFinder.compareTimestamps(((DRAttachmentsDto) second).getCreatedAt(), ((DRAttachmentsDto) first).getCreatedAt());
    }
}
