/*
 * Compares PhotosItem values for PhotoListUpdateRunnable's sort of the adapter photos. Each
 * argument is cast, so any other type raises ClassCastException.
 */
package obralor;

import app.callbacks.ViewFinder;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.Comparator;

// Orders photos by capture time, newest first
public final class PhotoCapturedAtComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Swapping the arguments reverses compareValues, so a later capture time sorts ahead of an
        // earlier one.
        return ViewFinder.compareValues(((PhotosItem) second).getCapturedAt(), ((PhotosItem) first).getCapturedAt());
    }
}
