/*
 * Two failure categories that a caller can tell apart: network or server exception.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    NETWORK_EXCEPTION,
    SERVER_EXCEPTION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
