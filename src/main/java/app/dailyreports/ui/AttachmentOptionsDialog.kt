/*
 * Shows the attachment choices as a list dialog built from an AlertDialog and
 * AttachmentOptionsAdapter. The two companion flags are shared with that adapter: filesMode picks
 * the third label and drawingsEnabled adds the documents and drawings entries. Both are read in
 * onCreateDialog and in the adapter's getView, so they must be set before the dialog is shown.
 * onCreateDialog builds a label array in the same order as the adapter rows and passes it, with
 * this fragment, to DialogClickListener.
 */
package app.dailyreports.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.lobby.discovery.DialogClickListener
import app.mediaerror.Destination
import app.ui.binding.ConstraintRootBinding2
import app.callbacks.ViewFinder
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycle
import kotlin.jvm.internal.Ref

/**
 * Dialog fragment that displays the options to choose a selection method
 */
class AttachmentOptionsDialog : DialogFragment() {
    companion object {
        /**
         * Companion fields are shared by every instance and by the adapter, and they keep their
         * values between dialogs until something resets them.
         */
        var filesMode = false
        var drawingsEnabled = false
    }

    interface OptionListener {
        fun onOptionSelected(destination: Destination)
    }

    var listener: OptionListener? = null

    private var drLayoutAttachmentOptionsBinding: ConstraintRootBinding2 by viewBindingLifecycle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dr_layout_attachment_options, container, false)

        // Both option views are required before the layout can be bound
        var missingId = R.id.options_indicator
        if (ViewFinder.findChildViewById<ImageView>(view, R.id.options_indicator) != null) {
            missingId = R.id.options_name
            if (ViewFinder.findChildViewById<TextView>(view, R.id.options_name) != null) {
                // The cast fails with a ClassCastException if the inflated root is not a
                // ConstraintLayout.
                drLayoutAttachmentOptionsBinding = ConstraintRootBinding2(view as ConstraintLayout)

                return drLayoutAttachmentOptionsBinding.root
            }
        }
        // For example, if options_indicator exists but options_name does not, missingId is
        // options_name and the message shows that resource's name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order must match AttachmentOptionsAdapter positions 0–4. The tapped index `which`
        // picks the label that DialogClickListener matches.
        var actions: Array<CharSequence?> = arrayOf(
                context?.getText(R.string.take_photo_or_video),
                context?.getText(R.string.choose_photo_or_video),
                when (filesMode) {
                    true -> context?.getText(R.string.files)
                    false -> context?.getText(R.string.your_device)
                }
        )

        if (drawingsEnabled) {
            // When context is null an empty label is appended, so the array still grows from 3 to
            // 5 entries and matches the adapter's count.
            actions += context?.getText(R.string.documents) ?: ""
            actions += context?.getText(R.string.drawings) ?: ""
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        // The labels reach DialogClickListener inside a Ref.ObjectRef holder; the adapter draws
        // the rows and the listener gets the labels and this fragment.
        val actionsRef = Ref.ObjectRef<Array<CharSequence?>>()
        actionsRef.element = actions
        builder.setAdapter(AttachmentOptionsAdapter(requireContext()), DialogClickListener(6, actionsRef, this))
        return builder.create()
    }
}
