/*
 * Realm-stored record of an image's file path, type, metadata id and expiry time, keyed by id.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class ImageMetadataDBObject(
    @PrimaryKey
    var id: String? = "",
    var filePath: String? = null,
    var imageType: String? = "",
    var metadataId: String? = "",
    var expiryTime: Long? = null
) : RealmObject() {

    /**
     * Two objects are equal when they are the same class and their ids match; no other field is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageMetadataDBObject

        if (id != other.id) return false

        return true
    }

    /**
     * The hash uses only id, matching equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        val result = id.hashCode()

        return result
    }
}
