/*
 * Supplies the rows of the attachment-options list, with a fixed icon and label for each position.
 * The row count comes from AttachmentOptionsDialog.drawingsEnabled: 5 rows when it is true, 3 when
 * it is false. The label of row 2 follows AttachmentOptionsDialog.filesMode.
 * AttachmentOptionsDialog hands this adapter to its AlertDialog, so the row order here has to
 * match that dialog's action labels.
 */
package app.dailyreports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding.AttachmentOptionsBinding
import com.oracle.aconex.R

class AttachmentOptionsAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.layout_attachment_options) {

    /**
     * The flag is read on every call, so a change to drawingsEnabled shows up the next time the
     * list lays itself out.
     */
    override fun getCount(): Int = if (AttachmentOptionsDialog.drawingsEnabled) 5 else 3
    /**
     * Overwritten on every getView call, so it only ever holds the row built most recently.
     */
    lateinit var layoutAttachmentOptionsBinding: AttachmentOptionsBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        layoutAttachmentOptionsBinding = AttachmentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent)
        var view = convertView

        if (view == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            view = layoutInflater.inflate(R.layout.layout_attachment_options, parent, false)
        }

        // Positions 3 and 4 are only requested when drawingsEnabled is true, because getCount
        // returns 3 otherwise.
        when (position) {
            0 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_ila_capture_photo)
                layoutAttachmentOptionsBinding.optionsName.text = context.getText(R.string.take_photo_or_video)
            }

            1 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_ila_img_preview)
                layoutAttachmentOptionsBinding.optionsName.text = context.getText(R.string.choose_photo_or_video)
            }

            2 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_ila_your_device)
                // The label follows the shared filesMode flag: true shows the files label, false
                // shows the your-device label.
                layoutAttachmentOptionsBinding.optionsName.text = when (AttachmentOptionsDialog.filesMode) {
                    true -> context?.getText(R.string.files)
                    false -> context?.getText(R.string.your_device)
                }
            }

            3 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_document_grey)
                layoutAttachmentOptionsBinding.optionsName.text = context.getText(R.string.documents)
            }

            4 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_drawing_grey)
                layoutAttachmentOptionsBinding.optionsName.text = context.getText(R.string.drawings)
            }
        }

        return layoutAttachmentOptionsBinding.rootLayout
    }
}
