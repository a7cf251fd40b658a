package ondevice.documents.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadState {
    DOWNLOAD,
    IDLE,
    DOWNLOADING,
    MORE;

    /**
     * All constants in declaration order.
     */
    private static final EnumEntries<DownloadState> ENTRIES = EnumEntriesKt.enumEntries(values());

}
