/*
 * Sorts ChecklistItemDto values by their number through ViewFinder.compareValues; any other
 * element type throws ClassCastException in compare.
 */
package app.inspections;

import app.callbacks.ViewFinder;
import app.dto.ChecklistItemDto;

import java.util.Comparator;

public final class ItemSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ViewFinder.compareValues(((ChecklistItemDto) o1).getNumber(), ((ChecklistItemDto) o2).getNumber());
    }
}
