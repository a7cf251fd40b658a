/*
 * Three load-more states; $ENTRIES lists them in declaration order, matching values().
 */
package app.itp.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadMoreState {
    MORE,
    END,
    NO_ITEM;

    private static final EnumEntries<LoadMoreState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
