/*
 * Enumerates the custom date filter operators, each with the fixed upper-case string that getValue
 * returns.
 */
package app.documents.constants;

/**
 * UI Filter for Custom Date operator data
 */
public enum CustomDateOperator {

    FILTER_CUSTOM_DATE_BETWEEN("BETWEEN"), FILTER_CUSTOM_DATE_BEFORE("BEFORE"), FILTER_CUSTOM_DATE_ON("ON"), FILTER_CUSTOM_DATE_AFTER("AFTER");

    private final String value;

    CustomDateOperator(String value) {

        this.value = value;
    }

    public final String getValue() {

        return value;
    }
}
