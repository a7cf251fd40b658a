/*
 * Orders DailyReportsRowDto objects by cell index through ViewFinder.compare; both arguments are
 * cast, so any other type throws ClassCastException.
 */
package app.dailyreports6;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;

import java.util.Comparator;

public final class CellIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ViewFinder.compare(((DailyReportsRowDto) t).getCellIndex(), ((DailyReportsRowDto) t2).getCellIndex());
    }
}
