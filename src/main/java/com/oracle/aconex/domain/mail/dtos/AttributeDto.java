/*
 * Holds one mail attribute and compares two attributes by the value of all seven fields.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A mail attribute (index, label, type) with its values.
 */
public class AttributeDto {
    private Integer index;
    private String label;
    private String type;
    private String processedValues;
    private String mailId;
    private String primaryKey;
    /**
     * Stored as given by setValues, so a caller that keeps the list can change it later, and with
     * it the results of equals and hashCode.
     */
    private ArrayList<String> values;

    public final Integer getIndex() {
        return this.index;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getProcessedValues() {
        return this.processedValues;
    }

    public final void setProcessedValues(String processedValues) {
        this.processedValues = processedValues;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final ArrayList<String> getValues() {
        return this.values;
    }

    public final void setValues(ArrayList<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // is compared by these fields too.
        if (!(other instanceof AttributeDto)) return false;
        AttributeDto that = (AttributeDto) other;
        // Objects.equals treats two nulls as equal; values compares list contents in order, so the
        // same strings in another order are unequal.
        return Objects.equals(index, that.index)
                && Objects.equals(label, that.label)
                && Objects.equals(type, that.type)
                && Objects.equals(processedValues, that.processedValues)
                && Objects.equals(mailId, that.mailId)
                && Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal attributes hash alike; changing a field
        // of one held in a HashSet or used as a HashMap key leaves it filed under its old hash.
        return Objects.hash(index, label, type, processedValues, mailId, primaryKey, values);
    }
}
