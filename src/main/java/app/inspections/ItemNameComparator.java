/*
 * Orders ChecklistItem values by checklist number compared as strings, descending because t2 is
 * compared to t1; missing numbers go last. Example: 9, 10, 2 sort as 9, 2, 10.
 */
package app.inspections;

import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistDto;

import java.util.Comparator;

public final class ItemNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        ChecklistDto checklistItemDto = ((ChecklistItem) t2).getChecklistItem();
        String valueOf = checklistItemDto != null ? checklistItemDto.getChecklistNumber() : null;
        ChecklistDto checklistItemDto2 = ((ChecklistItem) t1).getChecklistItem();
        return ComparisonsKt.compareValues(valueOf, checklistItemDto2 != null ? checklistItemDto2.getChecklistNumber() : null);
    }
}
