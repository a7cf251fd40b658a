package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum RecipientType {
    TO,
    CC,
    BCC;

    /**
     * Wraps values() once, so it keeps the order TO, CC, BCC.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList<>(values());
}
