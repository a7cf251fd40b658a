/*
 * Models one document property, filled from JSON and stored in Realm: a title, label, raw string
 * value, order and data type. isDateProperty decides whether the value is a date, either by data
 * type or by a fixed set of identifiers. addDateProperty then parses the value into dateObject.
 * computeValue and dateObject carry no JSON annotations, and createIdentifier and id lack @Expose.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class DocumentProperties(
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("label") var label: String? = null,
    @Expose @SerializedName("value") var value: String? = null,
    @Expose @SerializedName("order") var order: Long = 0,
    @Expose @SerializedName("dataType") var dataType: String? = null,
    @Expose @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("createIdentifier") var createIdentifier: String? = null,
    @SerializedName("id") var id: String? = null,

    var computeValue: String? = null,

    var dateObject: Date? = null
) : RealmObject() {
    /**
     * Realm requires the object to be managed, and the call to run inside a write transaction.
     */
    fun cascadeDelete() {
        this.deleteFromRealm()
    }

    /**
     * A null dataType counts as empty, which leaves only the identifier check, and that check is
     * case-sensitive.
     */
    fun isDateProperty(): Boolean {
        return dataType.orEmpty()
            .equals("date", ignoreCase = true) || identifier in listOf(
            "registered",
            "toclient",
            "revisiondate",
            "received",
            "reviewed",
            "uploaddate",
            "date1",
            "date2",
            "approved",
            "forreview",
        )
    }

    /**
     * If value is null or empty, nothing is parsed and dateObject keeps whatever it held before.
     */
    fun addDateProperty() {
        var isParseFailed = true
        try {
            if (!value.isNullOrEmpty()) {
                // 'Z' is matched as a literal, so the time zone is set to UTC on the formatter.
                val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                dateObject = simpleDateFormat.parse(value)
            }
            // Reached only after a successful parse or an empty value, so both cases skip the
            // fallback.
            isParseFailed = false
        } catch (e: Exception) {
            // do nothing
        }

        // fall back to a plain date when the timestamp format could not be parsed
        if (value != null && isParseFailed) {
            try {
                // The fallback uses the default locale and time zone, so a date-only string
                // becomes local midnight.
                if ((value?.length ?: 0) > 0) dateObject =
                    SimpleDateFormat("yyyy-MM-dd").parse(value)
            } catch (e: Exception) {
                // do nothing
            }
        }
    }
}
