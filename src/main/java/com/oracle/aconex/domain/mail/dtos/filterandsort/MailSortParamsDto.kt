/*
 * Holds mail sort settings, starting on sentDate with sortOrder 0, which
 * isDefaultSortParamsSelected treats as the default state.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort

class MailSortParamsDto {
    var sortOrder: Int = 0
    var typeIdentifier: Int = 0
    var sortParam: String = ""
    var sortFieldName: String = ""
    var dataType: String = ""
    var modifiedFieldName: String = ""
    var sortParamForLocal: String = ""

    init {
        this.sortParam = "sentDate"
        // Copies the starting value only once; later changes to sortParam do not update
        // sortParamForLocal.
        this.sortParamForLocal = this.sortParam
    }

    /**
     * Maps the corrtypeid key to correspondenceType and returns any other sortParam unchanged.
     */
    fun getFieldIdentifierVal(): String {
        return when (sortParam) {
            "corrtypeid" -> "correspondenceType"
            else -> sortParam
        }
    }

    fun isDefaultSortParamsSelected(): Boolean =
        sortParam == "sentDate" && sortOrder == 0

}
