/*
 * Three list row kinds, with entries kept in declaration order.
 */
package app.inspections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListRowType {
    ITEM,
    LOADING,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ListRowType() {
    }
}
