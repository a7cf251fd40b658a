package app.issues.presenter;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.Comparator;

import app.callbacks.ViewFinder;

// Compares photos by captured_at descending so latest captured photos appear first
public final class PhotoCapturedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // o2's value is passed first, which gives the descending order; swapping the arguments
        // reverses it. Non-PhotosItem arguments fail the cast.
        return ViewFinder.compareValues(((PhotosItem) o2).getCapturedAt(), ((PhotosItem) o1).getCapturedAt());
    }
}
