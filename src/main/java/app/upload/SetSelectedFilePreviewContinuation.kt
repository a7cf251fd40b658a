package app.upload

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetSelectedFilePreviewContinuation(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val filePath: String
) {

    suspend fun run() {
        // Generate bitmap preview on the default dispatcher
        val bitmap = withContext(Dispatchers.Default) {
            // The bitmap is built off the main thread. The cast throws if a non-null result is not
            // a Bitmap.
            SelectedFilePreviewCoroutine(viewModel, filePath).run()
        } as Bitmap?

        // Post the preview state to the UI
        try {
            viewModel.uiState.i(
                UploadFormState.ShowFilePreview(
                    bitmap,
                    filePath,
                    null
                )
            )
        } catch (e: Exception) {
            // A failure to post the preview is printed and swallowed, so run() still returns
            // normally.
            e.printStackTrace()
        }
    }
}
