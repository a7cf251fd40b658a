/*
 * Orders reviewers by their name-with-organization text. Both names are lower-cased in the
 * device's default locale before the comparison, so case is ignored. A reviewer without that text
 * is passed to the comparison as null.
 */
package app.itp.ui;

import app.callbacks.ViewFinder;

import com.oracle.aconex.data.itp.itpModels.ItpReviewer;

import java.util.Comparator;
import java.util.Locale;

public final class ReviewerNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String reviewerNameWithOrg = ((ItpReviewer) obj).getReviewerNameWithOrg();
        String name = reviewerNameWithOrg != null ? reviewerNameWithOrg.toLowerCase(Locale.getDefault()) : null;
        String reviewerNameWithOrg2 = ((ItpReviewer) obj2).getReviewerNameWithOrg();
        return ViewFinder.compare(name, reviewerNameWithOrg2 != null ? reviewerNameWithOrg2.toLowerCase(Locale.getDefault()) : null);
    }
}
