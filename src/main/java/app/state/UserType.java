/*
 * User kinds, each with an int value. DEFAULT and LOBBY_USER share the value 0, so the value alone
 * cannot tell them apart.
 */
package app.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {

    DEFAULT(0),
    ACONEX_USER(1),
    LOBBY_USER(0);

    private static final EnumEntries<app.state.UserType> ENTRIES;

    static {
        // Kotlin entry list built once from values().
        ENTRIES = EnumEntriesKt.enumEntries(app.state.UserType.values());
    }

    private final int value;

    UserType(final int value) {
        this.value = value;
    }
}
