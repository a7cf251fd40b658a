/*
 * Orders DirectoryDto entries by last-accessed time. It passes the second argument's time first,
 * so the order is the reverse of what compareValues gives for (first, second).
 */
package app.mail3;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.Comparator;

public final class DirectoryAccessComparator<T> implements Comparator {
    public final DirectoryViewModel helper;

    public DirectoryAccessComparator(DirectoryViewModel directoryViewModel) {
        this.helper = directoryViewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((DirectoryDto) obj2).getLastAccessedTime(), ((DirectoryDto) obj).getLastAccessedTime());
    }
}
