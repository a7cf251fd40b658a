/*
 * Sorts photo items by capture date, reading p2 before p1 to reverse ViewFinder.compareValues.
 * Because the Comparator is raw, any element that is not a PhotosItem fails with
 * ClassCastException.
 */
package app.issues.viewmodels;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class PhotosCapturedAtComparator<T> implements Comparator {
    // Newest capture first.
    @Override
    public final int compare(Object p1, Object p2) {
        java.util.Date it = ((PhotosItem) p2).getCapturedAt();
        java.util.Date it2 = ((PhotosItem) p1).getCapturedAt();
        return ViewFinder.compareValues(it, it2);
    }
}
