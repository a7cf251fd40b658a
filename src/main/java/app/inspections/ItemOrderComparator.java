/*
 * Orders checklist items by their number, passing both numbers to ViewFinder.compareValues in call
 * order: first item, then second.
 */
package app.inspections;

import app.callbacks.ViewFinder;
import app.dto.ChecklistItemDto;

import java.util.Comparator;

public final class ItemOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((ChecklistItemDto) obj).getNumber(), ((ChecklistItemDto) obj2).getNumber());
    }
}
