/*
 * Two storage destinations, DATABASE or SERVER, with no behaviour of their own.
 */
package app.choices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageTarget {
    DATABASE, SERVER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
