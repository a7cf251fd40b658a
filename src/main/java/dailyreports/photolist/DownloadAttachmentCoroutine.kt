/*
 * Decides how the attachment detail screen reacts to an attachment. A stored scan code can jump
 * straight to a scan-in-progress state (only when offline) or a quarantined state; otherwise the
 * file is loaded through the presenter's resource provider. A loaded file sets up the toolbar,
 * records its path and is either shown in the app or offered through an open-with screen. A failed
 * load is routed by its result.index code. All view changes are launched on the main dispatcher of
 * the given scope and go through presenter.value, so a missing view skips them.
 */
package dailyreports.photolist

import accessibility.ViewState
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.callbacks.ActivityNavigator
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
 * Returns once the load finishes and the UI work is launched, so the view updates run later in
 * lifecycleOwner. The file link and scan code come from dto, while the id passed to the load comes
 * from attachment.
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
    if (avScanStatusCode == 409 && !presenter.repository.isConnected()) {
        presenter.value?.showScanInProgressState(presenter.attachment?.filename)
    } else if (dto.avScanStatusCode == 422) {
        presenter.value?.showQuarantinedState(presenter.attachment?.filename)
    } else {
        // The current connection state is passed to the load. A non-null result.value is treated
        // as the file; when it is null, result.index is read below as a status code.
        val result = presenter.resourceProvider.loadDailyReportSection(
            dto.fileLink.orEmpty(),
            AttachmentDetailPresenter.resolveFileName(presenter, dto),
            attachment.attachmentId,
            presenter.repository.isConnected()
        )
        if (result.value != null) {

            lifecycleOwner.launch(Dispatchers.Main) {
                presenter.value?.run {
                    val file = result.value as File?
                    toolbar.inflateMenu(R.menu.toolbar_inspection_attachment)
                    shareMenuItem?.apply {
                        isVisible = false
                        contentDescription =
                            this@run.getString(R.string.info_button_dr_attachment_share)
                        setOnMenuItemClickListener(DetailMenuItemClickListener(this@run, 0))
                    }

                    val markupItem = toolbar.menu.findItem(R.id.action_attachment_markup)
                    // The markup item is set up in the fragment's own lifecycle scope, so that
                    // work is cancelled with the fragment and does not hold up the rest of this
                    // block.
                    this.lifecycle.coroutineScope.launch {
                        ToolbarSetupCoroutine(this@run, markupItem, toolbar).setup()
                    }

                    val filePath = file?.absolutePath ?: ""
                    // The path is stored on the presenter before the view is shown, so later
                    // presenter code can reach the local file.
                    this.getPresenter().filePath = filePath
                    showState(context, ViewState.LOADED)
                    // The extension is the text after the last dot and is compared
                    // case-insensitively. A file named Site.JPEG gives "JPEG", which lowercases to
                    // "jpeg" and is shown in the app; a name with no dot gives an empty extension
                    // and takes the else branch.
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
                        // Offline with an empty path falls back to the default states; otherwise
                        // the open-with screen is shown, even when the path is empty.
                        if (!this.getPresenter().repository.isConnected() && TextUtils.isEmpty(fileToCheck.path)) {
                            showDefaultStates()
                        } else {
                            layoutDrAttachmentDetailFragmentBinding.container.visibility = View.GONE
                            layoutDrAttachmentDetailFragmentBinding.nonSupportedDocContainer.visibility = View.VISIBLE
                            // The icon follows the extension of the attachment's own filename, not
                            // the downloaded file's, and a missing filename passes null to
                            // getIconResource.
                            val attachmentExtension = this.getPresenter().attachment?.filename?.let {
                                File(it).extension
                            }
                            layoutDrAttachmentDetailFragmentBinding.icon.setImageResource(ActivityNavigator.getIconResource(
                                attachmentExtension?.lowercase(Locale.ENGLISH)
                            ))
                            layoutDrAttachmentDetailFragmentBinding.openWith.setOnClickListener(DetailActionClickListener(this, 0))
                        }
                    }
                    updateTitle()
                }
            }
        } else {
            // A 422 from the load shows the quarantined state and saves the code on the cached
            // attachment, so a later call given that cached dto takes the early 422 branch without
            // loading.
            if (result.index == 422) {
                lifecycleOwner.launch(Dispatchers.Main) {
                    presenter.value?.showQuarantinedState(presenter.attachment?.filename)
                    // The scan code is stored on the cached attachment.
                    AttachmentCache.findAttachment(localPath, dto.attachmentId)?.avScanStatusCode = result.index
                }
            } else if (result.index == 409) {
                lifecycleOwner.launch(Dispatchers.Main) {
                    // When online, the scan-in-progress screen is built here with a learn-more
                    // link and an open-in button; offline uses the view's showScanInProgressState
                    // helper instead.
                    if (presenter.repository.isConnected()) {
                        presenter.value?.let {
                            val filename = presenter.attachment?.filename
                            ViewUtils.hide(it.layoutDrAttachmentDetailFragmentBinding.container)
                            it.layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreen.visibility = View.VISIBLE
                            it.layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenHeader.text =
                                it.resources.getString(R.string.scan_in_progress_title)
                            it.layoutDrAttachmentDetailFragmentBinding.drVirusEmptyScreenDescription.text =
                                it.resources.getString(R.string.scan_in_progress_description, filename)
                            it.layoutDrAttachmentDetailFragmentBinding.drLearnMoreText.setOnClickListener(
                                DetailActionClickListener(
                                    it,
                                    1
                                )
                            )
                            it.bindOpenInButton()
                        }
                    } else {
                        presenter.value?.showScanInProgressState(presenter.attachment?.filename)
                    }

                    // The scan code is stored on the cached attachment in both cases.
                    AttachmentCache.findAttachment(localPath, dto.attachmentId)?.avScanStatusCode = result.index
                }
            } else {
                // Any other failure hides the share item and shows the default states, and nothing
                // is written to the cache.
                lifecycleOwner.launch(Dispatchers.Main) {
                    presenter.value?.run {
                        this.shareMenuItem?.isVisible = false
                        this.showDefaultStates()
                    }
                }
            }
        }
    }
}
