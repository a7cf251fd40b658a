package app.markup2

/**
 * Told by the markup viewers (MarkupViewer, PdfViewerHelper) when the shown page changes and
 * when the document has loaded and its tools are in place.
 */
interface DrawModeListener {
    fun onPageChanged()

    fun onDocumentLoaded()
}
