package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ScreenType {
    PROJECT,
    USERPROFILE,
    TASKSCREEN;

    /**
     * Built once from values() in declaration order: PROJECT, USERPROFILE, TASKSCREEN.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList<>(values());
}
