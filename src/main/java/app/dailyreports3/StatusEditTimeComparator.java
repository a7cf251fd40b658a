/*
 * Orders DRStatusEdit items by timestamp, oldest first; a null item or null timestamp compares as
 * null, which compareValues places before any time.
 */
package app.dailyreports3;

import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StatusEditTimeComparator<T> implements Comparator {
    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object o1, Object o2) {
        Long time = o1 != null ? ((DRStatusEdit) o1).getTimeStamp() : null;

        Long another = o2 != null ? ((DRStatusEdit) o2).getTimeStamp() : null;
        return ComparisonsKt.compareValues(time, another);
    }
}
