/*
 * Supplies a fixed two-row option list: row 0 shows a plus-circle icon with the create-entry
 * label, and row 1 shows an attach-file icon with the add-attachments label. The adapter keeps no
 * String items of its own. getCount fixes the number of rows, and getView fills each row from its
 * position alone.
 */
package app.dailyreports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding.AttachmentOptionsBinding
import com.oracle.aconex.R

class AttachmentOptionsAdapter2(context: Context) :
    ArrayAdapter<String>(context, R.layout.layout_attachment_options) {

    /**
     * Rebound on every getView call, so after a layout pass it refers to the last row built.
     */
    lateinit var layoutAttachmentOptionsBinding: AttachmentOptionsBinding

    /**
     * Fixed at 2 whatever the underlying ArrayAdapter list holds, so positions 0 and 1 are the
     * only ones getView has to fill.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var inflatedView = convertView
        layoutAttachmentOptionsBinding = AttachmentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent)
        if (inflatedView == null) {
            inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_attachment_options, parent, false)
        }

        when (position) {
            0 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_plus_circle)
                layoutAttachmentOptionsBinding.optionsName.text = context.getString(R.string.dr_create_entry_dual_dialog)
            }

            1 -> {
                layoutAttachmentOptionsBinding.optionsIndicator.setImageResource(R.drawable.ic_attach_file_black_custom)
                layoutAttachmentOptionsBinding.optionsName.text =
                    context.getString(R.string.dr_add_attachments_dual_dialog)
            }

        }

        // The returned row is the freshly inflated binding root, filled by the position branch
        // above.
        return layoutAttachmentOptionsBinding.rootLayout
    }
}
