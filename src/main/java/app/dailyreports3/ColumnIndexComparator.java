/*
 * Orders DailyReportsColumnDto items by their column number read as an integer, so "10" sorts
 * after "9" instead of before it as plain text order would put it.
 */
package app.dailyreports3;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ColumnIndexComparator<T> implements Comparator {
    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object o1, Object o2) {
        // A null column number stays null, and compareValues puts null before any number; a
        // non-numeric value makes parseInt throw NumberFormatException.
        Integer time1 = ((DailyReportsColumnDto) o1).getColumnNumber() != null
                ? Integer.parseInt(((DailyReportsColumnDto) o1).getColumnNumber())
                : null;
        Integer time2 = ((DailyReportsColumnDto) o2).getColumnNumber() != null
                ? Integer.parseInt(((DailyReportsColumnDto) o2).getColumnNumber())
                : null;

        return ComparisonsKt.compareValues(time1, time2);
    }
}
