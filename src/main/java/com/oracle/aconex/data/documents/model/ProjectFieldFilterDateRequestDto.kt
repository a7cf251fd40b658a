/*
 * Date filter on a named field, with a date qualifier and an exact-match flag.
 */
package com.oracle.aconex.data.documents.model

data class ProjectFieldFilterDateRequestDto(var type: String, var name: String, var value: DateQualifierObj, var isExactMatch: Boolean)
