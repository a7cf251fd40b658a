/*
 * Comparator that unwraps the checklist from each ChecklistItem and compares the values
 * parseIdOrZero yields for them with the store passed in.
 */
package app.inspections;

import app.dto.ChecklistDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Ascending order of the value parsed from each checklist
public final class DateSortComparatorReversed<T> implements Comparator {
    public final InspectionListStore sorter;

    public DateSortComparatorReversed(final InspectionListStore sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        final ChecklistDto checklist = ((ChecklistItem) t).getChecklistItem();
        final InspectionListStore sorter = this.sorter;
        // Arguments keep their order: values 9 and 2 give a positive result, placing 2 before 9;
        // equal values give 0, and a non-ChecklistItem argument fails its cast.
        return ComparisonsKt.compareValues(InspectionListStore.parseIdOrZero(sorter, checklist), InspectionListStore.parseIdOrZero(sorter, ((ChecklistItem) t2).getChecklistItem()));
    }
}
