/*
 * Orders column DTOs by their column number parsed as an int, so "10" sorts after "9" numerically
 * rather than as text. A null number becomes a null Integer, and ViewFinder.compareNullable
 * decides its place.
 */
package app.dailyreports2;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class ColumnNumberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        String columnNumber = ((DailyReportsColumnDto) first).getColumnNumber();
        Integer num = null;
        if (columnNumber != null) {
            // A non-numeric string throws NumberFormatException out of compare.
            num = Integer.valueOf(Integer.parseInt(columnNumber));
        }
        String columnNumber2 = ((DailyReportsColumnDto) second).getColumnNumber();
        Integer num2 = null;
        if (columnNumber2 != null) {
            num2 = Integer.valueOf(Integer.parseInt(columnNumber2));
        }
        return ViewFinder.compareNullable(num, num2);
    }
}
