/*
 * Stores the session's current user and builds a media picker whose storage subdirectory is
 * userId/projectId from the same session.
 */
package app.issues.presenter

import app.core.builder.MediaPicker

internal suspend fun IssueDetailBasePresenter<*>.initMediaPicker() {
    val userAndProject = userSession.getUserAndProject()
    currentUser = userAndProject.first
    pendingRequest = MediaPicker.Builder()
        .apply { subDirNameForAppSpecificStorage = "${userAndProject.first?.userId}/${userAndProject.second?.projectId}" }
        .build()
}
