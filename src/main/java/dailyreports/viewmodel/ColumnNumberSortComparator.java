/*
 * Orders columns by integer column number exactly as ColumnNumberComparator does, so "10" follows
 * "9" instead of preceding it.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class ColumnNumberSortComparator<T> implements Comparator<DailyReportsColumnDto> {
    @Override
    public final int compare(DailyReportsColumnDto a, DailyReportsColumnDto b) {
        String na = a.getColumnNumber();
        // Non-numeric text makes parseInt throw. A null number goes to compareNullable.
        Integer ia = na != null ? Integer.parseInt(na) : null;
        String nb = b.getColumnNumber();
        Integer ib = nb != null ? Integer.parseInt(nb) : null;
        return ViewFinder.compareNullable(ia, ib);
    }
}
