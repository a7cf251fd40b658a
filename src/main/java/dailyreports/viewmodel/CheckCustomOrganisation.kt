/*
 * Adds to the repository each organisation value entered in four report groups that is not yet
 * known. check fetches the upload-queue holder once and passes it to every checkGroup call, which
 * reads the report and calls the repository.
 */
package dailyreports.viewmodel

import app.report.DailyReportOrgHolder
import com.oracle.aconex.data.dailyReports.model.DailyReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckCustomOrganisation(
    private val viewModel: DailyReportsDetailViewModel,
    private val report: DailyReport
) {

    /**
     * The four groups are checked one after another on Dispatchers.IO, in the order listed.
     */
    suspend fun check() = withContext(Dispatchers.IO) {
        val orgHolder = viewModel.repository.getUploadQueue()
        checkGroup(orgHolder, "WORKFORCE", "WORKFORCE_ORGANIZATION")
        checkGroup(orgHolder, "VISITORS", "VISITORS_ORGANIZATION")
        checkGroup(orgHolder, "SAFETY_INCIDENTS", "SAFETY_ORGANIZATION")
        checkGroup(orgHolder, "MATERIAL", "MATERIAL_VENDOR")
    }

    // Registers every organisation value in the group's first table that is
    // neither a response option of its column nor already added by the user.
    private fun checkGroup(
        orgHolder: DailyReportOrgHolder?,
        groupCode: String,
        itemCode: String
    ) {
        val group = report.groups?.firstOrNull {
            it.groupCode == groupCode
        }
        val tables = group?.tables
        // A missing group or empty table list skips only this group; the later groups still run.
        if (group == null || tables.isNullOrEmpty()) return
        // The column is looked up across all tables, while rows are read only from tables[0].
        val column = DailyReportsDetailViewModel.findColumnByCode(tables, itemCode)
        tables[0]?.rows?.forEach {
            val item = it.rowItems?.firstOrNull { items -> items.code == itemCode }
            // Rows without this item, or with a null or empty value, are skipped.
            if (item?.value.isNullOrEmpty()) return@forEach
            val existingOrg = column?.responseOptions?.firstOrNull { res ->
                res == item?.value
            }
            val userAddedOrg = orgHolder?.userAddedOrgs?.filter { org ->
                org.orgName == item?.value
            }
            // Example: value "X" is added only if no response option equals "X" and no user-added
            // organisation is named "X".
            if (existingOrg.isNullOrEmpty() && userAddedOrg.isNullOrEmpty()) {
                viewModel.repository.addCustomOrganisation(item?.value)
            }
        }
    }
}
