/*
 * Represents one row of a daily report table, with its row items and a local sync state. Two rows
 * are equal when id and tableId match and their items, paired by code, are equal. hashCode uses
 * only id and tableId, so rows that are equal always hash alike.
 */
package com.oracle.aconex.data.dailyReports.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DailyReportRow : RealmObject() {
    @SerializedName("tableId")
    var tableId: String? = null

    @SerializedName("rowIndex")
    var rowIndex: String? = null

    @SerializedName("rowItems")
    var rowItems: RealmList<DailyReportRowItem>? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("eventType")
    var eventType: String? = null

    /**
     * Starts at NOT_SENT. The companion codes are 1 for not sent, 2 for processing and 3 for done.
     */
    var rowSyncStatus: Int = NOT_SENT

    companion object {
        const val NOT_SENT = 1
        const val PROCESSING = 2
        const val DONE = 3
    }

    /**
     * For each item of list1, finds the first item in list2 with the same code. A missing code
     * makes first throw, and that is caught and counted as a mismatch. Two null lists count as
     * equal.
     */
    private fun areListsEqual(list1: List<DailyReportRowItem>?, list2: List<DailyReportRowItem>?): Boolean {
        if (list1 == null && list2 == null) return true  // Both are null
        if (list1 == null || list2 == null) return false // One is null and the other is not

        // Every item of the first list must have an equal item with the same code in the second list
        return list1.all { item1 ->
            try {
                val item2 = list2.first { it.code == item1.code }
                item1 == item2
            } catch (e: NoSuchElementException) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DailyReportRow

        if (id != other.id) return false
        if (tableId != other.tableId) return false

        // Checking in both directions catches a code that appears in only one list. List sizes are
        // never compared.
        if (!areListsEqual(rowItems, other.rowItems) || !areListsEqual(other.rowItems, rowItems)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tableId?.hashCode() ?: 0)
        return result
    }

}
