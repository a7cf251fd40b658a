/*
 * Fills a read-only dialog with one attachment's properties: its name, a coarse type category, a
 * formatted size, who attached it and their organization, the capture date and any comment. Every
 * value comes from photosItem, so it should be assigned before initialiseView runs. The view is
 * inflated in onCreateView, and initialiseView then writes into that same binding. Missing values
 * become empty text, a zero size or the "pdf" category. The toolbar gets a close icon, and the
 * title goes either in the toolbar or in a separate text view depending on tablet layout.
 */
package com.oracle.aconex.dashboard.issues

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.TextAndSchemaHelper
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.FileExtensions
import app.common.AccessibilityHelper
import app.savedsearch.ClickDispatcher
import app.ui.binding.LorleTiaPropertiesBinding
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class AttachmentPropertiesFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {
    /**
     * Nullable binding held through a lifecycle delegate; every access below uses safe calls, so
     * nothing is written while it is null.
     */
    private var fragmentLorleTiaPropertiesBinding: LorleTiaPropertiesBinding? by viewBindingLifecycleNullable()

    var photosItem: PhotosItem? = null

    companion object {}

    override val layout: Int get() = R.layout.fragment_inspection_attachment_properties

    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {

    }

    override fun initialiseView() {
        val binding = fragmentLorleTiaPropertiesBinding

        binding?.fileNameValue?.text = photosItem?.name

        binding?.fileTypeValue?.apply {
            // A null item or a null type falls back to "pdf", so the type row is never left blank.
            val autoVal = photosItem?.type ?: "pdf"

            val validImageTypes = listOf("image/png", "image/gif", "image/bmp",
                    "image/tiff", "image/x-ms-bmp", "image/jpeg")
            // Image types must match exactly. "pdf" is a case-sensitive substring test. Audio and
            // video are matched by the start of the type, ignoring case, so "audio/mpeg" is shown as
            // "audio".
            val realType = when{
                // Branches are tried top to bottom, so a type such as "video/pdf" ends in the pdf
                // branch before the video test is reached.
                validImageTypes.contains(autoVal) -> "image"
                autoVal.contains("pdf", ignoreCase = false)
                        -> "pdf"
                autoVal.startsWith("audio", ignoreCase = true)
                        -> "audio"
                autoVal.startsWith("video", ignoreCase = true) -> "video"
                else -> "document"
            }

            this.text = realType
        }

        binding?.fileSizeValue?.apply {
            // A missing size is passed as 0 to FileExtensions.formatSize rather than hiding the
            // row.
            val size = photosItem?.size ?: 0L
            val readableSize = FileExtensions.formatSize(size)

            this.text = readableSize
        }

        val user = photosItem?.user
        // The full name wins when it is non-empty. Otherwise first and last names are joined with
        // a space, so first "A" and last "B" give "A B". If only one of them is non-empty, that
        // one is used alone.
        val name = if (!user?.name.isNullOrEmpty()) {
            user?.name ?: ""
        } else {
            val first = user?.firstName
            val last = user?.lastName

            if (!first.isNullOrEmpty() && !last.isNullOrEmpty()) {
                TextAndSchemaHelper.concat(first, " ", last)
            } else if (!first.isNullOrEmpty()){
                first
            } else if (!last.isNullOrEmpty()){
                last
            }else {
                ""
            }
        }

        val orgName = user?.organization?.tradingName ?: ""
        val orgName2 = user?.organization?.organizationName ?: ""

        // The trading name takes precedence over the organization name, and the result is empty
        // when neither is set.
        val orgName3 = if(orgName.isNotEmpty()){
               orgName

        } else if (orgName2.isNotEmpty()){
               orgName2

        } else {
               ""
        }

        val name2 = orgName3

        // Person and organization are joined as "A B - Org" when both are non-empty. Otherwise
        // whichever one is present is shown, or an empty string.
        val name3 = if (name2.isNotEmpty() && name.isNotEmpty()) {
                TextAndSchemaHelper.concat(name, " - ", name2)

            } else if (name2.isNotEmpty()) {
                name2

           } else if (name.isNotEmpty()){
                name

           } else {
                ""
           }

        binding?.attachedByValue?.apply {
            this.text = name3
        }

        val date = photosItem?.capturedAt
        // A null capture date shows empty text instead of being formatted with the "E, d MMM yyyy"
        // pattern.
        val date1 = if (date != null){
            DateUtils.formatWithPattern(date, context,"E, d MMM yyyy")

        }else{
            ""
        }

        binding?.attachedDateValue?.apply {
            this.text = date1
        }

        // A null or empty comment hides the whole comment container, so no blank comment row
        // appears.
        if (!TextUtils.isEmpty(photosItem?.comment)) {
            binding?.commentValue?.text = photosItem?.comment
        } else if (TextUtils.isEmpty(photosItem?.comment)) {
            binding?.commentContainer?.visibility = View.GONE
        } else {
            binding?.commentValue?.text = photosItem?.comment
        }

        // Toolbar initialisation
        val toolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.close_content_description))
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            // The navigation click is routed through ClickDispatcher, which receives this fragment
            // and the code 15.
            setNavigationOnClickListener(ClickDispatcher(this@AttachmentPropertiesFragment, 15))
        }

        val titleToolbar = fragmentLorleTiaPropertiesBinding?.toolbar?.toolbar
        val title = getString(R.string.properties)
        // The title is written only while the fragment has a context.
        if (context != null) {
            // Either the toolbar or the separate title view shows the title, the other stays empty
            if (FragmentUtils.isTablet(this)) {
                titleToolbar?.title = ""
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = title
            } else {
                titleToolbar?.title = title
                fragmentLorleTiaPropertiesBinding?.toolbar?.titleText?.text = ""
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated against the container, and its root becomes this fragment's
        // view.
        fragmentLorleTiaPropertiesBinding = LorleTiaPropertiesBinding.inflate(inflater, container)
        return fragmentLorleTiaPropertiesBinding?.root
    }

}
