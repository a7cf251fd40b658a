package app.sorting;

import java.util.Comparator;

/**
 * Orders by the first comparator; the second one only decides items the first ranks equal.
 */
public final class IssueSortComparator<T> implements Comparator<T> {
    public final Comparator<? super T> first;
    public final Comparator<? super T> second;

    public IssueSortComparator(Comparator<? super T> first, Comparator<? super T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(T o1, T o2) {
        int result = this.first.compare(o1, o2);
        return result != 0 ? result : this.second.compare(o1, o2);
    }
}
