/*
 * Carries a section item's id and description across screens by writing both strings to a Parcel
 * and reading them back in the same order.
 */
package com.oracle.aconex.domain.dailyReports.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of a report section passed between screens inside DailyReportSectionDto.
 */
data class SectionItemDto(
    var id: String? = null,
    var description: String? = null
) : Parcelable {
    /**
     * Named CREATOR so Android finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SectionItemDto> {
        override fun createFromParcel(parcel: Parcel): SectionItemDto {
            return SectionItemDto(
                id = parcel.readString(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SectionItemDto?> = arrayOfNulls(size)
    }

    // Same order as createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
