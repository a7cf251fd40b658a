package app.upload

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetSelectedFilePreviewContinuation(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val filePath: String
) {

    suspend fun run() {
        // Generate bitmap preview on the default dispatcher
        // The bitmap is built off the main thread. The cast throws if a non-null result is not
        // a Bitmap.
        val bitmap = withContext(
            Dispatchers.Default,
            SelectedFilePreviewCoroutine(viewModel, filePath, null) as suspend CoroutineScope.() -> Any?
        ) as Bitmap?

        // Post the preview state to the UI
        try {
            viewModel.uiState.postValue(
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
