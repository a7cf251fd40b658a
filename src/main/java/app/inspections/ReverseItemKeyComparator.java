package app.inspections;

import app.callbacks.KeyboardUtils;
import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistItemDto;

import java.util.Comparator;

public final class ReverseItemKeyComparator<T> implements Comparator<T> {
    public final KeyboardUtils keySelector;

    public ReverseItemKeyComparator(KeyboardUtils keyboardUtils) {
        this.keySelector = keyboardUtils;
    }

    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        ChecklistItemDto checklistItemDto = ((ChecklistItem) t1).getChecklistItem();
        KeyboardUtils keySelector = this.keySelector;
        return ComparisonsKt.compareValues(KeyboardUtils.key(keySelector, checklistItemDto), KeyboardUtils.key(keySelector, ((ChecklistItem) t2).getChecklistItem()));
    }
}
