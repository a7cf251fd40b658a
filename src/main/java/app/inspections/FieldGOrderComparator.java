package app.inspections;

import java.util.Comparator;

import common.NullSafeCompare;
import app.dto.ChecklistItemDto;

/**
 * Same ordering as FieldGComparator: ascending by item number, with nulls per NullSafeCompare.
 */
public final class FieldGOrderComparator<T> implements Comparator {
  @Override
  public final int compare(Object o1, Object o2)  {
    return NullSafeCompare.compareNullable(((ChecklistItemDto) o1).number, ((ChecklistItemDto) o2).number);
  }
}
