package issues.ui

/**
 * Told when the back key is released while an edit field has the input method open.
 */
interface ImeBackListener {
    fun onImeBack()
}
