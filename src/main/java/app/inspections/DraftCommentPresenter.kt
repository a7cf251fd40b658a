package app.inspections

import app.base.ValueHolder
import app.model2.TaskSummary
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionRepository
import java.util.Date
import app.dto.ChecklistDto

/**
 * Creates comment entries for the current user.
 */
internal class DraftCommentPresenter(
        private val repository: InspectionRepository,
        private val settings: FieldMetaDataTask
) : app.base.BasePresenter<InspectionPropertyFragment>() {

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
