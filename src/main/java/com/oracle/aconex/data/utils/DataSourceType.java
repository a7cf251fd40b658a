package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataSourceType {
    /**
     * Reading data from db
     */
    DATABASE,
    /**
     * Reading data from server
     */
    SERVER,
    /**
     * No data source
     */
    BLANK;

    /**
     * Built once from values(), so getEntries() returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataSourceType> getEntries() {
        return $ENTRIES;
    }
}
