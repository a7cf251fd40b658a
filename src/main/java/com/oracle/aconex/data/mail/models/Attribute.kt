/*
 * Stores one mail attribute as a Realm row that Gson fills from JSON, plus local mail, project and
 * key fields. Call setPrimaryKey only after type is set, since the key includes it. processValues
 * flattens the values list into processedValues so it can be kept as one string.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

open class Attribute(
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("values")
    var values: RealmList<String>? = null,
    var projectId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var mailId: String? = null,
    var processedValues: String? = null
) : RealmObject() {

    fun setPrimaryKey(mailId: String?, key: String?) {
        // Example: mailId "m1", key "k" and type "PRIMARY_ATTRIBUTE" give
        // "m1----k----PRIMARY_ATTRIBUTE". A null part is written as "null".
        primaryKey = "${mailId}${DELIMITER}${key}${DELIMITER}${type}"
    }

    // Wraps each value in the digit of its attribute type and joins them with DELIMITER.
    fun processValues() {
        // An unknown or null type gives an empty prefix, so its values are stored without
        // wrapping.
        val prefix = when (type) {
            "PRIMARY_ATTRIBUTE" -> "1"
            "SECONDARY_ATTRIBUTE" -> "2"
            "THIRD_ATTRIBUTE" -> "3"
            "FOURTH_ATTRIBUTE" -> "4"
            else -> ""
        }
        val list = mutableListOf<String>()
        values?.forEach {
            list.add("${prefix}${it}${prefix}")
        }
        // Example: PRIMARY_ATTRIBUTE with values ["a","b"] gives "1a1----1b1". Null or empty
        // values give an empty string.
        processedValues = list.joinToString(separator = DELIMITER)
    }

    companion object {
        const val DELIMITER = "----"
    }
}
