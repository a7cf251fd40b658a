/*
 * Carries a pin's position and its document and issue identifiers between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import android.os.Parcel
import android.os.Parcelable

data class IssuePinThumbnail(
        var pinId: String,
        val id: Int,
        var x: Float,
        var y: Float,
        var title: String,
        var revision: String,
        var discipline: String,
        var documentId: String,
        var documentNumber: String,
        var trackingId: String,
        var issueId: String,
        var projectId: String,
        var documentLink: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string read from the
     * parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    /**
     * Any change to field order or type here must be mirrored in the Parcel constructor, or later
     * fields are read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pinId)
        parcel.writeInt(id)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeString(title)
        parcel.writeString(revision)
        parcel.writeString(discipline)
        parcel.writeString(documentId)
        parcel.writeString(documentNumber)
        parcel.writeString(trackingId)
        parcel.writeString(issueId)
        parcel.writeString(projectId)
        parcel.writeString(documentLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up to rebuild instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<IssuePinThumbnail> {
            override fun createFromParcel(parcel: Parcel): IssuePinThumbnail {
                return IssuePinThumbnail(parcel)
            }

            override fun newArray(size: Int): Array<IssuePinThumbnail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
