/*
 * Turns a click into one of two document actions for a drawing fragment. With the REVERT action it
 * shows a confirmation dialog whose buttons are handled by RevertDialogCallback. With any other
 * action value it opens DocumentPropertiesActivity for the fragment's current document. The
 * listener holds only the action code and fragment it was built with.
 */
package app.drawing

import android.content.Intent
import android.view.View
import app.dialog.AlertDialogBuilder
import com.oracle.aconex.R
import com.oracle.aconex.document.DocumentPropertiesActivity
import com.oracle.aconex.drawing.DrawingPdfFragment
import app.dialog.TwoActionDialogBuilder

class DocumentActionListener(private val action: Int, private val fragment: DrawingPdfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            REVERT -> {
                var title = fragment.getString(R.string.revert_button_title)
                var message = fragment.getString(R.string.document_revert_changes_dialogue_text)
                if (FROM_REVERT == FROM_DELETE){
                    title = fragment.getString(R.string.discard)
                    message = fragment.getString(R.string.document_erred_discard_changes_dialogue_text)
                }
                // The dialog's positive button label is the revert or discard title chosen above,
                // and its result is routed to RevertDialogCallback.
                val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                builder.setLayout(R.layout.dialog_issue_save)
                builder.setMessage(message)
                builder.setPositiveText(title)
                builder.setNegativeText(fragment.getString(R.string.cancel))
                builder.setListener(RevertDialogCallback(fragment))
                val dialog = builder.build()
                // The dialog cannot be cancelled, so the user must pick one of its two buttons.
                dialog?.isCancelable = false
                dialog?.show(fragment.childFragmentManager, "Document")
            }
            else -> {
                val document = fragment.document
                // Both ids must be non-blank, otherwise the click does nothing.
                if (document == null || document.documentId.isNullOrBlank() || document.trackingId.isNullOrBlank())
                    return

                val docId:String? = document.documentId
                val trackingId:String? = document.trackingId

                // If the fragment has no activity, no screen is started.
                fragment.activity?.let {
                    val intent = Intent(it, DocumentPropertiesActivity::class.java)
                    intent.putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", docId)
                    intent.putExtra("trackingId", trackingId)
                    it.startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Any action value other than 0 falls into the properties branch.
         */
        const val REVERT = 0
    }
}
