/*
 * Compares two MailDetailDto objects by their sent dates through ViewFinder.compareValues; any
 * other argument type fails the cast with ClassCastException.
 */
package app.mail3;

import app.callbacks.ViewFinder;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;

import java.util.Comparator;

public final class MailDetailSentDateSorter<T> implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        return ViewFinder.compareValues(((MailDetailDto) obj).getSentDate(), ((MailDetailDto) obj2).getSentDate());
    }
}
