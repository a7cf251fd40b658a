/*
 * Holds one user selection on a restricted mail form field: the chosen text, number, date or
 * options, with every property nullable and mutable.
 */
package com.oracle.aconex.domain.mail.dtos

class MailFormRestrictedFieldSelectionDto {
    companion object {
        val booleanArray = arrayListOf("Yes,No")
        const val BOOLEAN_TYPE = "BOOLEAN"
    }

    var identifier: String? = null
    var type: String? = null
    var label: String? = null
    var order: Int? = null
    var defaultNoneSelected: Boolean? = null
    var selectedValue: String? = null
    var selectedNumber: Int? = null
    var dateTypeValueToDisplay: String? = null
    var dateTypeTotalValue: Long? = null
    var selectedOptions: ArrayList<MailOptionDto>? = null
    var dataType: String? = null
    var multiSelect: Boolean? = null
    var selectionYes: Boolean? = null

    /**
     * Tests type, not dataType, against BOOLEAN with a case-sensitive match. A null type yields
     * false.
     */
    val isTypeBoolean get() = type == BOOLEAN_TYPE
}
