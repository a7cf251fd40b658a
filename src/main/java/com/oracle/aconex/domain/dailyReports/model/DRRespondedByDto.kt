/*
 * Identifies who responded by id, name and organization, with equality decided by those three
 * fields.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto

data class DRRespondedByDto(var id: String?=null,
                            var name: String? = null,
                            var organization: DROrganizationDto? = null
                        ) {
        /**
         * Folds the fields in with a multiplier of 31, and a null organization hashes to 0 through
         * Kotlin's nullable hashCode extension; for example, with all three fields null the result
         * is 31*(31*0+0)+0 = 0.
         */
        override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + organization.hashCode()
                return result
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DRRespondedByDto) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (organization != other.organization) return false

                return true
        }

}
