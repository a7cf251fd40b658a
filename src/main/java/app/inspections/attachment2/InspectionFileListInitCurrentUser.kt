/*
 * Prepares the inspection attachment list's view model. It stores the signed-in user and a media
 * picker whose storage subfolder is "userId/projectId", as the daily report list does, but it
 * handles no picked result.
 */
package app.inspections.attachment2

import app.core.builder.MediaPicker

class InspectionFileListInitCurrentUser (private val viewModel: InspectionFileListViewModel) {

    suspend fun run() {
        val currentUserAndProject = viewModel.currentContext.getUserAndProject()
        viewModel.currentUser = currentUserAndProject.first

        viewModel.mediaPicker = MediaPicker.Builder()
            .apply { subDirNameForAppSpecificStorage = viewModel.currentUser?.userId.toString() + "/" + currentUserAndProject.second?.projectId.toString() }
            .build()
    }
}
