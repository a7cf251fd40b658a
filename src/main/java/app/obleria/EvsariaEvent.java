package app.obleria;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Evsaria events. Declaration order sets the ordinals and the order of $ENTRIES.
 */
public enum EvsariaEvent {

    DALVEFEN_LIST_SUCCESS,

    DALVEFEN_LIST_FAIL,

    EVSARIA_ADAPTER_UPDATE,

    EVSARIA_NOTIFY_ADAPTER,

    INVALID,

    EVSARIA_ERRORED_LIST_SUCCESS,

    EVSARIA_UNSAVED_LIST_SUCCESS,

    EVSARIA_UNSAVED_COUNT_UPDATE,

    EVSARIA_SAVED_LIST_UPDATE;

    /**
     * Built from values(), so it lists the events in declaration order.
     */
    private static final EnumEntries<EvsariaEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    EvsariaEvent() {
    }
}
