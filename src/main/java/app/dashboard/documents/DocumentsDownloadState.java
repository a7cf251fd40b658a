/*
 * Lists four download states. ENTRIES is built once from values() so Kotlin code can read the
 * entries.
 */
package app.dashboard.documents;

public enum DocumentsDownloadState {
    DOWNLOAD,
    IDLE,
    DOWNLOADING,
    MORE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
