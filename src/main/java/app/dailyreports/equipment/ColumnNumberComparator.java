/*
 * Sorts daily report columns by their column number: each number string is parsed to an Integer
 * and the two results go to ViewFinder.compareValues.
 */
package app.dailyreports.equipment;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class ColumnNumberComparator<T> implements Comparator<DailyReportsColumnDto> {
    @Override
    public int compare(DailyReportsColumnDto a, DailyReportsColumnDto b) {
        Integer an = null;

        String str = a.getColumnNumber();
        if (str != null) {
            // Integer.parseInt throws NumberFormatException for text that is not a base-10
            // integer, such as "3a". A null column number stays null and is passed on as null.
            an = Integer.valueOf(Integer.parseInt(str));
        }
        String str1 = b.getColumnNumber();
        Integer bn = null;
        if (str1 != null) {
            bn = Integer.valueOf(Integer.parseInt(str1));
        }
        return ViewFinder.compareValues(an, bn);
    }
}
