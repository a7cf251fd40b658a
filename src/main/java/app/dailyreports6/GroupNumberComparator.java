/*
 * Orders DRGroupDto objects by group number through ViewFinder.compare; both arguments are cast,
 * so any other type throws ClassCastException.
 */
package app.dailyreports6;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.Comparator;

public final class GroupNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ViewFinder.compare(((DRGroupDto) t).getGroupNumber(), ((DRGroupDto) t2).getGroupNumber());
    }
}
