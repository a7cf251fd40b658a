/*
 * Holds a document attachment's details for a mail so that Android can pass it between components
 * through a Parcel. writeToParcel and createFromParcel must handle the same fields in the same
 * order with the same encoding, or later fields are read from the wrong bytes. Nullable Boolean
 * and Long fields use a presence flag before their value. Strings are written directly.
 */
package document.dto

import android.os.Parcel
import android.os.Parcelable

data class MarkedDocumentAttachmentForMailDto(
        var attachmentId: String?,
        val confidential: Boolean?,
        val documentNo: String?,
        val documentId: String?,
        val downloadUrl: String?,
        var fileName: String?,
        var fileSize: Long?,
        val revision: String?,
        val revisionDate: String?,
        val status: String?,
        var title: String?,
        val primaryKey: String?,
        var localFilePath: String?,
        val isDownloadedOnce: Boolean,
        var source: String
) : Parcelable {
    /**
     * Both secondary constructors ignore their argument. They yield an instance with every
     * nullable field null, isDownloadedOnce false and an empty source.
     */
    constructor() : this(0)
    constructor(p: Int) : this(null, null, null, null, null, null, null, null, null, null, null, null, null, false, "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.attachmentId)
        // The flag is 0 for null. Otherwise the flag is 1 and the value follows, so true becomes
        // 1,1, false becomes 1,0 and null just 0.
        if (this.confidential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.confidential) 1 else 0)
        }
        parcel.writeString(this.documentNo)
        parcel.writeString(this.documentId)
        parcel.writeString(this.downloadUrl)
        parcel.writeString(this.fileName)
        // The same scheme applies here: a size of 2048 is written as int 1 then long 2048.
        if (this.fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.fileSize!!)
        }
        parcel.writeString(this.revision)
        parcel.writeString(this.revisionDate)
        parcel.writeString(this.status)
        parcel.writeString(this.title)
        parcel.writeString(this.primaryKey)
        parcel.writeString(this.localFilePath)
        // The non-null flag is written as a bare int with no presence flag.
        parcel.writeInt(if (this.isDownloadedOnce) 1 else 0)
        parcel.writeString(this.source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarkedDocumentAttachmentForMailDto> {
        override fun createFromParcel(parcel: Parcel): MarkedDocumentAttachmentForMailDto {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // optional value, matching the write order. A null source read back would throw at the
            // !! assertion.
            return MarkedDocumentAttachmentForMailDto(parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarkedDocumentAttachmentForMailDto?> {
            return arrayOfNulls(size)
        }
    }
}
