package app.markup2

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener

/**
 * On confirm, dismisses the dialog, resets the viewer, disables markup and navigates back.
 * On cancel, only dismisses the dialog.
 */
internal class ExitConfirmListener(
    private val fragment: MarkupViewerFragment,
) : TwoActionListener {

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        dialog.dismiss()

        // Markup is disabled before release, so the flag is cleared even when release throws.
        with(fragment.pdfViewer) {
            viewCtrl?.C1()
            viewCtrl?.d2(true)
            fragment.markupEnabled = false

            // A failed release is swallowed so navigation back still happens.
            try {
                release()
            } catch (e: Exception) {
                // Failures while releasing the viewer are ignored.
            }
        }

        fragment.activity?.onBackPressed()
    }
}
