/*
 * Pairs a required qualifier with up to two nullable date strings.
 */
package com.oracle.aconex.data.documents.model

data class DateQualifierObj(
    var qualifier: String,

    var date1: String?,

    var date2: String?
)
