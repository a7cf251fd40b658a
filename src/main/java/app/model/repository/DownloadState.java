/*
 * Lists five download states and gives each one an integer status equal to its declaration
 * position. It can also map a status back to its constant.
 */
package app.model.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.NoSuchElementException;

public enum DownloadState {
    DOWNLOAD(0), IDLE(1), DOWNLOADING(2), MORE(3), REFRESH(4);
    private final static EnumEntries entries;
    public final static Companion Companion;

    static {
        entries = EnumEntriesKt.enumEntries(DownloadState.values());
        Companion = new Companion();
    }

    private final int status;

    DownloadState(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    public final static class Companion {

        /**
         * This is a linear search over values(). For example, fromStatus(2) returns DOWNLOADING,
         * while a status outside 0 to 4, such as 7, throws NoSuchElementException instead of
         * returning null.
         */
        public static DownloadState fromStatus(int status) {
            for (DownloadState state : DownloadState.values()) {
                if (state.getStatus() == status) {
                    return state;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

}
