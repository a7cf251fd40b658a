package app.markup2

import java.io.File

/** One-off events of the markup viewer for its screen, apart from the import results. */
sealed class MarkupViewerEvents {

    /** The edited document is saved as [file] (null when there was none) and can be published. */
    class ShowMarkupPublishDialogue(val file: File?) : MarkupViewerEvents()
}
