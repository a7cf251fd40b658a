package app.di21

import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus

/**
 * The label style of an issue status: the background drawable and the text appearance the issue
 * screens give a status badge.
 */
object IssueStatusStyles {

    @JvmStatic
    fun backgroundRes(status: IssueStatus): Int = when (status) {
        IssueStatus.OPEN -> R.drawable.status_background_orange
        IssueStatus.IN_DISPUTE -> R.drawable.status_danger_background
        IssueStatus.READY_TO_INSPECT -> R.drawable.status_background_blue
        IssueStatus.CLOSED -> R.drawable.status_background_neutral
        IssueStatus.WORK_DONE -> R.drawable.status_background_green
    }

    @JvmStatic
    fun textAppearance(status: IssueStatus): Int = when (status) {
        IssueStatus.OPEN -> R.style.OpenStatusLabel
        IssueStatus.IN_DISPUTE -> R.style.IndisputeStatusLabel
        IssueStatus.READY_TO_INSPECT -> R.style.ReadyToInspectStatusLabel
        IssueStatus.CLOSED -> R.style.ClosedStatusLabel
        IssueStatus.WORK_DONE -> R.style.WorkDoneStatusLabel
    }
}
