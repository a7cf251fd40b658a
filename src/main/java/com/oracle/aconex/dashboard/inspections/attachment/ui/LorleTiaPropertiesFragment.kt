/*
 * Shows a read-only properties dialog for one inspection attachment: its file name, category,
 * size, who attached it, the date and any comment. The caller sets attachment and isTemplate;
 * initialiseView then copies them into the binding that onCreateView inflates.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui

import app.common.AccessibilityHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.databinding.FragmentInspectionAttachmentPropertiesBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.callbacks.FileExtensions
import app.text.NumberParsing
import util.formatWithPattern
import app.itp.ui.isTablet

class LorleTiaPropertiesFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {
    /**
     * Nullable binding; every access below uses safe calls, so those writes do nothing while no
     * view exists.
     */
    private var fragmentLorleTiaPropertiesBinding: FragmentInspectionAttachmentPropertiesBinding? by viewBindingLifecycleNullable()
    /**
     * Compared against attachment.attachmentType to label template-supplied attachments.
     */
    private val templateAttachmentType = "TEMPLATE_ATTACHMENT"
    var attachment: LorleTia? = null
    var isTemplate: Boolean = false

    override val layout: Int get() = R.layout.fragment_inspection_attachment_properties
    /**
     * Builds a new holder on each read.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {
    }

    override fun initialiseView() {
        fragmentLorleTiaPropertiesBinding?.apply {
            fileNameValue.text = attachment?.filename
            fileTypeValue.text = attachment?.category
            // A size string such as "2048" becomes 2048L before formatting; a missing or
            // unparsable size is shown as zero.
            fileSizeValue.text = FileExtensions.formatFileSize(attachment?.size?.let { NumberParsing.parseLongOrNull(it) } ?: 0L)
        }

        // Either the isTemplate flag or the template attachment type labels the attachment as from
        // the template; otherwise the creator's name and trading name are joined with " - ".
        val attachedBy = if (isTemplate) {
            getString(R.string.inspection_template)
        } else if (attachment?.attachmentType == templateAttachmentType) {
            getString(R.string.inspection_template)
        } else {
            "${attachment?.createdBy?.name} - ${attachment?.createdBy?.organization?.tradingName}"
        }
        fragmentLorleTiaPropertiesBinding?.attachedByValue?.text = attachedBy

        // With no creation date, the label is set to an empty string.
        val attachedDate: String = attachment?.createdAt?.let {
            it.formatWithPattern(context, "E, d MMM yyyy")
        } ?: ""
        fragmentLorleTiaPropertiesBinding?.attachedDateValue?.text = attachedDate

        // A null or empty comment hides the whole comment section.
        if (!TextUtils.isEmpty(attachment?.comments)) {
            fragmentLorleTiaPropertiesBinding?.commentValue?.text = attachment?.comments
        } else {
            fragmentLorleTiaPropertiesBinding?.commentContainer?.isVisible = false
        }

        // The toolbar's navigation button closes the dialog and carries a spoken description.
        val closeToolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        val closeIcon = R.drawable.ic_cross_icon_redwood
        AccessibilityHelper.setToolbarDescription(context, closeToolbar, getString(R.string.close_content_description))
        closeToolbar?.setNavigationIcon(closeIcon)
        closeToolbar?.setNavigationOnClickListener {
            dismiss()
        }

        val titleToolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        val titleValue = getString(R.string.properties)
        // Tablets show the title in the custom titleText and clear the toolbar title, while other
        // devices do the reverse.
        if (context != null) {
            if (isTablet()) {
                titleToolbar?.setTitle("")
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = titleValue
            } else {
                titleToolbar?.setTitle(titleValue)
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stores the binding so that initialiseView can fill it.
        fragmentLorleTiaPropertiesBinding = FragmentInspectionAttachmentPropertiesBinding.inflate(inflater, container, false)
        return fragmentLorleTiaPropertiesBinding?.root
    }

    companion object
}
