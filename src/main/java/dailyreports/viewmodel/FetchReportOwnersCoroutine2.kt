/*
 * On the IO dispatcher, loads the current user and project. On success, it launches
 * FetchReportOwnersCoroutine in viewModelScope with the user id and a "first last" owner name.
 */
package dailyreports.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DailyReportFilterViewModel.fetchReportOwnersCoroutine2() {

    withContext(Dispatchers.IO) {
        // Current user and project
        val result = runCatching { repository.observeUserProject() }

        // A failed load is ignored and no owner fetch starts.
        if (result.isSuccess) {
            val envData = result.getOrNull()
            envData?.second?.projectId

            val userId = envData?.first?.userId
            // A missing name part shows as the text "null", because string templates render null
            // that way.
            val ownerName = "${envData?.first?.firstName} ${envData?.first?.lastName}"

            viewModelScope.launch {
                FetchReportOwnersCoroutine(this@fetchReportOwnersCoroutine2, userId, ownerName).run()
            }
        }
    }

}
