/*
 * Describes one field that can be offered for filter and sort: its identifier, field name, data
 * type and whether it can be sorted or searched.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class FieldValue {

    private String identifier, fieldName, dataType;
    /**
     * Boxed Booleans start null; testing one directly in a condition throws NullPointerException
     * when unset, while Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean sortable, searchable;


    public final String getDataType() {
        return dataType;
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final Boolean getSearchable() {
        return searchable;
    }

    public final Boolean getSortable() {
        return sortable;
    }

    public final void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setSearchable(Boolean searchable) {
        this.searchable = searchable;
    }

    public final void setSortable(Boolean sortable) {
        this.sortable = sortable;
    }
}
