/*
 * Names two inspection states, each holding a lowercase string set once in the constructor and
 * returned by getValue; the Companion class declares no members.
 */
package app.common;

public enum InspectionStatus {
    OVERDUE_INSPECTION("overdue_inspection"),
    OPEN_INSPECTION("open_inspection");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private String value;

    InspectionStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {}
}
