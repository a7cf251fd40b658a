/*
 * Orders objects by mail field name, handing the two names to a supplied string comparator.
 */
package app.mail.filter;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;

import java.util.Comparator;

public final class FieldNameComparator<T> implements Comparator<T> {
    public final Comparator<String> delegate;

    public FieldNameComparator(Comparator<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(T o1, T o2) {
        // Both arguments are cast whatever T is, so elements that are not MailMultiValueFieldDto
        // throw ClassCastException.
        String a = ((MailMultiValueFieldDto) o1).getFieldName();
        String b = ((MailMultiValueFieldDto) o2).getFieldName();
        return delegate.compare(a, b);
    }
}
