/*
 * Holds one daily report group with its items and tables, plus number, code, template id,
 * mandatory flag and owner. The hand-written equals and hashCode use only id, description, group
 * number, group code and the item and table lists, so idWithTemplate, isMandatory and reportOwner
 * never affect equality.
 */
package com.oracle.aconex.domain.dailyReports.model

/**
 * This will have both item and table
 */

data class DRGroupDto(var id:String?=null ,

                      var description:String? = null,

                      var itemDtos:List<DRItemDto>? = ArrayList(),

                      var tableDtos:List<DailyReportTableDto>? = ArrayList(),

                      var groupNumber: String?=null,

                      var groupCode: String? = null,

                      var idWithTemplate: String? = null,

                      var isMandatory: Boolean? = null,

                      var reportOwner: String? = null
                      ) {

    /**
     * Each of id, description, groupNumber and groupCode must be non-null and equal on both sides,
     * so a null in any of them makes equals return false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DRGroupDto) {
            val item = other
            if (item.id != null && item.id == id) {
                if (item.description != null && item.description == description) {

                    if (item.groupNumber != null && item.groupNumber == groupNumber) {

                        if (item.groupCode != null && item.groupCode == groupCode) {

                            //  Its id, description, number and code are same as the current item. now compare the items and tables
                            if (item.itemDtos == itemDtos && item.tableDtos == tableDtos) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Sums the hash codes of the six fields that equals compares, with null counted as 0, so
     * groups that are equal get the same hash; swapping values between fields leaves the sum
     * unchanged.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result + (description?.hashCode() ?: 0)
        result = result + (groupNumber?.hashCode() ?: 0)
        result = result + (groupCode?.hashCode() ?: 0)
        result = result + (itemDtos?.hashCode() ?: 0)
        result = result + (tableDtos?.hashCode() ?: 0)
        return result
    }

}
