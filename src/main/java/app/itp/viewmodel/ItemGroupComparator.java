/*
 * Orders AttachmentItemDto values by createdAt, with the arguments to ViewFinder.compare swapped
 * to reverse its order; other element types throw ClassCastException.
 */
package app.itp.viewmodel;

import app.callbacks.ViewFinder;
import app.itp.attachments.AttachmentItemDto;

import java.util.Comparator;

public final class ItemGroupComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ViewFinder.compare(((AttachmentItemDto) second).createdAt, ((AttachmentItemDto) first).createdAt);
    }
}
