/*
 * Sorts MailSelectValueDto items by value ignoring case, by lowercasing both values with the
 * default locale; a null value is passed to ViewFinder.compareValues as null.
 */
package app.mail.ui;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class MailSelectValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String value = ((MailSelectValueDto) obj).getValue();
        String lowerCase = value != null ? value.toLowerCase() : null;
        String value2 = ((MailSelectValueDto) obj2).getValue();
        return ViewFinder.compareValues(lowerCase, value2 != null ? value2.toLowerCase() : null);
    }
}
