/*
 * Pairs a label with a detail string and lets Android carry it through a Parcel; writeToParcel and
 * createFromParcel must handle the two strings in the same order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable

class ParcelableDto(
    var label: String? = null,
    var detail: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes instead of using is means a subclass instance never equals a
        // plain ParcelableDto.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ParcelableDto

        if (label != other.label) {
            return false
        }
        if (detail != other.detail) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableDto> {
        /**
         * Reads label and then detail, matching the write order; changing either side alone would
         * put each value into the other field.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableDto {
            val parcelableDto = ParcelableDto()
            parcelableDto.label = parcel.readString()
            parcelableDto.detail = parcel.readString()
            return parcelableDto
        }

        override fun newArray(size: Int): Array<ParcelableDto?> {
            return arrayOfNulls(size)
        }
    }
}
