/*
 * Orders report owners by name, ignoring case; topOwners uses it to choose the first three owners.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;

import java.util.Comparator;
import java.util.Locale;

import app.callbacks.ViewFinder;

/** Compares owners by their upper-case name. */
public final class OwnerNameComparator<T> implements Comparator<DailyReportOwner> {
    @Override
    public final int compare(DailyReportOwner a, DailyReportOwner b) {
        String na = a.getName();
        // Upper-casing in the default locale makes "alice" equal "ALICE". In a Turkish locale "i"
        // becomes "İ", so order can vary by locale.
        String sa = na != null ? na.toUpperCase(Locale.getDefault()) : null;
        String nb = b.getName();
        String sb = nb != null ? nb.toUpperCase(Locale.getDefault()) : null;
        return ViewFinder.compareNullable(sa, sb);
    }
}
