/*
 * Sorts DailyReportsColumnDto objects by their column number string read as an integer, so "10"
 * comes after "9" rather than before it as text would.
 */
package dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ColumnNumberComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num;
        String columnNumber = ((DailyReportsColumnDto) obj).getColumnNumber();
        Integer num2 = null;
        if (columnNumber != null) {
            num = Integer.valueOf(Integer.parseInt(columnNumber));
        } else {
            num = null;
        }
        String columnNumber2 = ((DailyReportsColumnDto) obj2).getColumnNumber();
        if (columnNumber2 != null) {
            num2 = Integer.valueOf(Integer.parseInt(columnNumber2));
        }

        // compareValues puts a null column number before any number and treats two nulls as equal;
        // parseInt throws NumberFormatException on non-numeric text.
        return ComparisonsKt.compareValues(num, num2);
    }
}
