/*
 * Three row kinds, ITEM, LOADING and END, with their entries cached once from values().
 */
package app.issues.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListRowType {
    ITEM,
    LOADING,
    END;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ListRowType() {
    }
}
