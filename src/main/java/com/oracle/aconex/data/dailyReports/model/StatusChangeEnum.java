/*
 * Lists six report status transitions, each paired with a fixed integer code read through
 * getValue. getEntries exposes the constants as a list built once when the class loads.
 */
package com.oracle.aconex.data.dailyReports.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusChangeEnum {
    NOT_STARTED_TO_IN_PROGRESS(1),
    IN_PROGRESS_TO_SUBMIT(2),
    SUBMIT_TO_IN_PROGRESS(3),
    IN_PROGRESS_TO_NOT_REQUIRED(4),
    NOT_STARTED_TO_NOT_REQUIRED(5),
    REOPEN_NOT_REQUIRED(6);

    private static final EnumEntries<StatusChangeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    /**
     * The code comes from the constant's argument, not its position, so IN_PROGRESS_TO_SUBMIT has
     * value 2 but ordinal 1.
     */
    StatusChangeEnum(int value) {
        this.value = value;
    }

    public static EnumEntries<StatusChangeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
