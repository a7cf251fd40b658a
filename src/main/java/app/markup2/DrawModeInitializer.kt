/*
 * When the document finishes loading, puts the viewer on the Draw toolbar, hooks up the fragment's
 * annotation listeners, sets the active tool back to pan and installs the markup touch handler;
 * page changes do nothing.
 */
package app.markup2

import com.soldebex.pdf.tools.ToolManager

internal class DrawModeInitializer(private val fragment: MarkupViewerFragment) : DrawModeListener {

    override fun onPageChanged() {
    }

    override fun onDocumentLoaded() {
        with(fragment.pdfViewer) {
            switchToolbar("Draw")
            markupListener = fragment.annotationChangeListener
            viewerFragment?.M2()?.b3()?.setAdvancedAnnotationListener(fragment.advancedAnnotationListener)

            /* Switches the current tool back to the pan tool. */
            val toolManager = viewerFragment?.M2()?.b3()
            viewerFragment?.M2()?.b3()?.setTool(toolManager?.createTool(ToolManager.ToolMode.PAN, null))

            viewCtrl?.setOnTouchListener(MarkupTouchListener(fragment, 0))
        }
    }
}
