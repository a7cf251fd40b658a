/*
 * Enum that pairs each constant with a fixed string, which label() returns. The entries list is
 * built once from values() when the class loads.
 */
package app.versioning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportType {
    HARD_TYPE("HARD"),
    SOFT_TYPE("SOFT"),
    NONE_TYPE("NONE"),
    DAILY_REPORT("DailyReports"),
    PUNCH_LIST("Dalvefen"),
    APP_PATH("https://play.google.com/store/apps/details?id=com.oracle.aconex");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    ReportType(String str) {
        this.value = str;
    }

    public final String label() {
        return this.value;
    }
}
