package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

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
    private static final EnumEntries $ENTRIES = new EnumEntriesList<>(values());

    public static EnumEntries<DataSourceType> getEntries() {
        return $ENTRIES;
    }
}
