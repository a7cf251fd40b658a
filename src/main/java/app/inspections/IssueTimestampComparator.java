/*
 * Sorts inspection summaries by lastSyncTime with the newest first, because the second summary's
 * time is compared against the first's. A null sync time counts as lower than any value, so
 * summaries that were never synced sort last.
 */
package app.inspections;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.dto.InspectionSummary;

public final class IssueTimestampComparator<T> implements Comparator {
  public final TemplateStore sortHelper;

  public IssueTimestampComparator(TemplateStore sortHelper)  {
    super();
    this.sortHelper = sortHelper;
  }

  @Override
  public final int compare(Object o1, Object o2)  {
    InspectionSummary second = (InspectionSummary) o2;
    TemplateStore sortHelper = this.sortHelper;
    // getClass only makes the call throw when sortHelper is null.
    sortHelper.getClass();
    Long secondTime = second.lastSyncTime;
    InspectionSummary first = (InspectionSummary) o1;
    sortHelper.getClass();
    return ComparisonsKt.compareValues(secondTime, first.lastSyncTime);
  }
}
