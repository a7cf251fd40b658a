/*
 * Three constants; $ENTRIES holds them as an EnumEntries list in declaration order, matching
 * values().
 */
package app.itp.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListSectionType {
    SECTION,
    ACTIVITY,
    LOADMORE;

    private static final EnumEntries<ListSectionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
