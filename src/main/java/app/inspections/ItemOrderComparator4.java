/*
 * Orders ChecklistItemDto objects by their number, compared through ViewFinder.compareValues;
 * elements of any other type fail the cast.
 */
package app.inspections;

import app.callbacks.ViewFinder;
import app.dto.ChecklistItemDto;

import java.util.Comparator;

public final class ItemOrderComparator4<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ViewFinder.compareValues(((ChecklistItemDto) a).getNumber(), ((ChecklistItemDto) b).getNumber());
    }
}
