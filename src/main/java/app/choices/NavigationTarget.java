/*
 * Four navigation choices: previous only, next only, both, or none.
 */
package app.choices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationTarget {
    PREVIOUS, NEXT, BOTH, NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
