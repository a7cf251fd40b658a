/*
 * Orders ChecklistItem values ascending by the key keySelector gives for each item's checklist,
 * comparing t1's key to t2's; null keys sort first. Items that are not ChecklistItem fail the
 * cast.
 */
package app.inspections;

import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistDto;

import java.util.Comparator;

public final class ReverseItemKeyComparator<T> implements Comparator<T> {
    public final Function1<ChecklistDto, Comparable<?>> keySelector;

    public ReverseItemKeyComparator(Function1<ChecklistDto, Comparable<?>> keyboardUtils) {
        this.keySelector = keyboardUtils;
    }

    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        ChecklistDto checklistItemDto = ((ChecklistItem) t1).getChecklistItem();
        Function1<ChecklistDto, Comparable<?>> keySelector = this.keySelector;
        // Example: keys 3 and 7 return a negative value, so the item with 3 sorts first.
        return ComparisonsKt.compareValues(keySelector.invoke(checklistItemDto), keySelector.invoke(((ChecklistItem) t2).getChecklistItem()));
    }
}
