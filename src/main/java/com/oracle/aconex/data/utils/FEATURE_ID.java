package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines app features which have a data source
 */
public enum FEATURE_ID {
    DAILY_REPORTS, DALVEFEN;

    /**
     * Cached entries list keeps declaration order: DAILY_REPORTS, then DALVEFEN.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FEATURE_ID> getEntries() {
        return $ENTRIES;
    }
}
