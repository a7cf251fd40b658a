/*
 * Sorts FilterState entries by their owner summary's title, using the wrapped comparator.
 * String.valueOf turns a missing owner or title into the text "null", so those entries compare as
 * that word instead of failing.
 */
package app.inspections;

import java.util.Comparator;

import app.dto.InspectionSummary;

public final class InspectionNameComparator<T> implements Comparator {
  public final Comparator delegate;

  public InspectionNameComparator(Comparator delegate)  {
    super();
    this.delegate = delegate;
  }

  @Override
  public final int compare(Object o1, Object o2)  {
    InspectionSummary first = ((FilterState) o1).owner;
    String firstTitle = String.valueOf(first != null ? first.title : null);
    InspectionSummary second = ((FilterState) o2).owner;
    String secondTitle = String.valueOf(second != null ? second.title : null);
    return this.delegate.compare(firstTitle, secondTitle);
  }
}
