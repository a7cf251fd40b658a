/*
 * Names the issue fields as plain constants with no attached data.
 */
package app.common;

public enum IssueField {
    ISSUE_TYPE,
    STATUS,
    DUE_DATE,
    ASSIGNEE,
    LOCATION,
    LOCATION_DETAIL,
    CUSTOM_FIELD,
    DESCRIPTION,
    PHOTO,
    META_DATA;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
