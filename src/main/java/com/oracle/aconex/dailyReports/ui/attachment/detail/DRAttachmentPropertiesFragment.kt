/*
 * Shows a read-only dialog with the properties of a daily-report attachment: file name, category,
 * formatted size, who attached it with their organisation, the creation date and any comments. The
 * caller assigns `attachments` before the view is set up. `initialiseView` then copies its fields
 * into the view binding that `onCreateView` inflated. The toolbar's back button dismisses the
 * dialog.
 */
package com.oracle.aconex.dailyReports.ui.attachment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.callbacks.FileExtensions
import app.common.AccessibilityHelper
import app.text.NumberParsing
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.databinding.FragmentDrAttachmentPropertiesBinding
import com.oracle.aconex.utils.viewBindingLifecycle

class DRAttachmentPropertiesFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {
    private var fragmentDrAttachmentPropertiesBinding: FragmentDrAttachmentPropertiesBinding by viewBindingLifecycle()

    /**
     * Must be set before initialiseView runs. While it is null, the size falls back to a formatted
     * 0 and the date to an empty string.
     */
    var attachments: DRAttachments? = null

    override val layout: Int
        get() = R.layout.fragment_dr_attachment_properties

    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    override fun initialiseInjector() {
    }

    override fun initialiseView() {

        fragmentDrAttachmentPropertiesBinding.fileNameValue.setText(attachments?.filename)
        fragmentDrAttachmentPropertiesBinding.fileTypeValue.setText(attachments?.category)
        // The size arrives as a string. If it is absent or parseLongOrNull returns null, 0L is
        // formatted instead.
        fragmentDrAttachmentPropertiesBinding.fileSizeValue.text = FileExtensions.formatFileSize(
            attachments?.size?.let { NumberParsing.parseLongOrNull(it) } ?: 0L
        )

        // String templates render a missing name or trading name as the text "null", so a null
        // attachment yields "null - null".
        val createdBy =
            "${attachments?.createdBy?.name} - ${attachments?.createdBy?.organization?.tradingName}"

        fragmentDrAttachmentPropertiesBinding.attachedByValue.setText(createdBy)
        // The pattern gives an abbreviated weekday, day of month, abbreviated month and four-digit
        // year. A null createdAt leaves the field empty.
        fragmentDrAttachmentPropertiesBinding.attachedDateValue.text = attachments?.createdAt
            ?.let { DateUtils.formatDate(it, context, "E, d MMM yyyy") } ?: ""
        // Null or empty comments hide the whole comment container rather than showing an empty
        // row.
        if (TextUtils.isEmpty(attachments?.comments)) {
            fragmentDrAttachmentPropertiesBinding.commentContainer.visibility = View.GONE
        } else {
            fragmentDrAttachmentPropertiesBinding.commentValue.setText(attachments?.comments)
        }

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, fragmentDrAttachmentPropertiesBinding.drFileAttachmentPropertiesToolbarBack,
            getString(R.string.close_content_description)
        )

        fragmentDrAttachmentPropertiesBinding.drFileAttachmentPropertiesToolbarBack.setOnClickListener { dismiss() }

        val titleText = getString(
            R.string.properties
        )
        // The title is set only while the fragment has a context.
        if (context != null) {
            FragmentUtils.isTablet(this)
            fragmentDrAttachmentPropertiesBinding.drFileAttachmentPropertiesToolbarTitle.setText("")
            fragmentDrAttachmentPropertiesBinding.drFileAttachmentPropertiesToolbarTitle.setText(titleText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the root becomes the dialog's content view.
        fragmentDrAttachmentPropertiesBinding =
            FragmentDrAttachmentPropertiesBinding.inflate(inflater, container, false)
        return fragmentDrAttachmentPropertiesBinding.root
    }

    companion object {
    }

}
