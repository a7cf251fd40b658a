/*
 * Holds the views of one mail in a thread and the logic around them. That covers a tappable error
 * row, switching recipient lines between short and full forms, reporting recipient lines that run
 * too long, a confidential-mail dialog and expanding a mail on tap. Every user action goes out
 * through the MailThreadActions listener given to the constructor, and expandable chooses which
 * overflow callback is used. formattedMailDetailDto is set from outside after construction and
 * must be assigned before anything reads it, such as MailThreadHeaderActionListener's
 * onMarkUnread. formatDate is a standalone helper that turns server timestamps into display text.
 */
package app.mail.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.MailThreadsListItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.mail.view.common.MailStatusView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsSyncStatusCollapsedView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView
import app.mail.form.MailListItem
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.TimeZone
import app.ui4.DateUtils
import app.base.BaseActivity
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder

/**
 * Holds the views of one mail in a thread: the collapsed row and the expanded details of
 * mail_threads_list_item. Views looked up with findViewById come back null if
 * the inflated layout lacks that id.
 */
class MailThreadViewHolder(val binding: MailThreadsListItemBinding, val listener: MailThreadActions, val expandable: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formattedMailDetailDto: MailListItem

    /**
     * Views from the generated binding are resolved once here, so later binds reuse them without
     * lookups.
     */
    val syncStatusCollapsedView = binding.syncStatusCollapsedView

    val subjectView = binding.subjectView
    val mailNumberView = binding.mailNumberView
    val dateLabelView = binding.dateLabelView
    val dateView = binding.dateView
    val senderView = binding.senderView
    val expandIcon = binding.expandIcon
    val collapseIcon = binding.collapseIcon

    val headerRow = binding.headerRow
    val syncStatusView = binding.syncStatusView
    val expandedMailNumberView = binding.expandedMailNumberView
    val dateSentLabel = binding.dateSentLabel
    val dateSentView = binding.dateSentView
    val recipientsView = binding.recipientsView
    val toView = binding.toView
    val ccView = binding.ccView
    val bccView = binding.bccView
    val attachmentCountView = binding.attachmentCountView
    val classificationView = binding.classificationView
    val detailsView = binding.detailsView
    val attributesContainer = binding.attributesContainer

    val replyByView = binding.replyByView
    val deadlineView = binding.deadlineView
    val authorView = binding.authorView
    val reviewerView = binding.reviewerView
    val reviewDateView = binding.reviewDateView
    val responseDateView = binding.responseDateView
    val dueDateView = binding.dueDateView
    val priorityView = binding.priorityView
    val categoryView = binding.categoryView
    val fieldsContainer = binding.fieldsContainer
    val referencesContainer = binding.referencesContainer
    val infoContainer = binding.infoContainer
    
    val respondedByContainer = binding.root.findViewById<LinearLayout>(R.id.responded_by_container)
    val respondedByLabel = binding.root.findViewById<TextView>(R.id.responded_by_label)
    val respondedByField = binding.root.findViewById<TextView>(R.id.responded_by_field)
    val detailsAttributesView = binding.root.findViewById<MailThreadDetailsAttributesView>(R.id.threadMailDetailsAttributesView)
    val restrictedFieldsView = binding.root.findViewById<MailThreadExpandedRestrictedView>(R.id.threadExpandedRestrictedFieldsSection)
    val mailStatusView = binding.root.findViewById<MailStatusView>(R.id.status_view)
    val messageView = binding.root.findViewById<MailThreadExpandedMessageView>(R.id.threadMessageView)
    val confidentialLabel = binding.root.findViewById<TextView>(R.id.confidential_label)
    val confidentialIcon = binding.root.findViewById<ImageView>(R.id.confidential_icon)
    val errorLayout = binding.root.findViewById<RelativeLayout>(R.id.layout_mail_error)
    val retryIcon = binding.root.findViewById<ImageView>(R.id.mail_thread_retry_option)
    
    val attachmentContainer = binding.root.findViewById<LinearLayout>(R.id.attachment_container)
    val attachmentNotDownloadedBanner = binding.root.findViewById<TextView>(R.id.attachment_not_downloaded_banner)
    val attachmentsLabel = binding.root.findViewById<TextView>(R.id.attachments_label)

    companion object
    {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun formatDate(context : Context, dateFromServer: String?, timeZoneString: String?): String? {
            var dateString: String? = null

            // A new SimpleDateFormat is built on each call, since instances are not thread-safe
            // and this way none is shared.
            val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.defaultLocale())
            serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            if (dateFromServer != null || dateFromServer != "null") {
                try {
                    dateString = DateUtils.formatTimeByClockMode(serverDateFormat.parse(dateFromServer!!), context, timeZoneString!!, "HH:mm", "h:mm a")
                } catch (e: Exception) {
                    // Unparseable dates yield null
                }
            }
            return dateString
        }
    }

    /**
     * errorLayout and retryIcon must both exist in the layout, or the !! throws. The row and the
     * retry icon report the same click, and the tag keeps the mailId, or null when the dto is
     * null.
     */
    fun bindErrorRow(position: Int, mailDetailDto: MailDetailDto?) {
        errorLayout!!.visibility = View.VISIBLE
        errorLayout!!.tag = mailDetailDto?.mailId
        errorLayout!!.setOnClickListener { listener.onMailClick(position, mailDetailDto) }
        retryIcon!!.setOnClickListener { listener.onMailClick(position, mailDetailDto) }
    }

    /**
     * Swaps the to line between its short form and the full list. The toggle's label holds the
     * state: while it reads "show" the full list goes in and the label becomes "hide".
     */
    fun onToRecipientsToggled(item: MailListItem) {
        // Each recipient line has its own toggle and text view: to uses priorityView and
        // dueDateView, cc uses reviewDateView and deadlineView, and bcc uses responseDateView and
        // authorView. The returned state is stored in isOverdue, isMyMail and isDraft, in that
        // order.
        item.isOverdue = toggleRecipients(priorityView, dueDateView, item.toRecipients, item.title)
    }

    fun onCcRecipientsToggled(item: MailListItem) {
        item.isMyMail = toggleRecipients(reviewDateView, deadlineView, item.ccRecipients, item.description)
    }

    fun onBccRecipientsToggled(item: MailListItem) {
        item.isDraft = toggleRecipients(responseDateView, authorView, item.bccRecipients, item.reference)
    }

    /**
     * Trace: the toggle reads show, so expand is true, textView gets full, the toggle switches to
     * hide and true is returned. The next call sees hide, puts short back and returns false. Any
     * label other than the show string is treated as the hide state.
     */
    private fun toggleRecipients(toggle: TextView, textView: TextView, full: String?, short: String?): Boolean {
        val resources = itemView.resources
        val expand = toggle.text == resources.getString(R.string.show)
        textView.text = if (expand) full else short
        toggle.text = resources.getString(if (expand) R.string.hide else R.string.show)
        return expand
    }

    /**
     * Runs once the recipient lines are laid out. Lines longer than two rows whose short form is
     * not built yet are reported by count under "TO", "CC" and "BCC", so the short forms can be
     * made. When none overflow, the full lists move to the second views, each with its toggle
     * shown only when its text ends with "more".
     */
    fun updateRecipientsVisibility(item: MailListItem) {
        // bccView, categoryView and reviewerView hold the first-pass to, cc and bcc lines whose
        // line counts are measured here.
        val toLines = bccView
        val ccLines = categoryView
        val bccLines = reviewerView
        val lineCounts = HashMap<String, Int>()
        // A line is reported only when it wraps past two rows, has a full list and has no short
        // form yet. For example, four rows of to recipients with a null title gives {TO=4}. A line
        // whose short form is already set is skipped.
        if (toLines.lineCount > 2 && item.toRecipients != null && item.title == null) {
            lineCounts["TO"] = toLines.lineCount
        }
        if (ccLines.lineCount > 2 && item.ccRecipients != null && item.description == null) {
            lineCounts["CC"] = ccLines.lineCount
        }
        if (bccLines.lineCount > 2 && item.bccRecipients != null && item.reference == null) {
            lineCounts["BCC"] = bccLines.lineCount
        }
        if (lineCounts.isNotEmpty()) {
            // The detail view also passes the item; the list view only the position and counts.
            if (expandable) {
                // adapterPosition is RecyclerView's NO_POSITION when the holder is not bound to an
                // adapter position, and it is passed on as is.
                listener.onFormChanged(adapterPosition, item, lineCounts)
            } else {
                listener.onFieldsChanged(adapterPosition, lineCounts)
            }
        } else if (toLines.visibility == View.VISIBLE && ccLines.visibility == View.VISIBLE &&
            bccLines.visibility == View.VISIBLE
        ) {
            // Reached only when no line runs past two rows and all three first-pass lines are
            // still visible. Hiding them below means a later call skips this swap.
            val more = itemView.context.getString(R.string.more)
            showFullRecipients(dueDateView, priorityView, item.toRecipients, more)
            showFullRecipients(deadlineView, reviewDateView, item.ccRecipients, more)
            showFullRecipients(authorView, responseDateView, item.bccRecipients, more)
            toLines.visibility = View.GONE
            ccLines.visibility = View.GONE
            bccLines.visibility = View.GONE
        }
    }

    /**
     * The toggle appears only for lists that end in the localized more string, so a null list or
     * one without that suffix shows no toggle. A null list leaves the text view empty.
     */
    private fun showFullRecipients(textView: TextView, toggle: TextView, recipients: String?, more: String) {
        textView.visibility = View.VISIBLE
        toggle.visibility = if (recipients != null && recipients.endsWith(more)) View.VISIBLE else View.GONE
        textView.text = recipients
    }

    /**
     * Tells what a confidential mail is, in a one-button dialog over the holder's activity.
     */
    fun showConfidentialInfo() {
        val resources = itemView.resources
        val dialog = AlertDialogBuilder(OneActionDialogBuilder())
            .setTitle(resources.getString(R.string.confidential))
            .setMessage(resources.getString(R.string.confidential_mail_info_body))
            .setSingleActionText(resources.getString(R.string.close))
            .setListener(DismissOnActionListener())
            .build()
        // The holder's context must be a BaseActivity, or the cast throws. If build returns null,
        // nothing is shown.
        dialog?.show((itemView.context as BaseActivity).supportFragmentManager, "CONFIDENTIAL INFO")
    }

    /**
     * A tap opens a collapsed mail; taps on an open one do nothing.
     */
    fun onItemClicked(mailDetailDto: MailDetailDto?) {
        // The flag is set before onDetailsClick runs, so the listener already sees the mail as
        // expanded.
        if (mailDetailDto != null && !mailDetailDto.isExpanded) {
            mailDetailDto.isExpanded = true
            listener.onDetailsClick(adapterPosition)
        }
    }

    /**
     * These are the callbacks sent by this holder and by MailThreadHeaderActionListener; positions
     * come from adapterPosition or from the position the caller bound with.
     */
    interface MailThreadActions
    {
        // Sent by both the error row and its retry icon, with a dto that may be null.
        fun onMailClick(position: Int, mail: MailDetailDto?)

        // fields is the line-count map from updateRecipientsVisibility, keyed TO, CC or BCC; this
        // callback is used when expandable is false.
        fun onFieldsChanged(position: Int, fields: HashMap<*, *>)

        // Gets the same map together with the item; this callback is used when expandable is true.
        fun onFormChanged(position: Int, formFields: MailListItem, fieldsValues: HashMap<*, *>)

        fun onDetailsClick(position: Int)

        // MailThreadHeaderActionListener's onMarkUnread calls this after clearing isExpanded.
        fun onCollapseClick(position: Int)
        fun onMarkReadClick(position: Int)
        fun onReplyClick(position: Int)
        fun onForwardClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onShareClick(position: Int)
        fun onEditClick(position: Int)
        
        fun onRestrictedClick(mailDetailDto: MailDetailDto)
    }
}
