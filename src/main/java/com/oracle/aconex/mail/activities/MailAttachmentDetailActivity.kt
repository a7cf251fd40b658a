/*
 * Opens the detail view of one mail attachment, choosing the fragment from the "attachmentType"
 * extra. The value "mail_attachment" opens a pager for the mail id. Any other value, including a
 * missing one, builds a MailFileAttachmentParamsDto from the intent extras and opens
 * MailAttachmentDetailFragment2. Extra keys mix camelCase and snake_case names, so senders must
 * use exactly the keys read here. Unlike its sibling activities, this one calls super.onCreate
 * before setting the content view.
 */
package com.oracle.aconex.mail.activities

import android.os.Bundle
import android.view.LayoutInflater
import app.base.BaseFragment
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.MailDetailPagerFragment
import app.tasks.SettingsHostActivity
import app.ui.binding.MailAttachmentActivityBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFileAttachmentParamsDto
import app.ui4.ActivityUtils

class MailAttachmentDetailActivity : SettingsHostActivity(){

    private var attachmentType: String? = null
    private var mailId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // The content is the layout root of a freshly inflated MailAttachmentActivityBinding,
        // which provides the placeholder container used below.
        setContentView(MailAttachmentActivityBinding.inflate(LayoutInflater.from(this)).layout)
        attachmentType = intent.extras?.getString("attachmentType")
        mailId = intent.extras?.getString("mailId")
        // Assigned exactly once in each branch, so it is definitely set before showFragment.
        val pageFragment: BaseFragment
        // String equality is used here, so a null or any other type value falls through to the
        // file-attachment branch.
        if (attachmentType == "mail_attachment"){
            pageFragment = MailDetailPagerFragment.ArgsFactory.newInstance(mailId)
        }else {
            // String fields stay null when their extra is missing, except the document id and
            // number, which fall back to an empty string and so are never null.
            val mailFileAttachmentParamsDto = MailFileAttachmentParamsDto()
            mailFileAttachmentParamsDto.downloadUrl = intent.extras?.getString("downloadUrl")
            mailFileAttachmentParamsDto.fileType = intent.extras?.getString("fileType")
            mailFileAttachmentParamsDto.projectId = intent.extras?.getString("projectId")
            mailFileAttachmentParamsDto.mailId = intent.extras?.getString("mailId")
            mailFileAttachmentParamsDto.attachmentId = intent.extras?.getString("attachmentId")
            mailFileAttachmentParamsDto.sourceType = intent.extras?.getString("attachment_source")
            mailFileAttachmentParamsDto.sourcePrimaryKey = intent.extras?.getString("attachment_primary_key")
            mailFileAttachmentParamsDto.localFilePath = intent.extras?.getString("local_file_path")
            // These flags are false both when the key is missing, because getBoolean defaults to
            // false, and when there are no extras, because of the elvis fallback.
            mailFileAttachmentParamsDto.isDownloadedOnce = intent.extras?.getBoolean("is_downloaded_once") ?: false
            mailFileAttachmentParamsDto.isFileInfected = intent.extras?.getBoolean("is_file_infected") ?: false
            mailFileAttachmentParamsDto.documentId = intent.extras?.getString("document_id") ?: ""
            mailFileAttachmentParamsDto.documentNo = intent.extras?.getString("document_number") ?: ""
            // getLong returns 0 for a missing key when extras exist; fileSize is null only when
            // the intent has no extras at all.
            mailFileAttachmentParamsDto.fileSize = intent.extras?.getLong("file_size")
            mailFileAttachmentParamsDto.syncStatus = intent.extras?.getString("sync_status")
            mailFileAttachmentParamsDto.fileName = intent.extras?.getString("filename")
            pageFragment = MailAttachmentDetailFragment2.newInstance(mailFileAttachmentParamsDto)
        }
        // Either fragment goes into the same placeholder from the inflated layout.
        ActivityUtils.showFragment(this, R.id.mail_attachment_fragment_place_holder, pageFragment)
    }
}
