/*
 * Distinguishes a group entry from a single line entry.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemKind {
    GROUP_ITEM,
    LINE_ITEM;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
