/*
 * Names the six states a drawing's menu can show; entries wraps values() as Kotlin EnumEntries.
 */
package app.drawings2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawingMenuState {
    DOWNLOAD, IDLE, DOWNLOADING, MORE, DISABLEDOWNLOAD, ENABLEDOWNLOAD;

    private static final EnumEntries<DrawingMenuState> entries =
            EnumEntriesKt.enumEntries(values());
}
