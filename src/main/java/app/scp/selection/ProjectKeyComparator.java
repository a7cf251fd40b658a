/*
 * Orders project entries by a name comparator first, then by lowercased sortKey when that
 * comparator reports a tie.
 */
package app.scp.selection;

import java.util.Comparator;

public final class ProjectKeyComparator<T> implements Comparator<T> {
    public final Comparator<? super T> primaryComparator;
    public final Comparator<String> tieBreakComparator;

    public ProjectKeyComparator(ProjectNameComparator<T> comparator, Comparator<String> comparator2) {
        this.primaryComparator = comparator;
        this.tieBreakComparator = comparator2;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.primaryComparator.compare(t, t2);
        // The ProjectEntry casts run only on a tie, so a non-entry can pass whenever the primary
        // comparator already separates the two.
        return compare != 0 ? compare : this.tieBreakComparator.compare(((ProjectEntry) t).sortKey.toLowerCase(), ((ProjectEntry) t2).sortKey.toLowerCase());
    }
}
