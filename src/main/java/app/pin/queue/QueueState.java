/*
 * Two queue states, STOPPED and STARTED, carrying int statuses 0 and 1.
 */
package app.pin.queue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QueueState {
    STOPPED(0), STARTED(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int status;

    private QueueState(int status) {
        this.status = status;
    }
}
