/*
 * Groups filter entries by kind: single-value, multi-value and date. Each list is nullable and
 * defaults to null.
 */
package com.oracle.aconex.data.documents.model

open class ProjectFieldFilterRequestDto(var singleValueFields: ArrayList<ProjectFieldFilterSingleRequestDto>? = null,
                           var multiValueFields: ArrayList<ProjectFieldFilterMultiValueRequestDto>? = null,
                           var dateValueFields: ArrayList<ProjectFieldFilterDateRequestDto>? = null
)
