package app.markup2

import android.content.Intent
import app.base.BaseActivity
import app.dialog.DialogInputListener

/**
 * Handles the option chosen in the markup actions dialog: option 0 opens the folder tree picker,
 * options 1 to 3 prepare a temporary file of the current document for the matching action.
 */
internal class DocumentSourceOptionListener(
    private val fragment: MarkupViewerFragment,
) : DialogInputListener {

    override fun onSelected(option: Int) {
        when (option) {
            // The progress dialog is shown before the picker opens.
            0 -> {
                val activity = fragment.activity as? BaseActivity
                activity?.showProgressDialog2()

                // The picked tree comes back to the fragment under openDocumentTreeRequestCode.
                fragment.startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    fragment.REQUEST_CODE_MARKUP
                )
            }

            1, 2, 3 -> {
                // Without a current document nothing is prepared.
                fragment.document?.let { document ->
                    fragment.markupViewerViewModel.prepareTempFile(option, document)
                }
            }

            else -> {
            }
        }

        // The dialog is dismissed and its reference cleared for every option, unrecognised ones
        // included.
        fragment.discardDialog?.dismiss()
        fragment.discardDialog = null
    }
}
