/*
 * Asks the repository callback to resolve the picked folder URI into a target document entry, and
 * posts it as a Loaded import result only when one is found. If no entry is found, nothing is
 * posted.
 */
package app.markup2

import android.net.Uri
import document.dto.DocumentDto

class GetDocFileFromSavedFolderState(private val viewModel: MarkupViewerViewModel, private val uri: Uri,
                                     private val markupRequest: DocumentDto?) {

    suspend operator fun invoke() {

        val context = viewModel.app.applicationContext
        // The callback is cast to MarkupViewerTasksImpl, so any other callback type throws
        // ClassCastException here.
        val newMarkupRequest = (viewModel.repository.callback as MarkupViewerTasksImpl).getNewDocFileFromSavedDirectoryUri(context, uri, markupRequest)
        if (newMarkupRequest != null)
            viewModel.events.postValue(ImportResult.Loaded(newMarkupRequest))
    }
}
