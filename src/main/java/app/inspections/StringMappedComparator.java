/*
 * Casts both operands to String and passes them to the wrapped comparator, so a non-String element
 * throws ClassCastException before the delegate is reached.
 */
package app.inspections;

import java.util.Comparator;

public final class StringMappedComparator<T> implements Comparator {
  public final Comparator delegate;

  public StringMappedComparator(Comparator delegate)  {
    super();

    this.delegate = delegate;
  }

  @Override
  public final int compare(Object o1, Object o2)  {
    String first = (String) o1;
    String second = (String) o2;
    return this.delegate.compare(first, second);
  }
}
