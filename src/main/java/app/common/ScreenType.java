/*
 * Names three screens: project, user profile and task screen.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    PROJECT,
    USERPROFILE,
    TASKSCREEN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
