package app.inspections;

import app.callbacks.ViewFinder;

import java.util.Comparator;

/**
 * Orders ChecklistItem values by the key that keyOf takes from each item's checklist. Null keys
 * are left to ViewFinder.compareNullable, and any other element type throws ClassCastException.
 */
public final class InspectionComparator<T> implements Comparator {
  public final FormFieldModel keyExtractor;
  
  public InspectionComparator(FormFieldModel paramFormFieldModel) {
    this.keyExtractor = paramFormFieldModel;
  }
  
  @Override
  public final int compare(Object paramObject1, Object paramObject2) {
    return ViewFinder.compareNullable(FormFieldModel.keyOf(this.keyExtractor, ((ChecklistItem)paramObject1).checklist), FormFieldModel.keyOf(this.keyExtractor, ((ChecklistItem)paramObject2).checklist));
  }
}
