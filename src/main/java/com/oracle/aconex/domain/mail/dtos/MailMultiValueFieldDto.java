/*
 * Holds one mail field's description as plain mutable properties, each read and written through
 * its own final getter and setter, with value equality over every field. Two instances are equal
 * when all thirteen fields match, so the object can act as a list element or map key compared by
 * content, as long as no field changes while it sits in a hashed collection.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A mail field whose value is chosen from a list of select values.
 */
public class MailMultiValueFieldDto {
    /**
     * Every String property may be null, and no setter checks or normalises its value.
     */
    private String dataType;
    private String fieldName;
    private String identifier;
    private String type;
    private String primaryKey;
    private String projectId;
    /**
     * Boxed, so it has three states: null when never set, which equals only another null, plus
     * true and false.
     */
    private Boolean searchable;
    private Boolean sortable;
    /**
     * The getter returns this same list, so a caller adding or removing select values changes this
     * object's equality and hash.
     */
    private ArrayList<MailSelectValueDto> selectValuesDtos;
    private ArrayList<MailMandatoryRulesDto> mandatoryRules;
    private String mandatoryStatus;
    /**
     * A primitive, so it reads 0 until set and cannot be null; equals compares it with == rather
     * than Objects.equals.
     */
    private int typeIdentifier;
    private String modifiedFieldName;

    public final String getDataType() {
        return this.dataType;
    }

    public final void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final Boolean getSearchable() {
        return this.searchable;
    }

    public final void setSearchable(Boolean searchable) {
        this.searchable = searchable;
    }

    public final Boolean getSortable() {
        return this.sortable;
    }

    public final void setSortable(Boolean sortable) {
        this.sortable = sortable;
    }

    public final ArrayList<MailSelectValueDto> getSelectValuesDtos() {
        return this.selectValuesDtos;
    }

    public final void setSelectValuesDtos(ArrayList<MailSelectValueDto> selectValuesDtos) {
        this.selectValuesDtos = selectValuesDtos;
    }

    public final ArrayList<MailMandatoryRulesDto> getMandatoryRules() {
        return this.mandatoryRules;
    }

    public final void setMandatoryRules(ArrayList<MailMandatoryRulesDto> mandatoryRules) {
        this.mandatoryRules = mandatoryRules;
    }

    public final String getMandatoryStatus() {
        return this.mandatoryStatus;
    }

    public final void setMandatoryStatus(String mandatoryStatus) {
        this.mandatoryStatus = mandatoryStatus;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // passes this check and is compared field by field.
        if (!(other instanceof MailMultiValueFieldDto)) return false;
        MailMultiValueFieldDto that = (MailMultiValueFieldDto) other;
        // Objects.equals treats two nulls as equal and otherwise calls equals on the first value,
        // so the two lists match only when they hold equal elements in the same order.
        return Objects.equals(dataType, that.dataType)
                && Objects.equals(fieldName, that.fieldName)
                && Objects.equals(identifier, that.identifier)
                && Objects.equals(type, that.type)
                && Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(projectId, that.projectId)
                && Objects.equals(searchable, that.searchable)
                && Objects.equals(sortable, that.sortable)
                && Objects.equals(selectValuesDtos, that.selectValuesDtos)
                && Objects.equals(mandatoryRules, that.mandatoryRules)
                && Objects.equals(mandatoryStatus, that.mandatoryStatus)
                && typeIdentifier == that.typeIdentifier
                && Objects.equals(modifiedFieldName, that.modifiedFieldName);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects always share a
        // hash code; typeIdentifier is boxed into the varargs array.
        return Objects.hash(dataType, fieldName, identifier, type, primaryKey, projectId, searchable, sortable, selectValuesDtos, mandatoryRules, mandatoryStatus, typeIdentifier, modifiedFieldName);
    }
}
