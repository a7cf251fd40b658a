/*
 * Fetches a template by id from either the API or the database, as the fromApi flag chooses, with
 * no fallback between the two.
 */
package dailyreports

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate

class FetchDailyReportsTemplateCoroutine(
    private val fromApi: Boolean,
    private val task: DailyReportsTask,
    private val templateId: String
) {
    suspend fun run() : DailyReportsTemplate?{

        return if(fromApi)
            task.localStore.fetchDailyReportsTemplateDataFromApi(templateId)
        else
            task.localStore.fetchDailyReportsTemplateDataFromDb(templateId)
    }
}
