/*
 * Lists document sync states, each paired with the string code stored for it. getDbVal returns
 * that code, and getEntries returns a list of entries built once from values().
 */
package com.oracle.aconex.data.documents.model;

import kotlin.enums.EnumEntries;

public enum DocSyncStatus {
    UploadOffline("0"),
    DataSyncToServer("1"),
    ServerError("2"),
    SupersedeOfflineCopy("3"),
    OldCopyOfSupersede("4"),
    ServerErrorForSupersede("5");

    private final String dbVal;

    private DocSyncStatus(String dbVal) {
        this.dbVal = dbVal;
    }

    public final String getDbVal() {
        return this.dbVal;
    }

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocSyncStatus> getEntries() {
        return ENTRIES;
    }
}
