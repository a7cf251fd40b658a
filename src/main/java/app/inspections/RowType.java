/*
 * Lists the row kinds of a template list: category, template, recent template, two title rows,
 * divider, message, and None.
 */
package app.inspections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RowType {
    Category,
    Template,
    RecentTemplate,
    TitleRecent,
    TitleAll,
    Divider,
    Message,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
