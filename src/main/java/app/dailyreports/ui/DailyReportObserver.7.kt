package app.dailyreports.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import app.base.ClickDispatcher
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.StorageMonitor
import app.dashboard.documents.SearchCallback
import app.di20.ViewModelScopes
import app.document.background.DocumentActionClickListener
import app.document.background.DocumentHelpClickListener
import app.document.background.DocumentMenuItemClickListener
import app.document.background.DocumentRetryClickListener
import app.document.background.DownloadStatusRunnable
import app.document.background.RevertSelectedDocumentCoroutine
import app.document.viewmodel.DocumentEvent
import app.files.tree.FileUtils
import app.issues.ui.MenuItemClickHandler
import app.text.HtmlUtils
import app.ui4.PopupMenuUtils
import accessibility.ViewState
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import com.oracle.aconex.utils.AppUtils
import document.dto.DocumentDto
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Part of the DailyReportObserver class: the handler that turns document events into updates
// on the document detail screen.
class DailyReportObserver(val fragment: Any) : Observer<Any> {

    /**
     * The fragment is cast with `as`, so any other type throws ClassCastException here. A null or
     * unlisted event matches only the else branch and does nothing.
     */
    private fun handleEvent(event: Any?) {
        with(fragment as DocumentDetailFragment) {
            when (event) {
                is DocumentEvent.DocumentSelected -> downloadDocument(event.document)
                is DocumentEvent.StatusChanged -> updateDownloadMenu(event.status)
                is DocumentEvent.NoAction -> {
                    Toast.makeText(context, getString(R.string.download_file), Toast.LENGTH_SHORT).show()
                }
                is DocumentEvent.Cancelled -> {
                    // With no activity attached nothing runs. If this is already the UI thread,
                    // runOnUiThread runs the runnable at once.
                    activity?.runOnUiThread(DownloadStatusRunnable(this))
                }
                is DocumentEvent.Timeout -> {
                    // The revert runs only with a tracking id and a non-negative delay. A negative
                    // delay drops the event.
                    if (trackingId != null && event.delay >= 0) {
                        // The reference starts empty and is handed to the coroutine to hold the
                        // reverted document.
                        val revertedDocument = Ref.ObjectRef<DocumentDto>()
                        ViewModelScopes.scopeOf(viewModel).launch(
                            kotlinx.coroutines.p0_2.b,
                            block = RevertSelectedDocumentCoroutine(revertedDocument, this, event.delay, null)
                        )
                    }
                }
                is DocumentEvent.Back -> {
                    // Online state is re-read from the network checker on every Back event.
                    viewModel.isOnline = networkChecker.isNetworkAvailable()
                }
                is DocumentEvent.Done -> {
                    showState(
                        context,
                        ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                        DocumentRetryClickListener(1, this)
                    )
                }
                is DocumentEvent.Failed -> {
                    event.error.let { error ->
                        error.printStackTrace();
                        // Only an IO-type AconexException is passed on as DocumentEvent.Done.
                        // Every other error is only printed.
                        if (error is AconexException && error.type == AconexException.Type.IO_EXCEPTION) {
                            viewModel.events.i(DocumentEvent.Done);
                        }
                    }
                }
                is DocumentEvent.DocumentUpdated -> {
                    // The document is stored even when the no-file state is then shown. That state
                    // needs both no coordinates and a null or empty path.
                    document = event.document
                    if (!AppUtils().hasCoordinates(event.document) &&
                        event.path.isNullOrEmpty()
                    ) {
                        showNoFileState()
                    }
                }
                is DocumentEvent.Reset -> {
                    // requireContext() throws IllegalStateException when the fragment is detached,
                    // unlike the nullable context used elsewhere.
                    StorageMonitor().showStorageError(
                        requireContext(),
                        R.string.error_dialog_not_enough_storage_title
                    )
                }
                is DocumentEvent.InvalidDocument -> {
                    // This throws if the fragment is detached, because requireContext() is used.
                    Toast.makeText(requireContext(), R.string.invalid_document, Toast.LENGTH_SHORT).show()
                }
                is DocumentEvent.Status -> {
                    postDownloadStatus(event.status)
                }
                is DocumentEvent.Closed -> {
                    showNoFileState()
                }
                is DocumentEvent.DocumentPathLoaded -> {
                    documentPath = event.url
                    // Share and mail stay hidden for the three offline or error upload states and
                    // are shown for every other status.
                    if (docSyncStatus == DocSyncStatus.UploadOffline.getDbVal() || docSyncStatus == DocSyncStatus.ServerError.getDbVal() ||
                        docSyncStatus == DocSyncStatus.ServerErrorForSupersede.getDbVal()
                    ) {
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                    } else {
                        shareDocumentMenuItem.isVisible = true
                        sendDocumentWithMailMenuItem.isVisible = true
                    }
                }
                is DocumentEvent.Loading -> Unit
                is DocumentEvent.TextMessage -> {
                    showDocument(0, event.text)
                }
                is DocumentEvent.DocumentDownloaded -> {
                    showOpenInScreen(event.document, event.file)
                }
                is DocumentEvent.OpenFile -> {
                    val file = event.file
                    // MimeTypeMap only knows lowercase extensions, so "Plan.PDF" becomes "pdf" and
                    // maps to "application/pdf". An unknown extension such as "xyz" falls back to
                    // "application/octet-stream", so setDataAndType always gets a type.
                    val ext = FileUtils.getExtension(file).lowercase(Locale.getDefault())
                    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext).let {
                        if (it.isNullOrEmpty()) "application/octet-stream" else it
                    }
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The receiving app can read the content URI only with this grant. The
                        // assignment replaces all flags rather than adding to them.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority must match the FileProvider declared in the manifest.
                        // getUriForFile throws IllegalArgumentException for a file outside that
                        // provider's configured paths.
                        setDataAndType(
                            FileProvider.getUriForFile(
                                requireContext(),
                                file,
                                "com.oracle.aconex.provider"
                            ), type
                        )
                    }
                    // With no app able to open the file, a long toast is shown instead of letting
                    // the exception escape.
                    try {
                        startActivity(Intent.createChooser(intent, getString(R.string.choose_app)))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            getString(R.string.no_handler),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is DocumentEvent.MenuClicked -> {
                    val anchor = event.view
                    val wrapper = l.d(context, R.style.AconexTheme_popupstyle)
                    val menu = PopupMenu(wrapper, anchor, Gravity.START).apply {
                        inflate(R.menu.drawing_list_item_menu)
                    }

                    PopupMenuUtils.setMenuItemText(
                        menu,
                        String.format(
                            getString(R.string.remove_from_device_prefix),
                            getString(R.string.document)
                        ),
                        R.id.drawing_menu_remove_from_device
                    )
                    PopupMenuUtils.setMenuItemTitle(
                        menu,
                        HtmlUtils.fromHtml(getString(R.string.remove_from_device)),
                        R.id.drawing_menu_remove_from_device
                    )

                    // The listener is attached before show() so that the first tap is handled.
                    menu.setOnMenuItemClickListener(DocumentMenuItemClickListener(this, 0))
                    menu.show()
                }
                is DocumentEvent.StatusWithMessage -> {
                    handleSyncError(event.status, event.message)
                }
                is DocumentEvent.Empty -> {
                    // Supersede and share are hidden here, but mail is left unchanged.
                    supersedeMenu.isVisible = false
                    shareDocumentMenuItem.isVisible = false
                    observeDownloadState()
                }
                is DocumentEvent.SizeLoaded -> {
                    // A negative size does nothing, with no snackbar and no result. Otherwise the
                    // result is set before finish or back so that the caller receives code 1002
                    // with the deleted id.
                    if (event.size >= 0) {
                        Snackbar.make(
                            containerBinding.rootLayout,
                            context?.resources?.getString(R.string.sync_queue_delete_document_success_text)
                                ?: "", Snackbar.LENGTH_LONG
                        ).g()
                        val data = Intent()
                        data.putExtra("deleted_document_id", trackingId)
                        activity?.setResult(1002, data)
                        // Inside this activity a positive size goes back and zero finishes.
                        if (activity is DocumentOfflineUploadAndSupersedeErrorActivity) {
                            if (event.size > 0) {
                                activity?.onBackPressed()
                            } else {
                                activity?.finish()
                            }

                        } else if(activity is SearchCallback){
                            trackingId?.let {
                                erredCallbackListener.onQueryChanged(it)
                            }
                        } else {
                            activity?.finish()
                        }
                    }
                }
                is DocumentEvent.DownloadProgress -> {
                    // The current document is replaced only when the event carries one.
                    // old_document_id may therefore be null in the result.
                    event.document?.also {
                        document = it
                    }
                    val data = Intent()
                    data.putExtra("revert_document_id", event.path)
                    data.putExtra("old_document_id", event.document?.documentId)
                    // The result with code 1003 is set before any finish or back so that the
                    // caller receives it.
                    activity?.setResult(1003, data)
                    if (activity is DocumentOfflineUploadAndSupersedeErrorActivity) {
                        if (event.bytes > 0) {
                            activity?.onBackPressed()
                        } else {
                            activity?.finish()
                        }
                    } else if(activity is SearchCallback){
                        // A SearchCallback host stays open and gets the path and the old id.
                        erredCallbackListener.onFilterApplied(event.path,event.document?.documentId)
                    } else {
                        activity?.finish()
                    }
                }
                is DocumentEvent.Navigate -> {
                    // event.url holds a sync status value, and every check below compares it with
                    // a getDbVal() value. It is stored first because hideToolbarForSyncStatus()
                    // and the checks that follow read docSyncStatus.
                    docSyncStatus = event.url
                    hideToolbarForSyncStatus()
                    if (docSyncStatus == DocSyncStatus.UploadOffline.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        supersedeMenu.isVisible = false
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_offline_document_pending_white))
                        // The container takes accessibility focus while the icon and label are
                        // excluded. Screen readers therefore announce the single description set
                        // on the container below.
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        // The description reads the document number through getDocument(), so it
                        // is set only when a document is present. A null number becomes an empty
                        // string.
                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_pending_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else if (docSyncStatus == DocSyncStatus.ServerError.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                        supersedeMenu.isVisible = false
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_error_outline))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_erred_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else if (docSyncStatus == DocSyncStatus.SupersedeOfflineCopy.getDbVal() ||
                        docSyncStatus == DocSyncStatus.OldCopyOfSupersede.getDbVal()) {
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        containerBinding.syncActionLayout.revertButton.text = context?.getString(R.string.revert_button_title)
                        containerBinding.syncActionLayout.syncMessageText.text = context?.getString(R.string.pending_supersede_text)
                        // The supersede item is hidden only when online. When offline it keeps
                        // whatever visibility it already had.
                        if (networkChecker.isNetworkAvailable()){
                            supersedeMenu.isVisible = false
                        }
                        ContentDescriptionHelper.setViewDescription(
                            containerBinding.syncActionLayout.revertButton,
                            getString(R.string.revert_unsynch_document)
                        )
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_offline_document_pending_white))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_pending_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                        // Only the two supersede-copy states load the supersede copy.
                        loadSupersedeCopy()

                    } else if (docSyncStatus == DocSyncStatus.ServerErrorForSupersede.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        containerBinding.syncActionLayout.syncMessageText.text = context?.getString(R.string.pending_supersede_text)
                        containerBinding.syncActionLayout.revertButton.text = context?.getString(R.string.revert_button_title)
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                        supersedeMenu.isVisible = false
                        ContentDescriptionHelper.setViewDescription(
                            containerBinding.syncActionLayout.revertButton,
                            getString(R.string.revert_unsynch_document)
                        )
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_error_outline))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_erred_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else {
                        // Any status outside the four handled groups restores all three menu items
                        // and hides the status icon.
                        supersedeMenu.isVisible = true
                        shareDocumentMenuItem.isVisible = true
                        sendDocumentWithMailMenuItem.isVisible = true
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.visibility = View.GONE
                    }
                    // The navigation icon is tinted white after every Navigate event, whatever the
                    // status.
                    val drawable = documentToolbar.navigationIcon
                    drawable?.setColorFilter(
                        resources.getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // With isEnabled false the action bar is hidden and no listeners are touched.
                    // OldCopyOfSupersede has no case below, so its buttons keep any listeners set
                    // earlier.
                    if (!event.isEnabled) {
                        containerBinding.syncActionLayout.syncActionContainer?.visibility = View.GONE
                    } else {
                        containerBinding.syncActionLayout.syncActionContainer?.visibility = View.VISIBLE
                        // event.url equals docSyncStatus at this point, since it was assigned at
                        // the top of this branch. The retry button is shown only for the two
                        // server-error states, which also give it a retry listener carrying
                        // event.title.
                        when (event.url) {
                            DocSyncStatus.UploadOffline.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.GONE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentActionClickListener(3, this)
                                )
                            }
                            DocSyncStatus.ServerError.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.VISIBLE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentActionClickListener(3, this)
                                )
                                containerBinding.syncActionLayout.retryButton?.setOnClickListener(
                                    ClickDispatcher(
                                        11, this,
                                        event.title
                                    )
                                );
                            }
                            DocSyncStatus.SupersedeOfflineCopy.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.GONE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentHelpClickListener(1, this)
                                )
                            }
                            DocSyncStatus.ServerErrorForSupersede.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.VISIBLE
                                containerBinding.syncActionLayout.retryButton?.setOnClickListener(
                                    ClickDispatcher(
                                        11, this,
                                        event.title
                                    )
                                )
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentHelpClickListener(1, this)
                                )
                            }
                            else -> {}
                        }
                    }
                }
                is DocumentEvent.ReviewStatusLoaded -> {
                    // The status is stored, and the supersede click handler is rebuilt with this
                    // message. Each new event replaces the previous handler.
                    documentsReviewStatus = event.message
                    supersedeMenu.setOnMenuItemClickListener(
                        MenuItemClickHandler(
                            this, event.message, 1
                        )
                    )
                }
                is DocumentEvent.Idle -> {
                    setupSupersedeMenu()
                }
                is DocumentEvent.VisitAndMeasure -> {
                    viewModel
                }
                is DocumentEvent.FileSync -> {
                    viewModel
                }
                else -> Unit
            }
        }
    }
}
