package app.photodetail

class SubtitleUpdater(
    private val fragment: ImageDetailPagerFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Does nothing when binding or its textView is null.
        fragment.binding?.textView?.text = text
    }
}
