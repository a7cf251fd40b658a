/*
 * Adapts the header row's action callbacks to MailThreadActions on the holder's listener, passing
 * the position this listener was created with.
 */
package app.mail.ui

import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions

class MailThreadHeaderActionListener(val holder: MailThreadViewHolder, val position: Int) : MailThreadHeaderRowWithActions.MailThreadActionListener {

    override fun onDelete() {
        holder.listener.onReplyClick(position)
    }

    override fun onRevert() {
        holder.listener.onForwardClick(position)
    }

    override fun onReplyAll() {
        holder.listener.onDeleteClick(position)
    }

    override fun onForward() {
        holder.listener.onMarkReadClick(position)
    }

    /**
     * Marks the item collapsed before notifying, so the listener already sees isExpanded as false.
     */
    override fun onMarkUnread() {
        holder.formattedMailDetailDto.mailDetail?.isExpanded = false
        holder.listener.onCollapseClick(position)
    }

    override fun onEdit() {
        holder.listener.onEditClick(position)
    }

    override fun onReply() {
        holder.listener.onShareClick(position)
    }
}
