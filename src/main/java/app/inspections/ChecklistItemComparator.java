/*
 * Sorts checklist items by the checklist number of their nested checklist, in descending order,
 * because the second item's number is passed to compareValues first.
 */
package app.inspections;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChecklistItemComparator<T> implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    ChecklistItem second = (ChecklistItem) o2;
    ChecklistItem first = (ChecklistItem) o1;
    // An item with no nested checklist compares as null, and compareValues puts null below any
    // value, so with the arguments reversed such items sort last.
    return ComparisonsKt
        .compareValues(second.getChecklistItem() != null ?  second.getChecklistItem().getChecklistNumber() : null,
            first.getChecklistItem() != null ? first.getChecklistItem().getChecklistNumber() : null);
  }
}
