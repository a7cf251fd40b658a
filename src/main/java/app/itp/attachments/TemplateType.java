/*
 * Five constants; $ENTRIES holds them as an EnumEntries list in declaration order, the same order
 * as values().
 */
package app.itp.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TemplateType {
    RECENTHEADER,
    RECENTITEM,
    HEADER,
    ITEM,
    MORETEMPLATEITEM;

    private static final EnumEntries<TemplateType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
