package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ExpandState {
    EXPAND,
    COLLAPSE;

    /**
     * Built once from values() at class load: EXPAND, then COLLAPSE.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList<>(values());
}
