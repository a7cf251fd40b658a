package base

/** A host activity that redraws its edit menu when an issue page enters or leaves edit mode. */
interface EditModeListener {
    fun invalidateEditMenu()
}
