package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constants for backend url types
 * To support holding multiple base URLs
 */
public enum URL_TYPE {
    /**
     * Default base url
     */
    DEFAULT,
    /**
     * Lobby base url
     */
    LOBBY_BASE_URL,
    /**
     * Lobby IDCS url
     */
    LOBBY_IDCS_URL;

    /**
     * Entries keep declaration order with DEFAULT first. Reordering constants changes ordinal()
     * and the order of this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<URL_TYPE> getEntries() {
        return $ENTRIES;
    }
}
