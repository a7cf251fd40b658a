package app.mail.create

import android.view.View
import app.mail3.MailDirectoryState

/**
 * Retry of the directory's no-internet screen: loads the directory again.
 */
class NoInternetScreenAction(
    private val fragment: ProjectDirectoryFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleDirectoryAction(MailDirectoryState.MailDirectoryLoading())
    }
}
