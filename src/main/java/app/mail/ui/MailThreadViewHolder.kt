package app.mail.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleSelectItemBinding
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
 * Holds the views of one mail in a thread. The primary binding is the collapsed row and the
 * secondary binding is the expanded details. Views looked up with findViewById come back null if
 * the inflated layout lacks that id.
 */
class MailThreadViewHolder(val view: SingleSelectItemBinding, val listener: MailThreadActions, val expandable: Boolean) : RecyclerView.ViewHolder(view.view) {

    /**
     * This must be assigned before MailThreadHeaderActionListener.onMarkUnread runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var formattedMailDetailDto: MailListItem

    val primaryBinding = view.primary
    val secondaryBinding = view.secondary

    /**
     * These casts throw ClassCastException unless the layout declares these exact view types
     * behind the generic binding fields.
     */
    val syncStatusCollapsedView = primaryBinding.itemNumberText as MailThreadDetailsSyncStatusCollapsedView

    val subjectView = primaryBinding.headingText
    val mailNumberView = primaryBinding.selectedItemText
    val dateView = primaryBinding.holdPointLevelMsg
    val senderView = primaryBinding.holdPointLevel
    val expandIcon = primaryBinding.extrasBinding as ImageView
    val collapseIcon = primaryBinding.typeIcon as ImageView

    val headerRow = secondaryBinding.headerRow
    val syncStatusView = secondaryBinding.syncStatusView
    val recipientsView = secondaryBinding.recipientsView
    val toView = secondaryBinding.toView
    val ccView = secondaryBinding.ccView
    val bccView = secondaryBinding.bccView
    val attachmentCountView = secondaryBinding.attachmentCountView
    val classificationView = secondaryBinding.classificationView
    val detailsView = secondaryBinding.detailsView
    val attributesContainer = secondaryBinding.attributesBinding.attributesContainer

    val replyByView = secondaryBinding.detailsFields.replyByView
    val deadlineView = secondaryBinding.detailsFields.deadlineView
    val authorView = secondaryBinding.detailsFields.authorView
    val reviewerView = secondaryBinding.detailsFields.reviewerView
    val reviewDateView = secondaryBinding.detailsFields.reviewDateView
    val responseDateView = secondaryBinding.detailsFields.responseDateView
    val dueDateView = secondaryBinding.detailsFields.dueDateView
    val priorityView = secondaryBinding.detailsFields.priorityView
    val categoryView = secondaryBinding.detailsFields.categoryView
    val fieldsContainer = secondaryBinding.detailsFields.fieldsContainer
    val referencesContainer = secondaryBinding.detailsFields.referencesContainer
    val infoContainer = secondaryBinding.detailsFields.infoContainer
    
    val respondedByContainer = view.view.findViewById<LinearLayout>(R.id.responded_by_container)
    val respondedByLabel = view.view.findViewById<TextView>(R.id.responded_by_label)
    val respondedByField = view.view.findViewById<TextView>(R.id.responded_by_field)
    val detailsAttributesView = view.view.findViewById<MailThreadDetailsAttributesView>(R.id.threadMailDetailsAttributesView)
    val restrictedFieldsView = view.view.findViewById<MailThreadExpandedRestrictedView>(R.id.threadExpandedRestrictedFieldsSection)
    val mailStatusView = view.view.findViewById<MailStatusView>(R.id.status_view)
    val messageView = view.view.findViewById<MailThreadExpandedMessageView>(R.id.threadMessageView)
    val confidentialLabel = view.view.findViewById<TextView>(R.id.confidential_label)
    val confidentialIcon = view.view.findViewById<ImageView>(R.id.confidential_icon)
    val errorLayout = view.view.findViewById<RelativeLayout>(R.id.layout_mail_error)
    val retryIcon = view.view.findViewById<ImageView>(R.id.mail_thread_retry_option)
    
    val attachmentContainer = view.view.findViewById<LinearLayout>(R.id.attachment_container)
    val attachmentNotDownloadedBanner = view.view.findViewById<TextView>(R.id.attachment_not_downloaded_banner)
    val attachmentsLabel = view.view.findViewById<TextView>(R.id.attachments_label)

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
                    dateString = DateUtils.formatTimeByClockMode(serverDateFormat.parse(dateFromServer), context, timeZoneString, "HH:mm", "h:mm a")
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
