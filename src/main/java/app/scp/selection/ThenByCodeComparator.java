/*
 * Orders lobby items by the given LowercaseKeyComparator, then by lowercased code through the
 * second comparator when the first returns 0.
 */
package app.scp.selection;

import java.util.Comparator;

public final class ThenByCodeComparator<T> implements Comparator<T> {
    public final Comparator<? super T> primaryComparator;
    public final Comparator<String> tieBreakComparator;

    public ThenByCodeComparator(LowercaseKeyComparator comparator, Comparator<String> comparator2) {
        this.primaryComparator = comparator;
        this.tieBreakComparator = comparator2;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.primaryComparator.compare(t, t2);
        // A null code on a tied item throws NullPointerException from toLowerCase.
        return compare != 0 ? compare : this.tieBreakComparator.compare(((LobbyItem) t).code.toLowerCase(), ((LobbyItem) t2).code.toLowerCase());
    }
}
