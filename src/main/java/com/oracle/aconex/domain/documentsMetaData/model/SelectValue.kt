/*
 * Pairs an integer id with its value in a field's select list.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class SelectValue(var id: Int, var value: String)
