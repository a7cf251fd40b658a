/*
 * Orders photo items ascending by their updated-at value, with a null value sorting before any
 * non-null one.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UpdatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return ComparisonsKt.compareValues(((PhotosItem) t10).getUpdatedAt(), ((PhotosItem) t11).getUpdatedAt());
    }
}
