/*
 * Comparator that unwraps the checklist from each ChecklistItem and compares the values
 * InspectionListStore.parseIdOrZero gives for them with the store passed in.
 */
package app.inspections;

import app.dto.ChecklistDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Descending order of the value parsed from each checklist
public final class DateSortComparator<T> implements Comparator {
    public final InspectionListStore sorter;

    public DateSortComparator(final InspectionListStore sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        final ChecklistDto checklist = ((ChecklistItem) t2).getChecklistItem();
        final InspectionListStore sorter = this.sorter;
        // Passing t2's value first reverses the order: for values 3 and 7, comparing the 3-item
        // with the 7-item returns a positive result, so the 7-item sorts ahead.
        return ComparisonsKt.compareValues(InspectionListStore.parseIdOrZero(sorter, checklist), InspectionListStore.parseIdOrZero(sorter, ((ChecklistItem) t).getChecklistItem()));
    }
}
