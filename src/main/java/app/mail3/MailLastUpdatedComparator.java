/*
 * Orders MailDto items by last-updated time with the arguments swapped, which reverses the order
 * compareValues gives.
 */
package app.mail3;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.Comparator;

public final class MailLastUpdatedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((MailDto) obj2).getLastUpdatedTime(), ((MailDto) obj).getLastUpdatedTime());
    }
}
