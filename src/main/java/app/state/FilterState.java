/*
 * Mutable issue-list filter criteria: search text, sort key, mode, and optional status, assignee,
 * owner, category, date range and boolean toggles. Every field except mode starts null, and mode
 * starts at UserType.DEFAULT.
 */
package app.state;

import app.scp.selection.ReauthSource;

public final class FilterState extends BaseFilter {

    public String searchText = null;
    public String sortBy = null;

    public UserType mode;
    public String status;
    public String assignee;
    public String owner;
    public String category;
    public ReauthSource dateRange;
    public Boolean overdueOnly;
    public Boolean includeClosed;
    public Boolean includeArchived;

    public FilterState() {
        super(0);
        mode = UserType.DEFAULT;
        includeClosed = null;
        includeArchived = null;
        status = null;
        owner = null;
        dateRange = null;
        assignee = null;
        overdueOnly = null;
        category = null;
    }
}
