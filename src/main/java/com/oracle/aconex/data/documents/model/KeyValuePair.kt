/*
 * Pairs a string key with a single value of any type.
 */
package com.oracle.aconex.data.documents.model

data class KeyValuePair(
    var key : String,
    var value : Any
)
