/*
 * Three constants, ITEM, LOADING and END, also exposed as a Kotlin EnumEntries list built once
 * from values().
 */
package com.oracle.aconex.domain.dalveFen.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MoveEvsariaItemType {
    ITEM, LOADING, END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MoveEvsariaItemType> getEntries() {
        return $ENTRIES;
    }
}
