/*
 * Turns each DrawingPdfEvent from the drawing viewer into changes on the DrawingPdfFragment it
 * wraps: toolbar and menu visibility, error and progress panels, pin rendering, popup menus and
 * the closing of the host activity. All state lives on the fragment and its drawingPdfViewModel,
 * so handling one event often sets fields that later events read, such as filterText, onlyMeId,
 * document and the share menu items. Each event is handled once, synchronously, on the calling
 * thread. The exceptions are RefreshAction, which posts to the UI thread, and
 * ProgressUpdateAction, which defers its work until the fragment's lifecycle is resumed.
 */
package app.drawing

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.whenResumed
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import com.oracle.aconex.drawing.DrawingPdfFragment
import app.pin.Pin2
import app.pin.PinList2
import app.dashboard.documents.SearchCallback
import app.common.AccessibilityHelper
import app.common.FilterLabels
import app.drawings2.DrawingMenuState
import app.drawings.DispatchClickListener
import app.ui.clicks.PlaceholderClickListener
import app.ui.clicks.SwitchingClickListener
import app.document.background.DocumentMenuItemClickListener
import accessibility.ViewState
import app.di21.RefreshRunnable
import app.callbacks.ViewFinder
import app.ui4.PopupMenuUtils
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Implements Function1 so the handler can be passed wherever a (DrawingPdfEvent) -> Unit callback
 * is expected. It holds the fragment strongly for as long as the handler itself is kept.
 */
class DrawingEventHandler(private val fragment: DrawingPdfFragment) : Function1<DrawingPdfEvent, Unit> {

    /**
     * An exhaustive when dispatches on the event subtype. A plain return inside a branch ends the
     * whole invocation, not just that branch.
     */
    override fun invoke(event: DrawingPdfEvent) {
        when(event) {
            is DrawingPdfEvent.ShowDocumentDetailsAction -> fragment.setDocument(event.document)
            is DrawingPdfEvent.NothingAction -> fragment.setupToolbar()
            is DrawingPdfEvent.ShowMessageAction -> {
                // The message is passed along with a fixed first argument of 0.
                fragment.loadDocument(0, event.message)
            }
            is DrawingPdfEvent.ShowToastAction -> {
                // The toast text is only stored on the fragment here; nothing is shown by this
                // handler.
                fragment.documentsReviewStatusKey = event.text
            }
            is DrawingPdfEvent.RefreshAction -> {
                // If the fragment is detached, activity is null and the refresh is silently
                // skipped.
                fragment.activity?.runOnUiThread(RefreshRunnable(fragment))
            }
            is DrawingPdfEvent.UpdateStatusAction -> {
                fragment.updateDownloadMenu(event.status)
            }
            is DrawingPdfEvent.ShowRevisionAction -> {
                // filterText is the raw status list joined with ", ". An exception while joining
                // yields an empty string, which later means no status filtering text is passed on.
                val statusFilters = fragment.drawingPdfViewModel.getStatusFilters(event.revision)
                fragment.filterText = try {
                    statusFilters.joinToString(", ")
                } catch (e: Exception) {
                    e.message
                    ""
                }

                val statusFilterValues = fragment.drawingPdfViewModel.getStatusFilters(event.revision)
                val resources = fragment.resources
                // filterValue is the display form of the same list. Each status with a non-empty
                // label in FilterLabels.issueFilterLabels is replaced by that label, and any other
                // status is kept as is. For example, if only "A" has a label "Alpha", then ["A",
                // "B"] becomes "Alpha, B".
                fragment.filterValue = try {
                    statusFilterValues
                        .map { x ->
                            val labelStringResource: Int? = FilterLabels.issueFilterLabels[x]

                            if (labelStringResource != null && !resources.getString(
                                    labelStringResource
                                ).isNullOrEmpty()
                            ) {
                                resources.getString(labelStringResource)
                            } else {
                                x
                            }
                        }.joinToString(", ")
                } catch (e: Exception) {
                    e.message
                    ""
                }
                //now we update our model
                fragment.drawingPdfViewModel.statusFilter = fragment.filterText

                // assigneeFilter receives onlyMeId as it was before this event; the new value is
                // computed on the next statement.
                fragment.drawingPdfViewModel.assigneeFilter = fragment.onlyMeId
                // onlyMeId becomes an empty string whenever the revision is not limited to the
                // current user.
                fragment.onlyMeId =
                    if (event.revision.onlyMe) event.revision.onlyMeId else ""


                // lets filter results first by status then by onlyme
                val statusFilterResult = fragment.drawingPdfViewModel.getFilteredPinList(
                    fragment.filterText.orEmpty()
                )

                // Filtering is applied in sequence: the assignee filter only sees pins that
                // already passed the status filter.
                val onlyMeMyIdFilterResult: PinList2 =

                    fragment.drawingPdfViewModel.filterByAssignee(
                        fragment.onlyMeId.orEmpty(),
                        statusFilterResult
                    )

                // The view model keeps the filtered list even when fetching is disabled and an
                // empty list is drawn instead.
                fragment.drawingPdfViewModel.pinList = onlyMeMyIdFilterResult
                // When fetching is disabled, an empty PinList2 tagged DataSourceType.BLANK is
                // rendered, so any pins already shown are cleared.
                if (!fragment.drawingPdfViewModel.fetchEnabled) {
                    val pinList: List<Pin2> = ArrayList()
                    fragment.renderPins(
                        PinList2(
                            pinList, DataSourceType.BLANK
                        )
                    )
                } else {

                    // finally render our filtered output on the screen
                    fragment.renderPins(onlyMeMyIdFilterResult)
                }
            }
            is DrawingPdfEvent.ClearSelectionAction -> {
                // Menu state is only posted while the fragment is attached and has a view, so a
                // detached fragment ignores this event.
                if (fragment.view != null && fragment.isAdded) {
                    // the menu state follows whichever download status has ordinal 0
                    if (DownloadStatus.DOWNLOADED.ordinal == 0) {
                        fragment.postDownloadState(DrawingMenuState.MORE)
                    } else if (DownloadStatus.ERROR.ordinal != 0) {
                        if (DownloadStatus.DOWNLOADING.ordinal == 0) {
                            fragment.postDownloadState(DrawingMenuState.DOWNLOADING)
                        } else if (DownloadStatus.IDLE.ordinal == 0) {
                            fragment.postDownloadState(DrawingMenuState.IDLE)
                        } else if (DownloadStatus.NOT_DOWNLOADED.ordinal == 0) {
                            fragment.postDownloadState(DrawingMenuState.DOWNLOAD)
                        }
                    } else {
                        fragment.postDownloadState(DrawingMenuState.DOWNLOAD)
                    }
                }
            }
            is DrawingPdfEvent.ShowDocumentAction -> {
                // An explicit id in the event's message takes priority over the document's own
                // pinId.
                val pinId = event.message ?: event.document.pinId
                pinId?.let {
                    // The old pin with that id is removed before the document is added, so an
                    // existing pin is replaced rather than drawn twice.
                    fragment.removePinById(pinId)
                }
                fragment.addExistingPin(event.document)
            }
            is DrawingPdfEvent.SetLoadingAction -> {
                // While loading is true the info icon uses the active drawable and is enabled.
                // Otherwise it shows the inactive drawable and cannot be tapped.
                val infoIconImageView = fragment.drawingInfoIcon
                if (event.loading) {
                    infoIconImageView?.setImageDrawable(
                        fragment.context?.resources?.getDrawable(
                            R.drawable.ic_mv_info,
                            fragment.context?.theme
                        )
                    )
                } else {
                    infoIconImageView?.setImageDrawable(
                        fragment.context?.resources?.getDrawable(
                            R.drawable.ic_mv_info_inactive,
                            fragment.context?.theme
                        )
                    )
                }
                fragment.drawingInfoIcon?.isEnabled = event.loading
            }
            is DrawingPdfEvent.ShowErrorAction -> {
                // The error code is stored as reviewStatus before any branching, so it is recorded
                // even for codes that get no special UI.
                val isRetryable = event.retryable
                val errorCode = event.errorMessage
                fragment.reviewStatus = errorCode
                // Both pending-supersede codes show the offline-pending icon and revert texts.
                // Accessibility focus is moved to the overlay and away from the icon and text so
                // the panel is read as a whole.
                if (errorCode == DocSyncStatus.SupersedeOfflineCopy.dbVal || errorCode == DocSyncStatus.OldCopyOfSupersede.dbVal) {
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.visibility =
                        View.VISIBLE
                    fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt.setText(fragment.context?.getString(R.string.revert_button_title))
                    fragment.fragmentDrawingContainerBinding.alertContainer.subTitle.setText(fragment.context?.getString(R.string.pending_supersede_text))
                    AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                        fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt,
                        fragment.getString(R.string.revert_unsynch_document)
                    )
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.setImageDrawable(
                        fragment.context?.getDrawable(R.drawable.ic_offline_document_pending_white)
                    )
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorOverlay.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorText.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else if (errorCode == DocSyncStatus.ServerErrorForSupersede.dbVal) {
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.visibility =
                        View.VISIBLE
                    fragment.fragmentDrawingContainerBinding.alertContainer.subTitle.setText(fragment.context?.getString(R.string.pending_supersede_text))
                    fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt.setText(fragment.context?.getString(R.string.revert_button_title))
                    fragment.shareMenuItem?.isVisible = false
                    fragment.shareMailMenuItem?.isVisible = false
                    AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
                        fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt,
                        fragment.getString(R.string.revert_unsynch_document)
                    )
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.setImageDrawable(
                        fragment.context?.getDrawable(R.drawable.ic_error_outline)
                    )
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorOverlay.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorText.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    // For any other code the error icon is hidden but the alert texts are left
                    // unchanged.
                    fragment.fragmentDrawingContainerBinding.errorWidget.errorIcon.visibility =
                        View.GONE
                }

                // The retry layout is made visible before the code is checked, so it stays visible
                // even when the early return below is taken.
                if (isRetryable) {
                    fragment.fragmentDrawingContainerBinding.alertContainer.retryButtonLayoutDrawing.visibility =
                        View.VISIBLE
                    // SupersedeOfflineCopy hides the revert-supersede button, while
                    // ServerErrorForSupersede shows it and wires it to a SwitchingClickListener
                    // for this document.
                    if (errorCode == DocSyncStatus.SupersedeOfflineCopy.dbVal) {
                        fragment.fragmentDrawingContainerBinding.alertContainer.revertSupersede.visibility =
                            View.GONE
                    } else if (errorCode == DocSyncStatus.ServerErrorForSupersede.dbVal) {
                        fragment.fragmentDrawingContainerBinding.alertContainer.revertSupersede.visibility =
                            View.VISIBLE
                        fragment.fragmentDrawingContainerBinding.alertContainer.revertSupersede.setOnClickListener(
                            SwitchingClickListener(
                                this@DrawingEventHandler.fragment,
                                event.documentId,
                                errorCode,
                                6
                            )
                        )
                    } else {
                        // Every other retryable code, including OldCopyOfSupersede, leaves here,
                        // so the description text gets no REVERT click listener.
                        return
                    }
                    fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt.setOnClickListener(
                        DocumentActionListener(DocumentActionListener.REVERT, fragment)
                    )
                } else {
                    fragment.fragmentDrawingContainerBinding.alertContainer.retryButtonLayoutDrawing.visibility =
                        View.GONE
                }

            }
            is DrawingPdfEvent.ShowProgressAction -> {
                // Availability is only observed once a document has been set on the fragment.
                if (fragment.document != null) {
                    fragment.observeDrawingAvailability()
                }
            }
            is DrawingPdfEvent.DownloadProgressAction -> {
                if (event.document != null) {
                    // A null document in the event keeps the fragment's current document.
                    fragment.document = event.document
                }

                // The result intent carries the file name as the reverted id and the document's id
                // as the old id. It is set with result code 1003 before the activity is closed or
                // notified.
                val intentData = Intent()
                intentData.putExtra(
                    "revert_document_id", event.fileName
                )
                intentData.putExtra(
                    "old_document_id", event.document?.documentId
                )
                fragment.activity?.setResult(1003, intentData)

                if (fragment.activity is DocumentOfflineUploadAndSupersedeErrorActivity) {
                    // Inside the upload-and-supersede error activity, a positive byte count goes
                    // back through onBackPressed; zero or less finishes the activity directly.
                    if (event.bytesDownloaded > 0) {
                        fragment.activity?.onBackPressed()
                    } else {
                        fragment.activity?.finish()
                    }
                }
                else if(fragment.activity is SearchCallback) {
                    (fragment.activity as SearchCallback).onFilterApplied(
                        event.fileName,
                        event.document?.documentId
                    )
                }
                else {
                    fragment.activity?.finish()
                }
            }
            is DrawingPdfEvent.ProgressUpdateAction -> {
                val progress = event.progress
                // Updates are dropped when there is no trackingId or the progress is negative.
                if (fragment.trackingId != null && progress >= 0) {
                    // whenResumed suspends until the lifecycle is at least RESUMED, so the
                    // bindings are only touched while the fragment is in the foreground.
                    ViewFinder.coroutineScope(fragment.lifecycle).launch {
                        fragment.lifecycle.whenResumed {
                            fragment.fragmentDrawingContainerBinding.alertContainer.run {
                                // The same integer value drives both the progress bar and the
                                // percentage text below.
                                progressRevision?.setProgress(progress.toInt())
                            }

                            fragment.fragmentDrawingContainerBinding.alertContainer.descriptionTxt.text =
                                String.format(
                                    fragment.getString(R.string.revert_progress_status),
                                    progress.toInt()
                                )

                        }
                    }
                }
            }
            is DrawingPdfEvent.FinishAction -> {
                // Clearing documentPath and re-showing both share items reverses the hiding done
                // by the error handlers above.
                fragment.documentPath = ""
                fragment.shareMenuItem?.isVisible = true
                fragment.shareMailMenuItem?.isVisible = true
            }
            is DrawingPdfEvent.ShowFileDialogAction -> {
                fragment.document = event.document
            }
            is DrawingPdfEvent.ShowDownloadMenuAction -> {
                val view = event.menuItem
                // The theme wrapper applies the popup style to the menu without changing the
                // fragment's own context.
                val wrapper: Context = ContextThemeWrapper(
                    fragment.context,
                    R.style.AconexTheme_popupstyle
                )
                val popup = PopupMenu(wrapper, view, Gravity.START)
                popup.inflate(R.menu.drawing_list_item_menu)
                // The remove item is given two strings: its text is the formatted "remove from
                // device" prefix for a drawing, and its title is the separate remove_from_device
                // string converted through ViewFinder.toMenuTitle.
                PopupMenuUtils.setMenuItemText(
                    popup,
                    String.format(
                        fragment.getString(R.string.remove_from_device_prefix),
                        fragment.getString(R.string.drawing)
                    ),
                    R.id.drawing_menu_remove_from_device
                )

                PopupMenuUtils.setMenuItemTitle(
                    popup,
                    ViewFinder.toMenuTitle(fragment.getString(R.string.remove_from_device)),
                    R.id.drawing_menu_remove_from_device
                )
                // Item clicks are handled by a DocumentMenuItemClickListener bound to this
                // fragment with the argument 1.
                popup.setOnMenuItemClickListener(DocumentMenuItemClickListener(fragment, 1))
                popup.show()
            }
            is DrawingPdfEvent.ShowDownloadErrorAction -> {
                val title = event.title
                val message = event.message
                // A null or empty title means there is nothing to show, so the event is ignored.
                if (title.isNullOrEmpty()) {
                    return
                }
                // The title is compared as a string. "409" shows the scan-in-progress screen and
                // "422" shows the quarantined screen, and in both cases the share items and info
                // icon are hidden first. The message is passed as both text arguments of
                // showState.
                if(title == "409") {
                    fragment.shareMenuItem?.isVisible = false
                    fragment.drawingInfoIcon?.visibility = View.GONE
                    fragment.shareMailMenuItem?.isVisible = false
                    fragment.showState(
                        fragment.context, ViewState.AV_SCAN_IN_PROGRESS_SCREEN,
                        PlaceholderClickListener(13), message, message
                    )
                }
                else if(title == "422") {
                    fragment.shareMenuItem?.isVisible = false
                    fragment.shareMailMenuItem?.isVisible = false
                    fragment.drawingInfoIcon?.visibility = View.GONE
                    fragment.showState(
                        fragment.context, ViewState.AV_SCAN_FILE_QUARANTINED_SCREEN,
                        DispatchClickListener(8), message, message
                    )
                }
                else {
                    // Any other title restores the info icon and the toolbar overflow icon without
                    // showing a placeholder screen.
                    fragment.drawingInfoIcon?.visibility = View.VISIBLE
                    fragment.toolbar?.overflowIcon?.setVisible(true, true)
                }
            }
            is DrawingPdfEvent.UpdateDownloadStateAction -> {
                // The menu state is taken from the event as is, with none of the attachment checks
                // used for ClearSelectionAction.
                fragment.postDownloadState(event.status)
            }
        }
    }
}
