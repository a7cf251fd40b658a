/*
 * Raw comparator that casts both arguments to ProjectItem and orders them by project short name
 * through ViewFinder.compareValues.
 */
package app.dashboard.recent;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.projects.ProjectItem;

public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ViewFinder.compareValues(((ProjectItem) first).getProjectShortName(), ((ProjectItem) second).getProjectShortName());
    }
}
