package app.issues.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ListRowType {
    ITEM,
    LOADING,
    END;

    /**
     * Built from values(), so entries follows declaration order.
     */
    private static final EnumEntries entries = new EnumEntriesList((Enum[]) values());

    ListRowType() {
    }
}
