package app.upload

import android.content.Context
import android.net.Uri
import com.oracle.aconex.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the picked file into a temp cache tied to the session's user and project, then publishes
 * it to the UI.
 */
class SaveFileInSelectedUserContinuation(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val context: Context,
    private val fileUri: Uri
) {

    suspend fun run() {
        // Retrieve the selected user and project from session
        val userId = viewModel.CurrentContext.getUserAndProject().first?.userId
        // Either half of the session pair may be null, and the id is then passed on as null.
        val projectId = viewModel.CurrentContext.getUserAndProject().second?.projectId

        // Store the file in a temp location associated with the user/project
        val file: File = FileUtils().storeDeviceFileInTempCacheCR(context, fileUri, userId ?: "", projectId ?: "")

        // Update the ViewModel on the main thread
        withContext(Dispatchers.Main) {
            // Only the UI update switches to Main; the copy above finishes first on the caller's
            // dispatcher.
            WriteFileToViewModelAction(viewModel, file).run()
        }
    }

    /**
     * Publishes the stored file's path and name to the UI state.
     */
    class WriteFileToViewModelAction(
        private val viewModel: UploadAndUpdateFormViewModel,
        private val file: File
    ) {
        fun run() {
            viewModel.uiState.setValue(
                UploadFormState.ShowTitleMessage(file.absolutePath, file.absoluteFile.name)
            )
        }
    }
}
