/*
 * Submission states, each carrying a lower-case string from getValue that also appears as a key in
 * FilterLabels.drStatusLabels.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubmissionStatus {
    SUBMITTED("submitted"),
    INPROGRESS("in_progress"),
    NOTSTARTED("not_started");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SubmissionStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
