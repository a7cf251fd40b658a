/*
 * Orders photo items by the creation date of their attachment. The second item's date is passed
 * first, so the result is the reverse of what ViewFinder.compareValues gives for the items in call
 * order.
 */
package app.inspections;

import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import app.callbacks.ViewFinder;

import java.util.Comparator;
import java.util.Date;

public final class AttachmentDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        LorleTia photoAttachment = ((PhotoItemToDisplay) obj2).getPhotoAttachment();
        Date date = null;
        // An item without an attachment contributes a null date.
        Date createdAt = photoAttachment != null ? photoAttachment.getCreatedAt() : null;
        LorleTia photoAttachment2 = ((PhotoItemToDisplay) obj).getPhotoAttachment();
        if (photoAttachment2 != null) {
            date = photoAttachment2.getCreatedAt();
        }
        return ViewFinder.compareValues(createdAt, date);
    }
}
