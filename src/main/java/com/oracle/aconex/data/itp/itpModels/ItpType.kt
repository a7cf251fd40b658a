package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A type an ITP can have, from the project's ITP metadata. */
open class ItpType(
    @PrimaryKey
    var id: String? = null,
    var name: String? = null
) : RealmObject() {

    /** Types are equal by id alone. */
    override fun equals(other: Any?): Boolean {
        if (other !is ItpType) return false
        return this.id == other.id
    }

    override fun hashCode(): Int = this.id?.hashCode() ?: 0
}
