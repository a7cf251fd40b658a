/*
 * Orders DailyReportsRowsDto objects by row index through ViewFinder.compare, casting both
 * arguments, so passing another type throws ClassCastException.
 */
package app.dailyreports6;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.Comparator;

public final class RowIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ViewFinder.compare(((DailyReportsRowsDto) t).getRowIndex(), ((DailyReportsRowsDto) t2).getRowIndex());
    }
}
