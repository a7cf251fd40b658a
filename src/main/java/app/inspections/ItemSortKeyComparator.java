/*
 * Orders checklist items by number through compareValues; an argument that is not a
 * ChecklistItemDto fails the cast with ClassCastException.
 */
package app.inspections;

import java.util.Comparator;

import app.dto.ChecklistItemDto;

public final class ItemSortKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return app.callbacks.ViewFinder.compareValues(((ChecklistItemDto) obj).getNumber(), ((ChecklistItemDto) obj2).getNumber());
    }
}
