/*
 * Three recipient kinds, each with a fixed int code from getType (1 to 3); $ENTRIES holds them as
 * Kotlin EnumEntries in declaration order.
 */
package app.mail.ui;

import kotlin.enums.EnumEntries;

public enum MailRecipientType {
    TYPE_USER(1),
    TYPE_LETTER(2),
    TYPE_GLOBAL_DIRECTORY_LINK(3);
    private final int type;

    MailRecipientType(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }

    private static final EnumEntries $ENTRIES;

    static {
        MailRecipientType[] values = MailRecipientType.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }
}
