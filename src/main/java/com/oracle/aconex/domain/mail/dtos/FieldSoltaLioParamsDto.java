/*
 * Holds one filter row's field, options, chosen value and date settings, and picks the row type
 * the filter list draws it with.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

/**
 * A row of the mail filter screen: a searchable field, its options and the value chosen for it.
 * Rows are kept in lists and changed in place, so equality is identity.
 */
public class FieldSoltaLioParamsDto {
    private String fieldName;
    private String dataType;
    private String fieldIdentifier;
    /**
     * An int, so it reads 0 until set.
     */
    private int typeIdentifier;
    /**
     * modifiedFieldName and fieldValue start as empty strings, not null, until set.
     */
    private String modifiedFieldName = "";
    /**
     * Starts as an empty list owned by the row; setOptions stores the given list, which may be
     * null.
     */
    private ArrayList<MailSelectValueDto> options = new ArrayList<>();
    /**
     * Boxed and null until set, unlike typeIdentifier.
     */
    private Integer priority;
    private String fieldValue = "";
    /**
     * selectedDateType and dateTypeHeader start null, and getItemViewType does not read them.
     */
    private String selectedDateType;
    private String dateTypeHeader;
    private String defaultPlaceHolder;
    // The row type set by the filter view model; while unset the type follows dataType.
    private Integer itemViewType;
    /**
     * Public, so it can be written directly or through setReset; both reach the same field.
     */
    public boolean reset;

    public final String getFieldName() {
        return this.fieldName;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getDataType() {
        return this.dataType;
    }

    public final void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public final String getFieldIdentifier() {
        return this.fieldIdentifier;
    }

    public final void setFieldIdentifier(String fieldIdentifier) {
        this.fieldIdentifier = fieldIdentifier;
    }

    public final int getTypeIdentifier() {
        return this.typeIdentifier;
    }

    public final void setTypeIdentifier(int typeIdentifier) {
        this.typeIdentifier = typeIdentifier;
    }

    public final String getModifiedFieldName() {
        return this.modifiedFieldName;
    }

    public final void setModifiedFieldName(String modifiedFieldName) {
        this.modifiedFieldName = modifiedFieldName;
    }

    public final ArrayList<MailSelectValueDto> getOptions() {
        return this.options;
    }

    public final void setOptions(ArrayList<MailSelectValueDto> options) {
        this.options = options;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final void setPriority(Integer priority) {
        this.priority = priority;
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    public final void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public final String getSelectedDateType() {
        return this.selectedDateType;
    }

    public final void setSelectedDateType(String selectedDateType) {
        this.selectedDateType = selectedDateType;
    }

    public final String getDateTypeHeader() {
        return this.dateTypeHeader;
    }

    public final void setDateTypeHeader(String dateTypeHeader) {
        this.dateTypeHeader = dateTypeHeader;
    }

    public final String getDefaultPlaceHolder() {
        return this.defaultPlaceHolder;
    }

    public final void setDefaultPlaceHolder(String defaultPlaceHolder) {
        this.defaultPlaceHolder = defaultPlaceHolder;
    }

    public final boolean isReset() {
        return this.reset;
    }

    public final void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * The row type of FilterParamsAdapter: 0 for the "header" row, 3 for date fields and 1 for
     * every other field.
     */
    public final int getItemViewType() {
        // Once setItemViewType has run, that value wins and dataType is ignored; no setter clears
        // it back to null.
        if (this.itemViewType != null) {
            return this.itemViewType;
        }
        // An exact, case-sensitive match: "Header" or a null dataType falls through to the later
        // checks.
        if ("header".equals(this.dataType)) {
            return 0;
        }
        // Ignores case, so "DATE" or "Date" gives 3.
        if ("date".equalsIgnoreCase(this.dataType)) {
            return 3;
        }
        // Any other dataType, null included (for example "text"), gives 1.
        return 1;
    }

    /**
     * The int is boxed into itemViewType, so even 0 counts as set and overrides dataType.
     */
    public final void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
