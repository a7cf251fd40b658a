/*
 * Three list origins: search, recents and the usual list.
 */
package app.issues2;

public enum IssueListOrigin {
    FROM_SEARCH,
    FROM_RECENTS,
    FROM_USUAL;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
