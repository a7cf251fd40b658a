/*
 * Enum of two list item kinds, each with a fixed int code (0 and 1) that getType returns wherever
 * an int item type is needed.
 */
package app.dailyreports.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DRListItemType {
    PROGRESS_BAR_ITEM(0),
    ITEM_TYPE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    DRListItemType(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
