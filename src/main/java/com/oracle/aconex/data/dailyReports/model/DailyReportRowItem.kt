/*
 * Represents one cell of a daily report row, stored by Realm and mapped from JSON by Gson.
 * Equality and hashing use the id, the row id and a case-insensitive value, and ignore code and
 * cellIndex.
 */
package com.oracle.aconex.data.dailyReports.model

import android.text.TextUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * @Table name : DailyReportRowItem
 * */
open class DailyReportRowItem : RealmObject() {
    /**
     * Realm uses this field as the primary key, so it must be unique among stored items.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("rowId")
    var rowId: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("cellIndex")
    var cellIndex: Int? = null

    @SerializedName("value")
    var value: String? = null

    /** validate if value matches in ignorecase
     * @return boolean result
     * */
    private fun isValueEqual(value: String?, compareTo: String?): Boolean {
        // Null and empty count as the same here, so null compared with "" is equal. hashCode gives
        // 0 for both, which keeps the two methods consistent.
        return if (TextUtils.isEmpty(value) && TextUtils.isEmpty(compareTo))
            true
        else {
            val fromValue: String? =
                value?.lowercase(Locale.getDefault())
            val toValue: String? =
                compareTo?.lowercase(Locale.getDefault())
            // Both sides are already lowercased, so "Done" and "DONE" both become "done" and
            // match. A null compared with a non-empty value is unequal.
            fromValue.equals(toValue, ignoreCase = false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyReportRowItem

        if (id != other.id) return false
        if (rowId != other.rowId) return false
        if (!isValueEqual(value, other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (rowId?.hashCode() ?: 0)
        // Lowercasing here matches isValueEqual, so items that are equal by value also get the
        // same hash code.
        result = 31 * result + (value?.lowercase(Locale.getDefault())?.hashCode() ?: 0)
        return result
    }
}
