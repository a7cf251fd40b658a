/*
 * Download states a documents list row can show, plus a cached list of the entries.
 */
package ondevice.documents.ui;

import kotlin.enums.EnumEntries;

public enum DownloadState {
    DOWNLOAD,
    IDLE,
    DOWNLOADING,
    MORE;

    private static final EnumEntries<DownloadState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
