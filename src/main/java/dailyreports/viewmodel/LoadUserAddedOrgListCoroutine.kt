/*
 * Builds the list of org names the user has added from the upload queue, newest first, and posts
 * it as a column-display event. The event copies every other field from the given range display
 * and swaps in these names.
 */
package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DailyReportViewModel.loadUserAddedOrgList(params: DailyReportsViewState.RangeDisplay) {
    withContext(Dispatchers.IO) {
        val orgList = ArrayList<String>()
        // A null queue or org list leaves the name list empty, and the event is still posted.
        this@loadUserAddedOrgList.mapper.getUploadQueue()?.userAddedOrgs?.let { userAddedOrgList ->
            if (userAddedOrgList.isNotEmpty()) {
                if (userAddedOrgList.size > 1) {
                    // sort descending
                    userAddedOrgList.sortWith(OrgAddedDateComparator())
                }
                for (addedOrg in userAddedOrgList) {
                    // Orgs with a null name are skipped, so there can be fewer names than orgs.
                    addedOrg.orgName?.let { name ->
                        orgList.add(name)
                    }
                }
            }
        }
        this@loadUserAddedOrgList.postEvent(
            ColumnDisplayState.ColumnsDisplay(
                params.index,
                params.view,
                params.range,
                params.label,
                orgList,
                params.selectedValues,
                params.options,
            ),
        )
    }
}
