/*
 * Orders Checklist objects by their last-accessed-via-search value with the arguments swapped, so
 * the result is the reverse of compareValues applied to (obj, obj2). Any argument that is not a
 * Checklist fails with a ClassCastException.
 */
package app.inspection2;

import com.oracle.aconex.data.inspection.model.Checklist;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class LastAccessedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Checklist checklist = (Checklist) obj2;
        Checklist checklist2 = (Checklist) obj;
        return ViewFinder.compareValues(checklist.getLastAccessedViaSearch(), checklist2.getLastAccessedViaSearch());
    }
}
