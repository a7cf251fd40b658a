package app.choices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum NavigationTarget {
    PREVIOUS, NEXT, BOTH, NONE;

    /**
     * Built once from values(); the order is PREVIOUS, NEXT, BOTH, NONE.
     */
    private static final EnumEntries entries = new EnumEntriesList(values());
}
