/*
 * One display row, where type 0 marks a heading and type 1 a name-value entry.
 */
package com.oracle.aconex.models.properties

data class PropertiesListItem(
    val heading: String,
    val value: String,
    val type: Int
)
