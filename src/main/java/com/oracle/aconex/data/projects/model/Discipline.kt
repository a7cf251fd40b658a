/*
 * Realm-stored discipline name with a selection flag, read from JSON through
 * DisciplineDeserializer.
 */
package com.oracle.aconex.data.projects.model

import com.google.gson.annotations.JsonAdapter
import io.realm.RealmObject

@JsonAdapter(DisciplineDeserializer::class)
open class Discipline(
    var name: String? = "",
    var isSelected: Boolean = false
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if(other !is Discipline) return false
        return name == other.name && isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // Combines the same two fields equals compares, so equal disciplines hash alike.
        return isSelected.hashCode() * 37 + name!!.hashCode()
    }
}
