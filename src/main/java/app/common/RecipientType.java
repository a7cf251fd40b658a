/*
 * Addressing slots for a recipient: primary, carbon copy or blind carbon copy.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecipientType {
    TO,
    CC,
    BCC;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
