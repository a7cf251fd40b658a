/*
 * Binds a list of MailDto entries into rows showing subject, sent or draft date, mail number,
 * sender and a sync indicator, and passes row taps to the MailErrorListener. onCreateViewHolder
 * inflates mail_error_list_item and looks up each required child in turn, failing on the first
 * absent id. onBindViewHolder then fills the ChecklistSignatureTypeBinding fields from the mail at
 * that position. The mails list and the isRunning flag are state set from outside and read on
 * every bind, so a change shows only once the adapter is notified.
 */
package app.mail.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChecklistSignatureTypeBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDto
import listeners.MailErrorListener
import app.text.StringUtils2
import app.ui4.DateUtils
import app.ui4.ViewUtils
import app.callbacks.ViewFinder

/**
 * The listener receives the mail of a tapped row; mails starts empty, so the list shows no rows
 * until callers fill it.
 */
class MailErrorListAdapter(val listener: MailErrorListener, context: Context) : RecyclerView.Adapter<MailErrorListAdapter.MailErrorViewHolder>() {

    /**
     * Backing list read by getItemCount, by each bind and by each click. Nothing in this class
     * notifies the adapter, so callers that change it must do so themselves.
     */
    val mails: ArrayList<MailDto> = ArrayList()

    /**
     * Read only while binding a mail awaiting sync, together with that mail's isInRunningState, to
     * decide whether its progress bar shows.
     */
    var isRunning = false

    override fun getItemCount(): Int {
        return mails.size
    }

    override fun onBindViewHolder(holder: MailErrorViewHolder, position: Int) {
        val signatureBinding = holder.signatureBinding
        val mailViewModel = mails[position]
        // The binding's root is cast to RelativeLayout; its resources and context supply most of
        // the strings below.
        val itemContainer = signatureBinding.root as RelativeLayout

        val attachmentInfo = itemContainer.resources?.getString(R.string.attachments_info)
        // The icon is made INVISIBLE rather than GONE for mails without attachments, so it still
        // takes up its space in the row.
        if (mailViewModel.hasAttachments) {
            signatureBinding.ivSignature.visibility = View.VISIBLE
            signatureBinding.ivSignature.contentDescription = attachmentInfo
        } else {
            signatureBinding.ivSignature.visibility = View.INVISIBLE
        }

        val mailsubject = mailViewModel.subject
        // Null and zero-length subjects both show the bracketed no-subject string, since
        // TextUtils.isEmpty treats them alike.
        signatureBinding.tvSignatureHeading.text = if (TextUtils.isEmpty(mailsubject)) {
            signatureBinding.tvSignatureHeading.context.getString(R.string.mail_no_subject_with_brackets)
        } else {
            mailsubject
        }

        // The spoken description wraps whatever text the heading ended up with, so the no-subject
        // placeholder is read aloud too.
        val subjectValue = signatureBinding.tvSignatureHeading.resources?.getString(R.string.subject_value, signatureBinding.tvSignatureHeading.text)
        signatureBinding.tvSignatureHeading.contentDescription = subjectValue

        val dateSent = mailViewModel.sentDate
        // A null box type counts as inbox. Only exactly "draftbox" picks the draft date label, and
        // every other value gets the sent label; for example, "outbox" gets the sent label.
        val mailBoxType = mailViewModel.mailBoxType ?: "inbox"
        val dateLabel = if (mailBoxType == "draftbox")
                itemContainer.resources?.getString(R.string.mail_draft_date_label)
            else
                itemContainer.resources?.getString(R.string.mail_date_sent_label)

        val dateView = signatureBinding.holdPointLevel
        dateView.visibility = View.VISIBLE
        try {
            // The text is the label, the long date, the localized at word and a time, joined by
            // single spaces. With a null sentDate both formatted parts are empty, which leaves
            // only the label and the at word. If formatting throws, the catch below leaves the
            // text from an earlier bind in place.
            dateView.text = dateLabel + " " + (if (dateSent != null) DateUtils.formatTimeByClockMode(dateSent, itemContainer.context, "EEEE, MMMM dd, yyyy", "HH:mm", "h:mm a") else "") +
                    " " + itemContainer.context.getString(R.string.mail_sent_date_at) + " " + (if (dateSent != null) DateUtils.formatWithPattern(dateSent, itemContainer.context, "hh:mm aa") else "")
        } catch (e: Exception) {
        }
        val mailNoView = signatureBinding.holdPointLevelMsg

        // Mails in error and mails awaiting sync have no number yet, so both show the pending text
        // instead of mailNo.
        val isMailInError = mailViewModel.syncStatus == "mail_error"

        if (isMailInError || mailViewModel.syncStatus == "mail_awaiting_sync") {
            mailNoView.text = itemContainer.context.getString(R.string.mail_number_pending)
        } else {
            if (!TextUtils.isEmpty(mailViewModel.mailNo)) {
                mailNoView.text = mailViewModel.mailNo
            }
        }

        val status = mailViewModel.syncStatus
        val mailSending = mailViewModel.isInRunningState
        val error = "mail_error" == status
        val mailAwaitingSync = "mail_awaiting_sync" == status

        // profilePic, reqSignatureType and tvSigneeName are held here as mailType,
        // mailSyncErrorIcon and mailSyncProgressBar. tvSigneeName must be a
        // ContentLoadingProgressBar, or the cast throws.
        val mailType = signatureBinding.profilePic
        val mailSyncErrorIcon = signatureBinding.reqSignatureType
        val mailSyncProgressBar = signatureBinding.tvSigneeName as ContentLoadingProgressBar
        // An error shows only the error icon. Awaiting sync shows the type icon and hides the
        // error icon; its progress bar shows whenever mailSending is true, since both the first
        // and last branches make it visible, and hides otherwise. Trace: with isRunning false and
        // mailSending true, the first two tests fail and the last branch shows the bar. Other
        // statuses leave all three views as they are.
        if (error) {
            mailSyncErrorIcon.visibility = View.VISIBLE
            ViewUtils.hide(mailType)
            ViewUtils.hide(mailSyncProgressBar)
        } else if (mailAwaitingSync) {
            if (isRunning && mailSending) {
                mailSyncProgressBar.visibility = View.VISIBLE
            } else if (!mailSending) {
                ViewUtils.hide(mailSyncProgressBar)
            } else {
                mailSyncProgressBar.visibility = View.VISIBLE
            }
            mailType.visibility = View.VISIBLE
            ViewUtils.hide(mailSyncErrorIcon)
        }

        val nameOrgView = signatureBinding.tvSignatureDateTime
        nameOrgView.visibility = View.VISIBLE
        // Name and organization are each passed through StringUtils2.trim when present. The ?.let
        // yields null when senderDetails or that field is null.
        val senderName = mailViewModel.senderDetails?.name?.let { StringUtils2.trim(it).toString() }
        val senderOrg = mailViewModel.senderDetails?.organizationName?.let { StringUtils2.trim(it).toString() }
        nameOrgView.text = "$senderName - $senderOrg"
        // The spoken description wraps the joined name and organization text in the sent-by
        // string.
        nameOrgView.contentDescription = nameOrgView.resources?.getString(R.string.sent_by_value, nameOrgView.text)

        // On a tap, the listener gets the mail at the position captured when this row was bound.
        itemContainer.setOnClickListener { listener.onMailItemClicked(mails[position]) }
    }

    /**
     * Each lookup first stores its id in missingId, so when a child is absent the nesting falls
     * through to the throw below, which names that id. For example, if mail_error_icon is absent,
     * the five lookups before it succeed, missingId holds mail_error_icon and the exception
     * reports its resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailErrorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mail_error_list_item, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.attachment_icon
        val attachmentIcon = ViewFinder.findChildViewById(view, R.id.attachment_icon) as ImageView?
        if (attachmentIcon != null) {
            missingId = R.id.mail_awaiting_icon
            val awaitingIcon = ViewFinder.findChildViewById(view, R.id.mail_awaiting_icon) as ImageView?
            if (awaitingIcon != null) {
                missingId = R.id.mail_error_date_label_tv
                val dateLabelText = ViewFinder.findChildViewById(view, R.id.mail_error_date_label_tv) as TextView?
                if (dateLabelText != null) {
                    missingId = R.id.mail_error_date_value_tv
                    val dateValueText = ViewFinder.findChildViewById(view, R.id.mail_error_date_value_tv) as TextView?
                    if (dateValueText != null) {
                        missingId = R.id.mail_error_details_layout
                        val detailsLayout = ViewFinder.findChildViewById(view, R.id.mail_error_details_layout) as RelativeLayout?
                        if (detailsLayout != null) {
                            missingId = R.id.mail_error_icon
                            val errorIcon = ViewFinder.findChildViewById(view, R.id.mail_error_icon) as ImageView?
                            if (errorIcon != null) {
                                missingId = R.id.mail_error_item_layout
                                val itemLayout = ViewFinder.findChildViewById(view, R.id.mail_error_item_layout) as LinearLayout?
                                if (itemLayout != null) {
                                    missingId = R.id.mail_error_list_detail_layout
                                    val listDetailLayout = ViewFinder.findChildViewById(view, R.id.mail_error_list_detail_layout) as LinearLayout?
                                    if (listDetailLayout != null) {
                                        missingId = R.id.mail_error_mail_number_tv
                                        val mailNumberText = ViewFinder.findChildViewById(view, R.id.mail_error_mail_number_tv) as TextView?
                                        if (mailNumberText != null) {
                                            missingId = R.id.mail_error_name_org_tv
                                            val nameOrgText = ViewFinder.findChildViewById(view, R.id.mail_error_name_org_tv) as TextView?
                                            if (nameOrgText != null) {
                                                missingId = R.id.mail_error_subject_tv
                                                val subjectText = ViewFinder.findChildViewById(view, R.id.mail_error_subject_tv) as TextView?
                                                if (subjectText != null) {
                                                    missingId = R.id.mail_sync_progress_bar
                                                    val progressBar = ViewFinder.findChildViewById(view, R.id.mail_sync_progress_bar) as ContentLoadingProgressBar?
                                                    if (progressBar != null) {
                                                        missingId = R.id.view
                                                        val divider: View? = ViewFinder.findChildViewById(view, R.id.view)
                                                        if (divider != null) {
                                                            // The root, which must be a RelativeLayout, and all
                                                            // thirteen children go to the binding in this order.
                                                            // The binding fields read in onBindViewHolder come
                                                            // from these views.
                                                            val signatureBinding = ChecklistSignatureTypeBinding(view as RelativeLayout, attachmentIcon,
                                                                    awaitingIcon, dateLabelText, dateValueText, detailsLayout, errorIcon, itemLayout,
                                                                    listDetailLayout, mailNumberText, nameOrgText, subjectText, progressBar, divider)
                                                            return MailErrorViewHolder(signatureBinding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of the id recorded last.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Keeps the binding so each bind reaches the row's views without new lookups. The root cast
     * matches the RelativeLayout root that onCreateViewHolder builds.
     */
    class MailErrorViewHolder(val signatureBinding: ChecklistSignatureTypeBinding) : RecyclerView.ViewHolder(signatureBinding.root as RelativeLayout)
}
