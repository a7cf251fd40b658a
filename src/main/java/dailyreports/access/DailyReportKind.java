/*
 * Enumerates two daily report kinds; entries wraps values() as a Kotlin EnumEntries list.
 */
package dailyreports.access;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DailyReportKind {
  DR_REPORTS,
  DR_TEMPLATE;

  private static final EnumEntries<DailyReportKind> entries = EnumEntriesKt.enumEntries(values());
}
