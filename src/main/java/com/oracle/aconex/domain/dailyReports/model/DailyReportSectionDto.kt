/*
 * Carries a report section and its items through Android parcels; writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.oracle.aconex.domain.dailyReports.model

import android.os.Parcel
import android.os.Parcelable

data class DailyReportSectionDto(
    var id: String? = null,
    var description: String? = null,
    var groupCode: String? = null,
    var isSelected: Boolean = true,
    var itemDto: List<SectionItemDto>
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<DailyReportSectionDto> {
        override fun createFromParcel(parcel: Parcel): DailyReportSectionDto {
            return DailyReportSectionDto(
                id = parcel.readString(),
                description = parcel.readString(),
                groupCode = parcel.readString(),
                isSelected = parcel.readInt() != 0,
                itemDto = ArrayList<SectionItemDto>().also { list ->
                    repeat(parcel.readInt()) {
                        // Each item reads its own fields from the shared parcel position, so it
                        // must consume exactly what its writeToParcel wrote.
                        list.add(SectionItemDto.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DailyReportSectionDto?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(description)
            writeString(groupCode)
            // Stored as an int: true becomes 1, and reading treats any non-zero value as true.
            writeInt(if(isSelected) 1 else 0)
            // Written before the items so the reader knows how many to rebuild; an empty list
            // writes 0 and reads back empty.
            writeInt(itemDto.size)
            itemDto.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
