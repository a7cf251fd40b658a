/*
 * Turns task count data into a list of headed rows and publishes screen states through uiState,
 * starting from a loading state. The onSuccess, onError, onCachedSuccess and onRetry callbacks
 * pick between error, retry, empty and populated states, based on taskCountState.code and the
 * current connectivity. populateTaskItems rebuilds the shared taskCountState.tasks list from
 * scratch on each call: an unsaved section, then an overdue section, then a current section.
 * processRequest stores a new unsaved count, fetches the last updated time and rebuilds the list
 * with only that count. onRetry switches the error handling to the "Api" path before fetching
 * again through the same callbacks.
 */
package app.tasks2

import android.app.Application
import android.support.v4.media.TaskCountRequest
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.DateUtils
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.di20.ViewModelScopes
import app.network.TaskCountTask
import app.tasks.count.CountState
import app.tasks.count.ErrorState
import app.tasks.count.LoadingState
import app.tasks.count.RetryState
import app.tasks.count.SnackTaskCount
import app.tasks.count.SuccessState
import app.tasks.count.TaskCountSummary
import app.tasks.count.TaskListState
import com.oracle.aconex.R
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class TaskCountViewModel(
    application: Application,
    val lastUpdateRepository: TaskCountTask,
    val connectivity: NetworkMonitor,
    val projectStore: CurrentContext,
    val settings: FieldMetaDataTask
) :
    BaseAndroidViewModel(application) {

    /**
     * Shared mutable state read by every callback: count holds the unsaved record count, code
     * selects the error handling, tasks is the row list reused across rebuilds, and schemaVersion
     * is the row type given to item rows.
     */
    val taskCountState = TaskCountSummary()


    /**
     * Each state is wrapped in OneShot before it is published.
     */
    val uiState = MutableLiveData<OneShot<TaskListState>>()
    /**
     * Only read in onCleared, where it is cancelled if set.
     */
    var job: Job? = null

    init {
        // setValue publishes synchronously, so observers see LoadingState before any callback
        // posts a later state.
        uiState.setValue(OneShot<TaskListState>(LoadingState.INSTANCE))
    }

    /**
     * unsavedRecords is overwritten with the stored count before the emptiness check. When the
     * data is empty, the "Api" path reports an error; every other path shows the empty list.
     */
    val onSuccess: (TaskCountDto) -> Unit = {
        it.unsavedRecords = taskCountState.count
        if (it.isTaskCountDtoEmpty()) {
            // code becomes "Api" only in onRetry, so an empty result reached after a retry is
            // treated as a failure.
            if (taskCountState.code == "Api")
                postState(OneShot<TaskListState>(ErrorState.INSTANCE))
            else
                showEmptyState()
        } else
            populateTaskItems(it, application)
    }

    /**
     * On the "Api" path every failure is an error. Otherwise being offline offers a retry, and
     * being online with a failure falls back to the empty state.
     */
    val onError: (t: Throwable) -> Unit = {
        if (taskCountState.code == "Api") {
            postState(OneShot<TaskListState>(ErrorState.INSTANCE))
        } else {
            if (!connectivity.isConnected())
                postState(OneShot<TaskListState>(RetryState.INSTANCE))
            else
                showEmptyState()
        }
    }

    /**
     * Same as onSuccess except that it never posts ErrorState, whatever the value of code.
     */
    val onCachedSuccess: (TaskCountDto) -> Unit = {
        it.unsavedRecords = taskCountState.count
        if (it.isTaskCountDtoEmpty())
            showEmptyState()
        else
            populateTaskItems(it, application)
    }
    /**
     * code is set before the coroutine starts, so any failure from this fetch takes the ErrorState
     * branch of onError and not RetryState. A null projectId is passed on as an empty string.
     */
    val onRetry: (Throwable, String?) -> Unit = { tr, projectId ->
        // Mark that the counts now come from the API
        taskCountState.code = "Api"
        ViewModelScopes.scopeOf(this).launch {
            // The same onSuccess and onError lambdas receive the result, so the retried fetch goes
            // through the normal handling with code already at "Api".
            FetchTaskCountFromDbCoroutine(this@TaskCountViewModel, projectId.orEmpty(), onSuccess, onError).run()
        }
    }
    /**
     * The empty case is published as SuccessState, which carries no rows.
     */
    fun showEmptyState() {
        postState(OneShot<TaskListState>(SuccessState.INSTANCE))
    }

    // Builds the grouped task list from the counts and posts it
    fun populateTaskItems(it: TaskCountDto, application: Application) {
        val lastUpdatedTime = it.lastUpdatedTime
        // A missing timestamp gives an empty relative string.
        val dateRelativeDisplayStr = if (lastUpdatedTime != null)
            DateUtils.relativeTimeAgo(
                app.applicationContext,
                lastUpdatedTime
            ) else ""
        var lastUpdatedDisplayStr: String = ""
        // When offline, the label is the offline_text resource, a space, then the relative time.
        // When online, it is the relative time alone.
        if (!connectivity.isConnected())
            lastUpdatedDisplayStr =
            TextAndSchemaHelper.concat(
                application.applicationContext.getString(R.string.offline_text),
                " ",
                dateRelativeDisplayStr
            )
        else
            lastUpdatedDisplayStr = dateRelativeDisplayStr

        // Clearing first keeps rows from an earlier call from being repeated in this rebuild.
        taskCountState.tasks.clear()
        // The stored count always replaces whatever unsaved value the caller set on the DTO.
        it.unsavedRecords = taskCountState.count

        val unsavedRecords = it.unsavedRecords > 0
        val tasks = taskCountState.tasks
        // Section headings always use type 0, and item rows use this value, so the two kinds of
        // row differ by type.
        val schemaVersion = taskCountState.schemaVersion

        var requestHeading: TaskCountAdapterDto
        val unsaved: TaskCountAdapterDto
        // Example: count 2, mail overdue 3 and issues open 5 give six rows: notifications heading,
        // unsaved "all" row with 2, overdue heading, overdue mail with 3, current heading, open
        // issues with 5.
        if (unsavedRecords) {
            requestHeading = TaskCountAdapterDto()
            requestHeading.type = 0
            requestHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_notifications)
            tasks.add(requestHeading)

            unsaved = TaskCountAdapterDto()
            unsaved.type = schemaVersion
            unsaved.displayLabelString =
                app.applicationContext.getString(R.string.task_unsaved_records)
            unsaved.moduleType = "all"
            unsaved.taskType = "all"
            unsaved.displayCount = it.unsavedRecords
            tasks.add(unsaved)
        }

        val mailResponseDto = it.mailResponseDto
        // A null DTO counts as having nothing overdue. Issues are tested on total and checklists
        // on open.
        val hasOverdueMail = mailResponseDto!=null && mailResponseDto.responseOverdue > 0
        val transmittalResponseDto = it.transmittalResponseDto
        val hasOverdueTransmittal = transmittalResponseDto!=null && transmittalResponseDto.responseOverdue > 0

        val overdueIssuesDto = it.overdueIssuesAssignedToSelf
        val hasOverdueIssues = overdueIssuesDto != null && overdueIssuesDto.total > 0

        val overdueChecklistDto = it.overdueChecklistAssignedToSelf
        val hasOverdueChecklist = overdueChecklistDto != null && overdueChecklistDto.open > 0

        // The overdue heading is added only when at least one overdue row will follow it, so no
        // section shows up empty.
        val hasOverdueTasks = hasOverdueMail ||
                hasOverdueTransmittal ||
                hasOverdueIssues || hasOverdueChecklist

        var unsavedHeading: TaskCountAdapterDto
        var issuesItem: TaskCountAdapterDto
        var mailItem: TaskCountAdapterDto
        var transmittalItem: TaskCountAdapterDto
        if (hasOverdueTasks) {
            requestHeading = TaskCountAdapterDto()
            requestHeading.type = 0
            requestHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_overdue_tasks)
            tasks.add(requestHeading)
        }

        // Issues overdue
        if (hasOverdueIssues) {
            unsavedHeading = TaskCountAdapterDto()
            unsavedHeading.type = schemaVersion
            unsavedHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_overdue_issues)
            unsavedHeading.moduleType = "issues"
            unsavedHeading.taskType = "issues_overdue"
            // The safe call cannot yield null here because hasOverdueIssues already checked that
            // the DTO is present.
            unsavedHeading.displayCount =
                it.overdueIssuesAssignedToSelf?.total
            tasks.add(unsavedHeading)
        }

        // Checklist overdue
        if (hasOverdueChecklist) {
            unsavedHeading = TaskCountAdapterDto()
            unsavedHeading.type = schemaVersion
            unsavedHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_overdue_checklist)
            unsavedHeading.moduleType = "checklist"
            unsavedHeading.taskType = "checklist_overdue"
            unsavedHeading.displayCount =
                it.overdueChecklistAssignedToSelf?.open
            tasks.add(unsavedHeading)
        }

        if (hasOverdueMail) {
            unsavedHeading = TaskCountAdapterDto()
            unsavedHeading.type = schemaVersion
            unsavedHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_overdue_mail)
            unsavedHeading.moduleType = "mail"
            // Mail and transmittal rows share the same taskType and are told apart only by
            // moduleType.
            unsavedHeading.taskType = "responseOverdue"
            unsavedHeading.displayCount =
                it.mailResponseDto?.responseOverdue
            tasks.add(unsavedHeading)
        }

        // Transmittal overdue
        if (hasOverdueTransmittal) {
            unsavedHeading = TaskCountAdapterDto()
            unsavedHeading.type = schemaVersion
            unsavedHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_overdue_transmittal)
            unsavedHeading.moduleType = "transmittal"
            unsavedHeading.taskType = "responseOverdue"
            unsavedHeading.displayCount =
                it.transmittalResponseDto?.responseOverdue
            tasks.add(unsavedHeading)
        }

        // The current section is worked out from the same DTOs, using their outstanding, unread,
        // total and open fields.
        val hasOutstandingMail =mailResponseDto!=null && mailResponseDto.responseOutstanding > 0
        val hasOutstandingTransmittal = transmittalResponseDto!=null && transmittalResponseDto.responseOutstanding > 0

        val issuesAssignedToSelf = it.issuesAssignedToSelf
        val hasIssuesAssignedToSelf = issuesAssignedToSelf!=null && issuesAssignedToSelf.total > 0

        val checklistAssignedToSelf = it.checklistAssignedToSelf
        val hasChecklistAssignedToSelf = checklistAssignedToSelf!=null && checklistAssignedToSelf.open > 0

        val hasUnreadMailTo = mailResponseDto!=null && mailResponseDto.unreadTo > 0
        val hasUnreadTransmittalTo = transmittalResponseDto!=null && transmittalResponseDto.unreadTo > 0

        // As with the overdue section, the heading appears only when at least one current row will
        // follow.
        val hasCurrentTasks = hasOutstandingMail ||
                hasOutstandingTransmittal ||
                hasUnreadMailTo ||
                hasUnreadTransmittalTo ||
                hasIssuesAssignedToSelf ||
                hasChecklistAssignedToSelf

        if (hasCurrentTasks) {
            unsavedHeading = TaskCountAdapterDto()
            unsavedHeading.type = 0
            unsavedHeading.displayLabelString =
                app.applicationContext.getString(R.string.task_current_tasks)
            tasks.add(unsavedHeading)
        }

        // The current rows always come in this order: open issues, open checklist, outstanding
        // mail, outstanding transmittal, unread mail, unread transmittal.
        if (hasIssuesAssignedToSelf) {
            issuesItem = TaskCountAdapterDto()
            issuesItem.type = schemaVersion
            issuesItem.displayLabelString =
                app.applicationContext.getString(R.string.task_open_issues)
            issuesItem.moduleType = "issues"
            issuesItem.taskType = "issues_open"
            issuesItem.displayCount =
                it.issuesAssignedToSelf?.total
            tasks.add(issuesItem)
        }

        if (hasChecklistAssignedToSelf) {
            issuesItem = TaskCountAdapterDto()
            issuesItem.type = schemaVersion
            issuesItem.displayLabelString =
                app.applicationContext.getString(R.string.task_open_checklist)
            issuesItem.moduleType = "checklist"
            issuesItem.taskType = "cheklist_open"
            issuesItem.displayCount =
                it.checklistAssignedToSelf?.open
            tasks.add(issuesItem)
        }
        if (hasOutstandingMail) {
            mailItem = TaskCountAdapterDto()
            mailItem.type = schemaVersion
            mailItem.displayLabelString =
                app.applicationContext.getString(R.string.task_outstanding_mail)
            mailItem.moduleType = "mail"
            mailItem.taskType = "responseOutstanding"
            mailItem.displayCount =
                it.mailResponseDto?.responseOutstanding
            tasks.add(mailItem)
        }

        if (hasOutstandingTransmittal) {
            transmittalItem = TaskCountAdapterDto()
            transmittalItem.type = schemaVersion
            transmittalItem.displayLabelString =
                app.applicationContext.getString(R.string.task_outstanding_transmittal)
            transmittalItem.moduleType = "transmittal"
            transmittalItem.taskType = "responseOutstanding"
            transmittalItem.displayCount =
                it.transmittalResponseDto?.responseOutstanding
            tasks.add(transmittalItem)
        }

        if (hasUnreadMailTo) {
            mailItem = TaskCountAdapterDto()
            mailItem.type = schemaVersion
            mailItem.displayLabelString =
                app.applicationContext.getString(R.string.task_unread_mail_to)
            mailItem.moduleType = "mail"
            mailItem.taskType = "unreadTo"
            mailItem.displayCount =
                it.mailResponseDto?.unreadTo
            tasks.add(mailItem)
        }

        if (hasUnreadTransmittalTo) {
            transmittalItem = TaskCountAdapterDto()
            transmittalItem.type = schemaVersion
            transmittalItem.displayLabelString =
                app.applicationContext.getString(R.string.task_unread_transmittal_to)
            transmittalItem.moduleType = "transmittal"
            transmittalItem.taskType = "unreadTo"
            transmittalItem.displayCount =
                it.transmittalResponseDto?.unreadTo
            tasks.add(transmittalItem)
        }
        // The list is empty only when the count is zero or less and every flag is false. In that
        // case the empty state is posted in place of a SnackTaskCount.
        if (tasks.isEmpty()) {
            showEmptyState()
        }else
            postState(OneShot<TaskListState>(SnackTaskCount(tasks, lastUpdatedDisplayStr)))
    }

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * dispatches, observers receive only the last one.
     */
    fun postState(state: OneShot<TaskListState>) = this.uiState.postValue(state)

    /**
     * request must be a CountState, or the cast throws. If fetchLastUpdatedTime returns null, the
     * coroutine ends without posting any state.
     */
    fun processRequest(request: TaskCountRequest) {
        ViewModelScopes.scopeOf(this).launch {
            val projectId = projectStore.currentProject?.projectId
            val dateRelativeDisplayStr = lastUpdateRepository.fetchLastUpdatedTime(projectId)
                ?: return@launch
            // A new DTO carries only the count and the time, so at most the unsaved section can
            // appear. With a count of zero the result is the empty state.
            val taskCount = TaskCountDto()
            // Stored in shared state so that later onSuccess and onCachedSuccess calls reuse this
            // count.
            taskCountState.count = (request as CountState).count
            taskCount.unsavedRecords = taskCountState.count
            taskCount.lastUpdatedTime = dateRelativeDisplayStr
            populateTaskItems(taskCount, app)
        }
    }

    override fun onCleared() {
        // Cancels job only if it was set.
        job?.cancel(null)
    }
}
