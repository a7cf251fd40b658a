/*
 * Holds the same nine date ranges as the relative range labels, but with compact upper-case codes
 * such as LAST7DAYS, which getValue returns.
 */
package app.documents.constants;

/**
 * UI Filter data for Specific Date range
 */
public enum SpecificDateFilter {

    /**
     * Codes have no spaces or separators, unlike the display labels.
     */
    FILTER_SPECIFIC_LAST_7_DAYS("LAST7DAYS"),
    FILTER_SPECIFIC_LAST_30_DAYS("LAST30DAYS"),
    FILTER_SPECIFIC_LAST_90_DAYS("LAST90DAYS"),
    FILTER_SPECIFIC_NEXT_7_DAYS("NEXT7DAYS"),
    FILTER_SPECIFIC_NEXT_30_DAYS("NEXT30DAYS"),
    FILTER_SPECIFIC_NEXT_90_DAYS("NEXT90DAYS"),
    FILTER_SPECIFIC_YESTERDAY("YESTERDAY"),
    FILTER_SPECIFIC_TODAY("TODAY"),
    FILTER_SPECIFIC_TOMORROW("TOMORROW");


    private final String value;

    SpecificDateFilter(String value) {

        this.value = value;
    }

    public final String getValue() {

        return value;
    }
}
