/*
 * Keeps the ITP filter screen's selections in mutable sets and loads the metadata that fills its
 * choices. Checkbox handlers add or remove entries in the status, id and composite-key sets, and
 * callers read those sets directly. getItpTypeAndPotentialManagers fetches project metadata on the
 * IO dispatcher. It flattens the result into ITP types, a merged list of user and organization
 * managers, and status summaries.
 */
package app.itp.viewmodel

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.SessionRepository
import app.itp2.ItpService
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpDetails
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary
import com.oracle.aconex.data.itp.itpModels.ItpType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItpFilterViewModel2(
    application: Application,
    val itpRepository: ItpService,
    private val sessionManager: SessionRepository
) : BaseAndroidViewModel(application) {

    var isRefreshing: Boolean = true

    // Filter State
    var isInitialLoad = true
    /**
     * Holds status values in the lowercase forms written by updateStatusFilter.
     */
    val selectedStatuses = mutableSetOf<String>()
    val selectedTypeIds = mutableSetOf<String>()
    val selectedIds = mutableSetOf<String>()

    // Selections keyed as "type:id"
    val selectedKeys = mutableSetOf<String>()

    /**
     * Returns an empty string when the session has no user.
     */
    fun getUserId(): String {
        return sessionManager.getUser()?.userId ?: ""
    }

    /**
     * selectedIds stores bare ids. Unchecking therefore removes the id even if the same id stays
     * checked under another type in selectedKeys.
     */
    fun toggleSelection(id: String, type: String, isChecked: Boolean) {
        val key = "$type:$id"
        if (isChecked) {
            selectedIds.add(id)
            selectedKeys.add(key)
        } else {
            selectedIds.remove(id)
            selectedKeys.remove(key)
        }
    }

    private val source = ItpFilter.Companion.Source.ITP

    /**
     * Maps checkbox view ids to status strings, and any id not listed is ignored. The complete and
     * closed boxes share one branch, so checking or unchecking either box adds or removes both
     * closed and complete together.
     */
    fun updateStatusFilter(id: Int, isChecked: Boolean) {
        if (isChecked) {
            when (id) {
                R.id.not_started_status_check_box -> selectedStatuses.add("not_started")
                R.id.in_progress_status_check_box -> selectedStatuses.add("in_progress")
                R.id.ready_to_submit_status_check_box -> selectedStatuses.add("readytosubmit")
                R.id.submitted_status_check_box -> selectedStatuses.add("submitted")
                R.id.complete_status_check_box,
                R.id.closed_status_check_box -> {
                    selectedStatuses.add("closed")
                    selectedStatuses.add("complete")
                }
            }
        } else {
            when (id) {
                R.id.not_started_status_check_box -> selectedStatuses.remove("not_started")
                R.id.in_progress_status_check_box -> selectedStatuses.remove("in_progress")
                R.id.ready_to_submit_status_check_box -> selectedStatuses.remove("readytosubmit")
                R.id.submitted_status_check_box -> selectedStatuses.remove("submitted")
                R.id.complete_status_check_box,
                R.id.closed_status_check_box -> {
                    selectedStatuses.remove("closed")
                    selectedStatuses.remove("complete")
                }
            }
        }
    }

    /**
     * Returns null only when the fetch throws. A missing project or project id makes the fetch
     * step yield null, which still counts as success and produces three empty lists.
     */
    suspend fun getItpTypeAndPotentialManagers(): Triple<List<ItpType>, List<ItpManager>, List<ItpMetaDataSummary>>? {
        var itpTypes = mutableListOf<ItpType>()
        var potentialManagers = mutableListOf<ItpManager>()
        var statusSummary = mutableListOf<ItpMetaDataSummary>()

        return withContext(Dispatchers.IO) {
            val metaDataResult = runCatching {
                val project = sessionManager.getCurrentProject() ?: return@runCatching null
                val projectId = project.projectId ?: return@runCatching null
                itpRepository.fetchMetaData(projectId)
            }
            val result = CoroutineResult(
                metaDataResult.exceptionOrNull(),
                metaDataResult.getOrNull(),
                metaDataResult.isSuccess
            )
            if (!result.isSuccess) {
                return@withContext null
            }
            val metaDataResponse: ItpMetaDataResponse? = result.getOrNull()
            metaDataResponse?.itpTypes?.let { itpTypes.addAll(it) }

            // --- Populate Potential Managers (Users & Organizations) ---
            metaDataResponse?.potentialManagers?.users?.forEach { user ->
                potentialManagers.add(ItpManager().apply {
                    // Users are added first and carry their name in firstName, while organizations
                    // below carry theirs in name.
                    type = "USER"
                    details = ItpDetails().apply {
                        id = user.id
                        firstName = user.name
                        tradingName = user.tradingName
                    }
                })
            }

            metaDataResponse?.potentialManagers?.organizations?.forEach { org ->
                // Check if a user with this ID already exists in the list
                val existingManager = potentialManagers.find { it.details?.id == org.id }

                // The lookup scans the whole list, so an organization is skipped when a user or an
                // earlier organization has the same id. For example, user 7 and organization 7
                // yield only the USER entry.
                if (existingManager == null) {
                    potentialManagers.add(ItpManager().apply {
                        type = "ORGANIZATION"
                        details = ItpDetails().apply {
                            id = org.id
                            name = org.name
                            tradingName = org.tradingName
                        }
                    })
                }
            }
            metaDataResponse?.statusSummary?.let { statusSummary.addAll(it) }
            // Each list is empty rather than null when the response lacks that section.
            Triple(itpTypes, potentialManagers, statusSummary)
        }
    }
}
