package app.mail.create

import android.view.View
import app.mail3.MailDirectoryState

/**
 * Action of the directory's no-search-result screen: resets the directory, which loads it again.
 */
class NoSearchResultAction(
    private val fragment: ProjectDirectoryFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleDirectoryAction(MailDirectoryState.MailDirectoryReset())
    }
}
