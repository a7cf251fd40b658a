/*
 * Records one response: when it was given, its value as a string, and who gave it, with equality
 * over all three fields.
 */
package com.oracle.aconex.domain.dailyReports.model

data class DRResponseDto(var respondedAt: String?=null,
                                var value: String? = null,
                                var respondedBy: DRRespondedByDto? = null
) {
        /**
         * Uses the same multiply-by-31 folding; a null respondedBy hashes to 0 through Kotlin's
         * nullable hashCode extension, which is consistent with equals treating two nulls as
         * equal.
         */
        override fun hashCode(): Int {
                var result = respondedAt?.hashCode() ?: 0
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + respondedBy.hashCode()
                return result
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DRResponseDto) return false

                if (respondedAt != other.respondedAt) return false
                if (value != other.value) return false
                if (respondedBy != other.respondedBy) return false

                return true
        }

}
