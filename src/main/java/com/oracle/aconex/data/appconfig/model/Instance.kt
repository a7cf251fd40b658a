/*
 * Describes a Realm-stored instance that Gson reads from JSON.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Instance(
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("identifier") var identifier: String? = null,
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("index") var index: Int? = null,
    @Expose @SerializedName("isHeapRestricted") var isHeapRestricted: Boolean = false,
    @Expose @SerializedName("uid") var uid: String? = null
) : RealmObject() {

    /**
     * Two instances are equal when their name and identifier match, and url, index,
     * isHeapRestricted and uid are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Instance) {
            return false
        }
        return this.name == other.name && this.identifier == other.identifier
    }

    /**
     * Hashes only name and identifier, with null counting as 0, so the result agrees with equals.
     * For example, if both are null, the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        return result
    }
}
