package app.mail.create

import accessibility.ViewState
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.mail3.ScreenEvent
import com.oracle.aconex.R

/**
 * Confirm action for an attachment download. It puts the screen into loading and announces it
 * before the network check and the download request.
 */
class AttachmentDownloadAction(private val fragment: MailAttachmentDetailFragment) : DialogActionListener {

    override fun onAction(dialogFragment: AlertDialogFragment) {
        dialogFragment.dismiss()
        fragment.show(fragment.context, ViewState.LOADING)
        fragment.binding.attachmentContent?.announceForAccessibility(fragment.getString(R.string.downloading_attachment))
        fragment.networkChecker.check()
        val downloadEvent = ScreenEvent.DownloadAttachment()
        fragment.mailAttachmentDetailViewModel.onEvent(downloadEvent)
    }
}
