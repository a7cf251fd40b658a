/*
 * Issue listing entry, mapped by Gson and stored in Realm.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The empty primary constructor lets Realm and Gson create instances; the secondary constructors
 * then fill the fields.
 */
open class IssueListings() : RealmObject() {
    @SerializedName(value = "recordId")
    var recordId: String? = null

    @SerializedName(value = "recordType")
    var recordType: String? = null

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "number")
    var number: String? = null

    @SerializedName(value = "count")
    var count: Int? = null

    /**
     * Sets all five fields from separate values.
     */
    constructor(recordId: String?, recordType: String?, title: String?, number: String?, count: Int?) : this() {
        this.recordId = recordId
        this.recordType = recordType
        this.title = title
        this.number = number
        this.count = count
    }

    /**
     * Copies every field from another listing, including number and count.
     */
    constructor(listings: IssueListings) : this() {
        this.recordId = listings.recordId
        this.title = listings.title
        this.recordType = listings.recordType
        this.number = listings.number
        this.count = listings.count
    }

    /**
     * Only recordId, title and recordType decide equality; number and count may differ between
     * equal listings.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is IssueListings) return false
        return recordId == other.recordId
                && title == other.title
                && recordType == other.recordType
    }

    /**
     * Combines the three equality fields with factor 31, nulls as 0, so listings that are equal
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (recordType?.hashCode() ?: 0)
        return result
    }
}
