/*
 * Orders AttachmentItemDto values by createdAt using ViewFinder.compareValues; each argument is
 * cast, so other types throw ClassCastException.
 */
package app.itp.ui;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.itp.attachments.AttachmentItemDto;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ViewFinder.compareValues(((AttachmentItemDto) o).createdAt, ((AttachmentItemDto) o1).createdAt);
    }
}
