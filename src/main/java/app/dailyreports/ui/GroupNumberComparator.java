package app.dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.Comparator;

import app.callbacks.IoUtils;

/**
 * Orders DRGroupDto values by group number. Arguments of any other type throw ClassCastException.
 */
public final class GroupNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return IoUtils.compareValues(((DRGroupDto) t).getGroupNumber(), ((DRGroupDto) t2).getGroupNumber());
    }
}
