package app.inspections;

import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistDto;

import java.util.Comparator;

/**
 * Sorts ChecklistItem values by the key keySelector gives, descending, because t2 is compared to t1. Null
 * keys go last. Items that are not ChecklistItem fail the cast.
 */
public final class ItemKeyComparator<T> implements Comparator<T> {
    public final Function1<ChecklistDto, Comparable<?>> keySelector;

    public ItemKeyComparator(Function1<ChecklistDto, Comparable<?>> keyboardUtils) {
        this.keySelector = keyboardUtils;
    }

    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        ChecklistDto checklistItemDto = ((ChecklistItem) t2).getChecklistItem();
        Function1<ChecklistDto, Comparable<?>> keySelector = this.keySelector;
        return ComparisonsKt.compareValues(keySelector.invoke(checklistItemDto), keySelector.invoke(((ChecklistItem) t1).getChecklistItem()));
    }
}
