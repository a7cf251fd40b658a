/*
 * Column kinds for schedule-delay data, each tied to a string from getFilter, such as "type-ahead"
 * for TYPE_AHEAD.
 */
package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleDelayColumns {
    NUMBER("number"),
    TYPE_AHEAD("type-ahead"),
    TEXT_AREA("text-area"),
    TEXT("text"),
    SINGLE_SELECT("single-select");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String filter;
    /**
     * The string is kept exactly as given, hyphen included, and the final field never changes
     * afterwards.
     */
    ScheduleDelayColumns(String msg){
        this.filter = msg;
    }

    public static EnumEntries<ScheduleDelayColumns> getEntries() {
        return $ENTRIES;
    }

    public final String getFilter() {
        return this.filter;
    }
}
