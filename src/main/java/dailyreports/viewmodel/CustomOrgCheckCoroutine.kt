/*
 * Scans cached daily-report groups on the IO dispatcher and, through the view model's repository,
 * registers organization names typed into added or modified rows that are not yet known. run walks
 * a copy of items. For each entry it reads the repository and its upload queue, matches the group
 * code, and picks the organization column from the first table's header with
 * DailyReportsDetailViewModel.filterColumnsByCode. It then checks each qualifying row's cell
 * against that column and the queue. orgNameRef is shared with the caller and is written for every
 * row that has an organization cell, so after a pass that saw such a row it holds the last name
 * examined, which may be an empty string.
 */
package dailyreports.viewmodel

import app.dailyreports.util.ReportCache
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * For each cached group, finds organization names on added or modified rows that match neither the
 * column's response options nor the upload queue's user-added organizations, and adds them to the
 * user-added organizations. The four blocks in run differ only in group code and column code.
 */
class CustomOrgCheckCoroutine(
    private val items: Collection<ReportCache.CacheEntry?>,
    private val viewModel: DailyReportsDetailViewModel,
    private val orgNameRef: Ref.ObjectRef<String>,
) {


    /**
     * Suspends until every entry has been checked, so all addCustomOrganisation calls happen
     * before it returns. An exception from any of them ends the pass for the remaining entries.
     */
    suspend fun run() {

        // Moves the whole scan onto the IO dispatcher, repository calls included, so a caller on
        // the main thread is not blocked while rows are compared.
        withContext(Dispatchers.IO) {
            // Copying items into a new ArrayList makes the loop walk a snapshot, so later changes
            // to the source collection do not affect this pass. Null entries fail every block's
            // type check and are skipped.
            ArrayList(items).forEach { cacheEntry ->
                val uploadQueueDTO = viewModel.repository.uploadQueue
                // The repository and the upload queue above are read afresh for each entry rather
                // than once for the whole pass.
                val repository = viewModel.repository

                // Each block handles one group code: WORKFORCE with WORKFORCE_ORGANIZATION,
                // VISITORS and SAFETY_INCIDENTS with their organization codes, and MATERIAL with
                // MATERIAL_VENDOR. The blocks are separate ifs, but a group carries a single code,
                // so at most one of them applies to an entry.
                if (cacheEntry?.value is DRGroupDto && (cacheEntry.value as DRGroupDto?)?.groupCode == "WORKFORCE") {
                    // A null or empty tableDtos list makes this false and skips the group. Only
                    // the first table is read; any further tables are never checked.
                    if ((cacheEntry.value as DRGroupDto).tableDtos?.isEmpty() == false) {
                        val columnDTOs =
                            (cacheEntry.value as DRGroupDto).tableDtos?.get(0)?.header?.columns
                        // Holds the header columns whose code matches. Only the first element's
                        // responseOptions are compared below, so any extra matches are ignored.
                        val adapter: List<DailyReportsColumnDto?>? =
                            DailyReportsDetailViewModel.filterColumnsByCode(viewModel, columnDTOs, "WORKFORCE_ORGANIZATION")
                        (cacheEntry.value as DRGroupDto?)?.tableDtos?.get(0)?.rows?.forEach {
                            // Rows with any other event type, or a null one, are left alone, so
                            // unchanged rows never add organizations.
                            if (it.eventType == "MODIFY" || it.eventType == "ADD") {
                                // Collects this row's cells that carry the organization code. Only
                                // the first is used, so a second cell with the same code is
                                // ignored.
                                val itemList =
                                    it.rows?.filter { rowItemDTO -> rowItemDTO.code == "WORKFORCE_ORGANIZATION" }
                                if (itemList?.isEmpty() == false) {
                                    // A null cell value becomes an empty string here and is then
                                    // skipped by the emptiness check below.
                                    orgNameRef.element = itemList?.get(0)?.value.orEmpty()
                                    // An empty name or an empty filtered column list skips the row
                                    // without adding anything.
                                    if ((orgNameRef.element as String).isNotEmpty() && adapter?.isEmpty() == false) {
                                        // True when the first matching column's options hold an
                                        // exactly equal string. The comparison is case-sensitive,
                                        // so with options ["North Crew"] a row value of "north
                                        // crew" counts as not found.
                                        val addedOrg =
                                            adapter?.get(0)?.responseOptions?.firstOrNull { optionItem ->
                                                optionItem == (orgNameRef.element as String)
                                            } != null
                                        // True when any user-added organization in the queue has
                                        // the same orgName, again by exact, case-sensitive
                                        // equality.
                                        val addedUserAddedOrg =
                                            uploadQueueDTO?.userAddedOrgs?.filter { filterItem -> filterItem.orgName == (orgNameRef.element as String) }
                                                ?.isNotEmpty() == true

                                        // An organization is added only when it is in neither
                                        // list. A null option list or a null userAddedOrgs counts
                                        // as not found. Several rows naming the same unknown
                                        // organization are each added (the store keeps one).
                                        if (addedOrg.not() && addedUserAddedOrg.not()) {
                                            // Example: value "Site Team B", options ["Site Team
                                            // A"] and an empty userAddedOrgs give addedOrg false
                                            // and addedUserAddedOrg false, so "Site Team B" is
                                            // passed here.
                                            repository.addCustomOrganisation(orgNameRef.element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Same steps as the WORKFORCE block, keyed on VISITORS and VISITORS_ORGANIZATION.
                // A change to the matching logic has to be repeated in all four blocks to keep
                // them alike.
                if (cacheEntry?.value is DRGroupDto && (cacheEntry.value as DRGroupDto?)?.groupCode == "VISITORS") {
                    if ((cacheEntry.value as DRGroupDto).tableDtos?.isEmpty() == false) {
                        val columnDTOs =
                            (cacheEntry.value as DRGroupDto).tableDtos?.get(0)?.header?.columns
                        val adapter: List<DailyReportsColumnDto?>? =
                            DailyReportsDetailViewModel.filterColumnsByCode(viewModel, columnDTOs, "VISITORS_ORGANIZATION")
                        (cacheEntry.value as DRGroupDto?)?.tableDtos?.get(0)?.rows?.forEach {
                            if (it.eventType == "MODIFY" || it.eventType == "ADD") {
                                val itemList =
                                    it.rows?.filter { rowItemDTO -> rowItemDTO.code == "VISITORS_ORGANIZATION" }
                                if (itemList?.isEmpty() == false) {
                                    orgNameRef.element = itemList?.get(0)?.value.orEmpty()
                                    if ((orgNameRef.element as String).isNotEmpty() && adapter?.isEmpty() == false) {
                                        val addedOrg =
                                            adapter?.get(0)?.responseOptions?.firstOrNull { optionItem ->
                                                optionItem == (orgNameRef.element as String)
                                            } != null
                                        val addedUserAddedOrg =
                                            uploadQueueDTO?.userAddedOrgs?.filter { filterItem -> filterItem.orgName == orgNameRef.element as String }
                                                ?.isNotEmpty() == true

                                        if (addedOrg.not() && addedUserAddedOrg.not()) {
                                            repository.addCustomOrganisation(orgNameRef.element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Same steps for SAFETY_INCIDENTS groups, using the cell and column code
                // SAFETY_ORGANIZATION, which differs in name from the group code.
                if (cacheEntry?.value is DRGroupDto && (cacheEntry.value as DRGroupDto?)?.groupCode == "SAFETY_INCIDENTS") {
                    if ((cacheEntry.value as DRGroupDto).tableDtos?.isEmpty() == false) {
                        val columnDTOs =
                            (cacheEntry.value as DRGroupDto).tableDtos?.get(0)?.header?.columns
                        val adapter: List<DailyReportsColumnDto?>? =
                            DailyReportsDetailViewModel.filterColumnsByCode(viewModel, columnDTOs, "SAFETY_ORGANIZATION")
                        (cacheEntry.value as DRGroupDto?)?.tableDtos?.get(0)?.rows?.forEach {
                            if (it.eventType == "MODIFY" || it.eventType == "ADD") {
                                val itemList =
                                    it.rows?.filter { rowItemDTO -> rowItemDTO.code == "SAFETY_ORGANIZATION" }
                                if (itemList?.isEmpty() == false) {
                                    orgNameRef.element = itemList?.get(0)?.value.orEmpty()
                                    if ((orgNameRef.element as String).isNotEmpty() && adapter?.isEmpty() == false) {
                                        val addedOrg =
                                            adapter?.get(0)?.responseOptions?.firstOrNull { optionItem ->
                                                optionItem == (orgNameRef.element as String)
                                            } != null
                                        val addedUserAddedOrg =
                                            uploadQueueDTO?.userAddedOrgs?.filter { filterItem -> filterItem.orgName == orgNameRef.element as String }
                                                ?.isNotEmpty() == true

                                        if (addedOrg.not() && addedUserAddedOrg.not()) {
                                            repository.addCustomOrganisation(orgNameRef.element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Same steps for MATERIAL groups. Here the name checked is the MATERIAL_VENDOR
                // cell, and an unknown vendor is registered as an organization through the same
                // call.
                if (cacheEntry?.value is DRGroupDto && (cacheEntry.value as DRGroupDto?)?.groupCode == "MATERIAL") {
                    if ((cacheEntry.value as DRGroupDto).tableDtos?.isEmpty() == false) {
                        val columnDTOs =
                            (cacheEntry.value as DRGroupDto).tableDtos?.get(0)?.header?.columns
                        val adapter: List<DailyReportsColumnDto?>? =
                            DailyReportsDetailViewModel.filterColumnsByCode(viewModel, columnDTOs, "MATERIAL_VENDOR")
                        (cacheEntry.value as DRGroupDto?)?.tableDtos?.get(0)?.rows?.forEach {
                            if (it.eventType == "MODIFY" || it.eventType == "ADD") {
                                val itemList =
                                    it.rows?.filter { rowItemDTO -> rowItemDTO.code == "MATERIAL_VENDOR" }
                                if (itemList?.isEmpty() == false) {
                                    orgNameRef.element = itemList?.get(0)?.value.orEmpty()
                                    if ((orgNameRef.element as String).isNotEmpty() && adapter?.isEmpty() == false) {
                                        val addedOrg =
                                            adapter?.get(0)?.responseOptions?.firstOrNull { optionItem ->
                                                optionItem == (orgNameRef.element as String)
                                            } != null
                                        val addedUserAddedOrg =
                                            uploadQueueDTO?.userAddedOrgs?.filter { filterItem -> filterItem.orgName == orgNameRef.element as String }
                                                ?.isNotEmpty() == true

                                        if (addedOrg.not() && addedUserAddedOrg.not()) {
                                            repository.addCustomOrganisation(orgNameRef.element)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
