/*
 * Handles a swipe on the erred-documents list. The row is removed from the adapter at once, the
 * delete runs in the view model's scope, and a snackbar confirms it.
 */
package app.document.upload

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentsFragment
import document.dto.DocumentDto
import kotlinx.coroutines.launch

class DocumentSwipeDeleteCallback(val fragment: ErredDocumentsFragment, context: Context) :
    SwipeDeleteCallback(
        context
    ) {

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder, direction: Int
    ) {
        val position = viewHolder.adapterPosition
        // The document is read before removeAt so that its id is still available after the row is
        // gone.
        val document: DocumentDto = fragment.mErredDocumentListAdapter.documents[position]
        //removing from list
        fragment.mErredDocumentListAdapter.documents.removeAt(position)
        // Notifying after the removal keeps the adapter's positions in step with the list.
        fragment.mErredDocumentListAdapter.notifyItemRemoved(position)
        val documentId: String = document.documentId
        val viewModel: OfflineUploadErrorViewModel = fragment.viewModel
        // The launch does not wait, so the snackbar is shown without waiting for the delete to
        // finish.
        viewModel.viewModelScope.launch {
            deleteSelectedOfflineDocument(viewModel, documentId)
        }
        // showing snack bar
        Snackbar.make(
            fragment.documentUploadSupersedeErrorContentMainLayoutBinding.root,
            "Document deleted successfully",
            Snackbar.LENGTH_LONG
        ).show()
    }
}
