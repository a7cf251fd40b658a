/*
 * Orders DRGroupDto items by group number through ViewFinder.compareValues; any other element type
 * makes compare throw ClassCastException.
 */
package app.dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class GroupNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ViewFinder.compareValues(((DRGroupDto) t).getGroupNumber(), ((DRGroupDto) t2).getGroupNumber());
    }
}
