/*
 * Compares DailyReportsColumnDto objects numerically on their column number, so "2" sorts ahead of
 * "11".
 */
package dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ColumnNumberSortComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num;
        Integer num2;
        String columnNumber = ((DailyReportsColumnDto) obj).getColumnNumber();
        if (columnNumber != null) {
            num = Integer.valueOf(Integer.parseInt(columnNumber));
        } else {
            num = null;
        }
        String columnNumber2 = ((DailyReportsColumnDto) obj2).getColumnNumber();
        if (columnNumber2 != null) {
            num2 = Integer.valueOf(Integer.parseInt(columnNumber2));
        } else {
            num2 = null;
        }

        // A missing column number is null and sorts first, and two missing ones tie. Text that is
        // not an integer makes parseInt throw NumberFormatException.
        return ComparisonsKt.compareValues(num, num2);
    }
}
