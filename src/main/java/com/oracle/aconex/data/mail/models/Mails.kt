/*
 * Holds one page of mail search results; it is a plain class, not a Realm object. Paging values
 * stay strings except totalPages, which defaults to 1. totalResults defaults to "0".
 */
package com.oracle.aconex.data.mail.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class Mails constructor(
    projectId:String?="",
    currentPage:String?=null,
    mails:RealmList<Mail>?=RealmList(),
    pageSize:String?=null,
    totalPages:Int=1,
    totalResults:String?="0",
) {

    @SerializedName(value = "currentPage")
    var currentPage: String? = currentPage

    @SerializedName(value = "mails")
    var mails: RealmList<Mail>? = mails

    @SerializedName(value = "pageSize")
    var pageSize: String? = pageSize

    /**
     * Has no serialized name, so it is filled in locally rather than bound to a JSON key.
     */
    var projectId: String? = projectId

    @SerializedName(value = "totalPages")
    var totalPages: Int = totalPages

    @SerializedName(value = "totalResults")
    var totalResults: String? = totalResults

}
