/*
 * Writes the given text into the captured-by view of the fragment's binding; with a null binding
 * or view, the call does nothing.
 */
package app.photodetail

class SubtitleUpdater(
    private val fragment: ImageDetailFragment2
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.detailImageLayoutBinding?.tvCapturedBy?.text = text
    }
}
