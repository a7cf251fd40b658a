/*
 * Orders checklist item DTOs by their number through a null-aware comparison helper; an element of
 * any other type throws ClassCastException.
 */
package app.inspections;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.dto.ChecklistItemDto;

public final class ItemOrderComparator3<T> implements Comparator {
  @Override
  public final int compare(Object paramObject1, Object paramObject2) {
    return ViewFinder.compareNullable(((ChecklistItemDto)paramObject1).getNumber(), ((ChecklistItemDto)paramObject2).getNumber());
  }
}
