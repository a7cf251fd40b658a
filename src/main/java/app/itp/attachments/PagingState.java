/*
 * Three paging states; $ENTRIES lists them in declaration order, matching values().
 */
package app.itp.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PagingState {
    ITEM,
    LOADING,
    END;

    private static final EnumEntries<PagingState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
