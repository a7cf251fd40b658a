package com.oracle.aconex.domain.mail.dtos

import android.text.TextUtils

/**
 * This POJO class denotes Form field
 */
class MailFormFieldDto {
    var primaryKey: String? = null

    var dataType: String? = null

    var identifier: String? = null

    var label: String? = null

    var value: String? = null

    var values: List<String>? = null

    var projectId: String? = null

    var unitQuantity: String? = null

    var unitName: String? = null

    companion object {
        /**
         * This method keeps the fields that have a value or at least one non-empty entry in values
         */
        fun getNonEmptyFormRestrictedFields(list: List<MailFormFieldDto>): MutableList<MailFormFieldDto> {
            val nonEmptyFields = mutableListOf<MailFormFieldDto>()
            list.forEach { item ->
                if (!item.value.isNullOrEmpty() || item.values?.any { !it.isNullOrEmpty() } == true) {
                    nonEmptyFields.add(item)
                }
            }
            return nonEmptyFields.toMutableList()
        }

        /**
         * This method keeps the fields that have a value, values or a label
         */
        fun getFormRestrictedFieldsWithValues(list: List<MailFormFieldDto>): MutableList<MailFormFieldDto> {
            val nonEmptyFields = mutableListOf<MailFormFieldDto>()
            list.forEach { item ->
                if (!item.value.isNullOrEmpty() || !item.values.isNullOrEmpty() || !item.label.isNullOrEmpty()) {
                    nonEmptyFields.add(item)
                }
            }
            return nonEmptyFields.toMutableList()
        }
    }

    //Returns the values joined by ", ", or the single value when there are no values.
    val delimiterSeparatedStringValue: String get() {
        // For example, ["A", "B"] gives "A, B". With null or empty values this gives the value, or
        // "" when that is also null.
        return if (values.isNullOrEmpty()) {
            value ?: ""
        } else {
            values?.let {
                TextUtils.join(", ", it)
            } ?: ""
        }
    }

    /**
     * This method returns the values list, or the value split by ',' when the list is empty
     * or the data type is USER.
     */
    val listOfValues: MutableList<String> get() {
        val listOfValues = mutableListOf<String>()
        // The match is case-sensitive, so "user" still uses the values list. A null dataType also
        // uses the list.
        if (!values.isNullOrEmpty() && !dataType.equals("USER", false)) {
            values?.let {
                listOfValues.addAll(it)
            }
        } else {
            value?.let {
                // Entries are not trimmed, so "a, b" gives ["a", " b"], and an empty value gives
                // [""]. A null value gives an empty list.
                listOfValues.addAll(it.split(","))
            }
        }
        return listOfValues
    }


    /**
     * Override equals method for MailFormField comparison
     *
     * @param other Object to compare this instance with
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailFormFieldDto) return false
        if (primaryKey != other.primaryKey) return false
        if (dataType != other.dataType) return false
        if (identifier != other.identifier) return false
        if (label != other.label) return false
        if (value != other.value) return false
        if (values != other.values) return false
        if (projectId != other.projectId) return false
        if (unitQuantity != other.unitQuantity) return false
        if (unitName != other.unitName) return false

        return true
    }

    /**
     * This hashes the same nine fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = primaryKey?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (unitQuantity?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        return result
    }
}
