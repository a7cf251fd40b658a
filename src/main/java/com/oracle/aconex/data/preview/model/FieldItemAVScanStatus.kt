/*
 * Realm record holding the scan status code of one attachment, keyed by attachmentId, with an
 * optional parentItemId. Equality and hashing use attachmentId alone, so two records for the same
 * attachment count as equal even when their status codes differ.
 */
package com.oracle.aconex.data.preview.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FieldItemAVScanStatus() : RealmObject() {
    @PrimaryKey
    var attachmentId: String? = null
    /**
     * Holds an AVScanStatus status code, which AVScanStatus.from maps back to the enum.
     */
    var avScanStatus: Int? = null
    var parentItemId: String? = null

    constructor(attachmentId: String?, avScanStatus: Int, parentItemId: String? = null) : this() {
        this.attachmentId = attachmentId
        this.avScanStatus = avScanStatus
        this.parentItemId = parentItemId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(javaClass != other?.javaClass) return false
        other as FieldItemAVScanStatus

        if (attachmentId != other.attachmentId) return false

        return true
    }

    override fun hashCode(): Int {
        return attachmentId?.hashCode() ?: 0
    }
}
