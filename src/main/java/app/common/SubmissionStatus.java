package app.common;

import ho.a_2;
import ho.b_2;

public enum SubmissionStatus {
    SUBMITTED("submitted"),
    INPROGRESS("in_progress"),
    NOTSTARTED("not_started");

    private static final a_2 ENTRIES = new b_2<>(values());
    private final String value;

    SubmissionStatus(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase key, e.g. INPROGRESS gives "in_progress", which matches a
     * drStatusLabels key.
     */
    public final String getValue() {
        return this.value;
    }
}
