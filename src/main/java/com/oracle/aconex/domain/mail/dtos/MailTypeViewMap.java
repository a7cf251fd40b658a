/*
 * Holds the display and validation state of one mail form field as a mutable bean: its label and
 * hint, data type and units, whether it is mandatory and where it sorts, its current error
 * details, the specifications it offers and the restricted-field value chosen. Every accessor is
 * final and only reads or writes one field, with no checks or derived values.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

public class MailTypeViewMap {

    /**
     * All nine strings start as null, and unitQuantity is kept as text, so any numeric use must
     * parse it first.
     */
    private String label, dataType, errorFieldType, errorMessage, unitQuantity, unitName, errorCode, formType, hintText;
    /**
     * Boxed so null can mean unset; unboxing a null, as in if (getMandatory()), throws
     * NullPointerException.
     */
    private Boolean mandatory;
    private Integer order;
    /**
     * Primitive flags, so both start false and, unlike mandatory, can never be null.
     */
    private boolean hasError, shouldShowErrorText;
    private ArrayList<MailSpecificationDto> specifications;
    private MailFormRestrictedFieldSelectionDto selectedVal;


    public final String getDataType() {
        return dataType;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorFieldType() {
        return errorFieldType;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getFormType() {
        return formType;
    }

    public final boolean getHasError() {
        return hasError;
    }

    public final String getHintText() {
        return hintText;
    }

    public final String getLabel() {
        return label;
    }

    public final Boolean getMandatory() {
        return mandatory;
    }

    public final Integer getOrder() {
        return order;
    }

    public final MailFormRestrictedFieldSelectionDto getSelectedVal() {
        return selectedVal;
    }

    public final boolean getShouldShowErrorText() {
        return shouldShowErrorText;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this object;
     * it is null until set.
     */
    public final ArrayList<MailSpecificationDto> getSpecifications() {
        return specifications;
    }

    public final String getUnitName() {
        return unitName;
    }

    public final String getUnitQuantity() {
        return unitQuantity;
    }

    public final void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorFieldType(String errorFieldType) {
        this.errorFieldType = errorFieldType;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setFormType(String formType) {
        this.formType = formType;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public final void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public final void setOrder(Integer order) {
        this.order = order;
    }

    public final void setSelectedVal(MailFormRestrictedFieldSelectionDto selectedVal) {
        this.selectedVal = selectedVal;
    }

    public final void setShouldShowErrorText(boolean shouldShowErrorText) {
        this.shouldShowErrorText = shouldShowErrorText;
    }

    public final void setSpecifications(ArrayList<MailSpecificationDto> specifications) {
        this.specifications = specifications;
    }

    public final void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public final void setUnitQuantity(String unitQuantity) {
        this.unitQuantity = unitQuantity;
    }
}
