/*
 * Six module kinds, with $ENTRIES keeping declaration order from ISSUES to DALVEFEN.
 */
package app.modules2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModuleType {
    ISSUES,
    MAIL,
    INSPECTION,
    DOCUMENTS,
    DAILY_REPORTS,
    DALVEFEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ModuleType() {
    }
}
