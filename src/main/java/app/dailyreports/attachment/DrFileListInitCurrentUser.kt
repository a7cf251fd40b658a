/*
 * Sets up the daily report attachment list's view model. It stores the signed-in user and builds a
 * media picker that saves into an app-specific subfolder named after the user id and project id.
 * When the screen's arguments mark a return from an attachment result, it also passes the picked
 * clip data or URI to the view model's pick handling. The picker is assigned only after run has
 * fetched the user and project.
 */
package app.dailyreports.attachment

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.activityresult2.PickResult
import app.core.builder.MediaPicker

class DrFileListInitCurrentUser(
    private val viewModel: DrFileListViewModel,
    private val arguments: Bundle?
) {

    suspend fun run() {
        val currentUserAndProject = viewModel.currentContext.getUserAndProject()
        viewModel.currentUser = currentUserAndProject.first
        viewModel.mediaPicker =
            MediaPicker.Builder()
                .apply {
                    // Kotlin's toString on a null receiver gives "null", so a missing user or
                    // project still yields a path. For example, user 12 with no project gives
                    // "12/null".
                    subDirNameForAppSpecificStorage =
                        viewModel.currentUser?.userId.toString() + "/" +
                                currentUserAndProject.second?.projectId.toString()
                }.build()

        // A missing bundle, a missing key or a false flag skips the pick handling; only the picker
        // is set up.
        if (arguments?.getBoolean("from_dr_attach_result_key") == true) {
            val uriFromAttachments: Parcelable? = arguments.getParcelable("URI_FROM_ATTACHMENT_RESULT")
            uriFromAttachments?.let {
                // The parcelable must be a ClipData or a Uri. Anything that is not ClipData is
                // cast to Uri and passed as a single-URI clip result.
                when(it) {
                    is ClipData -> viewModel.handlePickResult(PickResult.ClipResult(it, null))
                    else -> viewModel.handlePickResult(PickResult.ClipResult(null, it as Uri))
                }
            }
        }
    }
}
