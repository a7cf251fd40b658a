/*
 * Three photo sources, each tied to a lowercase key read through getStatus.
 */
package app.photodetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoSourceType {
    /**
     * The empty body makes ISSUE_LIST an anonymous subclass, so compare getDeclaringClass(), not
     * getClass(), against PhotoSourceType.
     */
    ISSUE_LIST("issue_list") {},
    SEARCH("search"),
    RECENT("recent");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String status;

    PhotoSourceType(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

    public static final class Companion {}
}
