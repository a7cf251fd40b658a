/*
 * Identifies the kinds of issue lists, each with a lowercase snake-case string set in the
 * constructor and returned by getValue; Companion declares no members.
 */
package app.common;

public enum IssueListType {
    OVERDUE_ISSUE("overdue_issue"),
    OPEN_ISSUE("open_issue"),
    EVSARIA_ISSUE("evsaria_issue"),
    UNSAVED_TASKS("unsaved_tasks"),
    SEARCH("search"),
    RECENT_SEARCH("recent_search");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private String value;

    IssueListType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {}
}
