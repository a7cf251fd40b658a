package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** An action a reviewer of an ITP activity can be asked for (review, witness, hold point ...). */
open class ItpReviewerAction(
    @PrimaryKey
    var id: String? = null,
    var name: String? = null,
    var deleted: Boolean? = null,
    var used: Boolean? = null,
    var hidden: Boolean? = null,
    var systemDefault: Boolean? = null
) : RealmObject() {

    /** Actions are equal by id alone. */
    override fun equals(other: Any?): Boolean {
        if (other !is ItpReviewerAction) return false
        return this.id == other.id
    }

    override fun hashCode(): Int = this.id?.hashCode() ?: 0
}
