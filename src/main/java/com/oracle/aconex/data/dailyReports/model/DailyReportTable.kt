/*
 * Represents one table of a daily report, stored by Realm and mapped from JSON by Gson, holding
 * its header and a list of rows. updatePrimaryKey rewrites the id to include the report kind and
 * the project id. Equality and hashing depend only on id, groupId and rows.
 */
package com.oracle.aconex.data.dailyReports.model

import dailyreports.access.DailyReportKind
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * @Table name : DailyReportTable
 * */
open class DailyReportTable : RealmObject() {

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("groupId")
    var groupId: String? = null

    @SerializedName("description")
    var tableDescription: String? = null

    @SerializedName("tableNumber")
    var tableNumber: String? = null

    @SerializedName("tableCode")
    var tableCode: String? = null

    @SerializedName("mandatory")
    var mandatory: Boolean = false

    @SerializedName("sortBy")
    var sortBy: String? = null

    @SerializedName("headers")
    var headers: DailyReportTableHeader? = null

    @SerializedName("rows")
    var rows: RealmList<DailyReportRow>? = null

    /**
     * update the primary key by prefixing it with the report kind and the project id,
     * separated by "----".
     * @param category
     * @param projectId
     * */
    fun updatePrimaryKey(category: DailyReportKind, projectId: String) {
        // With kind K, project "P1" and id "T7", the key becomes "K----P1----T7". Each call adds
        // another prefix, and a null id appears as "null".
        id = "${category}----${projectId}----$id"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyReportTable

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        // Rows are compared with the list's own equals. Headers, description, table number, code,
        // sortBy and mandatory do not affect equality.
        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        // Uses the same three fields as equals, so equal tables get the same hash code.
        result = 31 * result + (rows?.hashCode() ?: 0)
        return result
    }

}
