/*
 * Compares two DailyReportsColumnDto objects by their column-number strings, parsed as base-ten
 * integers. The two Integer values go to ViewFinder.compareValues, and either one is null when its
 * DTO has no column number. Column-number text that is not an integer throws
 * NumberFormatException.
 */
package app.dailyreports.equipment;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

// Orders columns by their numeric column number.
public final class ColumnNumberComparator2<T> implements Comparator {
    @Override
    public final int compare(Object ma, Object mb) {
        String a = ((DailyReportsColumnDto) ma).getColumnNumber();
        Integer i = a != null ? Integer.valueOf(Integer.parseInt(a)) : null;
        String b = ((DailyReportsColumnDto) mb).getColumnNumber();
        Integer j = b != null ? Integer.valueOf(Integer.parseInt(b)) : null;
        return ViewFinder.compareValues(i, j);
    }
}
