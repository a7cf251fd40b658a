/*
 * Shows a read-only properties panel for one LorleTia attachment. onCreateView inflates the
 * binding and stores it in a nullable property. initialiseView then copies the attachment's fields
 * into the labels and sets up a close button and a title on the toolbar. The attachment must be
 * assigned before initialiseView runs; if it is still null, the labels get null or fallback text.
 * Every binding access goes through ?., so no view update happens while the binding is null.
 */
package com.oracle.aconex.dashboard.inspections.lorletia.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.FileExtensions
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.ui.binding.LorleTiaPropertiesBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui4.FragmentUtils
import util.formatWithPattern

class LorleTiaPropertiesFragment: BaseReAuthDialogFragment<FragmentValueHolder>() {
    /**
     * Set in onCreateView. The calls below use ?. on it, so each one is skipped when it is null.
     */
    var fragmentLorleTiaPropertiesBinding: LorleTiaPropertiesBinding? by viewBindingLifecycleNullable()

    var attachment: LorleTia? = null

    override val layout: Int get() {
        return R.layout.fragment_inspection_attachment_properties
    }

    override fun initialiseInjector() {
    }

    override fun initialiseView() {
        fragmentLorleTiaPropertiesBinding?.fileNameValue?.text = attachment?.filename
        fragmentLorleTiaPropertiesBinding?.fileTypeValue?.text = attachment?.category


        // The size is held as a string. A value such as "2048" becomes 2048L, while a missing or
        // non-numeric size is formatted as 0L.
        fragmentLorleTiaPropertiesBinding?.fileSizeValue?.text = FileExtensions.formatFileSize(attachment?.size?.toLongOrNull() ?: 0L)
        // Builds "name - tradingName". A Kotlin string template renders a null part as the word
        // null.
        val attachedBy = "${attachment?.createdBy?.name} - ${attachment?.createdBy?.organization?.tradingName}"
        fragmentLorleTiaPropertiesBinding?.attachedByValue?.text = attachedBy
        // The pattern gives a short weekday, the day, a short month and a four-digit year. A null
        // date leaves the label empty.
        val attachedDate = attachment?.createdAt?.formatWithPattern(context, "E, d MMM yyyy") ?: ""
        fragmentLorleTiaPropertiesBinding?.attachedDateValue?.text = attachedDate
        // The attachment's own comments are shown first. If they are empty,
        // documentAttachmentComments is used instead. If both are empty, the comment block is
        // hidden.
        if (TextUtils.isEmpty(attachment?.comments)) {
            if(TextUtils.isEmpty(attachment?.documentAttachmentComments)){
                fragmentLorleTiaPropertiesBinding?.commentContainer?.visibility = View.GONE
            }else{
                // Copies the fallback text into the attachment itself, so later reads of comments
                // on the same object return it.
                attachment?.comments = attachment?.documentAttachmentComments
                fragmentLorleTiaPropertiesBinding?.commentValue?.text = attachment?.documentAttachmentComments
            }

        } else {
            fragmentLorleTiaPropertiesBinding?.commentValue?.text = attachment?.comments
        }
        val closeToolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        ContentDescriptionHelper.setToolbarDescription(
            context, closeToolbar,
            getString(R.string.close_content_description)
        )
        closeToolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        // The cross icon closes the dialog.
        closeToolbar?.setNavigationOnClickListener(View.OnClickListener { dismiss() })

        val toolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        val title = getString(R.string.properties)
        // On a tablet the title goes in the separate titleText view and the toolbar title is
        // cleared. On a phone it is the other way round, so only one title is visible.
        if (context != null) {
            if (FragmentUtils.isTablet(this)) {
                toolbar?.title = ""
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = title
            } else {
                toolbar?.title = title
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = ""
            }
        }
    }

    override val presenter: FragmentValueHolder get() {
        // Each read of this getter builds a new FragmentValueHolder.
        return FragmentValueHolder()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LorleTiaPropertiesBinding.inflate(inflater, container)
        fragmentLorleTiaPropertiesBinding = binding
        return fragmentLorleTiaPropertiesBinding?.root
    }

    companion object
}
