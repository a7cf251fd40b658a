/*
 * Orders report owners by name, ignoring case, exactly like OwnerNameComparator; sortedOwners
 * sorts with it.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;

import java.util.Comparator;
import java.util.Locale;

import app.callbacks.ViewFinder;

/** Compares owners by their upper-case name. */
public final class OwnerNameSortComparator<T> implements Comparator<DailyReportOwner> {
    @Override
    public final int compare(DailyReportOwner a, DailyReportOwner b) {
        String na = a.getName();
        // Names are upper-cased in the default locale, so results can vary by locale. Null names
        // go to compareNullable.
        String sa = na != null ? na.toUpperCase(Locale.getDefault()) : null;
        String nb = b.getName();
        String sb = nb != null ? nb.toUpperCase(Locale.getDefault()) : null;
        return ViewFinder.compareNullable(sa, sb);
    }
}
