/*
 * Orders two String keys via ViewFinder.compareText; a non-String argument throws
 * ClassCastException.
 */
package app.scp.selection;

import java.util.Comparator;

import app.callbacks.ViewFinder;

public final class SortKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ViewFinder.compareText((String) t, (String) t2);
    }
}
