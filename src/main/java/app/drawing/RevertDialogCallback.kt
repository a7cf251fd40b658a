/*
 * Handles the revert confirmation dialog. Cancel only dismisses it. Confirm starts
 * RevertOfflineDocumentCoroutine in the view model's scope, then dismisses the dialog at once.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.drawing.DrawingPdfFragment
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val FROM_REVERT = "FROM_REVERT"
const val FROM_DELETE = "FROM_DELETE"

class RevertDialogCallback(private val drawingFragment: DrawingPdfFragment) : TwoActionListener {
    /**
     * Fixed to FROM_REVERT, so the check in onPositive passes.
     */
    private val origin: String = FROM_REVERT

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        drawingFragment.run {
            if (this@RevertDialogCallback.origin == FROM_REVERT) {
                val document: DocumentDto? = document
                val viewModel:DrawingPdfViewModel = drawingPdfViewModel
                // A missing document or id becomes an empty string rather than stopping the
                // revert.
                val documentId = drawingFragment.document?.documentId ?: ""
                val documentTitle: String = trackingId ?: ""
                // The work runs in viewModelScope, so it carries on after the dialog is dismissed.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    RevertOfflineDocumentCoroutine(viewModel,documentId,documentTitle).run()
                }
            }
            dialog.dismiss()
        }
    }
}
