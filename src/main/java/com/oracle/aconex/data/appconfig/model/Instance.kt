package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import r6.a_2
import r6.c_2

open class Instance(
    @a_2 @c_2("name") var name: String? = null,
    @a_2 @c_2("identifier") var identifier: String? = null,
    @a_2 @c_2("url") var url: String? = null,
    @a_2 @c_2("index") var index: Int? = null,
    @a_2 @c_2("isHeapRestricted") var isHeapRestricted: Boolean = false,
    @a_2 @c_2("uid") var uid: String? = null
) : RealmObject() {

    /**
     * Two instances are equal on name and identifier alone; url, index, isHeapRestricted and uid
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Instance) {
            return false
        }
        return this.name == other.name && this.identifier == other.identifier
    }

    /**
     * Hashes the same two fields as equals, with null counting as 0; both null gives 31 * 0 + 0 =
     * 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        return result
    }
}
