/*
 * Loads the project's daily report template on the IO dispatcher and turns it into view state. It
 * first records the current user and project, then wraps the repository call in a CoroutineResult
 * so a thrown exception is handled as a failed result. A loaded template sets the template fields,
 * derives a persona from its permission strings, copies the user's id and name, and replaces the
 * report owner list. Templates without custom columns go on to refresh the filters and cache the
 * report statuses. A missing template or a failed load instead posts an Expand event with the
 * pending-sync flag, but only while the checker reports being offline.
 */
package com.oracle.aconex.dailyReports.ui

import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dailyreports.access.DailyReportPermissions

internal suspend fun DailyReportListViewModel2.fetchAndStoreDailyReportsTemplate(
    forceRefresh: Boolean,
    isOnline: Boolean
) {
    withContext(Dispatchers.IO) {
        val repository = dailyReportsRepository
        val userIdProjectId = repository.observeUserProject()
        val user = userIdProjectId?.first
        // Stored even when null, so a missing user or project clears any earlier value.
        uiState.currentUser = user
        uiState.project = userIdProjectId?.second

        val result = kotlin.runCatching {
            repository.loadTemplate(
                uiState.project?.projectId,
                isOnline
            )
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        if (result.isSuccess) {
            val response = result.getOrNull()
            if (response != null) {
                uiState.templateLoaded = true
                uiState.selectedProjectTemplate = response
                uiState.templateId = response.templateID
                val permissions = response.permissions
                val dailyReportType = response.dailyReportType
                val reportOwners = response.reportOwners
                // Null permissions leave this list empty, which falls through every check below to
                // observer.
                val permissionList = ArrayList<String>()
                if (permissions != null) {
                    for (permission in permissions) {
                        permissionList.add(permission)
                    }
                }
                // Templates of type MULTIPLE, or without a type but with report owners, also know admin roles.
                val role = if (dailyReportType == "MULTIPLE" ||
                    dailyReportType == null && reportOwners?.isEmpty() != true
                ) {
                    // With no type, the second clause holds when reportOwners is null or
                    // non-empty, since isEmpty() != true is true for null. Only an empty owner
                    // list or another type reaches the editor/viewer branch.
                    when {
                        // Checks run in order and the first full match wins, so a list holding
                        // allPermissions becomes admin even if it also holds the own or combined
                        // set.
                        permissionList.containsAll(DailyReportPermissions.allPermissions) -> "admin"
                        permissionList.containsAll(DailyReportPermissions.ownPermissions) -> "owner"
                        permissionList.containsAll(DailyReportPermissions.allPermissionsWithOwn) -> "admin_owner"
                        permissionList.containsAll(DailyReportPermissions.viewerDailyReportPermissions) -> "contributor"
                        else -> "observer"
                    }
                } else {
                    when {
                        // Non-MULTIPLE templates distinguish only owner, contributor and observer.
                        permissionList.containsAll(DailyReportPermissions.editorDailyReportPermissions) -> "owner"
                        permissionList.containsAll(DailyReportPermissions.viewerDailyReportPermissions) -> "contributor"
                        else -> "observer"
                    }
                }
                uiState.projectPersona = role

                user?.let {
                    // Only non-null fields overwrite uiState, so earlier values survive a user
                    // with missing fields.
                    it.userId?.let { userId ->
                        uiState.userId = userId
                    }
                    it.userName?.let { userName ->
                        uiState.userName = userName
                    }
                }

                // Fill: reportOwners
                response.reportOwners?.let {
                    if (it.isNotEmpty()) {
                        uiState.reportOwners.let { owners ->
                            owners.clear()
                            owners.addAll(it)
                            // isOwner is set to true here but not reset, so a user absent from a
                            // new owner list keeps an earlier true.
                            val isUserReportsOwner = it.any { owner -> user != null && user.userId == owner.id }
                            if (isUserReportsOwner) {
                                uiState.isOwner = true
                            }
                        }
                    }
                }

                if (response.dailyReportHasCustomColumns) {
                    // The flag makes this block act once per uiState, and on this path the filters
                    // and report statuses are not refreshed.
                    if (!uiState.customColumnsWarningShown) {
                        val alertTitle = appContext.getString(R.string.os_alert_update_title)
                        val alertMessage =
                            appContext.getString(R.string.dr_update_app_message_due_to_template_update)
                        val positiveButton = appContext.getString(R.string.update)
                        val negativeButton = appContext.getString(R.string.cancel)
                        uiState.customColumnsWarningShown = true
                    }
                } else {
                    refreshFilters(forceRefresh)
                    cacheReportStatuses()
                }
            } else {
                val connectivityChecker = connectivityChecker
                // Reads the checker's current state rather than the isOnline argument, which is
                // passed only to loadTemplate.
                if (!connectivityChecker.isOnline) {
                    val hasPendingSync = dailyReportsRepository.hasPendingSync()
                    postState(DailyReportEvent.Expand(hasPendingSync))
                }
            }
        } else {
            val connectivityChecker = connectivityChecker
            if (!connectivityChecker.isOnline) {
                val hasPendingSync = dailyReportsRepository.hasPendingSync()
                postState(DailyReportEvent.Expand(hasPendingSync))
            }
            result.exception?.message
        }
    }
}
