/*
 * Turns an ITP's Realm activities into list rows that carry assignee names, the mapped status,
 * hold-point counts and ball-in-court markers relative to the current user. The rows are then
 * handed to the callback on the Main dispatcher. Each activity is handled on its own: the assignee
 * type picks which names are shown, and only IN_PROGRESS activities can get a ball-in-court
 * marker. With no current user or null activities, the callback still runs, with an empty list.
 */
package app.itp.viewmodel

import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItpDetailsViewModel.getItpDetailsItemForActivities(
    itpActivities: RealmList<ItpActivity>?,
    callback: (List<ItpDetailsItemDto>) -> Unit,
) {
        val list: ArrayList<ItpDetailsItemDto> = ArrayList()
        val user: User? = projectProvider.currentUser
        var ballInCourtName: String? = null
        val itpActivityList = ArrayList<ItpActivity>()
        itpActivities?.let { itpActivityList.addAll(it) }

        if (user != null) {
            val itpDetailsItemDtos = ArrayList<ItpDetailsItemDto>()
            itpActivityList.forEach { it ->
                val itpDetailsItemDto = ItpDetailsItemDto()
                val orgName: String
                var userName: String? = null
                var isBallInCourt = false
                var isUserBallInCourt = false
                var ballInCourtInitials: String? = null
                if (it?.assignee?.type == "USER") {
                    // A full name is shown only when both first and last names are present;
                    // otherwise it is null.
                    userName = if (it.assignee?.details?.firstName != null && it.assignee?.details?.lastName != null) {
                        "${it.assignee?.details?.firstName} ${it.assignee?.details?.lastName}"
                    } else null

                    orgName = it.assignee?.details?.organization?.tradingName.toString()

                } else {
                    // A non-USER assignee shows only the organization name.
                    orgName = it.assignee?.details?.organization?.tradingName.toString()
                    userName = null
                }

                ballInCourtName = if (userName != "null") userName else null
                val oname = if (orgName == "null") "" else orgName
                if (it.status == ActivityStatus.IN_PROGRESS.status) {
                    // A direct assignment to the current user uses the first letters of the user's
                    // names, so first name "Xy" and last name "Zw" give "XZ". If userId is null,
                    // the id is compared with "", so a null assignee id never matches.
                    if (it?.assignee?.details?.id == (user.userId ?: "")) {
                        // If the user lacks either name, no marker is set even when the activity
                        // is assigned to them.
                        if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
                            ballInCourtInitials = user.firstName?.substring(0, 1) + user.lastName?.substring(0, 1)
                            isBallInCourt = true
                            isUserBallInCourt = true
                        }
                    } else if (it.assignee?.details?.id == null && it.assignee?.details?.organization?.id == (user.organizationId ?: "")) {
                        if (!user.organizationName.isNullOrEmpty()) {
                            ballInCourtInitials = if (!user.organizationName.isNullOrEmpty()) user.organizationName?.substring(0, 1) ?: "" else ""
                            isBallInCourt = true
                            isUserBallInCourt = false
                        }
                    }
                }
                itpDetailsItemDto.activityId = it.activityId
                itpDetailsItemDto.name = it.description
                itpDetailsItemDto.number = it.number

                // A null or unrecognised status maps to INVALID.
                itpDetailsItemDto.activityStatus = when (it?.status.orEmpty()) {
                    "READY_TO_SUBMIT" -> ActivityStatus.READY_TO_SUBMIT
                    "NOT_STARTED" -> ActivityStatus.NOT_STARTED
                    "IN_PROGRESS" -> ActivityStatus.IN_PROGRESS
                    "DRAFT" -> ActivityStatus.DRAFT
                    "COMPLETE" -> ActivityStatus.COMPLETE
                    "CLOSED" -> ActivityStatus.CLOSED
                    else -> ActivityStatus.INVALID
                }
                itpDetailsItemDto.orgName = oname
                itpDetailsItemDto.userName = ballInCourtName
                // A missing section id becomes an empty string.
                itpDetailsItemDto.sectionId = it.sectionId ?: ""
                itpDetailsItemDto.type = ListSectionType.ACTIVITY
                // Counts the reviews whose action is "Hold Point", ignoring case; the count is
                // null when reviews is null.
                itpDetailsItemDto.holdPoint = it.reviews?.count {
                    it.action.equals("Hold Point", ignoreCase = true)
                }
                itpDetailsItemDto.isBallInCourt = isBallInCourt
                itpDetailsItemDto.ballInCourtInitials = ballInCourtInitials
                itpDetailsItemDto.isUserBallInCourt = isUserBallInCourt
                itpDetailsItemDtos.add(itpDetailsItemDto)
            }

            list.addAll(itpDetailsItemDtos)
        }
        // The callback runs on Main, so it may update views directly.
        withContext(Dispatchers.Main) {
            callback.invoke(list)
        }
}
