/*
 * Delay categories for schedule filtering, each tied to a label returned by getFilter.
 */
package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleDelayFilter {
    WEATHER("weather"),
    WORKFORCE("workforce"),
    MATERIAL_DELIVERIES("material deliveries"),
    EQUIPMENT("equipment"),
    /**
     * Casing differs between entries: SAFETY and VISITOR carry capitalised labels like "Safety
     * Incidents", while the rest are lowercase. Any exact string comparison must use these forms
     * as written.
     */
    SAFETY("Safety Incidents"),
    VISITOR("Visitors"),
    OTHERS("others");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String filter;
    ScheduleDelayFilter(String msg){
        this.filter = msg;
    }

    public static EnumEntries<ScheduleDelayFilter> getEntries() {
        return $ENTRIES;
    }

    public final String getFilter() {
        return this.filter;
    }
}
