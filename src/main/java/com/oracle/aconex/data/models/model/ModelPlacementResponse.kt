package com.oracle.aconex.data.models.model

import io.realm.RealmObject
import r6.a_2
import r6.c_2

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs.
 * Placement values are kept as strings.
 */
open class ModelPlacementResponse(
    @a_2
    @c_2("lengthUnit")
    var lengthUnit: String? = "",
    @a_2
    @c_2("translationX")
    var translationX: String? = "",
    @a_2
    @c_2("translationY")
    var translationY: String? = "",
    @a_2
    @c_2("translationZ")
    var translationZ: String? = "",
    @a_2
    @c_2("rotation")
    var rotation: String? = "",
    @a_2
    @c_2("rotationPointX")
    var rotationPointX: String? = "",
    @a_2
    @c_2("rotationPointY")
    var rotationPointY: String? = ""
) : RealmObject() {
    /**
     * Deletes this object from Realm.
     */
    fun cascadeDelete() {

        // Realm only allows this on a managed object inside a write transaction.
        deleteFromRealm()

    }
}
