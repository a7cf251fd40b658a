/*
 * Passes a received string on to the fragment's openPhotoMarkup call.
 */
package app.issues.ui

internal class IssuesFragmentStringCallback(private val fragment: IssuesListFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.openPhotoMarkup(p1)
    }
}
