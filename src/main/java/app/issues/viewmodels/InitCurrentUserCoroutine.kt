/*
 * Loads the current user and project, keeps the user, and builds a media picker whose storage
 * subdirectory is userId/projectId.
 */
package app.issues.viewmodels

import app.core.builder.MediaPicker

suspend fun IssueAttachmentViewModel.initCurrentUserCoroutine() {
    val (user, project) = currentContext.getUserAndProject()
    currentUser = user
    val subDir = "${user?.userId}/${project?.projectId}"
    mediaPicker = MediaPicker.Builder()
        .apply { subDirNameForAppSpecificStorage = subDir }
        .build()
}
