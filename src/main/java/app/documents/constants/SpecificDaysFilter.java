package app.documents.constants;

/**
 * Day counts for the Relative Specific Date range filters
 */
public enum SpecificDaysFilter {

    /**
     * YESTERDAY and TOMORROW both hold 1, so the count alone does not tell past from future. 7, 30
     * and 90 serve both last and next ranges, and there is no TODAY entry.
     */
    FILTER_SPECIFIC_7_DAYS(7), FILTER_SPECIFIC_30_DAYS(30), FILTER_SPECIFIC_90_DAYS(90), FILTER_SPECIFIC_YESTERDAY(1), FILTER_SPECIFIC_TOMORROW(1);

    private final int value;

    SpecificDaysFilter(int value) {
        this.value = value;
    }

    public final int getValue() {

        return value;
    }
}
