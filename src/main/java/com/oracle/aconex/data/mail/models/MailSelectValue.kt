/*
 * Realm-stored select option with id, value, links and defaultResponseDueDate read from JSON, plus
 * context fields with no JSON mapping. createPrimaryKey builds the key from prefix,
 * parentIdentifier, type, id and value, so set those fields before calling it.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class MailSelectValue(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("value")
    var value: String? = null,

    @Expose
    @SerializedName("links")
    var links: MailSelectValueLink? = null,

    @Expose
    @SerializedName("defaultResponseDueDate")
    var defaultResponseDueDate: String? = null,

    @PrimaryKey
    var primaryKey: String? = null,

    var type: String? = null,

    var parentIdentifier: String? = null,

    var projectId: String? = null,

    var mailId: String? = null
) : RealmObject() {

    /**
     * With an id the key is prefix----parentIdentifier----type----id----value, e.g.
     * "P----f----t----7----Yes"; a null id drops that segment, giving "P----f----t----Yes". Null
     * parts other than id are appended as "null".
     */
    fun createPrimaryKey(prefix: String?) {
        if (id != null) {
            primaryKey =
                StringBuilder().append(prefix).append("----").append(parentIdentifier)
                    .append("----").append(type).append("----")
                    .append(id)
                    .append("----").append(value).toString()
        } else {
            // Without an id, two options under the same prefix, parent and type get the same key
            // whenever their value texts match.
            primaryKey =
                StringBuilder().append(prefix).append("----").append(parentIdentifier)
                    .append("----")
                    .append(type).append("----").append(value).toString()
        }
    }

    companion object {
        const val WITH_ONLY_ID = "with_only_id"
        const val WITH_OUT_ID_LINK = "with_out_id_link"
        const val WITH_LINK = "with_link"
    }
}
