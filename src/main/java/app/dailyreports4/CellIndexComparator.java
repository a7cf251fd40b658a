/*
 * Orders DailyReportsRowDto objects by cell index using ViewFinder.compareValues; as a raw
 * Comparator, any other argument type fails the cast.
 */
package app.dailyreports4;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class CellIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ViewFinder.compareValues(((DailyReportsRowDto) a).getCellIndex(), ((DailyReportsRowDto) b).getCellIndex());
    }
}
