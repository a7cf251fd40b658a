package dailyreports.photolist

import accessibility.ViewState
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.callbacks.ActivityNavigator
import app.callbacks.ViewFinder
import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.detail.ToolbarSetupCoroutine
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.ViewUtils

/**
 * Loads the attachment file, then runs every view change on the main thread. Each view access is
 * null-safe, so a detached view is skipped.
 */
suspend fun downloadAttachmentCoroutine(
    dto: DRAttachmentsDto,
    presenter: AttachmentDetailPresenter,
    attachment: DRAttachmentsDto,
    lifecycleOwner: LifecycleCoroutineScope,
    localPath: String
) {
    val avScanStatusCode = dto.avScanStatusCode
    // 409: the virus scan of the file is still in progress
    if (avScanStatusCode == 409 && !presenter.networkChecker.isConnected()) {
        presenter.view?.showScanInProgressMessage(presenter.attachment?.filename)
    } else if (dto.avScanStatusCode == 422) {
        presenter.view?.showQuarantinedMessage(presenter.attachment?.filename)
    } else {
        val result = presenter.repository.loadDailyReportSection(
            dto.fileLink.orEmpty(),
            presenter.resolveFileName(dto),
            attachment.attachmentId,
            presenter.networkChecker.isConnected()
        )
        // A null value means the load failed, and result.index then holds the status code checked
        // below.
        if (result.value != null) {

            lifecycleOwner.launch(Dispatchers.Main) {
                presenter.view?.run {
                    val file = result.value
                    toolbar.inflateMenu(R.menu.toolbar_inspection_attachment)
                    // Share is wired to action 0 but starts hidden.
                    shareMenuItem?.apply {
                        isVisible = false
                        contentDescription =
                            this@run.getString(R.string.info_button_dr_attachment_share)
                        setOnMenuItemClickListener(DetailMenuItemClickListener(this@run, 0))
                    }

                    val markupItem = toolbar.menu.findItem(R.id.action_attachment_markup)
                    ViewFinder.getCoroutineScope(this.lifecycle).launch(
                        block = ToolbarSetupCoroutine(this, markupItem, toolbar)
                    )

                    // A null file gives an empty path. Its extension is empty, so it falls to the
                    // open-with branch.
                    val filePath = file?.absolutePath ?: ""
                    this.presenter.filePath = filePath
                    setViewState(context, ViewState.LOADED)
                    // Locale.ENGLISH keeps the comparison independent of the device locale, where
                    // some locales change how "i" is cased. "PDF" and "pdf" both match.
                    val extension = File(filePath).extension
                    // Formats shown inside the app; anything else is offered to other apps
                    if (extension.lowercase(Locale.ENGLISH) == "pdf".lowercase(Locale.ENGLISH) || extension.lowercase(
                            Locale.ENGLISH
                        ) == "png".lowercase(Locale.ENGLISH)
                        || extension.lowercase(Locale.ENGLISH) == "jpg".lowercase(Locale.ENGLISH) || extension.lowercase(
                            Locale.ENGLISH
                        ) == "jpeg".lowercase(Locale.ENGLISH)
                        || extension.lowercase(Locale.ENGLISH) == "doc".lowercase(Locale.ENGLISH) || extension.lowercase(
                            Locale.ENGLISH
                        ) == "docx".lowercase(Locale.ENGLISH)
                        || extension.lowercase(Locale.ENGLISH) == "xls".lowercase(Locale.ENGLISH) || extension.lowercase(
                            Locale.ENGLISH
                        ) == "xlsx".lowercase(Locale.ENGLISH)
                        || extension.lowercase(Locale.ENGLISH) == "ppt".lowercase(Locale.ENGLISH) || extension.lowercase(
                            Locale.ENGLISH
                        ) == "pptx".lowercase(Locale.ENGLISH)
                    ) {
                        showAttachmentFragment(filePath)
                    } else {
                        val fileToCheck = File(filePath)
                        // Offline with an empty path, this reports the view state instead of
                        // showing the open-with layout.
                        if (!this.networkChecker.isConnected() && TextUtils.isEmpty(fileToCheck.path)) {
                            reportViewState()
                        } else {
                            binding.attachmentContainer.visibility = View.GONE
                            binding.openWithLayout.visibility = View.VISIBLE
                            // The icon comes from the attachment's own filename, not the local
                            // path.
                            val attachmentExtension = this.presenter.attachment?.filename?.let {
                                File(it).extension
                            }
                            binding.icon.setImageResource(ActivityNavigator.getIconResource(
                                attachmentExtension?.lowercase(Locale.getDefault())
                            ))
                            binding.openWith?.setOnClickListener(DetailActionClickListener(this, 0))
                        }
                    }
                    updateTitle()
                }
            }
        } else {
            if (result.index == 422) {
                lifecycleOwner.launch(Dispatchers.Main) {
                    presenter.view?.showQuarantinedMessage(presenter.attachment?.filename)
                    // index equals 422 here, so the -1 fallback is never used.
                    AttachmentCache.removeFromCache(
                        localPath,
                        result.index ?: -1,
                        dto.attachmentId
                    )
                }
            } else if (result.index == 409) {
                lifecycleOwner.launch(Dispatchers.Main) {
                    // Online, an inline scan-in-progress layout with a button for action 1
                    // replaces the attachment container. Offline, the plain message is shown.
                    if (presenter.networkChecker.isConnected()) {
                        presenter.view?.let {
                            val filename = presenter.attachment?.filename
                            ViewUtils.hide(it.binding.attachmentContainer)
                            it.binding.scanInProgressLayout.visibility = View.VISIBLE
                            it.binding.scanInprogressTitle.text =
                                it.resources.getString(R.string.scan_in_progress_title)
                            it.binding.scanInprogressDescription.text =
                                it.resources.getString(R.string.scan_in_progress_description, filename)
                            it.binding.scanInProgressButton.setOnClickListener(
                                DetailActionClickListener(
                                    it,
                                    1
                                )
                            )
                            it.bindOpenInButton()
                        }
                    } else {
                        presenter.view?.showScanInProgressMessage(presenter.attachment?.filename)
                    }

                    // The cache entry is removed in both cases, and index is 409 here.
                    AttachmentCache.removeFromCache(
                        localPath,
                        result.index ?: -1,
                        dto.attachmentId
                    )
                }
            } else {
                // Any other failure hides share and reports the view state.
                lifecycleOwner.launch(Dispatchers.Main) {
                    presenter.view?.run {
                        this.shareMenuItem?.isVisible = false
                        this.reportViewState()
                    }
                }
            }
        }
    }
}
