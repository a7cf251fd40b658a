/*
 * A function object that opens photo markup for the given path on the issues list fragment.
 */
package app.issues.ui

internal class TextSelectionHandler(private val owner: IssuesListFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        owner.openPhotoMarkup(path)
    }
}
