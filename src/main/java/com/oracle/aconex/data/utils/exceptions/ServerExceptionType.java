/*
 * Two kinds of failure carried by ServerException. getEntries lists them in declaration order,
 * NETWORK_EXCEPTION first.
 */
package com.oracle.aconex.data.utils.exceptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerExceptionType {
    NETWORK_EXCEPTION,
    SERVER_EXCEPTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServerExceptionType> getEntries() {
        return $ENTRIES;
    }
}
