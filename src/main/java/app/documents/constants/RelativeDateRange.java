/*
 * Lists the relative date ranges offered by the date filter, each paired with a readable label
 * such as "Last 7 days" that getValue returns unchanged.
 */
package app.documents.constants;

/**
 * UI Filter data for Relative Specific Date range
 */
public enum RelativeDateRange {

    FILTER_SPECIFIC_LAST_7_DAYS("Last 7 days"),
    FILTER_SPECIFIC_LAST_30_DAYS("Last 30 days"),
    FILTER_SPECIFIC_LAST_90_DAYS("Last 90 days"),

    /**
     * The forward ranges mirror the three past ranges, then come the single-day choices.
     */
    FILTER_SPECIFIC_NEXT_7_DAYS("Next 7 days"),
    FILTER_SPECIFIC_NEXT_30_DAYS("Next 30 days"),
    FILTER_SPECIFIC_NEXT_90_DAYS("Next 90 days"),
    FILTER_SPECIFIC_YESTERDAY("Yesterday"),
    FILTER_SPECIFIC_TODAY("Today"),
    FILTER_SPECIFIC_TOMORROW("Tomorrow");

    private final String value;

    RelativeDateRange(String value) {

        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
