/*
 * Header row of an expanded thread message, holding the sender's icon and name plus action
 * buttons, and building the thread's action menu. When asked for a context menu, it inflates the
 * menu into a PopupMenu anchored at the pressed view, sets item visibility from mailState, and
 * shows it. Item clicks come back to onMenuItemClick, which forwards them to actionListener. Both
 * mailState and actionListener are assigned from outside and may be null, and both are read only
 * when the menu opens or an item is clicked.
 */
package com.oracle.aconex.mail.view.mailthread

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import app.mail.form.MailListItem

class MailThreadHeaderRowWithActions
    (context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), View.OnCreateContextMenuListener, PopupMenu.OnMenuItemClickListener {
    val profileIcon: ImageView
    val errorIcon: ImageView
    val senderName: TextView
    val deleteButton: ImageView
    val revertButton: ImageView
    val editButton: ImageView
    val replyForwardButton: ImageView
    // With no listener set, menu clicks are ignored.
    var actionListener: MailThreadActionListener? = null
    // With a null state, the menu shows reply, reply-all and forward but hides mark-unread.
    var mailState: MailListItem? = null

    init {
        View.inflate(context, R.layout.mail_details_expanded_header_row, this)
        profileIcon = findViewById<ImageView>(R.id.header_profile_icon)!!
        errorIcon = findViewById<ImageView>(R.id.header_error_icon)!!
        senderName = findViewById<TextView>(R.id.header_sender_name)!!
        deleteButton = findViewById<ImageView>(R.id.mail_expanded_delete_button)!!
        revertButton = findViewById<ImageView>(R.id.mail_expanded_revert_button)!!
        editButton = findViewById<ImageView>(R.id.mail_expanded_edit_button)!!
        replyForwardButton = findViewById<ImageView>(R.id.mail_reply_forward_action)!!
    }

    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val c: Context = view.context
        // A PopupMenu is shown instead of filling the supplied ContextMenu.
        val popupMenu = PopupMenu(c, view)
        val menuInflater = popupMenu.menuInflater
        val threadMenu = popupMenu.menu
        menuInflater.inflate(R.menu.mail_thread_context_menu, threadMenu)
        popupMenu.setOnMenuItemClickListener(this)
        val unread = threadMenu.findItem(R.id.menu_thread_item_mark_unread)
        // Mark-unread shows only when canEdit is true; a missing state hides it.
        unread.isVisible = mailState?.canEdit ?: false
        // Reply options depend on mail types only when reply metadata exists. For example, a
        // schema whose field list lacks a MailTypeId field hides both options, one whose
        // MailTypeId field has values shows both, and a null schema or null field list also shows
        // both.
        if (mailState?.replyMetadata == null) {
            threadMenu.findItem(R.id.menu_thread_item_reply).isVisible = true
            threadMenu.findItem(R.id.menu_thread_item_reply_all).isVisible = true
        } else {
            val multiValueFields = mailState?.replyMetadata?.replySchema?.multiValueFields
            val hasMailTypesValues = hasMailTypeValues(multiValueFields)
            if (!hasMailTypesValues) {
                threadMenu.findItem(R.id.menu_thread_item_reply).isVisible = false
                threadMenu.findItem(R.id.menu_thread_item_reply_all).isVisible = false
            } else {
                threadMenu.findItem(R.id.menu_thread_item_reply_all).isVisible = true
                threadMenu.findItem(R.id.menu_thread_item_reply).isVisible = true
            }
        }
        val forward = threadMenu.findItem(R.id.menu_thread_item_forward)
        // Forward follows the same rule, checked against the forward schema.
        if (mailState?.forwardMetadata == null) {
            forward.isVisible = true
        } else {
            val multiValueFields = mailState?.forwardMetadata?.forwardSchema?.multiValueFields
            val hasMailTypes = hasMailTypeValues(multiValueFields)
            forward.isVisible = hasMailTypes
        }
        popupMenu.show()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId

        val listener = actionListener
        if (listener != null) {
            when (itemId) {
                R.id.menu_thread_item_reply -> listener.onReply()
                R.id.menu_thread_item_reply_all -> listener.onReplyAll()
                R.id.menu_thread_item_forward -> listener.onForward()
                R.id.menu_thread_item_mark_unread -> listener.onMarkUnread()
            }
        }
        // Returns false for every item, handled or not. Other ids do nothing, and only four of the
        // listener's seven methods are reached from this menu.
        return false
    }

    // Callbacks for thread message actions, each taking no arguments.
    interface MailThreadActionListener {
        fun onReply()
        fun onReplyAll()
        fun onForward()
        fun onMarkUnread()
        fun onEdit()
        fun onDelete()
        fun onRevert()
    }

    companion object {
        /**
         * A null list counts as having values. Otherwise the result is true only when the first
         * field whose identifier is "MailTypeId" has a non-empty selectValuesDtos; no such field,
         * or a null or empty selectValuesDtos, gives false.
         */
        fun hasMailTypeValues(multiValueFields: ArrayList<MailMultiValueFieldDto>?): Boolean {
            return if (multiValueFields == null) {
                true
            } else { // Check if the mail type has values
                val mailType = multiValueFields.firstOrNull { "MailTypeId" == it.identifier }
                mailType?.selectValuesDtos?.isNotEmpty() ?: false
            }
        }

        fun isDraftEditRequestType(currentRequestType: String?): Boolean {
            // True only for these four exact strings; null or any other value, including one
            // differing only in case, gives false.
            return (currentRequestType == "server_draft_edit_request_type"
                    || currentRequestType == "server_reply_draft_edit_request_type"
                    || currentRequestType == "server_reply_all_draft_edit_request_type"
                    || currentRequestType == "server_forward_draft_edit_request_type")
        }

        const val defaultValue = 0
    }
}
