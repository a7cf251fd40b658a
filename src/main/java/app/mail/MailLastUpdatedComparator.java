/*
 * Sorts MailDto elements by last-updated time in the reverse of the order ViewFinder.compareValues
 * gives, since compare passes the second element's time first.
 */
package app.mail;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class MailLastUpdatedComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ViewFinder.compareValues(((MailDto) t2).getLastUpdatedTime(), ((MailDto) t).getLastUpdatedTime());
    }
}
