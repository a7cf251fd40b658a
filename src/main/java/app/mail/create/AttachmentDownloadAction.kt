/*
 * Acts on a confirmed dialog choice. It dismisses the dialog, puts the attachment detail fragment
 * into its loading state and announces the download to accessibility services. It then sends a
 * GoBack screen event to that fragment's view model.
 */
package app.mail.create

import accessibility.ViewState
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.mail3.ScreenEvent
import com.oracle.aconex.R

class AttachmentDownloadAction(private val fragment: MailAttachmentDetailFragment) : DialogActionListener {

    override fun onAction(dialogFragment: AlertDialogFragment) {
        dialogFragment.dismiss()
        fragment.showState(fragment.context, ViewState.LOADING)
        fragment.binding.attachmentContainer.announceForAccessibility(fragment.getString(R.string.downloading_attachment))
        fragment.networkChecker.isOnline()
        val downloadEvent = ScreenEvent.GoBack()
        fragment.mailAttachmentDetailViewModel.onEvent(downloadEvent)
    }
}
