/*
 * Builds organisation suggestions and posts them as SelectionColumnsState. The candidates are
 * orgs, passed through newListAfterCheck, plus the names of user-added organisations from the
 * upload queue. Only for the SAFETY_ORGANIZATION type are the source and selected lists filled,
 * with stripHashPrefix applied. Other types post two empty lists.
 */
package dailyreports.viewmodel

import android.widget.TextView
import app.base.OneShot
import dailyreports.viewmodel.DailyReportsSelectionState.SelectionColumnsState
import app.dailyreports.ui.newListAfterCheck
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto

fun SafetyCreationViewModel.loadRecentOrgSuggestions(
    orgType : String?,
    searchText : List<String>?,
    range: DailyReportsRangeDto?,
    view: TextView?,
    orgs:Any?
){
    val orgAddedList = newListAfterCheck(orgs)
    val orgEntry = navigator.getUploadQueue()

    if (orgEntry?.userAddedOrgs?.isNotEmpty() == true) {
        // Most recently added organisations come first
        orgEntry.userAddedOrgs.sortByDescending { it.orgAddedDate }
        for (dto in orgEntry.userAddedOrgs) {
            dto.orgName?.let { orgAddedList.add(it) }
        }
    }

    val incomingSelectedList: ArrayList<String> = java.util.ArrayList()
    val dataSourceList: ArrayList<String> = java.util.ArrayList()
    if (orgType == "SAFETY_ORGANIZATION") {
        if (searchText != null) {
            for (org in searchText) {
                incomingSelectedList.add(stripHashPrefix(org))
            }
        }
        for (org in orgAddedList) {
            // Each entry must be a String or this cast throws.
            dataSourceList.add(stripHashPrefix(org as String))
        }
    }
    // When no range is given, or its max is null, the limit defaults to 4000.
    val max = range?.max ?: 4000
    postUiEvent(
        OneShot(
            SelectionColumnsState(dataSourceList, orgType,incomingSelectedList,view,max)
        )
    )

}
