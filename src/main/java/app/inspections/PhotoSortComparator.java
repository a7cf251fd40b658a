/*
 * Orders attachment records by creation date. The second record's date is passed first, which
 * reverses the order ViewFinder.compareValues gives in call order.
 */
package app.inspections;

import app.callbacks.ViewFinder;
import app.model2.AttachmentRecord;

import java.util.Comparator;

public final class PhotoSortComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((AttachmentRecord) obj2).getCreatedAt(), ((AttachmentRecord) obj).getCreatedAt());
    }
}
