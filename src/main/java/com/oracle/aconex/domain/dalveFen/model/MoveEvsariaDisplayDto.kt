/*
 * Holds the id, title, timestamp and kind of an entry shown for a move. Equality and hashing use
 * only id and itemType, so entries with the same id but different kinds stay distinct.
 */
package com.oracle.aconex.domain.dalveFen.model

import java.util.Date

class MoveEvsariaDisplayDto() {

    var id = ""
    var title = ""
    var updatedAt = Date()
    var itemType: MoveEvsariaItemType? = MoveEvsariaItemType.ITEM
        set(value) {
            field = value
        }

    /**
     * Lets callers pass any kind, including null, in place of the ITEM default.
     */
    constructor(itemType: MoveEvsariaItemType?) : this() {
        this.itemType = itemType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MoveEvsariaDisplayDto

        if (id != other.id) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (itemType?.hashCode() ?: 0)
        return result
    }

}
