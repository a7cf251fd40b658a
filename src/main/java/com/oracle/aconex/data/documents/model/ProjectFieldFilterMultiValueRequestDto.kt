/*
 * Filter on a named field that matches a list of values, with an exact-match flag.
 */
package com.oracle.aconex.data.documents.model

data class ProjectFieldFilterMultiValueRequestDto(var type: String,
                                    var name: String,
                                    var value: List<String>,
                                    var isExactMatch: Boolean
)
