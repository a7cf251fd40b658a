/*
 * Request body that holds single-value and multi-value field entries, both starting as empty
 * lists.
 */
package com.oracle.aconex.data.documents.model

open class ProjectFieldApiRequestDto(
                                var singleValueFields: ArrayList<KeyValuePair> = ArrayList(),
                                var multiValueFields: ArrayList<MultiValuesKeyValuePair> = ArrayList())
