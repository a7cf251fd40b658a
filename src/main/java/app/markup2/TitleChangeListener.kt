/*
 * Switches the viewer's toolbar to the chosen title, shows that title on the switcher button and
 * closes the menu dialog if it is still showing.
 */
package app.markup2

import app.markup2.AnnotateMenuDialog

internal class TitleChangeListener(
    private val fragment: MarkupViewerFragment,
    private val dialog: AnnotateMenuDialog,
) : StringCallback {

    override fun onResult(title: String) {
        fragment.pdfViewer.switchToolbar(title)
        fragment.viewBindind.run {
            annotationToolbarSwitcherButton.setText(title)
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
