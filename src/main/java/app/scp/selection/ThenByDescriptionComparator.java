/*
 * Adds lowercased description as the last tie-break, so with a mode 0 LowercaseKeyComparator
 * underneath the order is name, then code, then description.
 */
package app.scp.selection;

import java.util.Comparator;

public final class ThenByDescriptionComparator<T> implements Comparator<T> {
    public final Comparator<? super T> primaryComparator;
    public final Comparator<String> tieBreakComparator;

    public ThenByDescriptionComparator(ThenByCodeComparator<T> comparator, Comparator<String> comparator2) {
        this.primaryComparator = comparator;
        this.tieBreakComparator = comparator2;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.primaryComparator.compare(t, t2);
        // Description is read only when the wrapped comparator returns 0.
        return compare != 0 ? compare : this.tieBreakComparator.compare(((LobbyItem) t).description.toLowerCase(), ((LobbyItem) t2).description.toLowerCase());
    }
}
