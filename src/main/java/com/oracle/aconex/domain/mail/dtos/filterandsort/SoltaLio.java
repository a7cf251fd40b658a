/*
 * Holds a key, value, data type and a list of SoltaLioValue entries, all read-only.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import java.util.List;

public final class SoltaLio {

    /**
     * No setter or constructor assigns these, so within this class they stay null.
     */
    private String key, value, dataType;
    private List<SoltaLioValue> filterValue;


    public final String getDataType() {
        return dataType;
    }

    public final List<SoltaLioValue> getFilterValue() {
        return filterValue;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
