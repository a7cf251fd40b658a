package app.documents.adapter

import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.callbacks.ViewFinder
import app.common.AconexSharedPreferenceManager
import app.common.StorageMonitor
import app.dashboard.documents.DocumentsDownloadState
import app.documents.task.DocumentTask
import app.documents.repository.DocumentsRepository
import app.drawings.coroutines.OfflineDownloadService
import app.ui.binding.DocumentItemBinding
import app.ui.binding.ProgressViewHolder
import com.oracle.aconex.R
import com.oracle.aconex.data.preview.model.PreviewSize
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.PopupMenuUtils

/**
 * Presenter for the document list: it works on the adapter held in value, and each method returns
 * quietly when no adapter is attached. Row binding goes through fetchDocumentItem, which loads a
 * preview and then the download status on a background coroutine. Taps and menu actions go through
 * updateSelection, openDocument, startDownload and showItemMenu.
 */
@Suppress("NestedBlockDepth")
class DocumentsListAdapterPresenter(
    val downloadRepository : DocumentTask,
    val previewFetcher : OfflineDownloadService,
    val navigator : AconexSharedPreferenceManager,
) : app.base.BasePresenter<DocumentsListAdapter>() {

    /**
     * Index of the selected row, or null before the first updateSelection call; fetchDocumentItem
     * compares each bound position against it.
     */
    private var selectedPosition : Int? = null

    init {
        StorageMonitor()
    }

    /**
     * Binds one row: sets its selected flag, then starts an IO coroutine that loads the preview
     * and then the download status. Failures are turned into a status message or a plain file icon
     * on the main thread.
     */
    fun fetchDocumentItem(
        documentImageView : ImageView,
        position : Int,
        fileIconImageView : ImageView,
        documentItemBinding : DocumentItemBinding?,
        progressViewHolder : ProgressViewHolder?,
    ) {
        // Nothing happens when the position is past the end of the list or the item is not a
        // DocumentDto.
        getDocumentAt(position)?.let { documentDto ->

            val documentsListAdapter = value

            // A null selection never equals an Int, so with nothing selected every row is marked
            // unselected; with selectedPosition 3, only position 3 is marked selected.
            selectedPosition.let {
                val isSelected = it == position
                // Update selection state in adapter
                if (documentsListAdapter != null) {
                    // The holder is looked up by document id, so a row with no holder registered
                    // under that id is left unchanged.
                    val holder =
                        documentsListAdapter.holdersByTag[documentDto.documentId] as DocumentsListAdapter.ViewHolder?
                    holder?.itemView?.isSelected = isSelected
                }
            }

            // Each call starts its own coroutine, so binding the same row twice runs two loads.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                try {

                    // Stops before any network work if the coroutine was cancelled before it
                    // started running.
                    if (this.coroutineContext[Job.Key]?.isActive == false) {
                        return@launch
                    }

                    // Fetch preview image
                    fetchPreviewImage(documentImageView,
                        documentDto,
                        fileIconImageView,
                        documentItemBinding,
                        progressViewHolder)

                    // Runs only after fetchPreviewImage returns, because that call suspends until
                    // the preview path has finished.
                    val documentStatus =
                        DocumentsRepository.getDownloadStatus(documentDto.documentId)
                    // The status job runs on the main thread. fetchPreviewImage catches its own
                    // exceptions, so the catch below mostly sees failures from the status lookup
                    // or this job.
                    withContext(Dispatchers.Main) {
                        DocumentStatusUpdateJob(documentStatus, this@DocumentsListAdapterPresenter,
                            documentDto, null).invokeSuspend(Unit)
                    }

                } catch (ex : Exception) {
                    val ERR_CODE_422 = "422"
                    val ERR_CODE_409 = "409"
                    val message = ex.localizedMessage

                    // Handle specific errors with error codes
                    val errorCode = when {
                        // Only an exact message sets errorCode. A message such as "HTTP 422"
                        // leaves errorCode null even though is422 below is true.
                        message == ERR_CODE_422 -> ERR_CODE_422
                        message == ERR_CODE_409 -> ERR_CODE_409
                        else -> null
                    }

                    // The row goes back to the DOWNLOAD state before the error UI is chosen, so a
                    // failed load does not leave it showing progress.
                    withContext(Dispatchers.Main) {
                        // Reset the download state
                        value?.updateDownloadState(documentDto.documentId,
                            DocumentsDownloadState.DOWNLOAD)

                        value?.run {

                            // Check the error conditions
                            val is422 = documentDto.avScanStatus?.contains(
                                ERR_CODE_422) == true ||
                                    message?.contains(ERR_CODE_422) == true
                            // Each flag is true when the code appears anywhere in the scan status
                            // or the message.
                            val is409 = documentDto.avScanStatus?.contains(
                                ERR_CODE_409) == true ||
                                    message?.contains(ERR_CODE_409) == true


                            // The scan status is preferred over errorCode. With scan status null
                            // and message "HTTP 409", errorCode is null, so the status text passed
                            // is "".
                            if (is422 || is409) {
                                updateStatusUi(documentDto.documentId,
                                    documentDto.avScanStatus ?: errorCode ?: "",
                                    documentDto.fileName,
                                    documentDto.fileSize)
                            } else {
                                // When "700" appears in the scan status or the message, no
                                // progress holder is passed on, so showFileIcon gets null instead
                                // of the row's progress view.
                                val progressBar = when {
                                    documentDto.avScanStatus?.contains(
                                        "700") == true ||
                                            message?.contains("700") == true -> null
                                    else -> progressViewHolder
                                }

                                // Update UI
                                showFileIcon(documentImageView,
                                    documentDto.documentId,
                                    documentDto.fileName,
                                    fileIconImageView,
                                    progressBar,
                                    documentItemBinding)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a small preview and shows it in place of the file icon. A null bitmap returns at once
     * and leaves the row untouched.
     */
    private suspend fun fetchPreviewImage(
        documentImageView : ImageView,
        documentDto : DocumentDto,
        fileIconImageView : ImageView,
        documentItemBinding : DocumentItemBinding?,
        progressViewHolder : ProgressViewHolder?,
    ) {

        try {
            val bmp : Bitmap =
                previewFetcher.loadPreview(documentDto, PreviewSize.SMALL) ?: return

            withContext(Dispatchers.Main) {
                // The adapter is not used here; this only requires one to be attached before the
                // views are changed.
                value?.let { documentsListAdapter ->
                    val documentId = documentDto.documentId
                    val progressBar = documentItemBinding?.progressBar
                    val progressView = progressViewHolder?.progressBar
                    // The bitmap is applied only while the image view's tag still equals this
                    // document's id. A view that now carries another id keeps its content.
                    if (documentImageView.tag == documentId) {
                        // Hide progress indicators and show preview
                        progressBar?.visibility = View.GONE
                        progressView?.visibility = View.GONE
                        fileIconImageView.visibility = View.GONE
                        documentImageView.visibility = View.VISIBLE
                        documentImageView.setImageBitmap(bmp)
                    }
                }
            }

        } catch (ex : Exception) {


            // Error mapping is checked in order: "422" wins over "409". Messages with 400, 403,
            // 500 or 502 map to "700", and anything else falls back to the scan status, which may
            // be null.
            withContext(Dispatchers.Main) {
                val ERR_CODE_422 = "422"
                val ERR_CODE_409 = "409"
                val message = ex.localizedMessage

                // Determine error code
                val errorCode = when {
                    // A message such as "422: 502 upstream" maps to "422", because this branch is
                    // tested first.
                    message?.contains(ERR_CODE_422) == true -> ERR_CODE_422
                    message?.contains(ERR_CODE_409) == true -> ERR_CODE_409
                    message?.contains("400") == true
                            || message?.contains("403") == true
                            || message?.contains("500") == true
                            || message?.contains("502") == true -> "700"
                    else -> documentDto.avScanStatus
                }

                value?.run {
                    // Update UI
                    when {
                        // The scan status, when present, replaces the mapped code. With scan
                        // status "AV1" and message "500", the status shown is "AV1" instead of
                        // "700".
                        errorCode != null -> {
                            updateStatusUi(documentDto.documentId,
                                documentDto.avScanStatus ?: errorCode,
                                documentDto.fileName,
                                documentDto.fileSize)
                        }
                        else -> {
                            // Reached only when the message matched no code and the scan status is
                            // null; the icon is shown without a progress view.
                            showFileIcon(documentImageView,
                                documentDto.documentId,
                                documentDto.fileName,
                                fileIconImageView,
                                null,
                                documentItemBinding)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when no adapter is attached, when the position is at or past the list size, or
     * when the element is not a DocumentDto.
     */
    fun getDocumentAt(position : Int) : DocumentDto? {
        val itemList = value?.items
        return if (itemList != null && itemList.size > position) {
            itemList.elementAt(position) as? DocumentDto
        } else {
            null
        }
    }

    /**
     * Both the new row and the old row are notified, so each one rebinds and reads the updated
     * selectedPosition. Moving from row 2 to row 5 refreshes 5 and then 2.
     */
    fun updateSelection(position : Int, documentDto : DocumentDto, showCheckbox : Boolean) {
        val previousPosition = selectedPosition
        selectedPosition = position
        value?.notifyItemChanged(position)
        previousPosition?.let { value?.notifyItemChanged(it) }
    }

    /**
     * The row is switched to the DOWNLOAD state on the caller's thread before the task is launched
     * on the main dispatcher.
     */
    fun startDownload(position : Int) {
        getDocumentAt(position)?.let { documentDto ->
            value?.updateDownloadState(documentDto.documentId, DocumentsDownloadState.DOWNLOAD)
            AppUtils.newCoroutineScope(Dispatchers.Main).launch {
                RemoveDrawingFromDeviceTask(this@DocumentsListAdapterPresenter, documentDto)
                    .removeDrawingFromDevice()
            }
        }
    }

    /**
     * Selects the tapped row and passes its ids, size, scan status and name to the adapter's
     * listener.
     */
    fun openDocument(position : Int, showCheckbox : Boolean) {
        getDocumentAt(position)?.let { documentDto ->
            val tappedDocumentId = documentDto.documentId
            val fileSize = documentDto.fileSize
            val trackingId = documentDto.trackingId

            // The timestamp is set only on the first open, while the stored value is zero or
            // negative; later opens keep the first time.
            if (documentDto.lastAccessedTime <= 0) {
                documentDto.lastAccessedTime = System.currentTimeMillis()
            }

            updateSelection(position, documentDto, showCheckbox)

            val isLinksExist = com.oracle.aconex.utils.AppUtils.hasCoordinates(documentDto)

            // A null scan status is passed as an empty string.
            value?.notifyListener(trackingId,
                tappedDocumentId,
                fileSize,
                documentDto.avScanStatus.orEmpty(),
                documentDto.fileName)
        }
    }

    /**
     * Builds a themed popup anchored at the start of the tapped view. The menu is inflated first,
     * so the remove item exists before its text and title are set.
     */
    fun showItemMenu(view : View, position : Int) {
        value?.let {
            val context = it.context
            val popupMenu = PopupMenu(
                ContextThemeWrapper(context,
                    R.style.AconexTheme_popupstyle), view, Gravity.START
            )
            popupMenu.inflate(R.menu.document_list_item_menu)
            // The remove label is built by filling the prefix format with the document string.
            val removeMenu =
                String.format(context.getString(R.string.remove_from_device_prefix),
                    context.getString(R.string.document))
            PopupMenuUtils.setMenuItemText(popupMenu,
                removeMenu,
                R.id.document_menu_remove_from_device)
            PopupMenuUtils.setMenuItemTitle(popupMenu,
                ViewFinder.toSpannableString(context.getString(R.string.remove_from_device)),
                R.id.document_menu_remove_from_device)
            // The listener gets both the adapter and the position, so the chosen action applies to
            // this row.
            popupMenu.setOnMenuItemClickListener(DocumentMenuItemListener(it, position))
            popupMenu.show()
        }
    }
}
