/*
 * Loads a stored report, merges its pending edits and returns it as a DTO. It returns null when
 * the report is missing or when merging or mapping throws a NullPointerException.
 */
package dailyreports

class FetchDailyReportWithEditsCoroutine(
    private val task: DailyReportsTask,
    private val reportId: String
) {
    suspend fun run(): Any? {
        task.localStore.fetchDailyReportForId(reportId)?.apply {
            // apply is inline, so this return leaves run itself.
            return try {
                task.applyEdits(this, task.localStore.fetchDailyReportEditsForId(reportId))
                task.mapper.toDailyReportDto(this)
            } catch (npe: NullPointerException) {
                null
            }
        }
        return null
    }
}
