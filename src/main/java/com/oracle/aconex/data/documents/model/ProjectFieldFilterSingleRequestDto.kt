/*
 * Filter on a named field that matches one string value. As a data class, equality compares all
 * four properties.
 */
package com.oracle.aconex.data.documents.model

data class ProjectFieldFilterSingleRequestDto(var type: String,
                                              var name: String,
                                              var value: String,
                                              var isExactMatch: Boolean
                       )
