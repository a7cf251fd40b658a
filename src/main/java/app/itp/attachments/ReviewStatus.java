/*
 * Review progress values, each built with a status string; five of the six use their own constant
 * name as that string.
 */
package app.itp.attachments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReviewStatus {
    FOR_REVIEW("FOR_REVIEW"),
    IN_PROGRESS("IN_PROGRESS"),
    NOT_STARTED("NOT_STARTED"),
    COMPLETE("COMPLETE"),
    INVALID(""),
    IN_REVIEW("IN_REVIEW");
    
    public static final Companion Companion = new Companion();
    private static final EnumEntries<ReviewStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor; the empty Companion adds no lookup from this string back to a
     * constant.
     */
    private final String status;

    private ReviewStatus(String str) {
        this.status = str;
    }

    public static final class Companion {
    }
}
