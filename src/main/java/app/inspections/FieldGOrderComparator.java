/*
 * Sorts ChecklistItemDto values by getNumber in ascending order, with null numbers first, exactly
 * as FieldGComparator does.
 */
package app.inspections;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.dto.ChecklistItemDto;

public final class FieldGOrderComparator<T> implements Comparator {
  @Override
  public final int compare(Object o1, Object o2)  {
    return ComparisonsKt.compareValues(((ChecklistItemDto) o1).getNumber(), ((ChecklistItemDto) o2).getNumber());
  }
}
