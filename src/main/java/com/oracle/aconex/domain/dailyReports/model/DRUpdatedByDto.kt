/*
 * Identifies who updated something by id, name and organization. It compares the same kinds of
 * fields as DRRespondedByDto, but as a separate type it never equals one.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto

data class DRUpdatedByDto(var id: String?=null,
                          var name: String? = null,
                          var organizationDto: DROrganizationDto? = null
) {
        /**
         * For example, with an id hash of 3, a name hash of 5 and a null organization: 31*3+5 =
         * 98, then 31*98+0 = 3038.
         */
        override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + organizationDto.hashCode()
                return result
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DRUpdatedByDto) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (organizationDto != other.organizationDto) return false

                return true
        }

}
