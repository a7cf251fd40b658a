package app.inspections

import app.base.ValueHolder
import app.model2.TaskSummary
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import account.model.Area
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import app.dto.ChecklistDto

/**
 * Presenter of the inspection properties dialog: loads the inspection, its location path, the
 * current user and project, and creates comment entries for the current user.
 */
class InspectionPropertyPresenter(
        val repository: InspectionListTask,
        val settings: FieldMetaDataTask
) : app.base.BasePresenter<InspectionPropertyFragment>() {

    /** The inspection as the form shows it, when the form passed one. */
    var cachedInspection: ChecklistDto? = null

    /** A fresh copy of the stored inspection [id], off the main thread. */
    suspend fun getInspection(id: String): ChecklistDto? =
        withContext(Dispatchers.IO) { repository.getInspection(id) }

    /** Shows the path of [area] in the dialog. */
    suspend fun loadArea(area: Area) = breadCrumbCoroutine(area, this)

    suspend fun fetchCurrentUser() = FetchCurrentUserCR(this)()

    suspend fun fetchCurrentProject() = FetchCurrentProjectCR(this)()

    /** The status comment of a status change: [comment] under the status [statusText]. */
    fun buildKey(comment: String?, statusText: String?, closedStatus: String?): TaskSummary =
        createComment(statusText, closedStatus, comment)


    var currentProject: Project? = null

    // The current user.
    lateinit var currentUser: User

    var draft: ChecklistDto? = null

    /**
     * Creates a new comment entry
     * @param title The title of the comment
     * @param type The status of the comment
     * @param comment The comment text
     * @return The new comment
     */
    fun createComment(title: String?, type: String?, comment: String?): TaskSummary {
        val taskSummary = TaskSummary()
        taskSummary.title = title
        // currentUser is lateinit, so calling this before it is set throws
        // UninitializedPropertyAccessException. The author's name becomes the subtitle.
        taskSummary.subtitle = currentUser.name
        // The comment type is stored as the task status.
        taskSummary.status = type
        taskSummary.notes = comment
        // The start date is the moment of creation, taken on this device.
        val date = Date()
        taskSummary.startDate = date
        return taskSummary
    }
}
