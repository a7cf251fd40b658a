package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

open class EvsariaOrganization(
    @PrimaryKey
    private var primaryKey: String? = null,
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("name")
    private var name: String? = null,
    @SerializedName("tradingName")
    private var tradingName: String? = null,
) : RealmObject() {

    fun setId(value: String?) {
        id = value
    }
    fun getId() = id

    fun setName(value: String?) {
        name = value
    }
    fun getName() = name

    fun setTradingName(value: String?) {
        tradingName = value
    }
    fun getTradingName() = tradingName

    fun setPrimaryKey(value: String?) {
        primaryKey = value
    }
    fun getPrimaryKey() = primaryKey

    /**
     * Reads id when called, so set it first. For example, ("p1", "org") with id "42" gives
     * "p1----org----42". A null id is written as the text "null".
     */
    fun updatePrimaryKey(primaryKey: String, identifier: String) {
        this.primaryKey = "$primaryKey----$identifier----$id"
    }
}
