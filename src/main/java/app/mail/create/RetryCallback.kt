package app.mail.create

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import mail.ui.state.MailDetailUpdate

/**
 * Retry on the failed thread load screen: the state screen is cleared and the thread is requested
 * again, refreshed, the way loadMailThread asks for it.
 */
class RetryCallback(
    val fragment: MailThreadsFragment,
    val mailId: String?,
    val mailBoxType: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        fragment.clearState()
        if (mailId != null) {
            fragment.handleEvent(MailDetailUpdate.Renamed(mailId, mailBoxType, mailBoxType == "mail_error", true))
        }
    }
}
