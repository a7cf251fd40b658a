package app.mail.create

import android.content.DialogInterface
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.ui.state.MailDetailUpdate

/**
 * Delete button of the delete-draft dialog: the draft goes to the thread as Opened, which deletes
 * it through the view model.
 */
class DeleteDraftClickListener(
    val fragment: MailThreadsFragment,
    val detail: MailDetailDto
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
        fragment.handleEvent(MailDetailUpdate.Opened(detail))
    }
}
