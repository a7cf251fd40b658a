/*
 * Runs the edit screen for a single evsaria record. processViewRequest picks a dispatcher for each
 * request type and hands the request to a step object or a local helper. Every step reads and
 * changes the shared editState and reports back through the LiveData fields, mostly through
 * postEvent and postDialog. The remaining members build what the steps send or show: screen flags,
 * update payloads, the shared-with field and status resources. The companion's refreshEvsaria
 * rebinds editState from the repository by id.
 */
package app.lormetro

import android.app.Application
import app.base.BaseAndroidViewModel
import app.dalvefen.data.EvsariaRepository
import app.dalvefen.EvsariaFilterState
import app.dalvefen.EvsariaActionState.EvsariaActionEvent
import app.dalvefen.EvsariaActionState.EvsariaDetailState
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaActionState
import app.dalvefen.EvsariaView
import app.dalvefen.EvsariaFlags
import app.currentcontext.CurrentContext
import app.issues2.IssueRemoteSource
import app.di17.AconexQueueFacade
import app.common.NetworkMonitor
import app.issues.dto.OrganizationDto
import app.issues.callbacks.IssueLoader
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oracle.aconex.R

@HiltViewModel
class EvsaRiaEditViewModel @Inject
internal constructor(
        application: Application,
        @JvmField val evsariaRepository: EvsariaRepository,
        @JvmField val orgRepository: IssueLoader,
        @JvmField val photoRepository: AconexQueueFacade,
        @JvmField val projectProvider: CurrentContext,
        @JvmField val formatter: NetworkMonitor,
        @JvmField val featureFlags: IssueRemoteSource) : BaseAndroidViewModel(application) {
    // These five holders are given starting values in init, so an observer that attaches before
    // any request runs still receives a state. Only eventState and dialogState are written
    // afterwards in this class, through postEvent and postDialog.
    val viewState: MutableLiveData<EvsariaFilterState>
    val dialogState: MutableLiveData<EvsariaActionEvent>
    val pickerState: MutableLiveData<EvsariaDetailState>
    val eventState: MutableLiveData<EvsariaActionEvent>
    val actionState : MutableLiveData<EvsariaActionState>


    init {
        viewState = MutableLiveData<EvsariaFilterState>().apply { value = EvsariaFilterState.Loaded.INSTANCE }
        dialogState = MutableLiveData<EvsariaActionEvent>().apply { value = EvsariaActionEvent.Default.INSTANCE }
        pickerState = MutableLiveData<EvsariaDetailState>().apply { value = EvsariaDetailState.Default.INSTANCE }
        eventState = MutableLiveData<EvsariaActionEvent>().apply { value = EvsariaActionEvent.Default.INSTANCE }
        actionState = MutableLiveData<EvsariaActionState>().apply { value = EvsariaActionState.Idle.INSTANCE }
    }

    // This is the mutable edit session. It is shared by every request step and helper here, and
    // those run on the IO, Default and Main dispatchers depending on the request type.
    @JvmField
    var editState = EvsariaView()

    // Each call launches its own coroutine in viewModelScope. Two requests can therefore overlap,
    // and all of them stop when the view model is cleared. Branches are tested in order, so a
    // request that matches several types takes the first match. Types that are not listed fall
    // through to else and are ignored.
    fun processViewRequest(request: EvsariaNavState) {
        viewModelScope.launch {
            when (request) {
                is EvsariaNavState.LoadEvsariaAction -> withContext(Dispatchers.IO) {loadEvsaria(request)}
                is EvsariaNavState.FieldUpdateRequest -> withContext(Dispatchers.Main) { processRequestFieldUpdate(this@EvsaRiaEditViewModel,request) }
                is EvsariaNavState.TitleUpdateRequest -> withContext(Dispatchers.IO) { processRequestTitle(this@EvsaRiaEditViewModel,request) }
                is EvsariaNavState.ReloadRequest -> withContext(Dispatchers.IO) { processRequestReload(this@EvsaRiaEditViewModel) }
                is EvsariaNavState.Exit.Confirmed -> withContext(Dispatchers.IO) { processRequestExit(this@EvsaRiaEditViewModel) }
                is EvsariaNavState.EvsariaNavActionState -> postEvent(EvsariaActionEvent.Reset(true))
                is EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction -> withContext(Dispatchers.IO) {handleStatusChange(this@EvsaRiaEditViewModel,request)}
                is EvsariaNavState.Edit.SelectionChangeAction -> withContext(Dispatchers.IO) {processRequestOrganizations(this@EvsaRiaEditViewModel,request)}
                is EvsariaNavState.EvsaRiaRequestKind.ClearRequest -> {
                        // selected is stored before any step runs, so the clear or restore step
                        // sees the new value. A later exit also uses it, as canEdit, when it
                        // builds the flags.
                        editState.selected=request.enabled
                    // A evsaria that was never loaded is handled on IO, an existing one locally
                    if (request.enabled) {
                        if (editState.evsaria == null) withContext(Dispatchers.IO) {processRequestClear(this@EvsaRiaEditViewModel,request)}
                        else withContext(Dispatchers.Default) {processRequestResetLocal(this@EvsaRiaEditViewModel,request)}
                    } else {
                        if (editState.evsaria == null) withContext(Dispatchers.IO) {processRequestRestore(this@EvsaRiaEditViewModel,request)}
                        else withContext(Dispatchers.Default) {processRequestRestoreLocal(this@EvsaRiaEditViewModel,request)}
                    }

                    }

                is EvsariaNavState.EvsaRiaRequestKind.EvsaRiaEditRequest -> withContext(Dispatchers.IO) {processRequestSubmit(this@EvsaRiaEditViewModel,request)}
                is EvsariaNavState.Edit.ValueChangeAction -> withContext(Dispatchers.IO) {processRequestValueChange(this@EvsaRiaEditViewModel,request)}
                is EvsariaNavState.Edit.ResetAction -> withContext(Dispatchers.IO) {processRequestReset(this@EvsaRiaEditViewModel)}
                is EvsariaNavState.Save -> withContext(Dispatchers.IO) {processRequestSave(this@EvsaRiaEditViewModel)}
                is EvsariaNavState.EvsaRiaRequestKind.EmptyNavRequest -> withContext(Dispatchers.IO) { runStep(RemoveIssuesCoroutine(this@EvsaRiaEditViewModel, null)) }
                else -> {}
            }
        }
    }

    // enabled always follows canEdit; only visible depends on editability. For example, a record
    // that cannot be edited, with canEditStatus true and canEdit false, gives enabled=false and
    // visible=true. An editable record always gives visible=false.
    fun buildFlags(canEdit: Boolean): EvsariaFlags {
        val flags = EvsariaFlags()
        if (editState.isEditable()) {
            flags.enabled = canEdit
            flags.visible = false
        } else {
            flags.enabled = canEdit
            flags.visible = editState.canEditStatus
        }
        return flags
    }


    // The match is exact and case-sensitive. Any other status, including null or "open", yields an
    // empty label.
    fun statusLabel(status: String?) =
            when (status) {
                "Open" -> app.applicationContext.getString(R.string.punch_list_status_open)
                "Closed" -> app.applicationContext.getString(R.string.punch_list_status_closed)
                else -> ""
            }

    // Entering edit mode starts from the stored due date with no due-date change recorded.
    fun prepareFlags() {
        editState.dueDate = editState.getOriginalDueDate()
        editState.isDueDateChanged = false
    }

    // Leaving edit mode binds the stored evsaria again, dropping the edited title and status.
    fun refreshState() {
        editState.bind(editState.evsaria, editState.source, editState.rowIndex, editState.sectionIndex)
    }

    // Posted to the main thread: the request steps call these from the IO dispatcher too (the status
    // change does).
    fun postEvent(state: EvsariaActionEvent) {
        eventState.postValue(state)
    }

    fun postDialog(state: EvsariaActionEvent) {
        dialogState.postValue(state)
    }

    // A record that is not editable never counts as changed. Otherwise the result is whatever
    // matchesFilter returns. processRequestReset uses this to decide whether the confirm dialog is
    // needed.
    fun hasChanges(): Boolean {
        return if (editState.isEditable()) editState.matchesFilter() else false
    }

    // Every field comes from editState at call time. type is passed through unchanged and tag is
    // always the same constant.
    fun buildUpdateData(type: String): EvsariaUpdateData {
        val data = EvsariaUpdateData()
        // Missing project and evsaria ids are sent as empty strings. A missing title stays null
        // rather than becoming empty.
        data.projectId = editState.source ?: ""
        // The order matters here. setDueDate runs first, so when there is no date, the assignment
        // on the next line replaces whatever setDueDate stored with dueDateIso.
        data.setDueDate(editState.dueDate)
        // Without a date, the server-form date the edit keeps: "" once the save step marks it cleared.
        if (editState.dueDate == null) data.dueDate = editState.dueDateIso
        // Trimming turns a whitespace-only title such as "  " into "", which is sent as an empty
        // title rather than null.
        data.title = editState.title?.trim()
        data.tag = "evsaria_update_request"
        data.type = type
        data.evsaRiaId = editState.id ?: ""
        data.status = editState.status
        // The organisations to add come from sharedWith and those to remove from issueIds, both
        // taken as they stand in editState.
        data.toOrgs = editState.sharedWith
        data.removeOrgs = editState.issueIds

        return data
    }

    fun buildSharedWithItem(organizations: List<OrganizationDto>?,
                                    sharedWith: ArrayList<String>, isCreate: Boolean, isOpen: Boolean): EvsariaView.Criteria? {
        // A shared evsaria gets no field at all; a null or false flag still builds one. The
        // title counts every selected id, even ids that match no organisation. Names are listed
        // only on create or while open.
        return if (editState.evsaria?.shared==true ) null
        else {
            val viewField = EvsariaView.Criteria()
            viewField.sortField = EvsariaView.SortField.SHAREDWITH
            val appliedTitle = app.applicationContext.getString(R.string.shared_with_label)
            // The count is the size of sharedWith. With three selected ids the title becomes the
            // label followed by " (3)", whether or not the ids match any organisation.
            val sharedWithTitle = "$appliedTitle (${sharedWith.size})"
            viewField.titleFilter = sharedWithTitle
            viewField.keyword = if (isCreate || isOpen)
                joinSharedWith(sharedWith, organizations)
            else app.applicationContext
                    .getString(R.string.not_available)
            viewField
        }
    }





    // The list builder runs inside the calling coroutine, which is already on IO, so loading
    // finishes before processViewRequest's coroutine ends.
    private suspend fun loadEvsaria(request: EvsariaNavState) {
        EvsaRiaEditListBuilder(this, request).run()
    }

    // The request steps are suspend blocks of their own (scope, continuation); each runs in the
    // calling coroutine.
    @Suppress("UNCHECKED_CAST")
    private suspend fun runStep(step: Function2<Any?, Any?, Any?>) {
        // The step runs with the new scope as its receiver. coroutineScope returns only after the
        // step and any coroutines it starts have finished, and a failure in any of them is
        // rethrown to the caller.
        coroutineScope { (step as suspend CoroutineScope.() -> Any?).invoke(this) }
    }

    private suspend fun processRequestFieldUpdate(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ProcessRequestFieldUpdateCoroutine(viewModel, request, null))

    private suspend fun processRequestTitle(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ProcessRequestTitleCoroutine(viewModel, request, null))

    private suspend fun handleStatusChange(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction) =
            runStep(HandleStatusChangeCoroutine(viewModel, request, null))

    private suspend fun processRequestOrganizations(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ProcessRequestOrganizationsCoroutine(viewModel, null))

    // Clear with a reload, then the same without one; restore likewise.
    private suspend fun processRequestClear(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ProcessRequestClearCoroutine(viewModel, request, null))

    private suspend fun processRequestResetLocal(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ProcessRequestResetCoroutine(viewModel, request, null))

    private suspend fun processRequestRestore(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ReloadAfterEditCoroutine(viewModel, request, null))

    private suspend fun processRequestRestoreLocal(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            runStep(ReloadEvsariaCoroutine(viewModel, request, null))

    // Reloads the evsaria being edited; nothing is loaded before its id is known.
    private suspend fun processRequestReload(viewModel: EvsaRiaEditViewModel) {
        val evsariaId = viewModel.editState.id ?: return
        // The request step runs in the current IO coroutine, looked up by the id that was just
        // read.
        EvsaRiaEditRequestCoroutine(viewModel, EvsariaNavState.EvsaRiaRequestKind.ById(evsariaId)).run()
    }

    // Leaving was confirmed: the edits are dropped by binding the stored evsaria again, and the
    // screen gets the flags of the unedited evsaria.
    private suspend fun processRequestExit(viewModel: EvsaRiaEditViewModel) {
        withContext(Dispatchers.Main) {
            // When there is no id, nothing is rebound, but the loaded event carrying the flags is
            // still posted.
            viewModel.editState.id?.let { refreshEvsaria(viewModel, it) }
            val flags = viewModel.buildFlags(viewModel.editState.selected)
            viewModel.postEvent(EvsariaActionEvent.EvsaRiaLoadedEvent(flags))
        }
    }

    private suspend fun processRequestValueChange(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            EvsaRiaEditLoadLambda(viewModel, request).invoke()

    // Leaving edit mode asks first when there are unsaved changes.
    private suspend fun processRequestReset(viewModel: EvsaRiaEditViewModel) {
        // The change check runs on the IO dispatcher and the event is posted from Main.
        // EvsaRiaToastEvent(true) means there are unsaved changes.
        val showDialog = viewModel.hasChanges()
        withContext(Dispatchers.Main) { viewModel.postEvent(EvsariaActionEvent.EvsaRiaToastEvent(showDialog)) }
    }

    private suspend fun processRequestSave(viewModel: EvsaRiaEditViewModel) =
            runStep(EvsaRiaEditSaveCoroutine(viewModel, null))

    private suspend fun processRequestSubmit(viewModel: EvsaRiaEditViewModel, request: EvsariaNavState) =
            EvsaRiaEditSubmitLambda(viewModel, request).invoke()

    companion object {

        // The record is fetched by id and bound together with the current project id and the
        // resources for its status. A missing record binds null and falls back to the status
        // defaults, the orange background and the open badge. A missing project binds a null
        // source.
        @JvmStatic
        fun refreshEvsaria(viewModel: EvsaRiaEditViewModel, evsaRiaId: String) {
            val item: EvsariaDto? = viewModel.evsariaRepository.getEvsariaDto(evsaRiaId)
            viewModel.editState.bind(item,viewModel.projectProvider.getCurrentProject()?.projectId, statusBackgroundRes(item?.status), statusBadgeStyle(item?.status))
        }

        // Names follow the order of organizations, not of selected, and duplicate names appear
        // only once. If either input is null or empty, or no id matches, the result is "".
        // Example: selected a,b,c, where a is "North", b has no trading name and c is "North". The
        // names are North,"",North; distinct gives North,""; the loop yields "North, , "; trimming
        // leaves "North, ".
        fun joinSharedWith(selected: ArrayList<String>?, organizations: List<OrganizationDto>?): String {
            val orgNames: MutableList<String> = ArrayList()
            val selectedOrgs: MutableList<String> = ArrayList()
            var selectedOrgNames = ""
            if (!selected.isNullOrEmpty() && organizations != null) {
                for (org in organizations) {
                    if (selected.contains(org.id)) {
                        val orgName = org.tradingName ?: ""
                        orgNames.add(orgName)
                    }
                }
            }
            if (orgNames.isNotEmpty()) {
                selectedOrgs.addAll(orgNames.distinct())
                // String builder values in a loop
                for (org in selectedOrgs) {
                    // Each name, even an empty one, adds ", ", so the string always ends with that
                    // two-character separator once at least one name was added.
                    selectedOrgNames += "$org, "
                }
                // The test is true whenever the string is non-empty, which is always the case
                // inside this block, so the trailing ", " is always removed.
                if (!selectedOrgNames.isBlank() || selectedOrgNames.isNotEmpty()) {
                    selectedOrgNames = selectedOrgNames.dropLast(2)
                }
            }
            return selectedOrgNames
        }

        // Only "Closed" gets the neutral background. Any other value, null included, gets orange.
        @JvmStatic
        fun statusBackgroundRes(status: String?) =
                when (status) {
                    "Open" -> R.drawable.status_background_orange
                    "Closed" -> R.drawable.status_background_neutral
                    else -> R.drawable.status_background_orange

                }

        // This mirrors statusBackgroundRes: "Closed" maps to the close badge, and every other
        // value, null included, maps to the open badge.
        @JvmStatic
        fun statusBadgeStyle(status: String?): Int {
            return when (status) {
                "Open" -> R.style.EvsaRiaEditStatusOpenBadge
                "Closed" -> R.style.EvsaRiaEditStatusCloseBadge
                else -> R.style.EvsaRiaEditStatusOpenBadge
            }
        }
    }


}
