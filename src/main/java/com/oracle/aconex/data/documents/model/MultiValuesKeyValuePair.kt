/*
 * Pairs a string key with a list of values of any type.
 */
package com.oracle.aconex.data.documents.model

import java.util.ArrayList

data class MultiValuesKeyValuePair (
    var key : String,
    var values : ArrayList<Any>
)
