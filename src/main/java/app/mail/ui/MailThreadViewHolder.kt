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

/**
 * Holds the views of one mail in a thread: the collapsed row and the expanded details of
 * mail_threads_list_item. Views looked up with findViewById come back null if
 * the inflated layout lacks that id.
 */
class MailThreadViewHolder(val binding: MailThreadsListItemBinding, val listener: MailThreadActions, val expandable: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This must be assigned before MailThreadHeaderActionListener.onMarkUnread runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var formattedMailDetailDto: MailListItem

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

            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between callers. The pattern expects milliseconds and a literal 'Z', and the time
            // zone is pinned to UTC so that 'Z' is read as UTC.
            val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.defaultLocale())
            serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            if (dateFromServer != null || dateFromServer != "null") {
                try {
                    // The result is null on any failure. A null or unparseable input makes parse
                    // throw, and the catch leaves dateString as null.
                    dateString = DateUtils.formatTimeByClockMode(serverDateFormat.parse(dateFromServer!!), context, timeZoneString, "HH:mm", "h:mm a")
                } catch (e: Exception) {
                    // Unparseable dates yield null
                }
            }
            return dateString
        }
    }

    /**
     * Shows the error row for one mail. The tag is the mail id, or null when no DTO is given.
     */
    fun bindErrorRow(position: Int, mailDetailDto: MailDetailDto?) {
        errorLayout!!.visibility = View.VISIBLE
        errorLayout!!.tag = mailDetailDto?.mailId
        // The whole error layout and the retry icon both call onMailClick. They use the position
        // captured at this bind, so a rebind is needed after the item moves.
        errorLayout!!.setOnClickListener { listener.onMailClick(position, mailDetailDto) }
        retryIcon!!.setOnClickListener { listener.onMailClick(position, mailDetailDto) }
    }

    interface MailThreadActions
    {
        fun onMailClick(position: Int, mail: MailDetailDto?)

        fun onFieldsChanged(position: Int, fields: HashMap<*, *>)

        fun onFormChanged(position: Int, formFields: MailListItem, fieldsValues: HashMap<*, *>)

        fun onDetailsClick(position: Int)

        fun onCollapseClick(position: Int)
        fun onMarkReadClick(position: Int)
        fun onReplyClick(position: Int)
        fun onForwardClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onShareClick(position: Int)
        fun onEditClick(position: Int)
        
        // Unlike onMailClick, this always receives a non-null DTO.
        fun onRestrictedClick(mailDetailDto: MailDetailDto)
    }
}
