/*
 * Builds a RangeLoaded state from a LoadRange request plus the session's user-added organisation
 * names, and posts it to the visitor view model's rangeState. run switches to Dispatchers.IO and
 * does the work there through the nested OrgNamesCoroutine. That class sorts the organisations
 * newest first before collecting their names.
 */
package dailyreports.viewmodel

import app.base.OneShot
import app.dailyreports.state2.RangeRequest
import app.dailyreports.state2.ReportRangeState
import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Comparator

internal class ProcessViewModelRequestCoroutine(
    private val viewModel: DailyReportVisitorViewModel,
    private val request: RangeRequest
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            OrgNamesCoroutine(viewModel, request).run()
        }
    }

    private class OrgNamesCoroutine(
        private val viewModel: DailyReportVisitorViewModel,
        private val request: RangeRequest
    ) {

        fun run() {
            val orgNames = ArrayList<String>()
            val orgs = viewModel.repository.getSession()?.userAddedOrgs
            // sortWith reorders the session's own list in place. A missing or empty list leaves
            // orgNames empty.
            if (!orgs.isNullOrEmpty()) {
                // Most recently added organisations first
                if (orgs.size > 1) orgs.sortWith(OrgAddedDateComparator())

                // Organisations without a name are left out, so orgNames can be shorter than the
                // list.
                for (org in orgs) {
                    org.orgName?.let { orgNames.add(it) }
                }
            }

            // Any other request type throws ClassCastException here, before anything is posted.
            val loadRange = request as RangeRequest.LoadRange
            ReportRangeState.RangeLoaded(
                loadRange.type,
                loadRange.titleView,
                loadRange.range,
                loadRange.label,
                orgNames,
                loadRange.columns,
                loadRange.rows
            )
                .also {
                    viewModel.rangeState.postValue(OneShot(it))
                }
        }

        private class OrgAddedDateComparator : Comparator<DailyReportUserAddedOrgDto> {
            override fun compare(first: DailyReportUserAddedOrgDto, second: DailyReportUserAddedOrgDto): Int {
                // The arguments are reversed to give descending order. compareValues ranks null
                // below any date, so organisations without a date sort last.
                return compareValues(second.orgAddedDate, first.orgAddedDate)
            }
        }
    }
}
