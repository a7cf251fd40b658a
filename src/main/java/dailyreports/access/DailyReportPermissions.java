/*
 * Holds fixed lists of daily report permission names, built once in the static initializer. Shared
 * string locals keep the same spellings across lists. The lists differ in which names they
 * include: Any-scoped, Own-scoped or unscoped. Two nested enums list attachment sources and custom
 * field types.
 */
package dailyreports.access;

import java.util.List;

import app.callbacks.AppUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class DailyReportPermissions {
  public static final List<String> allPermissions;
  public static final List<String> allPermissionsWithOwn;
  public static final List<String> ownPermissions;
  public static final List<String> limitedAnyPermissions;
  public static final List<String> viewOnlyAnyPermissions;
  public static final List<String> viewerDailyReportPermissions;
  public static final List<String> editorDailyReportPermissions;

  static {
    String viewAny = "viewAnyDailyReports";
    String searchAny = "searchAnyDailyReports";
    String filterAny = "filterAnyDailyReports";
    String viewAnyEventLog = "viewAnyDailyReportsEventLog";
    String exportAny = "exportAnyDailyReports";
    String startAny = "startAnyDailyReports";
    String editAny = "editAnyDailyReports";
    String copyToAny = "copyToAnyDailyReports";
    String copyFromAny = "copyFromAnyDailyReports";
    String attachmentToAny = "attachmentToAnyDailyReports";
    String submitAny = "submitAnyDailyReports";
    String reopenAny = "reopenAnyDailyReports";
    // Twelve Any-scoped names, from view through reopen; the last is a literal with the same value
    // as reopenAny.
    allPermissions = AppUtils.asListOrEmpty(viewAny, searchAny, filterAny, viewAnyEventLog, exportAny, startAny, editAny, copyToAny, copyFromAny, attachmentToAny, submitAny, "reopenAnyDailyReports");
    String startOwn = "startOwnDailyReports";
    String editOwn = "editOwnDailyReports";
    String copyToOwn = "copyToOwnDailyReports";
    String copyFromOwn = "copyFromOwnDailyReports";
    String attachmentToOwn = "attachmentToOwnDailyReports";
    String submitOwn = "submitOwnDailyReports";
    // The twelve Any names followed by seven Own-scoped names, nineteen in total.
    allPermissionsWithOwn = AppUtils.asListOrEmpty(viewAny, searchAny, filterAny, viewAnyEventLog, exportAny, startAny, editAny, copyToAny, copyFromAny, attachmentToAny, submitAny, reopenAny, startOwn, editOwn, copyToOwn, copyFromOwn, attachmentToOwn, submitOwn, "reopenOwnDailyReports");
    // Seven Own names first, then the five read-only Any names (view, search, filter, event log,
    // export), with no Any start, edit, copy, attachment, submit or reopen.
    ownPermissions = AppUtils.asListOrEmpty(startOwn, editOwn, copyToOwn, copyFromOwn, attachmentToOwn, submitOwn, "reopenOwnDailyReports", viewAny, searchAny, filterAny, viewAnyEventLog, exportAny);
    // The first ten Any names of allPermissions, leaving out submit and reopen.
    limitedAnyPermissions = AppUtils.asListOrEmpty(viewAny, searchAny, filterAny, viewAnyEventLog, exportAny, startAny, editAny, copyToAny, copyFromAny, attachmentToAny);
    // Only the first five Any names, the same read-only set that ownPermissions appends.
    viewOnlyAnyPermissions = AppUtils.asListOrEmpty(viewAny, searchAny, filterAny, viewAnyEventLog, exportAny);
    // Ten unscoped names matching limitedAnyPermissions one for one, then those same ten Any
    // names, twenty in total.
    viewerDailyReportPermissions = AppUtils.asListOrEmpty(
        "viewDailyReports",
        "searchDailyReports",
        "filterDailyReports",
        "viewDailyReportsEventLog",
        "exportDailyReports",
        "startDailyReports",
        "editDailyReports",
        "copyToDailyReports",
        "copyFromDailyReports",
        "attachmentToDailyReports",
        viewAny,
        searchAny,
        filterAny,
        viewAnyEventLog,
        exportAny,
        startAny,
        editAny,
        copyToAny,
        copyFromAny,
        attachmentToAny
    );
    // Twelve unscoped names only, including submit and reopen but no Any or Own names.
    editorDailyReportPermissions = AppUtils.asListOrEmpty(
        "viewDailyReports",
        "searchDailyReports",
        "filterDailyReports",
        "viewDailyReportsEventLog",
        "exportDailyReports",
        "startDailyReports",
        "editDailyReports",
        "copyToDailyReports",
        "copyFromDailyReports",
        "attachmentToDailyReports",
        "submitDailyReports",
        "reopenDailyReports"
    );
  }

  /**
   * Four attachment source choices, with NONE first; entries wraps values().
   */
  public enum AttachmentSource2 {
    NONE,
    TAKE_PHOTO_VIDEO,
    CHOOSE_PHOTO_VIDEO,
    CHOOSE_FILE;

    private static final EnumEntries<AttachmentSource2> entries = EnumEntriesKt.enumEntries(values());
  }

  /**
   * Six input types a custom field can take.
   */
  public enum CustomFieldType {
    TEXT_AREA,
    NUMBER,
    TEXT,
    NUMBER_DECIMAL,
    SINGLE_SELECT,
    TYPE_AHEAD;

    private static final EnumEntries<CustomFieldType> entries = EnumEntriesKt.enumEntries(values());
  }
}
