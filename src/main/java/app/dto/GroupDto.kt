/*
 * Describes a daily-report group holding item and table lists, and replaces the data-class equals
 * and hashCode so that a group's identity rests on four header fields plus its two lists.
 */
package app.dto

import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto

data class GroupDto(
    var id: String? = null,
    val description: String? = null,
    val itemDtos: MutableList<ItemDto> = mutableListOf(),
    val tableDtos: MutableList<DailyReportTableDto> = mutableListOf(),
    val groupNumber: String? = null,
    val groupCode: String? = null,
    val idWithTemplate: String? = null,
    val isMandatory: Boolean? = null,
    val reportOwner: String? = null,
) {

    /**
     * id, description, groupNumber and groupCode must all be non-null and equal, so a group with
     * any of them null equals nothing but itself. idWithTemplate, isMandatory and
     * reportOwner are ignored.
     */
    override fun equals(obj: Any?): Boolean = when {
        // The identity check comes first because every later branch needs non-null header fields.
        obj === this -> true
        obj is GroupDto -> when {
            obj.id != null && obj.id == this.id -> when {
                obj.description != null && obj.description == this.description -> when {
                    obj.groupNumber != null && obj.groupNumber == this.groupNumber -> when {
                        obj.groupCode != null && obj.groupCode == this.groupCode -> when {
                            // Lists compare element by element in order, so the same items in
                            // another order make two groups unequal.
                            obj.itemDtos == this.itemDtos && obj.tableDtos == this.tableDtos -> true
                            else -> false
                        }
                        else -> false
                    }
                    else -> false
                }
                else -> false
            }
            else -> false
        }
        else -> false
    }

    /**
     * Adds up the hashes of exactly the fields equals compares, so equal groups hash alike.
     * Summing means that swapping values between fields leaves the hash unchanged. The lists are
     * mutable, so adding or removing items or tables changes the hash of a group already stored in
     * a hash set or used as a map key.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result += description?.hashCode() ?: 0
        result += groupNumber?.hashCode() ?: 0
        result += groupCode?.hashCode() ?: 0
        result += itemDtos.hashCode()
        result += tableDtos.hashCode()
        return result
    }
}
