package app.dailyreports.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailFileAttachmentParamsDto
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.mail.activities.MailAttachmentDetailActivity
import app.base.showAvScanStatusDialog
import app.common.StorageMonitor
import app.documents.constants.ThumbnailScanStatus
import app.callbacks.IoUtils
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.MailAttachmentListFragment
import app.mail.create.MailDetailContainerFragment
import accessibility.StatefulView
import accessibility.ViewState
import mail.ui.state.AttachmentEffect
import mail.ui.state.AttachmentNavigation
import mail.ui.state.MailComposeEvent
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import app.dailyreports.ui.CollectionUtils3

class ViewModelObserver(@JvmField val fragment: Any) : Observer<Any> {

    private fun handleAttachmentEvent(o: Any) {
        // The fragment is cast without a check, so this handler only works while the observer was
        // built around a MailAttachmentListFragment. Any other host throws ClassCastException on
        // the first event, and so does an event that is not an AttachmentEffect.
        val fragment = this.fragment as MailAttachmentListFragment
        o as AttachmentEffect
        when (o) {

            is AttachmentEffect.DownloadDocument -> {
                // A download effect here only reports insufficient storage. With a detached
                // fragment the context is null and nothing is shown.
                fragment.context?.let {
                    StorageMonitor.showStorageError(
                        it, R.string.error_dialog_not_enough_space_title)
                }
            }

            is AttachmentEffect.ShareDocument -> {
                fragment.context?.let {
                    o.document.share(it, fragment.initialAction)
                }
            }

            is AttachmentEffect.OpenDocument -> {
                fragment.context?.let {
                    o.document.open(it, fragment.initialAction)
                }
            }

            is AttachmentEffect.UploadProgress -> {
                // The loading view is shown before the tab labels and selection are updated.
                fragment.binding.loadingView?.run { visibility = View.VISIBLE }
                fragment.setupToolbar()
                val binding = fragment.binding
                val failedCount = o.failed
                val skippedCount = o.skipped
                // The first tab's count depends on the cancellable flag. With cancellable true and
                // skipped = 2 it reads the upper-cased documents string followed by "(2)".
                // Otherwise it shows the failed count under the files label.
                binding.tabLayout?.getTabAt(0)?.apply {
                    text = if (o.cancellable) {
                        val label = fragment.getString(R.string.documents).toUpperCase()
                        "$label ($skippedCount)"
                    } else {
                        val label = fragment.getString(R.string.files).toUpperCase()
                        "$label ($failedCount)"
                    }
                }
                val total = o.total
                fragment.binding.tabLayout
                    ?.getTabAt(1)
                    ?.apply {
                        val label = fragment.getString(R.string.mail).toUpperCase()
                        text = "$label ($total)"
                    }

                val uploaded = o.uploaded
                fragment.binding.toolbarBinding?.attachmentTitle?.apply {
                    text = "${fragment.getString(R.string.attachments)} ($uploaded)"
                }

                // The first tab is selected only when it has entries and the source is not a mail attachment
                if (failedCount + skippedCount != 0) {
                    if ("mail_attachment" != o.label) {
                        fragment.binding.tabLayout?.getTabAt(0)?.select()
                        fragment.handleTabSelection(fragment.binding.tabLayout?.getTabAt(0))
                        // Returning here leaves tab 1 unselected, so only one tab ends up selected
                        // and handled per progress update.
                        return
                    }
                }

                fragment.binding.tabLayout
                    ?.getTabAt(1)
                    ?.apply {
                        select()
                    }

                fragment.handleTabSelection(fragment.binding.tabLayout?.getTabAt(1))
            }

            is AttachmentEffect.OpenUrl -> {
                (fragment.activity as? MailAttachmentActivity)?.apply {
                    // The URL detail opens only when the host is a MailAttachmentActivity.
                    showAttachmentDetail(o.url)
                }
            }

            is AttachmentEffect.ShowTotalAttachments -> {
                fragment.binding.emptyView?.visibility = View.GONE
                fragment.binding.loadingView?.visibility = View.VISIBLE
                // The layout manager and adapter are set again on every ShowTotalAttachments,
                // replacing any earlier ones.
                fragment.binding.recyclerView?.setHasFixedSize(true)
                fragment.binding.recyclerView?.layoutManager = LinearLayoutManager(fragment.context)
                fragment.binding.recyclerView?.adapter = fragment.adapter
                // The adapter's scope is tied to the fragment lifecycle, so work it starts ends
                // with the fragment.
                fragment.adapter.lifecycleOwner = IoUtils.scopeFor(fragment.lifecycle)
                fragment.bindAttachments(o.attachments, o.mailId)
                // On tablets the first attachment is preselected in the detail pane
                if (FragmentUtils.isTablet(fragment)) {
                    when (o.subject) {
                        "mail_attachment" -> {
                            val mailAttachments = o.attachments.mailAttachments
                            val state = fragment.mailAttachmentsListViewModel.state
                            mailAttachments?.let {
                                state.isEnabled = false
                                // Only a null list is guarded. A non-null empty list throws at
                                // index 0, unlike the registered-document branch below, which
                                // checks isNullOrEmpty.
                                val mailId = mailAttachments[0].mailId
                                // Selection is disabled before the id check, so a first mail
                                // without an id leaves the list disabled with nothing opened.
                                if (mailId != null) {
                                    fragment.mailAttachmentsListViewModel.postEvent(
                                        AttachmentEffect.OpenUrl(mailId)
                                    )
                                }
                            }
                        }

                        "file_attachment" -> {
                            val fileTotals = o.attachments.totalFileAttachments
                            fileTotals?.let {
                                val file = it[0]
                                fragment.mailAttachmentsListViewModel.state.apply {
                                    isEnabled = false
                                    sourceName = file.attachmentId
                                    sourceId = file.fileName
                                    fileAttachment = file
                                }
                                // The storage check runs with the first file's size before
                                // anything is shown for it.
                                fragment.mailAttachmentsListViewModel.checkStorageForDownload(
                                    file.fileSize)
                            }
                        }

                        "registered_doc_file_attachments" -> {
                            val registeredDocAttachments =
                                o.attachments.registeredDocAttachments
                            // A null or empty list skips preselection entirely. This is the only
                            // tablet branch that sets isEnabled to true.
                            if (!registeredDocAttachments.isNullOrEmpty()) {
                                fragment.mailAttachmentsListViewModel.state.apply {
                                    isEnabled = true
                                    sourceName = registeredDocAttachments[0].attachmentId
                                    sourceId = registeredDocAttachments[0].fileName
                                    registeredDocument = registeredDocAttachments[0]
                                }
                                fragment.mailAttachmentsListViewModel.checkStorageForDownload(
                                    registeredDocAttachments[0].fileSize
                                )
                            }
                        }
                    }
                }
            }

            is AttachmentEffect.ShowAttachmentList -> {
                fragment.bindAttachments(o.attachments, o.mailId)
                if (FragmentUtils.isTablet(fragment)) {
                    // On tablets the subject is used as the adapter's selected id, so the matching
                    // row is marked.
                    fragment.adapter.selectedId = o.subject
                }
            }

            is AttachmentEffect.ShowFileAttachment -> {
                // Tablets show the detail in a pane inside the same activity. Phones launch a
                // separate activity and get the result back through the fragment with request code
                // 1010.
                if (FragmentUtils.isTablet(fragment)) {
                    val attachment = o.file
                    val mailId = o.mailId
                    val projectId = o.fileName
                    val fileType = o.folderPath
                    val detailDto = MailFileAttachmentParamsDto().apply {
                        downloadUrl = attachment.downloadUrl
                        this.fileType = attachment.fileType
                        this.projectId = mailId
                        this.mailId = projectId
                        fileName = attachment.fileName
                        attachmentId = attachment.attachmentId
                        sourcePrimaryKey = attachment.sourcePrimaryKey
                        sourceType = attachment.sourceType
                        localFilePath = attachment.localFilePath
                        downloadedOnce = attachment.isDownloadedOnce
                        syncStatus = fileType
                        fileSize = attachment.fileSize
                        // The infected flag is true only when the scan status equals the
                        // INFECTED_FILE status exactly. Any other status, including an unscanned
                        // one, counts as not infected.
                        fileInfected = attachment.avScanStatus ==
                                ThumbnailScanStatus.INFECTED_FILE.status
                    }
                    (fragment.activity as? MailAttachmentActivity)?.let {
                        ActivityUtils.showFragment(
                            it,
                            R.id.mail_attachment_detail_container,
                            MailAttachmentDetailFragment2.newInstance(detailDto))
                    }
                } else {
                    val intent = Intent(
                        fragment.context, MailAttachmentDetailActivity::class.java)
                    intent.apply {
                        // The detail activity reads these extras by key, so each key string here
                        // must stay in step with the one it reads.
                        putExtra("attachmentType", "file_attachment")
                        putExtra(
                            "fileType",
                            o.file.fileType)
                        putExtra(
                            "downloadUrl",
                            o.file.downloadUrl)
                        putExtra("mailId",
                                 o.fileName)
                        putExtra("sync_status", o.folderPath)
                        putExtra("filename", o.file.fileName)
                        putExtra("projectId",
                                 o.mailId)
                        putExtra("attachmentId",
                                 o.file.attachmentId)
                        putExtra(
                            "attachment_source", o.file.sourceType)
                        putExtra(
                            "attachment_primary_key",
                            o.file.sourcePrimaryKey)
                        putExtra(
                            "local_file_path",
                            o.file.localFilePath)
                        putExtra(
                            "is_downloaded_once",
                            o.file.isDownloadedOnce)
                        putExtra("file_size", o.file.fileSize)
                        putExtra(
                            "is_file_infected",
                            o.file.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status)
                    }
                    // The result returns to the fragment, not the activity, with request code
                    // 1010.
                    fragment.startActivityForResult(intent, 1010)
                }
            }

            is AttachmentEffect.ShowRegisteredAttachment -> {
                if (FragmentUtils.isTablet(fragment)) {
                    val attachmentDetail =
                        MailFileAttachmentParamsDto().apply {
                            downloadUrl = o.attachment.downloadUrl
                            fileType = o.folderPath
                            projectId = o.mailId
                            mailId = o.fileName
                            fileName = o.attachment.fileName
                            attachmentId = o.attachment.attachmentId
                            sourcePrimaryKey = o.attachment.primaryKey
                            // The source type is the same literal used as a subject in
                            // ShowTotalAttachments, so both must change together.
                            sourceType = "registered_doc_file_attachments"
                            localFilePath = o.attachment.localFilePath
                            downloadedOnce = o.attachment.isDownloadedOnce
                            // A null document number or id becomes an empty string here, but
                            // docFileName below takes the raw value, which may be null.
                            documentNo = o.attachment.documentNo ?: ""
                            documentId = o.attachment.documentId ?: ""
                            fileSize = o.attachment.fileSize
                            fileInfected = o.attachment.avScanStatus ==
                                    ThumbnailScanStatus.INFECTED_FILE.status
                            docFileName = o.attachment.documentNo
                        }
                    (fragment.activity as? MailAttachmentActivity)?.let {
                        ActivityUtils.showFragment(
                            it,
                            R.id.mail_attachment_detail_container,
                            MailAttachmentDetailFragment2.newInstance(attachmentDetail)
                        )
                    }
                } else {
                    val intent =
                        Intent(fragment.context,
                               MailAttachmentDetailActivity::class.java).apply {
                            putExtra("attachmentType", "registered_doc_file_attachments")
                            putExtra("fileType", o.folderPath)
                            putExtra("downloadUrl", o.attachment.downloadUrl)
                            putExtra("mailId", o.fileName)
                            putExtra("projectId", o.mailId)
                            putExtra("attachmentId",
                                     o.attachment.attachmentId)
                            putExtra(
                                "attachment_source",
                                "registered_doc_file_attachments")
                            putExtra("attachment_primary_key",
                                     o.attachment.primaryKey)
                            putExtra("local_file_path",
                                     o.attachment.localFilePath)
                            putExtra("is_downloaded_once",
                                     o.attachment.isDownloadedOnce)
                            // These two extras default to empty strings the same way as the tablet
                            // fields above.
                            putExtra(
                                "document_id", o.attachment.documentId ?: "")
                            putExtra(
                                "document_number",
                                o.attachment.documentNo ?: ""
                            )
                            putExtra("file_size", o.attachment.fileSize)
                            putExtra("filename", o.attachment.fileName)
                            putExtra("docfilename", o.attachment.documentNo)
                            putExtra(
                                "is_file_infected",
                                o.attachment.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status
                            )
                        }
                    fragment.startActivityForResult(intent, 1010)
                }
            }

            is AttachmentEffect.TextMessage -> {
                // A reload is sent only for the "mail_attachment" text, but the empty detail is
                // shown for every TextMessage.
                if (o.text == "mail_attachment") {
                    FragmentUtils.isTablet(fragment)
                    fragment.sendEvent(AttachmentNavigation.Reload())
                }
                fragment.showEmptyDetail()
            }

            is AttachmentEffect.Dismiss -> {
                fragment.binding.loadingView?.visibility = View.GONE
                fragment.binding.emptyView?.visibility = View.VISIBLE
                fragment.showEmptyDetail()
                // Dismiss and Retry differ only in the ViewState passed here.
                StatefulView.showEmptyState(
                    fragment, fragment.context,
                    ViewState.NO_MAIL_FILE_ATTACHMENTS, null, null, null, null, 60)
            }

            is AttachmentEffect.FileQuarantined -> {
                // Inside run, titleRes, descriptionRes and fileName resolve on the effect itself.
                o.run {
                    fragment.showAvScanStatusDialog(titleRes, descriptionRes, fileName)
                }
            }

            is AttachmentEffect.OpenLink -> {
                val mailId = o.link
                fragment.adapter.selectedId = mailId
                val index = fragment.adapter.indexOfAttachment(mailId)
                // A null or -1 index means the id is not in the adapter. selectedId is still set,
                // but no redraw happens until the next change.
                if (index != null && index != -1) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            is AttachmentEffect.Retry -> {
                fragment.binding.loadingView?.visibility = View.GONE
                fragment.binding.emptyView?.visibility = View.VISIBLE
                fragment.showEmptyDetail()
                StatefulView.showEmptyState(
                    fragment, fragment.context,
                    ViewState.NO_MAIL_ATTACHMENTS, null, null, null, null, 60)
            }
        }
    }

    private fun handleFileListEvent(o: Any) {
        val fragment = this.fragment as MailDetailContainerFragment
        // The fragment and the event are both cast unchecked. Only the Attached subtype is
        // handled, so other SubmitEvent subtypes do nothing.
        o as MailComposeEvent.SubmitEvent
        when (o) {

            is MailComposeEvent.SubmitEvent.Attached -> {
                if (!FragmentUtils.isTablet(fragment)) {
                    fragment.mailListAdapter?.apply {
                        val listOfMails = CollectionUtils3.toArrayList(o.mails)
                        // An empty result leaves the existing mails in the adapter instead of
                        // clearing them.
                        if (listOfMails.isNotEmpty()) {
                            mails.clear()
                            mails.addAll(listOfMails)
                            notifyDataSetChanged()
                        }
                    }
                    // The pager jumps to the given count without animation, even when the list was
                    // not replaced.
                    fragment.binding.viewPager?.setCurrentItem(o.count, false)
                }
            }
        }
    }
}
