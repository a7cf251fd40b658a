/*
 * Shows one drawing PDF in a viewer, draws issue pins over its pages, and hosts issue creation or
 * issue detail screens in a bottom sheet below it. onViewCreated builds the view model from the
 * factory that initialiseInjector prepared and subscribes handler objects to its pin list, loading
 * and error states. onActivityCreated starts the viewer and asks the view model to load the
 * document; loadDocument then attaches the viewer and wires pageEventListener and pinStateListener
 * into it. When the viewer reports its value provider, the pin list is requested and later drawn
 * by renderPins. selectedPin, viewMode and permissionLevel are shared by nearly every method: they
 * decide which pins are dimmed, which toolbar icons are enabled and whether a new issue may be
 * started. Issue saves are written to the view model's pin repository and queued as pin requests
 * for upload.
 */
package com.oracle.aconex.drawing

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.gesture.AnnotationStore
import app.gesture.PdfToolFactory as PinConverter
import attachment.dialog.AppComponent
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.callback.ProgressListener
import app.callback.ResultCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentDrawingContainerBinding
import com.oracle.aconex.databinding.FragmentDrawingPdfBinding
import com.oracle.aconex.databinding.FragmentDrawingRecordContainerDialogBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.mvviewer.AconexPinFactory
import com.oracle.aconex.mvviewer.AconexViewer
import com.oracle.aconex.mvviewer.MVMenuItem
import com.oracle.aconex.mvviewer.MVToolbar
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycle
import com.soldebex.pdf.tools.CustomRelativeLayout
import com.soldebex.pdf.utils.h2_2
import app.common.AccessibilityHelper.ContentDescriptionHelper as AccessibilityUtils
import app.common.BackPressListener
import app.common.ExpandState
import dagger.internal.Preconditions
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder
import document.dto.DocumentDto
import app.drawings2.DrawingMenuState
import drawingdi.DrawingComponent
import drawingdi.DrawingComponentBuilder
import app.evsaria.ui.QueueTagConfiguratorAlt
import app.drawing.ClearDialogListener
import app.drawing.DownloadStatusHandler
import app.drawing.DrawingEventHandler
import app.drawing.DrawingFragmentObserver
import app.drawing.DrawingPdfViewModel
import app.drawing.DrawingQueueResponseHandler
import account.model.Area
import app.issues.mapping.IssueMapper
import issuestate.IssueCreationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import app.markup3.MarkupSource
import app.dashboard.documents.SearchCallback
import app.annotation.sync.FdfSyncManager
import app.pins2.PinMapper
import app.pin.PinList2 as PinGroup
import app.pin.Pin2 as PinItem
import app.annotation.AnnotationBadgeTool
import app.annotation.ValueProvider
import app.annotation.ItemCallback
import app.annotation.PageEventListener
import app.annotation.PagePoint
import accessibility.StatefulView
import accessibility.ViewState
import app.ui4.FragmentUtils
import app.callbacks.KeyboardUtils
import app.viewmodel4.ViewModelFactory
import kotlinx.coroutines.withContext
import com.oracle.aconex.data.issues.issuesmodel.Issue as DataIssue

/**
 * Acts as its own listener for the toolbar, the issue creation and detail child screens, toolbar
 * touches, back presses, and unique WorkManager work, whose info lists arrive through onChanged.
 */
class DrawingPdfFragment : BaseFragment(), StatefulView, MVToolbar.OnMenuItemClickListener,
    IssueCreationFragment.IssueCreateListener, View.OnTouchListener, BackPressListener,
    IssueDetailPageFragment.IssueDetailCallbacks, Observer<List<WorkInfo>> {

    lateinit var commonUtils: AppUtils
    var document: DocumentDto? = null
    var toolbar: Toolbar? = null
    var pdfContainer: FrameLayout? = null
    var mvToolbar: MVToolbar? = null
    /**
     * Created by startPdfViewer and closed and nulled in onDestroy; almost every access goes
     * through null-safe calls, so most pin and page work does nothing while it is null.
     */
    var pdfViewer: FdfSyncManager? = null
    /**
     * Written only by loadDocument; onActivityCreated checks isInitialized before using it to
     * reload after a restore.
     */
    lateinit var documentPath: String
    /** False until a document path has been set; documentPath must not be read before then. */
    val isDocumentPathInitialized: Boolean
        get() = this::documentPath.isInitialized
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var trackingId: String? = null
    /**
     * Non-null while a pin is open for viewing, editing or creation; while set, updateToolbarIcons
     * disables all toolbar icons and refreshPinStates marks every other pin as disabled outside
     * SHOW mode.
     */
    var selectedPin: AnnotationBadgeTool? = null
    /**
     * Text filter passed to the view model when pins are re-rendered on restore; an empty or null
     * value is treated as no text filter by updateFilterMenu.
     */
    var filterText: String? = null
    var filterValue: String? = null
    /**
     * Assignee id taken from the filter screen's "only_me_id" result; null or empty means the
     * assignee filter is off.
     */
    var onlyMeId: String? = null
    /**
     * Taken from the value provider's index in onProviderSet; 1 allows issue creation, and any
     * value above 1 dims the create-issue icon to 0.4 alpha.
     */
    var permissionLevel = 0
    /**
     * True only when onActivityCreated reloads after a saved state; onProviderSet then redraws
     * cached pins instead of requesting them, and onIssueDetailEmpty does nothing.
     */
    var isRestoring = false
    var drawingInfoIcon: ImageView? = null
    var shareMenuItem: MenuItem? = null
    var shareMailMenuItem: MenuItem? = null
    /**
     * Set in onActivityCreated only when a context exists; postDownloadState relies on it, so it
     * must be called after that point.
     */
    lateinit var mainHandler: Handler
    var isFromRecent: Boolean = false
    var fullScreenListener: ResultCallback? = null
    /**
     * True while the download menu is in its IDLE state or after a non-MORE download click; while
     * true, the markup item shows an alert instead of opening markup mode.
     */
    var isDownloading = false
    /**
     * Holds the markup alert once it is built; while non-null, further markup clicks during a
     * download show nothing new.
     */
    var markupAlert: AlertDialogFragment? = null
    var markupListener: ProgressListener? = null
    var documentsReviewStatusKey: String? = null
    var navigationListener: SearchCallback? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var drawingPdfViewModel: DrawingPdfViewModel

    /**
     * Request code for the issue filter screen; onActivityResult reads the "issues_filter" extra
     * only for this code.
     */
    val requestCode = 101
    val autoIssueEnabled = true
    /**
     * SHOW is the normal browsing mode; NEW and EDIT make refreshPinStates highlight only the
     * selected pin.
     */
    var viewMode = ViewMode.SHOW
    val logTag: String = Companion.javaClass.simpleName
    /**
     * Compared against two DocSyncStatus database values in updateSupersedeVisibility; with the
     * starting value "1" the toolbar stays visible unless "1" equals one of those values.
     */
    var reviewStatus: String = "1"

    /**
     * The three bindings are set in onCreateView and follow the view lifecycle through the
     * viewBindingLifecycle delegate, so they are only usable while the view exists.
     */
    var fragmentDrawingPdfBinding: FragmentDrawingPdfBinding by viewBindingLifecycle()

    var fragmentDrawingContainerBinding: FragmentDrawingContainerBinding by viewBindingLifecycle()

    var fragmentDrawingRecordContainerDialogBinding: FragmentDrawingRecordContainerDialogBinding by viewBindingLifecycle()

    val drawingBinding: FragmentDrawingRecordContainerDialogBinding
        get() = fragmentDrawingRecordContainerDialogBinding

    val pdfAdapter: FdfSyncManager?
        get() = pdfViewer

    /**
     * Pin creation is allowed when this is 1; it is the permission level of the loaded pins.
     */
    val interactionMode: Int
        get() = permissionLevel

    /**
     * Delegates straight to createNewPin, keeping the caller's flag that decides whether the pin
     * is centred on screen.
     */
    fun onPinPlaced(pagePoint: PagePoint, isCreatedFromMenu: Boolean) {
        createNewPin(pagePoint, isCreatedFromMenu)
    }

    fun drawingViewModel(): DrawingPdfViewModel = drawingPdfViewModel

    override fun getTrackingName(): String? = null

    override fun getPresenter(): BasePresenter<*>? = FragmentValueHolder()

    /**
     * Callbacks the viewer sends while a document is open; loadDocument attaches this object
     * before it opens a file.
     */
    val pageEventListener = object : PageEventListener {
        override fun onPageChanged(page: Int) {
            // Keeps the thumbnail slider on the page the viewer has moved to.
            fragmentDrawingContainerBinding.thumbnailSlider.setProgress(page)
        }

        override fun onPointSelected(point: PagePoint) {
            // A tap starts a new issue only when the menu toolbar exists, no pin is open and the
            // view model allows issue creation; the page values come from page 1, whatever page is
            // shown.
            if (mvToolbar != null && selectedPin == null && autoIssueEnabled && drawingPdfViewModel.canCreateIssues) {
                val rect = pdfViewer?.listener?.viewer?.doc?.getPage(1)?.e()
                val rotation = pdfViewer?.listener?.viewer?.doc?.getPage(1)?.i() ?: 0
                startIssueCreation(
                    CoroutineModule.toPagePoint(rotation, PagePoint(point.x, point.y), rect?.e(), rect!!.d(), rect),
                    false
                )
            }
        }

        // Ignored once the fragment is detached. On a first load the view model is asked for the
        // pins, which come back through the pinListState observer. On a restore the cached list is
        // filtered by text and assignee and drawn at once, and the bottom sheet is reopened if a
        // child screen and a selected pin survived.
        override fun onProviderSet(info: ValueProvider) {
            if (isAdded) {
                if (!isRestoring) {
                    document?.let { drawingPdfViewModel.getPinList(it) }
                } else {
                    val pinGroup = drawingPdfViewModel.getFilteredPinList(filterText ?: "")
                    renderPins(drawingPdfViewModel.filterByAssignee(onlyMeId ?: "", pinGroup))
                    if (childFragmentManager.findFragmentById(R.id.record_container) != null && selectedPin != null) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        // In NEW or EDIT mode the selected pin is turned back into an issue marker
                        // and the sheet is made non-hideable so the unfinished edit stays visible.
                        if (viewMode != ViewMode.SHOW) {
                            convertPinToIssue(selectedPin!!)
                            bottomSheetBehavior?.isHideable = false
                        }
                    }
                }
                // Set after the pins are requested or drawn, so on a restore the updateIssueMenu
                // call inside renderPins still sees the previous level.
                permissionLevel = info.index
            }
        }
    }

    val pinStateListener = object : ItemCallback {
        // Pins still in the new-pin state are ignored. Otherwise the previously selected pin is
        // first resynced from the store, then the tapped pin becomes selected, is scaled to twice
        // its size over one second, toolbar icons are disabled and its detail screen opens.
        override fun onItemSelected(pin: AnnotationBadgeTool) {
            try {
                if (pin.state !is AconexViewer.PinState.NewPinState) {
                    syncSelectedPin()
                    selectedPin = pin
                    pin.view?.animate()?.scaleY(2f)?.scaleX(2f)
                        ?.setInterpolator(AccelerateDecelerateInterpolator())?.setDuration(1000L)
                    updateToolbarIcons()
                    try {
                        openRecordDetail(pin.id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        // Refreshes the changed pin half a second later, and only if the fragment is still
        // attached at that moment, since the view may have gone in the meantime.
        override fun onItemChanged(store: AnnotationStore, pin: AnnotationBadgeTool) {
            try {
                view?.postDelayed({
                    if (isAdded) {
                        store.refreshPin(pin)
                    }
                }, 500L)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Hides the soft keyboard, then shows the bottom sheet collapsed at the record detail peek
     * height and hideable. Any detail screen already in the container has its presenter cleared
     * before a new detail screen for the annotation id replaces it; a null id leaves the container
     * unchanged.
     */
    fun openRecordDetail(annotationId: String?) {
        try {
            val systemService = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (systemService != null) {
                val imm = systemService as InputMethodManager
                val windowToken = activity?.let { KeyboardUtils.getFocusedView(it) }?.windowToken
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
            bottomSheetBehavior?.peekHeight = resources.getDimension(R.dimen.peek_height_record_detail).toInt()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.isHideable = true
            try {
                val fragment = childFragmentManager.findFragmentById(R.id.record_container)
                if (fragment != null && fragment is IssueDetailPageFragment) {
                    fragment.presenter.clear2()
                }
                val detailFragment = annotationId?.let {
                    IssueDetailPageFragment.newInstance(it, IssueSource.SOURCE_PIN)
                }
                val transaction = childFragmentManager.beginTransaction()
                if (detailFragment != null) {
                    transaction.replace(R.id.record_container, detailFragment, null)
                    transaction.commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blanks the title, hides the info icon and the toolbar, and shows the tablet empty-detail
     * state, unless the fragment is restoring.
     */
    fun onIssueDetailEmpty() {
        if (!isRestoring) {
            fragmentDrawingContainerBinding.toolbarLayoutContainer.toolbarTitle.text = ""
            drawingInfoIcon?.visibility = View.GONE
            fragmentDrawingContainerBinding.stateContainer.visibility = View.VISIBLE
            showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)
            toolbar?.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a new pin with a random UUID and the orange colour, or the parsed fallback colour
     * when there is no context, and makes it the selected pin. The factory call requires a viewer;
     * the !! throws if the viewer is absent.
     */
    fun createNewPin(pagePoint: PagePoint, isCreatedFromMenu: Boolean) {
        val context = this.context
        val currentColor = context?.let { ContextCompat.getColor(it, R.color.orange) }
        System.currentTimeMillis()
        val color = currentColor ?: Color.parseColor("#e86c16")
        val pinId: String = AppUtils.generateRandomUUID()
        val newPin: AnnotationBadgeTool? =
            AconexPinFactory.createNewPin(pinId, pagePoint, color, pdfViewer?.listener?.viewer!!, requireContext())
        this.selectedPin = newPin
        if (newPin != null) {
            val newPins = ArrayList<AnnotationBadgeTool>()
            newPins.add(newPin)
            // Menu-created pins are placed at the viewer's centre; without a viewer the centre
            // falls back to 0.5, 0.5.
            if (isCreatedFromMenu) {
                val currentScreenX: Double = pdfViewer?.listener?.viewer?.let { (it.width / 2).toDouble() } ?: 0.5
                val currentScreenY: Double = pdfViewer?.listener?.viewer?.let { (it.height / 2).toDouble() } ?: 0.5
                val scaledSize = h2_2.n(requireContext(), 16.0F).toInt()
                val layout = selectedPin?.view
                if (layout != null) {
                    // The screen rectangle is the centre plus and minus the offset; for example
                    // with a 1080 by 1920 viewer and an offset of 42, the corners passed are 498,
                    // 1002, 582 and 918 on the current page.
                    val offset = scaledSize.toDouble()
                    layout.setScreenRect(
                        currentScreenX - offset,
                        currentScreenY + offset,
                        currentScreenX + offset,
                        currentScreenY - offset,
                        pdfViewer?.listener?.viewer?.currentPage ?: 1
                    )
                }
            }
            // The pin's view is added to the viewer and the pin to the annotation store, so it is
            // both drawn and found by id later.
            pdfViewer?.listener?.viewer?.addView(selectedPin?.view)
            pdfViewer?.annotationStore?.addAnnotations(newPins)
        }
        // The menu toolbar is hidden while the new pin waits for its issue, and pin states are
        // refreshed so the new pin stands out.
        mvToolbar?.visibility = View.INVISIBLE
        refreshPinStates()
    }

    override fun showState(
        context: Context?,
        state: ViewState,
        listener: View.OnClickListener?,
        title: String?,
        message: String?,
        showAction: Boolean?
    ) {
        // The interface's default showState runs first; the state container is then hidden only
        // for LOADED and shown for every other state.
        super<StatefulView>.showState(context, state, listener, title, message, showAction)
        when (state) {
            ViewState.LOADED -> fragmentDrawingContainerBinding.stateContainer.visibility = View.GONE
            else -> fragmentDrawingContainerBinding.stateContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Draws one stored pin: its colour comes from the issue status, and its synced and error flags
     * come from comparing its sync status with SYNCED and NON_TRANSIENT_ERROR.
     */
    fun addExistingPin(existingPin: PinItem) {
        val context = this.context
        if (context != null) {
            val issueMarkColor = AppUtils.getStatusColor(context, existingPin.issue.status)
            val isSynced = existingPin.syncStatus == SyncStatus.SYNCED.status
            val hasError = existingPin.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            // Page values are read from the current page; when the viewer or page is missing the
            // rotation falls back to 1.
            val rotation = pdfViewer?.listener?.viewer?.currentPage?.let { current ->
                pdfViewer?.listener?.viewer?.doc?.getPage(current)?.i()
            } ?: 1
            val rect = pdfViewer?.listener?.viewer?.doc?.let { doc ->
                doc.getPage(pdfViewer?.listener?.viewer?.currentPage ?: 1)?.e()
            }
            val point = CoroutineModule.pinToPagePoint(rotation, existingPin, rect?.e(), rect?.d(), rect)
            val existingTool: AnnotationBadgeTool? = AconexPinFactory.createExistingPin(
                existingPin.pinId, point, issueMarkColor, isSynced, hasError,
                pdfViewer?.listener?.viewer!!,
                requireContext()
            )
            val newPins = ArrayList<AnnotationBadgeTool>()
            if (existingTool != null) {
                newPins.add(existingTool)
            }
            pdfViewer?.listener?.viewer?.addView(existingTool?.view)
            pdfViewer?.annotationStore?.addAnnotations(newPins)
            refreshPinStates()
            // Pin states are refreshed and the menu toolbar is shown again once the pin is on
            // screen.
            mvToolbar?.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces a plain pin marker with an issue marker at the same place. A converter is built
     * over the viewer's document, given the marker's id as title and its location, and asked for a
     * new annotation tool.
     */
    fun convertPinToIssue(annotationMarker: AnnotationBadgeTool) {
        val converter = pdfViewer?.listener?.viewer?.doc?.let { PinConverter(it) }
        AconexPinFactory.convertToNewIssue(converter, ContextCompat.getColor(requireContext(), R.color.orange))
        val pinId = annotationMarker.id
        converter?.title = pinId
        converter?.pagePoint = annotationMarker.pinLocation
        val convertedPin: AnnotationBadgeTool? = converter?.createAnnotationTool(requireActivity(), pdfViewer?.listener?.viewer)
        // The old marker is removed by id before the converted one is added; both share the id, so
        // removing afterwards could match the new marker instead.
        removePinById(pinId)
        try {
            pdfViewer?.listener?.viewer?.removeView(annotationMarker.view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val convertedPins = ArrayList<AnnotationBadgeTool>()
        if (convertedPin != null) {
            convertedPins.add(convertedPin)
            pdfViewer?.listener?.viewer?.addView(convertedPin.view)
        }
        pdfViewer?.annotationStore?.addAnnotations(convertedPins)
        // The converted marker becomes the selection and the mode switches to EDIT, so
        // refreshPinStates dims every other pin.
        selectedPin = convertedPin
        viewMode = ViewMode.EDIT
        refreshPinStates()
    }

    /**
     * Dims every pin except the selected one to 0.4 alpha, removes its touch listener and applies
     * a null style, so other pins cannot be tapped while an issue is being created.
     */
    fun startIssueCreation(pagePoint: PagePoint, isCreatedFromMenu: Boolean) {
        pdfViewer?.annotationStore?.getItems()?.forEach { pin ->
            if (pin.id != selectedPin?.id) {
                val pinView = pin.view
                pinView?.alpha = 0.4f
                pinView?.setOnTouchListener(null)
                val context = this.context
                if (context != null && pinView != null) {
                    pinView.applyStyle(null, context)
                }
            }
        }

        // Only level 1 may create issues. The sheet is announced to accessibility, collapsed at
        // the creation peek height and made non-hideable, the creation screen is added to the
        // container and the new pin is then placed.
        if (permissionLevel == 1) {
            viewMode = ViewMode.NEW
            fragmentDrawingRecordContainerDialogBinding.bottomSheet.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            bottomSheetBehavior?.peekHeight = resources.getDimension(R.dimen.peek_height_record_creation).toInt()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.isHideable = false
            try {
                val fragment = IssueCreationFragment.newInstance(IssueSource.SOURCE_PIN)
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.record_container, fragment, null)
                transaction.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            createNewPin(pagePoint, isCreatedFromMenu)
        } else {
            // Without permission an error dialog is shown; an IllegalStateException, which
            // fragment transactions throw after state has been saved, is swallowed.
            val ctx = this.context
            if (ctx != null) {
                try {
                    showErrorDialog(
                        ctx,
                        ctx.resources.getString(R.string.issue_creation_permission_error),
                        ctx.getString(R.string.error_dialog_not_permitted)
                    )
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /**
     * Undoes the dimming of startIssueCreation by restoring full alpha and the store's style on
     * each pin, then hides the bottom sheet. syncSelectedPin runs before selectedPin is cleared
     * because it reads the selection.
     */
    fun restorePins() {
        pdfViewer?.annotationStore?.getItems()?.forEach { annotationBadgeTool ->
            annotationBadgeTool.view?.alpha = 1f
            val style = pdfViewer?.annotationStore?.style
            val context = this.context
            if (context != null) {
                annotationBadgeTool.view?.applyStyle(style, context)
            }
            pdfViewer?.annotationStore?.refreshPin(annotationBadgeTool)
        }
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        syncSelectedPin()
        selectedPin = null
    }

    /**
     * Listeners are attached before the file opens so the first page and provider callbacks reach
     * this fragment. The viewer is moved into the container, replacing any previous view, and the
     * state is set to LOADED; any exception stops the rest of the setup without being reported.
     */
    fun loadDocument(page: Int, newDocumentPath: String) {
        try {
            pdfViewer?.listener?.listener = pageEventListener
            pdfViewer?.listener?.viewer?.setToolManager(null)
            pdfViewer?.annotationStore?.callback = pinStateListener
            documentPath = newDocumentPath

            pdfContainer?.removeAllViews()
            pdfContainer?.addView(pdfViewer?.listener?.viewer)
            fragmentDrawingContainerBinding.thumbnailSlider.setPdfViewCtrl(pdfViewer?.listener?.viewer)
            showState(context, ViewState.LOADED)
            AccessibilityUtils.announceEvent(
                context, getString(
                    R.string.loaded,
                    context?.getString(R.string.drawing)
                )
            )
            // Only paths ending in ".pdf" are opened; other paths still set up the toolbar and
            // slider around an empty viewer.
            if (newDocumentPath.endsWith(".pdf")) {
                pdfViewer?.listener?.openDocument(page, documentPath)
            }
            fragmentDrawingContainerBinding.toolbarLayoutContainer.toolbarTitle.text = document?.title ?: ""

            toolbar?.visibility = View.VISIBLE
            updateSupersedeVisibility()

            // The slider is shown only for more than one page; a missing viewer counts as zero
            // pages and hides it.
            val pageCount = pdfViewer?.listener?.getIndex() ?: 0
            if (pageCount > 1) {
                fragmentDrawingContainerBinding.thumbnailSlider.visibility = View.VISIBLE
            } else {
                fragmentDrawingContainerBinding.thumbnailSlider.visibility = View.GONE
            }

            documentPath = newDocumentPath

            shareMenuItem?.isVisible = true
            shareMailMenuItem?.isVisible = true
            // With a document set, the view model records that it was opened, in its own scope so
            // the work survives the fragment's view.
            document?.let { openedDocument ->
                val viewModel = drawingPdfViewModel
                viewModel.viewModelScope.launch { viewModel.markDocumentOpened(openedDocument) }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Exposed to Java callers as showDocument. The document is stored first because toolbar clicks
     * are ignored while it is null.
     */
    @JvmName("showDocument")
    fun setDocument(document: DocumentDto) {
        this.document = document
        fragmentDrawingContainerBinding.toolbarLayoutContainer.toolbarTitle.text = document.title ?: ""

        showState(context, ViewState.LOADING)

        AccessibilityUtils.announceEvent(
            context, getString(
                R.string.loading,
                context?.getString(R.string.drawing_details)
            )
        )
        val viewModel = drawingPdfViewModel
        // The loader state is posted before the details load starts, so the stored status read there comes after it.
        viewModel.viewModelScope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { viewModel.refreshDownloadStatus() }
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadDrawingDetails(document) }
    }

    /**
     * Returns null when there is no context or no menu toolbar.
     */
    fun createMenuItem(itemId: Int, iconRes: Int, titleRes: Int, enabled: Boolean): MVMenuItem? {
        return context?.let { mvToolbar?.getCustomMenuItem(it, itemId, iconRes, titleRes, enabled) }
    }

    /**
     * Drives the download item through four states; the title strings set here are read back by
     * onToolbarMenuItemClick to pick the action. IDLE shows a loader and a cancel icon,
     * DOWNLOADING only changes the loader and description, DOWNLOAD and MORE hide the loader and
     * clear isDownloading.
     */
    fun updateDownloadMenu(state: DrawingMenuState) {
        val menuToolbar = mvToolbar
        if (menuToolbar != null) {
            val item = menuToolbar.getMenuItem(R.id.mv_menu_download)
            when (state) {
                DrawingMenuState.IDLE -> {
                    isDownloading = true
                    item?.showLoader(true)
                    item?.setCustomContentDescription(
                        context?.getString(R.string.cancel_download)
                    )
                    mvToolbar?.setMenuIcon(R.id.mv_menu_download, resources.getDrawable(R.drawable.ic_cross_icon_blue_small, null))
                    mvToolbar?.setMenuTitle(R.id.mv_menu_download, "IDLE")
                }
                DrawingMenuState.DOWNLOADING -> {
                    item?.showLoader(false)
                    item?.setCustomContentDescription(context?.getString(R.string.download_in_progress))
                    mvToolbar?.setMenuTitle(R.id.mv_menu_download, "DOWNLOADING")
                }
                DrawingMenuState.DOWNLOAD -> {
                    item?.hideLoader()
                    item?.setCustomContentDescription(
                        context?.getString(R.string.download_drawing)
                    )
                    mvToolbar?.setMenuIcon(R.id.mv_menu_download, resources.getDrawable(R.drawable.ic_cloud_download, null))
                    mvToolbar?.setMenuTitle(R.id.mv_menu_download, "DOWNLOAD")
                    isDownloading = false
                }
                DrawingMenuState.MORE -> {
                    item?.hideLoader()
                    item?.setCustomContentDescription(
                        context?.getString(R.string.more_option)
                    )
                    mvToolbar?.setMenuIcon(R.id.mv_menu_download, resources.getDrawable(R.drawable.ic_mv_more, null))
                    mvToolbar?.setMenuTitle(R.id.mv_menu_download, "MORE")
                    isDownloading = false
                }
                else -> {
                }
            }
        }
    }

    /**
     * Captures trackingId before launching, so the fetch uses the id current at the call, even if
     * it is null.
     */
    fun fetchDrawing() {
        val viewModel = drawingPdfViewModel
        val id = trackingId
        viewModel.viewModelScope.launch { viewModel.fetchDocument(id) }
    }

    /**
     * Hides the menu toolbar when reviewStatus matches either supersede value and shows it
     * otherwise.
     */
    fun updateSupersedeVisibility() {
        if (DocSyncStatus.ServerErrorForSupersede.dbVal != reviewStatus &&
            DocSyncStatus.SupersedeOfflineCopy.dbVal != reviewStatus
        ) {
            mvToolbar?.visibility = View.VISIBLE
        } else {
            mvToolbar?.visibility = View.GONE
        }
    }

    /**
     * Three cases. With no text and no assignee the filter is off and its container hidden. With
     * only an assignee, for example onlyMeId "42" and empty text, the item shows as selected but
     * the container stays hidden and cleared. With text, the container shows filterValue, not
     * filterText.
     */
    fun updateFilterMenu() {
        val filterItem = mvToolbar?.getMenuItem(R.id.mv_menu_filter)
        if (filterItem != null) {
            filterItem.isSelectable = true
            if (filterText.isNullOrEmpty() && onlyMeId.isNullOrEmpty()) {
                fragmentDrawingPdfBinding.filterContainer.visibility = View.INVISIBLE
                filterItem.setCustomContentDescription(getString(R.string.filter_off))
                filterItem.isSelected = false
                return
            }
            filterItem.setCustomContentDescription(getString(R.string.filter_on))
            filterItem.isSelected = true
            if (filterText.isNullOrEmpty()) {
                fragmentDrawingPdfBinding.filterText.text = ""
                fragmentDrawingPdfBinding.filterContainer.visibility = View.INVISIBLE
            } else {
                fragmentDrawingPdfBinding.filterContainer.visibility = View.VISIBLE
                fragmentDrawingPdfBinding.filterText.text = filterValue
            }
        }
    }

    @SuppressLint("NewApi")
    fun setupToolbar() {
        val containerToolbar = fragmentDrawingContainerBinding.toolbarLayoutContainer.toolbar as Toolbar
        toolbar = containerToolbar
        containerToolbar.background = ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme))
        fragmentDrawingPdfBinding.appbar.background = ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme))
        fragmentDrawingContainerBinding.toolbarLayoutContainer.toolbarTitle.setTextColor(
            resources.getColor(
                R.color.white,
                null
            )
        )
        toolbar?.inflateMenu(R.menu.document_supersede_menu)
        shareMenuItem = toolbar?.menu?.findItem(R.id.share_button)
        shareMailMenuItem = toolbar?.menu?.findItem(R.id.share_button_mail)

        // Phones get a back arrow; tablets with a full-screen listener get a pair of icons
        // instead, where isReady() true shows the exit icon and each click swaps the icons and
        // reports EXPAND or COLLAPSE.
        if (!FragmentUtils.isTablet(this)) {
            toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white)
            AccessibilityUtils.setNavigationContentDescription(
                context,
                toolbar,
                getString(R.string.back_content_description)
            )
        } else {
            val screenListener = fullScreenListener
            if (screenListener != null) {
                val fullSizeIcon = toolbar?.findViewById<ImageView>(R.id.full_screen_icon)
                val exitScreenIcon = toolbar?.findViewById<ImageView>(R.id.exit_full_screen_icon)
                if (screenListener.isReady()) {
                    exitScreenIcon?.visibility = View.VISIBLE
                    fullSizeIcon?.visibility = View.GONE
                } else {
                    fullSizeIcon?.visibility = View.VISIBLE
                    exitScreenIcon?.visibility = View.GONE
                }
                fullSizeIcon?.setOnClickListener {
                    exitScreenIcon?.visibility = View.VISIBLE
                    fullSizeIcon.visibility = View.GONE
                    screenListener.onResult(ExpandState.EXPAND)
                }
                exitScreenIcon?.setOnClickListener {
                    exitScreenIcon.visibility = View.GONE
                    fullSizeIcon?.visibility = View.VISIBLE
                    screenListener.onResult(ExpandState.COLLAPSE)
                }
            }
        }
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The info icon starts visible but disabled with the inactive drawable.
        drawingInfoIcon = toolbar?.findViewById(R.id.drawing_info_icon)
        drawingInfoIcon?.visibility = View.VISIBLE
        drawingInfoIcon?.isEnabled = false
        drawingInfoIcon?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_mv_info_inactive, context?.theme))
        drawingInfoIcon?.setOnClickListener(app.drawing.DocumentActionListener(1, this))
        shareMenuItem?.setOnMenuItemClickListener {
            true
        }
        shareMailMenuItem?.setOnMenuItemClickListener {
            true
        }
    }

    /**
     * Each call replaces pdfViewer with a new viewer and sets up its tools; nothing happens
     * without a context.
     */
    fun startPdfViewer() {
        if (context != null) {
            val viewer = FdfSyncManager(requireActivity())
            pdfViewer = viewer
            viewer.listener.initTools(requireActivity(), null, null)
        }
    }

    /**
     * Observes the unique work named workName so onChanged can refetch the drawing when that work
     * reports a document id, then updates the review status, starts a fresh viewer and loads the
     * page.
     */
    fun openDocument(documentId: String, path: String, page: Int, workName: String) {
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(workName)
            .observe(viewLifecycleOwner, this)
        val viewModel = drawingPdfViewModel
        viewModel.viewModelScope.launch { viewModel.updateDocumentReviewStatus(documentId, path) }
        startPdfViewer()
        loadDocument(page, path)
    }

    /**
     * Only a saved edit acts: the sheet is made non-hideable, the mode becomes EDIT and the
     * selected pin is turned into an issue marker.
     */
    override fun onUserEditingChanged(saved: Boolean) {
        if (saved) {
            bottomSheetBehavior?.isHideable = false
            viewMode = ViewMode.EDIT
            selectedPin?.let { convertPinToIssue(it) }
            refreshPinStates()
        }
    }

    /**
     * Removes the first stored pin whose id matches, from both the store map and the viewer. Pin
     * states, toolbar icons and toolbar visibility are refreshed even when no pin matched.
     */
    fun removePinById(pinId: String?) {
        val pin = pdfViewer?.annotationStore?.getItems()?.firstOrNull { pinId == it.id }
        if (pin != null) {
            try {
                pdfViewer?.annotationStore?.items?.remove(pin.id)
                val pinView = pin.view
                if (pinView != null) {
                    pdfViewer?.listener?.viewer?.removeView(pinView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        refreshPinStates()
        updateToolbarIcons()
        mvToolbar?.visibility = View.VISIBLE
    }

    /**
     * Clears the store and every child view of the viewer, then rebuilds markers from the group.
     * Null entries and issues without a status are skipped; page values are read again for each
     * pin. NullPointerException and IllegalStateException stop the rebuild silently.
     */
    fun renderPins(pinGroup: PinGroup) {
        AconexViewer.initialize(requireContext().applicationContext)
        try {
            if (isAdded) {
                val context = this.context
                if (context != null) {
                    pdfViewer?.annotationStore?.clear()
                    pdfViewer?.listener?.viewer?.removeAllViews()
                    val availablePins = ArrayList<AnnotationBadgeTool>()
                    for (pinItem in pinGroup.pinList) {
                        if (pinItem != null) {
                            val status = pinItem.issue.status
                            if (status != null) {
                                val rotation = pdfViewer?.listener?.viewer?.currentPage?.let { current ->
                                    pdfViewer?.listener?.viewer?.doc?.getPage(current)?.i()
                                } ?: 1
                                val rect = pdfViewer?.listener?.viewer?.doc?.let { doc ->
                                    doc.getPage(pdfViewer?.listener?.viewer?.currentPage ?: 1)?.e()
                                }
                                val point = CoroutineModule.pinToPagePoint(rotation, pinItem, rect?.e(), rect?.d(), rect)
                                val isSynced = pinItem.syncStatus == SyncStatus.SYNCED.status
                                val hasError = pinItem.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                                val color = AppUtils.getStatusColor(context, status)
                                val currentItem = AconexPinFactory.createExistingPin(
                                    pinItem.pinId, point, color, isSynced, hasError,
                                    pdfViewer?.listener?.viewer!!, requireContext()
                                )
                                if (currentItem != null) {
                                    availablePins.add(currentItem)
                                }
                                pdfViewer?.listener?.viewer?.addView(currentItem?.view)
                            }
                        }
                    }
                    pdfViewer?.annotationStore?.addAnnotations(availablePins)
                    // Menus are updated after the pins are in place, since updateIssueMenu reads
                    // permissionLevel and selectedPin.
                    updateIssueMenu()
                    updateFilterMenu()
                    if (!autoIssueEnabled) {
                        mvToolbar?.visibility = View.INVISIBLE
                    } else {
                        updateSupersedeVisibility()
                    }
                    refreshPinStates()
                }
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Makes the selected pin match the repository. A stored pin is removed and redrawn from its
     * stored record; a pin with no stored record, such as an unsaved new pin, is just removed.
     */
    fun syncSelectedPin() {
        val pin = selectedPin
        if (pin != null) {
            val annotationId = pin.id
            val repository = drawingPdfViewModel.pinRepository
            val storedPin = repository.pinStore.findPinById(annotationId ?: "")?.let { repository.pinMapper.toModel(it) }
            if (storedPin != null) {
                removePinById(annotationId)
                addExistingPin(storedPin)
            }
            val currentRepository = drawingPdfViewModel.pinRepository
            val currentPin = currentRepository.pinStore.findPinById(annotationId ?: "")
            if ((if (currentPin != null) currentRepository.pinMapper.toModel(currentPin) else null) == null) {
                removePinById(annotationId)
            }
        }
    }

    /**
     * Posts the menu update to the main thread so background callers can change views; mainHandler
     * must already be set by onActivityCreated.
     */
    fun postDownloadState(state: DrawingMenuState) {
        mainHandler.post { updateDownloadMenu(state) }
    }

    /**
     * Needs a document. A new LiveData is filled by the view model on the IO dispatcher; false
     * shows the no-drawing state whose action refreshes the drawing, and true shows the
     * marked-for-download state whose action fetches it.
     */
    fun observeDrawingAvailability() {
        val documentObject = document
        if (documentObject != null) {
            val viewModel = drawingPdfViewModel
            val requiredContext = requireContext()
            val availability = MutableLiveData<Boolean>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.checkDrawingAvailability(documentObject, availability, requiredContext)
            }
            availability.observe(viewLifecycleOwner) { isMarkedForDownload ->
                val state: ViewState
                val listener: View.OnClickListener
                if (!isMarkedForDownload) {
                    state = ViewState.NO_DRAWING_SCREEN
                    listener = View.OnClickListener { drawingPdfViewModel.refreshDrawing(documentObject) }
                } else {
                    state = ViewState.NO_DRAWING_MARKED_FOR_DOWNLOAD
                    listener = View.OnClickListener { fetchDrawing() }
                }
                showState(context, state, listener)
            }
        }
    }

    /**
     * One-button dialog. Its action hides the progress dialog, drops the selected pin from the
     * store map, clears the selection and refreshes pins and icons. The context must be a
     * BaseActivity, or the cast throws.
     */
    fun showErrorDialog(context: Context, message: String, title: String) {
        val builder = AlertDialogBuilder(OneActionDialogBuilder())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setSingleActionText(context.getString(R.string.ok))
        builder.setListener(object : DialogActionListener {
            override fun onAction(fragment: AlertDialogFragment) {
                (activity as? BaseActivity)?.dismissProgressDialog()
                val pin = selectedPin
                if (pin != null) {
                    pdfViewer?.annotationStore?.items?.remove(pin.id)
                }
                selectedPin = null
                refreshPinStates()
                updateToolbarIcons()
                fragment.dismiss()
            }
        })
        val alertDialogFragment = builder.build()
        alertDialogFragment?.show((context as BaseActivity).supportFragmentManager, "Storage Almost Full")
    }

    /**
     * Shows the issue item when issues can be created, and disables its icon when creation is not
     * allowed, the level is not 1, a pin is open, or fetching is off. The filter item shows only
     * when fetching is on and the level is 1.
     */
    fun updateIssueMenu() {
        val menuToolbar = mvToolbar
        if (menuToolbar != null) {
            val issueMenuItem = menuToolbar.getMenuItem(R.id.mv_menu_issue)
            if (drawingPdfViewModel.canCreateIssues && issueMenuItem != null) {
                issueMenuItem.visibility = View.VISIBLE
            }
            if ((!drawingPdfViewModel.canCreateIssues || permissionLevel != 1 || selectedPin != null ||
                        !drawingPdfViewModel.fetchEnabled) && issueMenuItem != null
            ) {
                issueMenuItem.disableIcon(true)
            }
            if (drawingPdfViewModel.fetchEnabled && permissionLevel == 1) {
                menuToolbar.getMenuItem(R.id.mv_menu_filter)?.visibility = View.VISIBLE
            }
            // Same final step as updateToolbarIcons: an open pin disables every icon, otherwise
            // all are enabled and a level above 1 dims the issue item.
            if (selectedPin != null) {
                menuToolbar.disableAllIcons()
            } else {
                menuToolbar.enableAllIcons()
                if (permissionLevel > 1) {
                    mvToolbar?.getMenuItem(R.id.mv_menu_issue)?.alpha = 0.4f
                }
            }
        }
    }

    /**
     * Picks each pin's appearance from viewMode and the selection. For example in NEW mode with
     * pin "a" selected, "a" gets the new state and "b" the disabled state; in SHOW mode every pin
     * gets the existing state.
     */
    fun refreshPinStates() {
        if (null != context) {
            pdfViewer?.annotationStore?.updateAppearances { pin ->
                if (!autoIssueEnabled) {
                    AconexViewer.PinState.getTransparent()
                } else if (viewMode != ViewMode.SHOW) {
                    if (selectedPin?.id == pin.id) {
                        AconexViewer.PinState.getNew()
                    } else {
                        AconexViewer.PinState.getDisabled()
                    }
                } else {
                    AconexViewer.PinState.getExisting()
                }
            }
        }
    }

    /**
     * An open pin disables every toolbar icon; otherwise all are enabled and levels above 1 dim
     * the issue item to 0.4 alpha.
     */
    fun updateToolbarIcons() {
        if (selectedPin != null) {
            mvToolbar?.disableAllIcons()
        } else {
            mvToolbar?.enableAllIcons()
            if (permissionLevel > 1) {
                mvToolbar?.getMenuItem(R.id.mv_menu_issue)?.alpha = 0.4f
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_drawing_container
    }

    /**
     * Hides the sheet, returns to SHOW, resyncs the selected pin and restores every pin's alpha
     * and style, then clears the selection.
     */
    override fun onCancelRequested() {
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        viewMode = ViewMode.SHOW
        syncSelectedPin()
        pdfViewer?.annotationStore?.getItems()?.forEach { annotationBadgeTool ->
            annotationBadgeTool.view?.alpha = 1f
            val style = pdfViewer?.annotationStore?.style
            val context = this.context
            if (context != null) {
                annotationBadgeTool.view?.applyStyle(style, context)
            }
            pdfViewer?.annotationStore?.refreshPin(annotationBadgeTool)
        }
        selectedPin = null
    }

    /**
     * Builds the drawing component by hand from the application component. Each
     * checkNotNullFromProvides throws if its provider returned null, so a missing dependency fails
     * here rather than later. The factory maps only DrawingPdfViewModel to its provider, so
     * onViewCreated must run after this.
     */
    override fun initialiseInjector() {
        val builder = DrawingComponentBuilder()
        builder.appComponent = (activity?.application as AconexApplication).applicationComponent
        builder.drawingModule = app.util.AppUtils()
        Preconditions.checkBuilderRequirement(builder.appComponent, AppComponent::class.java)
        val appComponent = builder.appComponent
        val component = DrawingComponent(builder.drawingModule, appComponent)
        screenViewTrackingTask = Preconditions.checkNotNullFromProvides(appComponent.getScreenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromProvides(appComponent.getLoginTask())
        networkChecker = Preconditions.checkNotNullFromProvides(appComponent.getNetworkChecker())
        commonUtils = Preconditions.checkNotNullFromProvides(appComponent.getAppUtils())
        Preconditions.checkNotNullFromProvides(appComponent.getAconexSharedPreferenceManager())
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(DrawingPdfViewModel::class.java, component.drawingPdfViewModelProvider)
        )
    }

    /**
     * Runs only while toolbar is null, so the menu is built once per view. The list is rebuilt in
     * order: issue and filter items start hidden until updateIssueMenu, then download, markup, and
     * hide-toolbar; the download title starts at "DOWNLOAD" so the first click downloads.
     */
    @SuppressLint("NewApi")
    override fun initialiseView() {
        if (toolbar == null) {
            setupToolbar()
            val menuToolbar = view?.findViewById<MVToolbar>(R.id.toolbar_layout_container)
            mvToolbar = menuToolbar
            menuToolbar!!.visibility = View.VISIBLE

            mvToolbar?.setOnMenuItemClickListener(this)
            mvToolbar?.setOnTouchListener(this)

            val items = mvToolbar?.menuItemList
            items?.clear()
            val issueItem = createMenuItem(R.id.mv_menu_issue, R.drawable.ic_mv_issue, R.string.create_issue, true)
                ?.setCustomContentDescription(getString(R.string.add_issue))
            issueItem?.visibility = View.GONE
            if (permissionLevel > 1) {
                mvToolbar?.getMenuItem(R.id.mv_menu_issue)?.alpha = 0.4f
            }
            items?.add(issueItem)
            val filterItem = createMenuItem(R.id.mv_menu_filter, R.drawable.mv_filter_drawable, R.string.issues_filter, false)
                ?.setCustomContentDescription(getString(R.string.filter_off))
            filterItem?.visibility = View.GONE
            items?.add(filterItem)
            if (items != null) {
                items.add(
                    createMenuItem(R.id.mv_menu_download, R.drawable.ic_cloud_download, R.string.keep_on_device, true)
                        ?.setCustomContentDescription(getString(R.string.download_drawing))
                )
            }
            val markUpToolBarItem = createMenuItem(R.id.mv_menu_markup, R.drawable.ic_free_hand, R.string.mark_up_mode, true)
                ?.setCustomContentDescription(getString(R.string.mark_up_mode))
            markUpToolBarItem?.visibility = View.GONE
            items?.add(markUpToolBarItem)
            if (items != null) {
                items.add(
                    createMenuItem(R.id.mv_menu_unfold_less, R.drawable.ic_unfold_less, R.string.hide_toolbar, true)
                        ?.setCustomContentDescription(getString(R.string.hide_toolbar))
                )
            }
            mvToolbar?.setMenuItemList(items)
            mvToolbar?.setMenuTitle(R.id.mv_menu_download, "DOWNLOAD")
            mvToolbar?.getMenuItem(R.id.mv_menu_markup)?.visibility = View.VISIBLE
            updateToolbarIcons()
        }
    }

    /**
     * Creates the main-thread handler and a viewer. With a saved state and a known path the
     * fragment reloads page 0 in restore mode and skips fetching; retainInstance keeps
     * documentPath across configuration changes. Otherwise the view model loads the document for
     * trackingId on the Default dispatcher.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.takeKeyEvents(true)
        FragmentValueHolder().value = this
        if (context != null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        startPdfViewer()
        if (savedInstanceState != null && this::documentPath.isInitialized) {
            isRestoring = true
            loadDocument(0, documentPath)
            return
        }
        isRestoring = false
        val elementId = trackingId
        if (elementId != null) {
            val viewModel = drawingPdfViewModel
            val fromRecent = isFromRecent
            viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.loadDocument(elementId, fromRecent) }
        }
    }

    /**
     * The filter result updates onlyMeId from the "issues_filter" map, clearing it when the key is
     * absent, and asks the view model for pins again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            val argument = data?.extras?.get("issues_filter")
            if (argument != null) {
                val filterData = data.extras?.get("issues_filter") as HashMap<*, *>
                onlyMeId = if (filterData.containsKey("only_me_id")) filterData["only_me_id"].toString() else null
                filterData.toString()
                document?.let { doc -> drawingPdfViewModel.getPinList(doc) }
            }
        } else if (requestCode == 1001 && data?.extras != null) {
            val documentId = data.extras?.getString("document_id")
            if (documentId != null) {
                WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(documentId)
                    .observe(viewLifecycleOwner, this)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each listener is taken from the host only when it implements the matching interface;
     * onDetach clears two of them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResultCallback) {
            fullScreenListener = context
        }
        if (context is ProgressListener) {
            markupListener = context
        }
        if (context is SearchCallback) {
            navigationListener = context
        }
    }

    /**
     * On a tablet in full screen, the first back press only collapses it and swaps the icons.
     * Otherwise an issue screen in the container may consume it; if not, the viewer is closed and
     * the container cleared, and false lets the host handle the press.
     */
    override fun onBackPressed(): Boolean {
        if (FragmentUtils.isTablet(this)) {
            val screenListener = fullScreenListener
            if (screenListener != null && screenListener.isReady()) {
                fullScreenListener?.onResult(ExpandState.COLLAPSE)
                toolbar?.findViewById<ImageView>(R.id.exit_full_screen_icon)?.visibility = View.GONE
                toolbar?.findViewById<ImageView>(R.id.full_screen_icon)?.visibility = View.VISIBLE
                return true
            }
        }
        val fragment = childFragmentManager.findFragmentById(R.id.record_container)
        val consumed = if (fragment != null && fragment is IssueDetailBaseFragment<*>) {
            fragment.onBackPressed()
        } else {
            false
        }
        if (consumed) {
            return true
        } else {
            try {
                pdfViewer?.close()
            } catch (e: Exception) {
            }
            pdfContainer?.removeAllViews()
            return false
        }
    }

    /**
     * Only the first WorkInfo is checked; a non-null "document_id" output triggers fetchDrawing.
     */
    override fun onChanged(value: List<WorkInfo>) {
        if (value.isNotEmpty() && value[0].outputData.getString("document_id") != null) {
            fetchDrawing()
        }
    }

    override fun onColourMenuItemClick(mvMenuItem: MVMenuItem) {
    }

    /**
     * Retains the instance across configuration changes; trackingId and isFromRecent come from
     * saved state when present, else from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        if (savedInstanceState != null) {
            trackingId = savedInstanceState.getString("trackingId")
            isFromRecent = savedInstanceState.getBoolean("isFromRecent")
        } else {
            trackingId = arguments?.getString("trackingId")
            isFromRecent = arguments?.getBoolean("isFromRecent") == true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("trackingId", trackingId)
        outState.putBoolean("isFromRecent", isFromRecent)
    }

    /**
     * Three bindings are created, but only the container binding's root becomes the fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDrawingPdfBinding =
            FragmentDrawingPdfBinding.bind(inflater.inflate(R.layout.fragment_drawing_pdf, container, false))
        fragmentDrawingContainerBinding = FragmentDrawingContainerBinding.inflate(inflater, container, false)
        fragmentDrawingRecordContainerDialogBinding =
            FragmentDrawingRecordContainerDialogBinding.inflate(inflater, container, false)

        return fragmentDrawingContainerBinding.root
    }

    /**
     * Closes the viewer and empties the view model's pin store so pins do not outlive this
     * fragment.
     */
    override fun onDestroy() {
        pdfViewer?.close()
        pdfViewer = null
        drawingPdfViewModel.pinRepository.pinStore.pins.clear()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        fullScreenListener = null
        markupListener = null
    }

    /**
     * A created issue is saved as a pin in a lifecycle coroutine, then the loader is hidden and
     * pins restored. A cancelled one clears the creating flag, removes the new pin from the store
     * and viewer, restores the other pins and returns to SHOW.
     */
    override fun onIssueCreate(
        isCreated: Boolean,
        issue: Issue?,
        issueForm: Area?,
        isRetry: Boolean,
        offlineStatus: String?
    ) {
        if (isCreated) {
            (activity as? BaseActivity)?.showProgressDialog()
            // The saved issue is pinned on the drawing and queued; then the loader is hidden and
            // pins restored in a lifecycle coroutine, after switching back to SHOW.
            lifecycle.coroutineScope.launch {
                onIssueCreate(issue)
                (activity as? BaseActivity)?.dismissProgressDialog()
                viewMode = ViewMode.SHOW
                restorePins()
            }
        } else {
            IssueCreationState.isCreatingIssue = false
            val pin = selectedPin
            if (pin != null) {
                pdfViewer?.annotationStore?.items?.remove(pin.id)
                try {
                    pdfViewer?.listener?.viewer?.removeView(selectedPin?.view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pdfViewer?.annotationStore?.getItems()?.forEach { annotationBadgeTool ->
                    if (annotationBadgeTool.id != selectedPin?.id) {
                        val pinView = annotationBadgeTool.view
                        pinView?.alpha = 1f
                        val style = pdfViewer?.annotationStore?.style
                        val context = this.context
                        if (context != null && pinView != null) {
                            pinView.applyStyle(style, context)
                        }
                        pdfViewer?.annotationStore?.refreshPin(annotationBadgeTool)
                    }
                }
            }

            mvToolbar?.visibility = View.VISIBLE
            viewMode = ViewMode.SHOW
            refreshPinStates()
            updateToolbarIcons()
            restorePins()
        }
    }

    override fun onPause() {
        super.onPause()
        pdfViewer?.listener?.pauseDocView()
    }

    override fun onResume() {
        super.onResume()
        pdfViewer?.listener?.refreshDocView()
    }

    /**
     * Registers a handler for queue responses tagged "id_issue_tag", and, when the application has
     * a sync scheduler, observes its upload queue on the IO dispatcher for as long as the
     * lifecycle scope lives.
     */
    override fun onStart() {
        super.onStart()
        drawingPdfViewModel.analytics.listenQueueResponse(QueueTagConfiguratorAlt("id_issue_tag"), DrawingQueueResponseHandler(this))
        val application = context?.applicationContext as? AconexApplication
        if (application != null) {
            val uploadQueue = application.syncScheduler
            if (uploadQueue != null) {
                val viewModel = drawingPdfViewModel
                lifecycle.coroutineScope.launch(Dispatchers.IO) { viewModel.observeUploadQueue(uploadQueue) }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clicks are ignored while no document is set, and every path returns true. The download
     * item's action is chosen by the title that updateDownloadMenu last set: MORE shows options,
     * IDLE cancels and DOWNLOAD starts a download.
     */
    override fun onToolbarMenuItemClick(toolbar: MVToolbar, item: MVMenuItem): Boolean {
        if (document != null) {
            when (item.id) {
                R.id.mv_menu_download -> {
                    if (item.title != "MORE") isDownloading = true
                    val currentDocument = document
                    if (currentDocument != null) {
                        val viewModel = drawingPdfViewModel
                        when (item.title) {
                            "MORE" -> {
                                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.showMoreOptions(item) }
                            }
                            "IDLE" -> {
                                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.cancelDownload(currentDocument) }
                            }
                            "DOWNLOAD" -> {
                                viewModel.downloadDocument(currentDocument)
                            }
                        }
                    }
                }
                R.id.mv_menu_filter -> {
                    val filterIntent = Intent(context, DrawingIssueFilterActivity::class.java)
                    startActivityForResult(filterIntent, requestCode)
                }
                R.id.mv_menu_issue -> {
                    // A visible filter banner and its children are hidden from accessibility while
                    // an issue is created.
                    if (fragmentDrawingPdfBinding.filterContainer.visibility == View.VISIBLE) {
                        fragmentDrawingPdfBinding.filterContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                    val rect = pdfViewer?.listener?.viewer?.doc?.getPage(1)?.e()
                    val rotation = pdfViewer?.listener?.viewer?.doc?.getPage(1)?.i() ?: 0
                    // New pins from the menu are placed in the middle of the page
                    val point = CoroutineModule.toPagePoint(rotation, PagePoint(0.5, 0.5), rect?.e(), rect!!.d(), rect)
                    startIssueCreation(PagePoint(point.x, point.y), true)
                }
                R.id.mv_menu_markup -> {
                    // During a download markup mode is refused with an alert, which is built and
                    // shown only once.
                    if (isDownloading) {
                        if (markupAlert == null) {
                            val builder = AlertDialogBuilder(OneActionDialogBuilder())
                            builder.setTitle(getString(R.string.Alert))
                            builder.setMessage(getString(R.string.alert_text_to_restrict_user_into_markup_edit_mode))
                            builder.setSingleActionText(getString(R.string.ok))
                            builder.setListener(ClearDialogListener(this))
                            val dialog = builder.build()
                            markupAlert = dialog
                            dialog?.isCancelable = true
                            markupAlert?.show(childFragmentManager, getString(R.string.Alert))
                        }
                    } else {
                        // Markup arguments carry the source, document, current page (0 without a
                        // viewer) and review status key, plus all fragment arguments, and are
                        // handed to the host's progress listener.
                        val args = Bundle()
                        args.putSerializable("markup_source", MarkupSource.DRAWING)
                        args.putSerializable("document", document)
                        val pageNumber = pdfViewer?.listener?.viewer?.currentPage ?: 0
                        args.putInt("page_number", pageNumber)
                        args.putString("documents_review_status_key", documentsReviewStatusKey)
                        args.putAll(arguments)
                        mvToolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
                        markupListener?.onRestoreState(args)
                    }
                }
                // Toggles the toolbar between collapsed and expanded.
                R.id.mv_menu_unfold_less -> {
                    if (!toolbar.isCollapsed) toolbar.collapseToolBar() else toolbar.expandToolBar()
                    return true
                }
                R.id.mv_menu_unfold_more -> {
                    toolbar.expandToolBar()
                    return true
                }
                else -> return true
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null) {
            val dragShadow = View.DragShadowBuilder(v)
            val dragData = ClipData.newPlainText("", "")
            v.startDragAndDrop(dragData, dragShadow, v, 0)
            return true
        }
        return false
    }

    /**
     * The view model is built here from viewModelFactory, so initialiseInjector must have run
     * first. Its pin list, loading and error states are observed for the view's lifetime and
     * permissions are loaded on the IO dispatcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawingPdfViewModel = ViewModelProvider(this, viewModelFactory).get(DrawingPdfViewModel::class.java)
        drawingPdfViewModel.pinListState.observe(viewLifecycleOwner, Observer(DrawingEventHandler(this)))
        drawingPdfViewModel.loadingState.observe(viewLifecycleOwner, Observer(DrawingFragmentObserver(this)))
        drawingPdfViewModel.errorState.observe(viewLifecycleOwner, Observer(DownloadStatusHandler(this)))
        drawingPdfViewModel.networkChecker = networkChecker
        val viewModel = drawingPdfViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadPermissions() }

        pdfContainer = view.findViewById(R.id.pdf_container)
        // The bottom sheet behaviour comes from the bottom_sheet view, gets its callback, and
        // starts hidden.
        val bottomSheet = this.view?.findViewById<CustomRelativeLayout>(R.id.bottom_sheet)
        val behavior: BottomSheetBehavior<View>? =
            if (bottomSheet != null) BottomSheetBehavior.from<View>(bottomSheet) else null
        bottomSheetBehavior = behavior
        behavior?.setBottomSheetCallback(DrawingSheetCallback(this))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Saves edits to the selected pin's issue. The stored pin is round-tripped through PinMapper
     * to get a separate copy; for synced pins its current form is kept as originalIssueAsJson
     * before anything changes.
     */
    override fun onIssueChangesCommitted(issue: Issue?, images: ArrayList<String>?, attachments: ArrayList<PhotosItem>?) {
        (activity as? BaseActivity)?.showProgressDialog()
        val repository = drawingPdfViewModel.pinRepository
        val storedPinEntry = repository.pinStore.findPinById(selectedPin?.id ?: "")
        val storedPin = if (storedPinEntry != null) repository.pinMapper.toModel(storedPinEntry) else null
        val pinAnnotation: PinItem? = if (storedPin != null) {
            val mapper = PinMapper(IssueMapper())
            mapper.toModel(mapper.toPin(storedPin))
        } else {
            null
        }
        if (pinAnnotation != null) {
            if (pinAnnotation.syncStatus == SyncStatus.SYNCED.status) {
                val pin = PinMapper(IssueMapper()).toPin(pinAnnotation)
                pinAnnotation.originalIssueAsJson = GsonParser.getInstance().gson.toJson(pin)
            }
            pdfViewer?.listener?.viewer?.doc?.let { doc ->
                doc.getPage(pdfViewer?.listener?.viewer?.currentPage ?: 0)?.let { page -> page.e().e() }
            }
            pdfViewer?.listener?.viewer?.doc?.let { doc ->
                doc.getPage(pdfViewer?.listener?.viewer?.currentPage ?: 0)?.let { page -> page.e().d() }
            }
            pdfViewer?.annotationStore?.getItems()?.forEach { annotationBadgeTool ->
                if (annotationBadgeTool.id != selectedPin?.id) {
                    val pinView = annotationBadgeTool.view
                    pinView?.alpha = 1f
                    val style = pdfViewer?.annotationStore?.style
                    val context = this.context
                    if (context != null && pinView != null) {
                        pinView.applyStyle(style, context)
                    }
                    pdfViewer?.annotationStore?.refreshPin(annotationBadgeTool)
                }
            }
            // The position comes from the selected pin's view, falling back to 0.5 for each axis;
            // the issue must be non-null here.
            pinAnnotation.x = selectedPin?.view?.relativePoint?.x?.toFloat() ?: 0.5f
            pinAnnotation.y = selectedPin?.view?.relativePoint?.y?.toFloat() ?: 0.5f
            pinAnnotation.issue = issue!!
            val tempPin = PinMapper(IssueMapper()).toPin(pinAnnotation)
            val originalPin = GsonParser.getInstance().gson.fromJson(pinAnnotation.originalIssueAsJson, Pin::class.java)
            // Only a changed pin, or one with new images or attachments, is marked awaiting sync,
            // saved and queued as an UPDATE_PIN request; an unchanged pin with none of these is
            // left as stored.
            if (tempPin.isNotSameAs(originalPin) || !images.isNullOrEmpty() || !attachments.isNullOrEmpty()) {
                val viewModel = drawingPdfViewModel
                pinAnnotation.projectId = pinAnnotation.issue.projectId ?: ""
                pinAnnotation.syncStatus = SyncStatus.AWAITING_SYNC.status
                viewModel.pinRepository.saveNewPin(pinAnnotation)
                val request = viewModel.createPinRequest(
                    PinRequest.PinRequestType.UPDATE_PIN, pinAnnotation, images, attachments
                )
                val application = viewModel.app.applicationContext.applicationContext as? AconexApplication
                if (application != null) {
                    application.applicationComponent.getUploadQueueManager()?.addRequest(request)
                }
            }
        }
        (activity as? BaseActivity)?.dismissProgressDialog()
        // The mode goes back to SHOW before restorePins, so the refreshed pins use the normal
        // appearance.
        viewMode = ViewMode.SHOW
        restorePins()
    }

    override fun getStateContainer(): ViewGroup {
        return fragmentDrawingContainerBinding.stateContainer
    }

    /**
     * SHOW is browsing, NEW is creating a pin and issue, EDIT is editing an existing or converted
     * pin.
     */
    enum class ViewMode {
        EDIT,
        NEW,
        SHOW
    }

    /**
     * Runs the save on the IO dispatcher. The pin takes the selected pin's tag as id and its badge
     * position, falling back to 0.5, and records the drawing as its entity. Any exception hides
     * the loader and returns before pin states are refreshed.
     */
    private suspend fun onIssueCreate(issue: Issue?) {
        try {
            issue?.source = IssueSource.SOURCE_PIN.value

            this.document?.let { document ->
                withContext(Dispatchers.IO) {
                    issue?.let { issue ->
                        val x = selectedPin?.badgeView?.relativePoint?.x?.toFloat() ?: 0.5f
                        val y = selectedPin?.badgeView?.relativePoint?.y?.toFloat() ?: 0.5f
                        val pin = PinItem(
                                projectId = "",
                                pinId = selectedPin?.tag ?: "",
                                x = x,
                                y = y,
                                recordType = "issue",
                                issue = issue,
                                entityId = document.trackingId,
                                entityType = "drawing",
                                syncStatus = SyncStatus.SYNCED.status)

                        // Marks the pin as new so the repository and queue can tell it from an
                        // update.
                        pin.isNewPin = true
                        // The drawing's project is used, falling back to the issue's; null becomes
                        // an empty string. The issue's own projectId is then overwritten below.
                        val projectId = drawingPdfViewModel.drawing.projectId ?: pin.issue.projectId ?: ""
                        pin.projectId = projectId

                        // Blank pin holding the original issue, used as the pin's original state
                        val syncStatus = SyncStatus.AWAITING_SYNC
                        val emptyPin = PinItem(
                                projectId = projectId,
                                pinId = "",
                                x = 0f,
                                y = 0f,
                                recordType = "",
                                issue = Issue(),
                                entityId = "",
                                entityType = "",
                                syncStatus = syncStatus.status)
                        // The blank pin takes its issue from the issue's stored original JSON,
                        // converted to the domain issue type.
                        val originalIssue = GsonParser.getInstance().gson
                                .fromJson(pin.issue.originalIssueAsJson, DataIssue::class.java)
                        emptyPin.issue = IssueMapper.toDomainIssue(originalIssue)

                        // Version id, tracking id and project id are taken from the view model's
                        // drawing, replacing what the pin and issue held.
                        val viewModelDrawing = drawingPdfViewModel.drawing
                        pin.entityVersionId = viewModelDrawing.documentId
                        pin.entityId = viewModelDrawing.trackingId
                        pin.issue.projectId = viewModelDrawing.projectId
                        pin.errorMessage = ""
                        // The pin was built with SYNCED, so the blank pin's JSON always becomes
                        // its original state here.
                        if (pin.syncStatus == SyncStatus.SYNCED.status) {
                            pin.originalIssueAsJson = GsonParser.getInstance().gson
                                    .toJson(PinMapper(IssueMapper()).toPin(emptyPin))
                        }
                        // The pin and its issue are both marked awaiting sync before saving, and a
                        // CREATE_PIN request without images or attachments is queued.
                        pin.syncStatus = syncStatus.status
                        pin.issue.syncStatus = syncStatus.status
                        drawingPdfViewModel.pinRepository.saveNewPin(pin)

                        val request = drawingPdfViewModel.createPinRequest(
                                PinRequest.PinRequestType.CREATE_PIN,
                                pin,
                                null,
                                null
                        )
                        val uploadQueueManager =
                                (drawingPdfViewModel.app.applicationContext.applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager

                        uploadQueueManager?.addRequest(request)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (activity as? BaseActivity)?.dismissProgressDialog()
            return
        }

        // On success the loader is hidden and pin states are refreshed with the saved pin in
        // place.
        try {
            (activity as? BaseActivity)?.dismissProgressDialog()
            refreshPinStates()
        } catch (e: Exception) {
            e.printStackTrace()
            (activity as? BaseActivity)?.dismissProgressDialog()
        }
    }

    companion object {
        /**
         * Passes trackingId as the "trackingId" argument that onCreate reads when there is no
         * saved state.
         */
        fun newInstance(trackingId: String?) = DrawingPdfFragment().apply {
            arguments = Bundle().apply {
                putString("trackingId", trackingId)
            }
        }
    }
}
