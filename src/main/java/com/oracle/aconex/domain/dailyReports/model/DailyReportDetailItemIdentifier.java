/*
 * Enumerates the kinds of item a daily report detail entry can be, and exposes them as a cached
 * Kotlin entries list.
 */
package com.oracle.aconex.domain.dailyReports.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DailyReportDetailItemIdentifier {
    TEXT,
    TEXT_WITH_DIVIDER,
    STATUS,
    BUTTON,
    UNIDENTIFIED,
    EMPTY_ITEM,
    GROUP_WITH_VALUE;

    /**
     * Built once from values(), so getEntries returns the same list object on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DailyReportDetailItemIdentifier> getEntries() {
        return $ENTRIES;
    }
}
