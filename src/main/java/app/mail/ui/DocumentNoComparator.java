/*
 * Orders RegisteredDocumentAttachmentDto items by document number through
 * ViewFinder.compareValues; an element of any other type makes the cast throw ClassCastException.
 */
package app.mail.ui;

import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class DocumentNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((RegisteredDocumentAttachmentDto) obj).getDocumentNo(), ((RegisteredDocumentAttachmentDto) obj2).getDocumentNo());
    }
}
