/*
 * Orders ItpReviewerAction values by name, ignoring case by lowercasing in the device's default
 * locale; null names go to ViewFinder.compareValues as null. Any element that is not an
 * ItpReviewerAction throws ClassCastException.
 */
package app.itp.ui;

import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;

import app.callbacks.ViewFinder;

import java.util.Comparator;
import java.util.Locale;

public final class ReviewerActionComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        String firstName = ((ItpReviewerAction) first).getName();
        String firstKey = firstName != null ? firstName.toLowerCase(Locale.getDefault()) : null;
        String secondName = ((ItpReviewerAction) second).getName();
        return ViewFinder.compareValues(firstKey, secondName != null ? secondName.toLowerCase(Locale.getDefault()) : null);
    }
}
