package com.oracle.aconex.dashboard.inspections

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.R

/**
 * Tells the user that the tapped checklist item has no attachments to open. Which buttons show is
 * set on the class before the dialog is shown.
 */
class ChecklistInfoDialog : DialogFragment() {

    var listener: ChecklistDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.itp_no_attachment_msg)
            .setMessage(R.string.itp_no_attachment_msg_desc)
        if (showPositiveButton) {
            builder.setPositiveButton(R.string.ok) { _, _ -> listener?.onDialogClosed() }
        }
        if (showNegativeButton) {
            builder.setNegativeButton(R.string.cancel) { _, _ -> listener?.onDialogClosed() }
        }
        return builder.create()
    }

    companion object {
        @JvmField
        var showPositiveButton: Boolean = true

        @JvmField
        var showNegativeButton: Boolean = true
    }
}
