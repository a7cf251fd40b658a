package app.inspections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Row kinds for a list; $ENTRIES keeps the constants in declaration order.
 */
public enum ListRowType {
    ITEM,
    LOADING,
    END;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    ListRowType() {
    }
}
