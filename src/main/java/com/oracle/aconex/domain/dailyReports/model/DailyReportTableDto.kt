/*
 * Describes one report table with its header and rows; equality uses only id, groupId and rows, so
 * tables differing in description, code, mandatory flag or header still compare equal.
 */
package com.oracle.aconex.domain.dailyReports.model

data class DailyReportTableDto(
    var id: String? = null,
    var tableDescription: String? = null,
    var tableNumber: String? = null,
    var tableCode: String? = null,
    var mandatory: Boolean = false,
    var sortBy: String? = null,
    var header: DailyReportsHeaderDto? = null,
    var rows: List<DailyReportsRowsDto>? = null,
    var groupId: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyReportTableDto

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if(rows != other.rows) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal tables get equal hashes; a null
     * field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (rows?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }
}
