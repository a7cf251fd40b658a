/*
 * Mutable bag of search filters; every field starts null and callers set only the filters they
 * need.
 */
package app.dto;

public final class SearchCriteria {

    public String title = null;
    public String query = null;
    public CreatedByDto sortOrder = null;
    public String statusFilter = null;
    public RespondedByDto dateRange = null;
}
