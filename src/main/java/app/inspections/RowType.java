package app.inspections;

import enums.Entries;
import enums.EntriesList;

public enum RowType {
    Category,
    Template,
    RecentTemplate,
    TitleRecent,
    TitleAll,
    Divider,
    Message,
    None;

    /**
     * Built from values(), so entry order follows declaration order.
     */
    private static final Entries $ENTRIES = new EntriesList<>(values());

}
