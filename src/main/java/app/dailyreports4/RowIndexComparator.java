/*
 * Orders DailyReportsRowsDto objects by row index via ViewFinder.compareValues; the raw Comparator
 * casts both arguments, so other types throw.
 */
package app.dailyreports4;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class RowIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ViewFinder.compareValues(((DailyReportsRowsDto) a).getRowIndex(), ((DailyReportsRowsDto) b).getRowIndex());
    }
}
