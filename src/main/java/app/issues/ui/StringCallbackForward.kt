/*
 * A function object that passes each string to the owner's openPhotoMarkup.
 */
package app.issues.ui

internal class StringCallbackForward(private val owner: IssuesListFragment) : (String) -> Unit {
    override operator fun invoke(projectId: String) {
        owner.openPhotoMarkup(projectId)
    }
}
