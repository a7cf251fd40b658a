/*
 * Orders project entries by any primary comparator, then breaks ties on lowercased displayName
 * through the second comparator.
 */
package app.scp.selection;

import java.util.Comparator;

public final class ProjectNameComparator<T> implements Comparator<T> {
    public final Comparator<? super T> primaryComparator;
    public final Comparator<String> tieBreakComparator;

    public ProjectNameComparator(Comparator<? super T> comparator, Comparator<String> comparator2) {
        this.primaryComparator = comparator;
        this.tieBreakComparator = comparator2;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.primaryComparator.compare(t, t2);
        // Wrapping this in ProjectKeyComparator adds sortKey as the next tie-break after
        // displayName.
        return compare != 0 ? compare : this.tieBreakComparator.compare(((ProjectEntry) t).displayName.toLowerCase(), ((ProjectEntry) t2).displayName.toLowerCase());
    }
}
