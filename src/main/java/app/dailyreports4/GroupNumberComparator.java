/*
 * Orders DRGroupDto objects by group number via ViewFinder.compareValues; a non-DRGroupDto
 * argument throws ClassCastException at the cast.
 */
package app.dailyreports4;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class GroupNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ViewFinder.compareValues(((DRGroupDto) a).getGroupNumber(), ((DRGroupDto) b).getGroupNumber());
    }
}
