package app.inspections;

import java.util.Comparator;

import common.NullSafeCompare;
import app.dto.ChecklistItemDto;

/**
 * Orders checklist items ascending by number; null handling follows NullSafeCompare.
 */
public final class FieldGComparator<T> implements Comparator {
  @Override
  public final int compare(Object o1, Object o2)  {
    return NullSafeCompare.compareNullable(((ChecklistItemDto) o1).number, ((ChecklistItemDto) o2).number);
  }
}
