/*
 * Holds one mail row drawn from either a MailItemBinding or a MailSearchResultBinding, taking
 * every view from the item binding when it is given and from the search binding otherwise. The
 * companion decides whether a sync progress bar shows. resolveStatus turns a status key into
 * display text using the mail set on the holder, and it may also give that mail a new statusId.
 */
package app.mail.ui

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils
import app.ui.binding.MailItemBinding
import app.ui.binding.MailSearchResultBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.mail.view.common.MailStatusView

/**
 * At least one binding must be non-null: the superclass call forces searchBinding when itemBinding
 * is null, and the non-null casts below throw if neither binding supplies a view.
 */
class MailViewHolder2(
    itemBinding: MailItemBinding?,
    searchBinding: MailSearchResultBinding?,
    val presenter: MailSelectionListener?,
    val statusListener: MailStatusListener,
    val actionListener: MailActionListener) :
    RecyclerView.ViewHolder(itemBinding?.root ?: searchBinding!!.rootView) {

    val context = itemBinding?.root?.context ?: searchBinding?.rootView?.context
    val container = itemBinding?.root ?: searchBinding?.rootView
    val subjectView: TextView = (itemBinding?.subjectTv ?: searchBinding?.countText) as TextView
    val senderView: TextView = (itemBinding?.nameOrgTv ?: searchBinding?.statusText) as TextView
    val iconView = itemBinding?.attachmentIcon ?: searchBinding?.avatarImage
    val numberView = itemBinding?.mailNumberTv ?: searchBinding?.dateText
    val typeView = itemBinding?.dateValueTv ?: searchBinding?.subtitleText
    val statusView: MailStatusView = (itemBinding?.statusTv ?: searchBinding?.mailStatus) as MailStatusView
    val titleView = itemBinding?.confidentialTv ?: searchBinding?.titleText
    val selectBox: CheckBox = (itemBinding?.mailItemCheckBox ?: searchBinding?.checkBox) as CheckBox
    val flagView: ImageView = (itemBinding?.unreadIcon ?: searchBinding?.attachmentIcon) as ImageView
    val progressBar: ContentLoadingProgressBar = (itemBinding?.mailSyncProgressBar ?: searchBinding?.progressBar) as ContentLoadingProgressBar
    val attachmentView: ImageView = (itemBinding?.mailAsyncIcon ?: searchBinding?.thumbnailIcon) as ImageView
    val selectionView: ImageView = (itemBinding?.mailErrorIcon ?: searchBinding?.statusIcon) as ImageView

    companion object {
        const val NO_FLAGS = 0
        /**
         * Determine whether a progress bar should be visible based on the current status.
         */
        fun shouldShowProgress(
            progressBar: ContentLoadingProgressBar?,
            isSyncing: Boolean,
            status: String?
        ): Boolean {
            // True only when a bar is present and there is either an error status or an
            // awaiting-sync status while syncing; for example, ("mail_awaiting_sync", false) gives
            // false.
            return when {
                status == "mail_awaiting_sync" && isSyncing -> progressBar != null
                status == "mail_error" -> progressBar != null
                else -> false
            }
        }
    }

    val clickListener = MailCheckedListener(this, 1)
    /**
     * Set by the caller before resolveStatus, which reads its mailNo and mailBoxType.
     */
    var mail: MailDto? = null

    fun resolveStatus(status: String?, date: String?, statuses: Map<String, String>): String? {
        var overdue: String?
        val text = statuses[status]
        val isDraft = mail?.mailNo?.contains("DRAFT", true) == true
        // The match ignores case: a status mapped to "outstanding" whose date is already past
        // becomes "Overdue", while a key missing from statuses leaves null.
        overdue = when {
            text.equals("Outstanding", true) && DateUtils.isBeforeNow(date) -> "Overdue"
            else -> text
        }
        overdue = when  {
            // Only draftbox mails whose mailNo contains DRAFT, in any case, get the localized
            // draft text, and as a side effect their statusId is overwritten.
            mail?.mailBoxType == "draftbox" -> {
                if (isDraft) {
                    val draftText = context?.resources?.getString(R.string.mail_draft_text).toString()
                    mail?.statusId = "9"
                    draftText
                } else {
                    overdue
                }
            }
            else -> overdue
        }
        return overdue
    }

    interface MailStatusListener {
        fun onStatusChanged(status: String?)
    }

    interface MailActionListener {
        val mails: ArrayList<MailDto>
        fun getAttachmentIds(): ArrayList<String>
    }
}
