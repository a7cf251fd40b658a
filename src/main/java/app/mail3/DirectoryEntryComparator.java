/*
 * Orders SavedSearchItem objects by label with compareValues, which ranks a null label before any
 * non-null one; any other argument type throws ClassCastException.
 */
package app.mail3;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DirectoryEntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SavedSearchItem) t).getLabel(), ((SavedSearchItem) t2).getLabel());
    }
}
