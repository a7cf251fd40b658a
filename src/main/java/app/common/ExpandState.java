/*
 * Two-value toggle marking whether something is shown expanded or collapsed.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpandState {
    EXPAND,
    COLLAPSE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
