/*
 * Comparator over ChecklistItemDto values.
 */
package app.inspections;

import app.dto.ChecklistItemDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders checklist items by their number
public final class ItemOrderComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // compareValues places a null number before any non-null one and otherwise uses natural
        // order.
        return ComparisonsKt.compareValues(((ChecklistItemDto) o).getNumber(), ((ChecklistItemDto) o2).getNumber());
    }
}
