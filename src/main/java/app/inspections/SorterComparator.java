/*
 * Orders ChecklistItem wrappers by a key that the supplied sorter computes from each wrapped
 * ChecklistDto, using ViewFinder.compareValues, just as AlternateSorterComparator does.
 */
package app.inspections;

import kotlin.jvm.functions.Function1;
import app.callbacks.ViewFinder;
import app.dto.ChecklistDto;

import java.util.Comparator;

public final class SorterComparator<T> implements Comparator {
    /**
     * Key extractor; compareValues compares the Comparable results it returns for the two items.
     */
    public final Function1<ChecklistDto, Comparable<?>> sorter;

    public SorterComparator(Function1<ChecklistDto, Comparable<?>> sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(Object a, Object b) {
        ChecklistDto item = ((ChecklistItem) a).getChecklistItem();
        Function1<ChecklistDto, Comparable<?>> sorter = this.sorter;
        return ViewFinder.compareValues(sorter.invoke(item), sorter.invoke(((ChecklistItem) b).getChecklistItem()));
    }
}
