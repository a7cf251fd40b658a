/*
 * Defines two attachment kinds with fixed integer codes 1 and 2, read through getValue; getEntries
 * exposes the constants in declaration order as a Kotlin entries list.
 */
package com.oracle.aconex.data.dailyReports.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachmentTypeEnum {

    GENERAL_ATTACHMENT(1),
    SECTION_ATTACHMENT(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AttachmentTypeEnum(int value)
    {
        this.value = value;
    }

    public static EnumEntries<AttachmentTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
