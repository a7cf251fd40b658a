/*
 * Builds the short location text and the spoken description for an issue row, then writes both to
 * the given TextView. The results are also stored in the two Ref holders so the caller can read
 * them. In simplified, accessibility or loading mode, the full path is shown with the location
 * detail in brackets. Otherwise the path is shortened so that it starts at the recently used
 * location's name. The view is updated on the adapter's main coroutine context.
 */
package app.issues.ui

import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

suspend fun locationDetailsCoroutine(
    localizedLocation: Ref.ObjectRef<String>,
    projectHasSimplifiedFlow: Boolean,
    isAccessibilityModeEnabled: Boolean,
    issuesListAdapterPresenter: IssueListAdapter2,
    issue: Issue?,
    locationDetails: Ref.ObjectRef<String?>,
    it: TextView
) {
    var location: String? = ""
    // Worked example: a path of "Site/Block A" with detail "Room 4" becomes "Site/Block A(Room
    // 4)"; a path alone, with no detail, stays unchanged.
    if (projectHasSimplifiedFlow || isAccessibilityModeEnabled || issuesListAdapterPresenter.isLoading) {
        location = issue?.path ?: issue?.area?.name
        val locationDetail = issue?.locationDetail ?: ""
        issuesListAdapterPresenter.run {
            if (locationDetail.isNotEmpty()) {
                location = "$location($locationDetail)"
            }
        }
        if (location == null) {
            location = issue?.area?.name
        }
        localizedLocation.element = location ?: ""
    } else {
        var locationStartIndex: String? = ""
        location = issue?.path ?: issue?.area?.name
        val locationDetail = issue?.locationDetail ?: ""
        val recentlyUsedLocation = LocationsModule.recentlyUsedLocation
        val unAssignedAreaName = recentlyUsedLocation?.name
        // If the path does not contain the recent location's name, it is shown as it is, without
        // the detail. For example, with recent name "Block A", the path "Site/Block B" stays
        // "Site/Block B".
        if (unAssignedAreaName != null && location != null && !location!!.contains(
                unAssignedAreaName
            )
        ) {
            locationStartIndex = location
        } else {
            var projectName: String? = null
            // When the repository's first area is the recently used location, the whole path is
            // shown, followed by the detail in brackets if there is one.
            if (issuesListAdapterPresenter.issueRepository.getAreas().isNotEmpty() && issuesListAdapterPresenter.issueRepository.getAreas()[0].id == recentlyUsedLocation?.id) {
                locationStartIndex = if (locationDetail.isNotEmpty()) "$location($locationDetail)" else "$location"
            } else {
                // Shorten the path so that it starts at the area name
                if (unAssignedAreaName != null && location != null) {
                    // Cuts the path from the first occurrence of the name. For example,
                    // "Site/Block A/Level 2" with name "Block A" gives "Block A/Level 2".
                    projectName =
                        location!!.substring(location!!.indexOf(unAssignedAreaName))
                }

                when {
                    // Continuing the example, with detail "Room 4" this branch yields "...Block
                    // A/Level 2(Room 4)".
                    locationDetail.isNotEmpty() && !projectName.isNullOrEmpty() -> {
                        locationStartIndex =
                            "...${projectName}(${locationDetail})"
                    }

                    projectName?.isEmpty() == true && !locationDetail.isEmpty() -> {
                        locationStartIndex =
                            "${if (projectName == unAssignedAreaName) "" else "..."}${unAssignedAreaName}(${locationDetail})"
                    }

                    projectName.isNullOrEmpty().not() && locationDetail.isEmpty() -> {
                        locationStartIndex = "...$projectName"
                    }

                    else -> {
                        if (projectName == unAssignedAreaName) {
                            locationStartIndex = "$projectName"
                        } else {
                            locationStartIndex = "...$unAssignedAreaName"
                        }
                    }
                }
            }
        }

        localizedLocation.element = locationStartIndex ?: ""
    }
    // Views may only be changed on the main thread, so both the description and the text are set
    // inside this context.
    withContext(issuesListAdapterPresenter.coroutineScopes.main.coroutineContext) {
        // In these modes the description is the localized location label followed by the full path
        // and the detail, separated by spaces.
        locationDetails.element = if (projectHasSimplifiedFlow || isAccessibilityModeEnabled) {
            val path = issue?.path ?: issue?.area?.name ?: ""
            val locationDetail = issue?.locationDetail ?: ""
            "${it.context.getString(R.string.accessblity_location)} ${
                if (locationDetail.isNotEmpty()) "$path $locationDetail" else path
            }"
        } else {
            // This reads the new text, which is written to the view only at the end of this
            // block.
            if (localizedLocation.element.contains("(")) {
                "${issue?.let { item -> IssueListAdapter2.buildLocationPath(issuesListAdapterPresenter, it.context, item) }}${
                    it.context.getString(R.string.location_details_content_description, issue?.locationDetail)
                }"
            } else if (issue != null) {
                IssueListAdapter2.buildLocationPath(issuesListAdapterPresenter, it.context, issue)
            } else {
                ""
            }
        }
        it.text = localizedLocation.element
        it.contentDescription = locationDetails.element
    }
}
