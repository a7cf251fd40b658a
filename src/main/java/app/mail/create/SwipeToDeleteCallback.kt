/*
 * Lets the user swipe an attachment row left to delete it, and paints a red "delete" strip behind
 * the row while it moves. When a swipe completes, it reads the item at that position from the
 * adapter list matching attachmentType. It collects the item's ids and sends a DeleteAttachments
 * request through the fragment. The row itself is not removed here, and dragging is disabled.
 */
package app.mail.create

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto

class SwipeToDeleteCallback(val fragment: CreateMailAttachmentListFragment) :
    ItemTouchHelper.SimpleCallback(
        0, // The directions for drag & drop here, zero as we're not dragging
        ItemTouchHelper.LEFT
    ) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false means no move is performed, which fits the zero drag directions.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // This position indexes whichever adapter list attachmentType selects below.
        val position = viewHolder.adapterPosition

        val attachmentsId = ArrayList<String>()
        fragment.mailAttachmentsAdapter.run {

            // A file attachment adds up to two ids: the linked document's attachmentId, then the
            // device file's fileId. A registered document adds its attachmentId, and any other
            // type adds the mail id. Null ids are skipped, so the list can be empty.
            if (attachmentType == "file_attachment") {
                val docAttachmentDto =
                    (deviceFiles[position] as DeviceFilesDto).docAttachmentDto
                docAttachmentDto?.let {
                    it.attachmentId?.let { attachmentId ->
                        attachmentsId.add(attachmentId)
                    }
                }
                (deviceFiles[position] as DeviceFilesDto)
                    .fileId?.let { fileId ->
                        attachmentsId.add(fileId)
                    }
            } else if (attachmentType == "registered_doc_file_attachments") {
                (registeredDocAttachments[position] as RegisteredDocumentAttachmentDto)
                    .attachmentId?.let { attachmentId ->
                        attachmentsId.add(attachmentId)
                    }
            } else {
                (mailAttachments[position] as MailAttachmentDto)
                    .getMailId()?.let { mailId ->
                        attachmentsId.add(mailId)
                    }
            }
        }
        // A null attachmentType is sent as an empty string.
        val type = fragment.mailAttachmentsAdapter.attachmentType ?: ""

        fragment.requestEvent(
            SolvaTroAttachmentRequestResponse.
            FragmentToVMRequest.DeleteAttachments(attachmentsId, type))
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // Only a swipe with dX <= 0 (leftward or at rest) gets the background. Rightward offsets
        // and other action states draw nothing extra.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dX <= 0) {
                val p = Paint()
                // The strip spans from x = 0 to the item's right edge whatever dX is. Zero corner
                // radii make drawRoundRect draw a plain rectangle.
                val bounds = RectF(
                    0F, itemView.top.toFloat(),
                    itemView.right.toFloat(), itemView.bottom.toFloat()
                )
                p.color = Color.RED
                c.drawRoundRect(bounds, 0F, 0F, p)

                val horizontalInterval = 100
                val drawText = fragment.getString(R.string.delete)
                p.color = Color.WHITE
                p.isAntiAlias = true
                val desiredFontSize = 60F
                val scaledFontSize = (desiredFontSize)
                p.textSize = scaledFontSize
                // This is the text width. The text ends 100 px from the right edge, so a right
                // edge of 1080 and a width of 150 put its start at x = 830. The baseline sits 30
                // px below the row's vertical centre.
                val startXPosition = p.measureText(drawText)

                c.drawText(
                    drawText,
                    bounds.right - startXPosition - horizontalInterval,
                    (desiredFontSize) / 2 + bounds.centerY(),
                    p
                )
            }
        }
        // The default drawing translates the item by dX, which uncovers the strip painted behind
        // it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
