/*
 * Loads the checklist filter assignees for the project in the fragment's cached field metadata,
 * then sets the assignee dialog's views from the outcome. run() does the loading inside
 * runCatching and wraps the outcome in a CoroutineResult. It then shows one of three displays: the
 * assignee list, a no-internet state with retry, or a network-error state. All the state it reads
 * and writes lives on the fragment, so fieldMetaDataTask and the dialog binding must be ready
 * before run() is called.
 */
package app.issues.ui

import android.view.View
import accessibility.ViewState
import app.issues.dto.FilterAssigneeDto
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineModule
import app.ui4.ViewUtils
import fieldmetadata.FieldMetaDataRepository

class FetchPotentialAssigneeCoroutine(private val fragment: AssigneeSelectionDialogFragment) {

    suspend fun run() {
        // Any exception thrown here becomes a failed result, which shows the network-error screen
        // with a retry.
        val result = kotlin.runCatching {
            val fieldMetaDataTask = fragment.fieldMetaDataTask
            val issueConfig = fieldMetaDataTask.cachedFieldMetaData
            // With no cached metadata the block yields null, which counts as success with no
            // assignees and falls to the empty-state branch below.
            issueConfig?.let {
                /** get checklist config from the check list config **/
                val checklistConfiguration =
                    FieldMetaDataRepository.loadTemplateResponse(it.projectId)
                // The refresh starts only after the template response has been loaded from the
                // repository.
                fieldMetaDataTask.onRefresh()

                // Null when there is no checklist configuration or it has no filter assignee; the
                // user and organization lists are converted to DTOs separately.
                val filterAssignee =
                    checklistConfiguration?.checklistFilterAssignee?.let { fileFilterAssignee ->
                        FilterAssigneeDto(
                            users = CoroutineModule.toUserDtos(fileFilterAssignee.usersList),
                            organizations = CoroutineModule.toOrganizationDtos(fileFilterAssignee.organizationList)
                        )
                    }
                filterAssignee
            }
        }
        val result1 = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

        if (result1.isSuccess) {
            // Assigned even when null, so any earlier assignee source is cleared.
            fragment.assigneeSource = result1.getOrNull()
            fragment.assigneeSource?.let {
                fragment.getAssigneeDialogBinding()?.recyclerView?.visibility = View.VISIBLE
                fragment.getAssigneeDialogBinding()?.emptyStateContainer?.let { ViewUtils.hide(it) }
                fragment.hideProgressBar()
                fragment.initRecyclerView()
            } ?: run {
                // Only an explicit false shows the no-internet screen with a retry; any other
                // value shows a network error whose click does nothing.
                if (fragment.isLoadingDone == false) {
                    fragment.hideProgressBar()
                    fragment.getAssigneeDialogBinding()?.recyclerView?.let { ViewUtils.hide(it) }
                    fragment.getAssigneeDialogBinding()?.emptyStateContainer?.visibility = View.VISIBLE
                    fragment.showState(
                        fragment.context,
                        ViewState.NO_INTERNET_SCREEN,
                        View.OnClickListener { fragment.fetchPotentialAssignee() }, null, null, null
                    )

                } else {
                    fragment.getAssigneeDialogBinding()?.recyclerView?.let { ViewUtils.hide(it) }
                    fragment.getAssigneeDialogBinding()?.emptyStateContainer?.visibility = View.VISIBLE
                    fragment.showState(fragment.context, ViewState.NETWORK_ERROR, View.OnClickListener { }, null, null, null)
                }

            }
        } else {
            fragment.hideProgressBar()
            fragment.getAssigneeDialogBinding()?.recyclerView?.let { ViewUtils.hide(it) }
            fragment.getAssigneeDialogBinding()?.emptyStateContainer?.visibility = View.VISIBLE
            fragment.showState(
                fragment.context,
                ViewState.NETWORK_ERROR,
                View.OnClickListener { fragment.fetchPotentialAssignee() }, null, null, null
            )
        }

    }

}
