package app.inspections;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders ChecklistItem values by the checklist number the store parses from each item's checklist (0 when
 * missing), and any other element type throws ClassCastException.
 */
public final class InspectionComparator<T> implements Comparator {
  public final InspectionListStore keyExtractor;
  
  public InspectionComparator(InspectionListStore store) {
    this.keyExtractor = store;
  }
  
  @Override
  public final int compare(Object paramObject1, Object paramObject2) {
    return ComparisonsKt.compareValues(InspectionListStore.parseIdOrZero(this.keyExtractor, ((ChecklistItem) paramObject1).getChecklistItem()), InspectionListStore.parseIdOrZero(this.keyExtractor, ((ChecklistItem) paramObject2).getChecklistItem()));
  }
}
