/*
 * Shows a two-choice dialog for a report section, create an entry or add attachments, and passes
 * the tapped choice to an OptionsListener. The listener reaches the fragment only through create()
 * and is kept in a plain field, not in arguments, so a recreated instance has none and a tap just
 * dismisses.
 */
package app.dailyreports.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DrLayoutAttachPerSectionOptionsBinding
import com.oracle.aconex.utils.viewBindingLifecycle

/**
 * for showing the list of options to upload attachment per section
 */
class AttachPerSectionOptionsDialogFragment : DialogFragment() {

    private var listener: OptionsListener? = null
    private var drDualGeneralDialogFragment: DrLayoutAttachPerSectionOptionsBinding by viewBindingLifecycle()

    companion object Factory {

        // Sets the listener on the new instance; the Bundle arguments stay empty.
        fun create(listener: OptionsListener): AttachPerSectionOptionsDialogFragment {
            return AttachPerSectionOptionsDialogFragment().apply { this.listener = listener }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val optionsTextArray = arrayOf(getString(R.string.dr_create_entry_dual_dialog), getString(R.string.dr_add_attachments_dual_dialog))
        val builder = AlertDialog.Builder(context).apply {

            val options = AttachmentOptionsAdapter2(requireContext())
            // which is looked up in optionsTextArray, so the adapter rows must come in the same
            // order: index 0 creates an entry, index 1 adds attachments.
            setAdapter(options) { _, which ->
                if (optionsTextArray[which] == getString(R.string.dr_add_attachments_dual_dialog))
                    listener?.onAddAttachmentsSelected()
                if (optionsTextArray[which] == getString(R.string.dr_create_entry_dual_dialog))
                    listener?.onCreateEntrySelected()
                // Dismisses after either callback.
                dismiss()
            }
        }
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is returned as the fragment view, while the list comes from the dialog
        // built in onCreateDialog.
        drDualGeneralDialogFragment = DrLayoutAttachPerSectionOptionsBinding.inflate(inflater, container, false)
        return drDualGeneralDialogFragment.root
    }


    interface OptionsListener {
        fun onAddAttachmentsSelected()
        fun onCreateEntrySelected()
    }

}
