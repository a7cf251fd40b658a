/*
 * Loads a drawing PDF for an issue's pin detail screen and reuses a copy stored under the document
 * id before downloading. The lookup and download run inside runCatching. The success or failure
 * result is always passed to the screen on Dispatchers.Main. Success opens the file in the pin
 * viewer inside the thumbnail container; failure hides that container and shows the no-drawing
 * state.
 */
package app.issues.presenter

import android.view.View
import com.oracle.aconex.issues.IssuePinDetailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import accessibility.ViewState

/**
 * Fetches the drawing (from the cache when present) and shows it on the presenter's pin detail
 * screen.
 */
suspend fun IssueLocationPresenter.downloadDrawing(downloadUrl: String, drawingName: String, documentId: String) {
    DownloadDrawingCoroutine(this, downloadUrl, drawingName, documentId).run()
}

internal class DownloadDrawingCoroutine(
    private val presenter: IssueLocationPresenter,
    private val downloadUrl: String,
    private val drawingName: String,
    private val documentId: String,
) {
    suspend fun run() {
        val result: kotlin.Result<File> = kotlin.runCatching {
            val repository = presenter.locationRepository.fileStore
            val localFile =
                repository.storage.findFile("doc-$documentId.pdf")
            // A file already stored under the key, such as "doc-42.pdf" for document id 42, is
            // returned without a download.
            if (localFile.exists()) {
                return@runCatching localFile
            }
            // Any exception from the download is captured by runCatching and reaches the failure
            // branch of the display step.
            repository.downloadDrawingInto(localFile, downloadUrl)
            localFile
        }

        withContext(Dispatchers.Main) {
            DisplayDrawingCoroutine(
                result = result,
                presenter = presenter,
            ).run()
        }
    }

    private class DisplayDrawingCoroutine(
        private val result: kotlin.Result<File>,
        private val presenter: IssueLocationPresenter,
    ) {
        suspend fun run() {
            if (result.isSuccess) {
                val localFile = result.getOrNull() ?: return
                val localFilePath = localFile.absolutePath

                (presenter.value as IssuePinDetailFragment?)?.let { view ->
                    val pdfViewer = view.pinViewer.listener
                    view.pinViewer.pinOverlay.callback = view.callback
                    // The viewer's tool manager is cleared and the pin listeners are rewired
                    // before the document is opened.
                    pdfViewer.viewer?.setToolManager(null)
                    view.pinViewer.listener.listener = view.listener
                    // Clearing the container first means it holds only one viewer when a drawing
                    // is shown again.
                    view.thumbnailContainer?.removeAllViews()
                    view.thumbnailContainer?.visibility = View.VISIBLE
                    view.thumbnailContainer?.addView(
                        view.pinViewer.listener.viewer
                    )
                    view.pinViewer.listener.openDocument(0, localFilePath)
                }
            } else {
                (presenter.value as IssuePinDetailFragment?)?.let {
                    it.thumbnailContainer?.visibility = View.INVISIBLE
                    it.showState(
                        it.context,
                        ViewState.NO_DRAWING_IN_ISSUE, null, null, null, null
                    )
                }
            }
        }
    }
}
