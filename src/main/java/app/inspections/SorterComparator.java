package app.inspections;

import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import app.dto.ChecklistDto;

import java.util.Comparator;

/**
 * Orders ChecklistItem wrappers by the sort key that sorter derives from each wrapped
 * checklistItem. Elements of any other type throw ClassCastException.
 */
public final class SorterComparator<T> implements Comparator {
    public final KeyboardUtils sorter;

    public SorterComparator(KeyboardUtils sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(Object a, Object b) {
        ChecklistDto item = ((ChecklistItem) a).getChecklistItem();
        KeyboardUtils sorter = this.sorter;
        return ViewFinder.compareValues(KeyboardUtils.sortKey(sorter, item), KeyboardUtils.sortKey(sorter, ((ChecklistItem) b).getChecklistItem()));
    }
}
