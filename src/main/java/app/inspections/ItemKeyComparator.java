package app.inspections;

import app.callbacks.KeyboardUtils;
import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistItemDto;

import java.util.Comparator;

/**
 * Sorts ChecklistItem values by KeyboardUtils.key, descending, because t2 is compared to t1. Null
 * keys go last. Items that are not ChecklistItem fail the cast.
 */
public final class ItemKeyComparator<T> implements Comparator<T> {
    public final KeyboardUtils keySelector;

    public ItemKeyComparator(KeyboardUtils keyboardUtils) {
        this.keySelector = keyboardUtils;
    }

    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        ChecklistItemDto checklistItemDto = ((ChecklistItem) t2).getChecklistItem();
        KeyboardUtils keySelector = this.keySelector;
        return ComparisonsKt.compareValues(KeyboardUtils.key(keySelector, checklistItemDto), KeyboardUtils.key(keySelector, ((ChecklistItem) t1).getChecklistItem()));
    }
}
