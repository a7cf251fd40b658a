package dailyreports;

import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;

import java.util.Comparator;

import app.callbacks.ViewFinder;

/**
 * A null edit contributes a null timestamp; both values go to ViewFinder.compareValues, second
 * argument first.
 */
public final class DRStatusEditTimeStampReverseComparator<T> implements Comparator {

  @Override
  public final int compare(Object a, Object b) {
    DRStatusEdit first = (DRStatusEdit) a;
    Long ret = first != null ? first.getTimeStamp() : null;
    DRStatusEdit second = (DRStatusEdit) b;
    return ViewFinder.compareValues(second != null ? second.getTimeStamp() : null, ret);
  }
}
