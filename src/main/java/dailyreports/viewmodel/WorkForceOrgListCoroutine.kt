/*
 * Builds tab titles from the upload queue's user-added orgs, newest first, and posts a RangeLoaded
 * state that copies every other field from the LoadRange request. Orgs with null names add no tab,
 * and a missing queue or org list leaves the tabs empty.
 */
package dailyreports.viewmodel

import app.base.OneShot
import app.dailyreports.state2.RangeRequest
import app.dailyreports.state2.ReportRangeState

class WorkForceOrgListCoroutine(
    val viewModel: DailyReportWorkForceViewModel,
    val uiState: RangeRequest
) {
    suspend fun run() {
        val tabs = ArrayList<String>()
        val holder = viewModel.repository.getUploadQueue()
        if (holder != null) {
            if (!holder.userAddedOrgs.isNullOrEmpty()) {
                // Most recently added organisations first
                val userAddedOrgs = holder.userAddedOrgs
                if (userAddedOrgs != null && userAddedOrgs.size > 1)
                    // Sorts the holder's own list in place, newest first. For example, dates 1, 3,
                    // 2 become 3, 2, 1. compareValues ranks null lowest, so orgs with null dates
                    // go last.
                    userAddedOrgs.sortWith(OrgAddedDateComparator())

                holder.userAddedOrgs?.let { orgs ->
                    for (org in orgs) {
                        org.orgName?.let { tabs.add(it) }
                    }
                }
            }
        }

        // uiState must be LoadRange, or the cast throws; only tabs is replaced.
        with(uiState as RangeRequest.LoadRange) {
            val state = ReportRangeState.RangeLoaded(
                type,
                titleView,
                range,
                label,
                tabs,
                columns,
                rows
            )
            // postValue, unlike setValue, may be called from the IO dispatcher.
            viewModel.resultLiveData.postValue(OneShot(state))
        }
    }
}
