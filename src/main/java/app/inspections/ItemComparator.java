/*
 * Orders checklist items by their number; each argument is cast to ChecklistItemDto, so any other
 * element type throws ClassCastException.
 */
package app.inspections;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.dto.ChecklistItemDto;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((ChecklistItemDto) obj).getNumber(), ((ChecklistItemDto) obj2).getNumber());
    }
}
