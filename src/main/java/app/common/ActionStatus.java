/*
 * Status values, each tied to a fixed code string returned by getValue(). The codes do not follow
 * declaration order, so ordinal() never gives the code; compare or map by getValue() instead.
 */
package app.common;

public enum ActionStatus {
    OUTSTANDING("2"),
    PARTIAL("1"),
    OVERDUE("8"),
    RESPONDED("7"),
    AWAITING_APPROVAL("6"),
    NO_ACTION_NEEDED(
            "3"),
    CLOSED_OUT("5");

    private final String value;

    public final String getValue() {
        return this.value;
    }

    public static final ActionStatusCompanion Companion = new ActionStatusCompanion();

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private ActionStatus(final String value) {
        this.value = value;
    }

    public static final class ActionStatusCompanion {

    }
}
