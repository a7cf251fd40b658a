package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Available sort types for ITP list module
 */
public enum ItpSortTypes {
    /**
     * Number sorting type
     */
    ITP_NUMBER("number"),

    /**
     * Status sorting type
     */
    STATUS("status"),

    /**
     * Location sorting type
     */
    LOCATION("location"),

    /**
     * Manager sorting type
     */
    MANAGER("manager"),

    /**
     * Date sorting type
     */
    DATE("date");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Key string for each sort type. It differs from the constant name, for example ITP_NUMBER
     * gives "number", so lookups by string must compare against getValue(), not name().
     */
    private final String value;

    ItpSortTypes(String value) {
        this.value = value;
    }

    public static EnumEntries<ItpSortTypes> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
