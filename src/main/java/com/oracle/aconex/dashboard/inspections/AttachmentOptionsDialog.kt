/*
 * Shows a list dialog of attachment sources and forwards the tapped row's position to a listener
 * as one of five callbacks. Two companion flags, shared by all instances, must be set before the
 * dialog is created, because onCreateDialog reads them to build the labels and to map the tapped
 * position. The caller sets listener as a plain field; while it is null, taps call nothing.
 */
package com.oracle.aconex.dashboard.inspections

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutAttachmentOptionsBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class AttachmentOptionsDialog : DialogFragment() {

    private var layoutAttachmentOptionsBinding: LayoutAttachmentOptionsBinding? by viewBindingLifecycleNullable()

    open interface AttachmentOptionsListener {
        fun onTakePhoto()
        fun onChoosePhoto()
        fun onChooseFromDevice()
        fun onChooseDocument()
        fun onChooseDrawing()
    }

    var listener: AttachmentOptionsListener? = null

    companion object {
        /**
         * Companion state outlives any one dialog, so a value set for one caller stays for the
         * next until it is changed.
         */
        var isFilesMode: Boolean = false
        var isDocumentMode: Boolean = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutAttachmentOptionsBinding = LayoutAttachmentOptionsBinding.inflate(inflater, container, false)

        // Returning null leaves the dialog from onCreateDialog as the whole content, while the
        // binding is still stored through the lifecycle delegate.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var items = arrayOf<CharSequence?>(
            context?.getText(R.string.take_photo),
            context?.getText(R.string.choose_photo),
            if (isFilesMode) context?.getText(R.string.files) else context?.getText(R.string.your_device)
        )
        if (isDocumentMode) {
            items = items.plus(context?.getText(R.string.documents) ?: "")
            items = items.plus(context?.getText(R.string.drawings) ?: "")
        }
        // Rows come from AttachmentOptionsAdapter, and which is the tapped row's position in it.
        return AlertDialog.Builder(context).setAdapter(AttachmentOptionsAdapter(requireContext()),DialogInterface.OnClickListener { dialog, which ->
            when(which) {
                0 -> listener?.onTakePhoto()
                1 -> listener?.onChoosePhoto()
                2 -> listener?.onChooseFromDevice()
                // Position 3 means documents in document mode and drawings otherwise; position 4
                // is reached only when the adapter shows at least five rows.
                3 -> {
                    if(isDocumentMode) {
                        listener?.onChooseDocument()
                    } else
                        listener?.onChooseDrawing()
                }
                4 -> listener?.onChooseDrawing()
            }
        }).create()
    }



}
