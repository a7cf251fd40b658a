/*
 * Loads the saved inspection filter for the current project and applies it to the list view. It
 * reads user and project through the presenter's context, stops early without a project id, then
 * awaits the stored filter and switches to the main dispatcher to copy its fields into the view's
 * filterParams map. If the host activity has its pending flag set, the filter is reset to
 * defaults, saved on an IO coroutine and filterParams is swapped for a default map. It then may
 * trigger a reload, stores the filter, navigates when the host is a Navigator and announces the
 * filter status.
 */
package app.inspections

import android.view.View
import accessibility.ViewState
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.projects.model.Project
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.Navigator

/**
 * Keeps no state of its own; it reads and overwrites the presenter's userAndProject, projectId and
 * filter fields.
 */
class InspectionFilterDataLoader(private val presenter : InspectionListPresenter) {
    /**
     * The view work is wrapped in withContext(Dispatchers.Main), so callers may start this from a
     * background dispatcher.
     */
    suspend fun loadInspectionFilterData() {
        presenter.userAndProject = presenter.currentContext.getUserAndProject()
        val projectId = presenter.userAndProject?.second?.projectId
        presenter.projectId = projectId
        // Without a project, userAndProject and projectId are still overwritten, but the saved
        // filter is never read.
        if (projectId == null) return

        // If the lookup returns null, all remaining work is skipped and presenter.filter keeps its
        // earlier value.
        InspectionsFilter.getCurrentInspectionsFilterCR(
            projectId,
            presenter.offlineStatus?.value
        )?.let { filter ->
            presenter.filter = filter
            val onlyMe = presenter.filter.onlyMe
            val close = presenter.filter.close
            val shared = presenter.filter.isSharedInspection
            val projectName = presenter.filter.projName
            val assignedToMe = presenter.filter.assignedToMe
            val selectedOrgNames = presenter.filter.orgNames
            val selectedOrgIds=presenter.filter.orgIds
            val selectedAssigneeIds=presenter.filter.assigneeIds
            val selectedAssignees = presenter.filter.assigneeNames
            val inprogress = presenter.filter.in_progress
            val notstarted = presenter.filter.not_started
            val start = presenter.filter.createdOnFromDate
            val end = presenter.filter.createdOnToDate
            val modifiedstart = presenter.filter.modifiedOnFromDate
            val modifiedon = presenter.filter.modifiedOnToDate
            InspectionsFilter(
                onlyMe=onlyMe,close=close,
                isSharedInspection=shared,projName=projectName,assignedToMe=assignedToMe,
                assigneeNames = selectedAssignees,orgNames = selectedOrgNames,assigneeIds = selectedAssigneeIds,
                orgIds = selectedOrgIds,in_progress = inprogress,not_started = notstarted,
                createdOnFromDate = start,modifiedOnToDate = modifiedon,
                modifiedOnFromDate = modifiedstart,createdOnToDate = end)
            withContext(Dispatchers.Main) {
                // With no view attached, the loaded filter is kept in presenter.filter but nothing
                // is applied to the screen.
                presenter.value?.run {
                    val currentFilter = this@InspectionFilterDataLoader.presenter.filter
                    inspectionFilterObject = currentFilter
                    filterParams["only_me"] = currentFilter.onlyMe
                    filterParams["Closed"] = currentFilter.close
                    filterParams["shared_inspections"] =currentFilter.isSharedInspection
                    filterParams["ProjectName"]=currentFilter.projName
                    filterParams["in_progress"]=currentFilter.in_progress
                    filterParams["not_started"]=currentFilter.not_started

                    // The template key is written only when a selection exists, as a List copy of
                    // it. A null selection leaves any earlier entry under that key.
                    currentFilter.selectedTemplates?.let {
                        filterParams["inspection_filter_template"]=it.toList()
                    }

                    filterParams["assigned_to_me"]=currentFilter.assignedToMe

                    // Org and assignee ids are written only when non-empty, so an earlier value
                    // under these keys stays in the map.
                    if (!currentFilter.orgIds.isNullOrEmpty()){
                        filterParams["assigned_to_org"]=currentFilter.orgIds
                    }
                    if (!currentFilter.assigneeIds.isNullOrEmpty()){
                        filterParams["assigned_to_user"]=currentFilter.assigneeIds
                    }

                    filterParams["due_date"]=currentFilter.dueDate
                    filterParams["inspection_modified_on_from_date"]=currentFilter.modifiedOnFromDate
                    filterParams["inspection_modified_on_to_date"]=currentFilter.modifiedOnToDate
                    filterParams["inspection_created_on_from_date"]=currentFilter.createdOnFromDate
                    filterParams["inspection_created_on_to_date"]=currentFilter.createdOnToDate


                    (activity as? InspectionListActivity)?.takeIf { it.pendingFlag }?.also {
                        // Runs only for an InspectionListActivity host whose pendingFlag is true.
                        // The object held in inspectionFilterObject is changed in place, and unset
                        // date bounds become -1.
                        inspectionFilterObject.apply {
                            this.onlyMe = false
                            projName = this@InspectionFilterDataLoader.presenter.projectId ?: ""
                            this.close = false
                            isSharedInspection = false
                            this.assignedToMe = false
                            assigneeNames = ""
                            orgNames = ""
                            orgIds=""
                            assigneeIds=""
                            in_progress = true
                            not_started = true
                            modifiedOnFromDate = -1L
                            modifiedOnToDate = -1L
                            createdOnFromDate = -1L
                            createdOnToDate = -1L
                        }
                        val filterToSave = inspectionFilterObject
                        // Persists the reset filter in the background
                        CoroutineScope(Dispatchers.IO).launch {
                            // This coroutine runs in a new scope and is not awaited, so the code
                            // below may run before the save finishes.
                            this@InspectionFilterDataLoader.presenter.task.storeToDataBase(filterToSave)
                        }
                        // The map is replaced rather than cleared. Every key written above,
                        // ProjectName included, is gone, which affects the projectId comparison
                        // further down.
                        filterParams = HashMap<String, Any?>().apply {
                            put("only_me", false)
                            put("Open", true)
                            put("Closed", false)
                            put("shared_inspections", false)
                            put(
                                "19700101",
                                if (noDateValue < -1) {
                                    noDateValue.toString()
                                } else {
                                    val sdf = SimpleDateFormat(
                                        "yyyyMMdd",
                                        resources.configuration.locales.get(0)
                                    )
                                    sdf.format(noDateValue)
                                }
                            )
                            put("assigned_to_me", false)
                        }
                    }
                    // Outside the search screen, the list is set to empty, loading is shown and a
                    // load-more is marked pending. getDefaultLocation then runs on an IO
                    // coroutine.
                    if (!isSearchScreen) {
                        setLoadingVisibility(View.GONE)
                        showState(context, ViewState.EMPTY)
                        val listPresenter = this@InspectionFilterDataLoader.presenter
                        // networkChecker is read here on the main thread, so the IO coroutine does
                        // not touch the view's property.
                        val checker = networkChecker
                        listPresenter.value?.showLoading()
                        listPresenter.pendingLoadMore = true
                        CoroutineScope(Dispatchers.IO).launch {
                            listPresenter.getDefaultLocation(checker, false)
                        }
                    }
                    (activity as? InspectionListActivity)?.storeFilter(inspectionFilterObject)
                    // ProjectName is still in the map only when the reset branch did not replace
                    // it. If it equals projectId, updateFilterState runs; otherwise loadingMore is
                    // cleared.
                    if (this@InspectionFilterDataLoader.presenter.projectId == filterParams["ProjectName"])
                        updateFilterState()
                    else
                        loadingMore = false
                    (activity as? InspectionListActivity)?.storeFilter(currentFilter)

                    // Navigation happens only for hosts implementing Navigator, and the current
                    // loadingMore value is passed along.
                    when(val host = activity) {
                        is Navigator ->
                            host.navigateTo(Navigator.Screen.INSPECTION_LIST, loadingMore)
                        else -> {
                        }
                    }

                    announceFilterStatus()
                }
            }
        }

    }


}
