package app.markup2

internal object MarkupViewerConstants {
    @JvmField
    val UNSET_CODE = 0

    init {
        // Resolves the view model's simple name when this object is loaded.
        MarkupViewerViewModel::class.simpleName
    }
}
