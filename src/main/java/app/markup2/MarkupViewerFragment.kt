/*
 * Hosts a document markup screen: it loads a document through MarkupViewerViewModel, shows it in a
 * MarkupViewer inside pdf_container, and lets the user pick drawing tools from an editor toolbar.
 * Annotation callbacks from the viewer's tool manager enable the done button through
 * updateSaveButtonState, and the same flag decides whether back asks before discarding. Pressing
 * done saves a rendition in the view model, which posts ShowMarkupPublishDialogue; the observer
 * set up in onViewCreated then ends the progress dialog and hands the done item to a menu
 * dispatcher. Attachment and image stamper tools store a touch point and a pending flag and ask
 * for the camera permission; onActivityResult keeps the returned intent and onResume hands it on.
 */
package app.markup2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentMarkupViewerBinding
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.mvviewer.MVMenuItem
import com.oracle.aconex.mvviewer.MVToolbar
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycle
import com.soldebex.pdf.Annot
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.annots.FileAttachment
import com.soldebex.pdf.tools.ToolManager
import app.annotation.AnnotationSetListener
import app.annotation.AnnotationType
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callback.ProgressListener
import app.common.AccessibilityHelper
import app.common.AconexSharedPreferenceManager
import app.common.BackPressListener
import app.common.SelectedMarkupMenuWithProperties
import app.dailyreports.ui.MenuActionDispatcher
import app.dailyreports.ui.ViewModelObserver
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.di.DaggerMarkupViewerComponent
import app.markup3.AnnotationToolMap
import app.markup3.MarkupPropertyDialog
import app.markup3.MarkupSource
import app.viewmodel4.ViewModelFactory
import app.base.BaseFragment
import accessibility.StatefulView
import accessibility.ViewState
import document.dto.DocumentDto
import app.ui4.FragmentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Registers itself as the tool manager's annotation and advanced-annotation listener, so several
 * overrides below are required by those interfaces and have empty bodies; only the add, modify and
 * remove callbacks change state.
 */
class MarkupViewerFragment :
    BaseFragment(),
    BackPressListener,
    MVToolbar.OnMenuItemClickListener,
    View.OnLongClickListener,
    StatefulView,
    PDFViewCtrl.i_2,
    ToolManager.AnnotationModificationListener, ToolManager.AdvancedAnnotationListener {
    /**
     * Binding for fragment_markup_viewer, assigned in onCreateView each time the view is inflated.
     */
    var viewBindind: FragmentMarkupViewerBinding by viewBindingLifecycle()

    /**
     * Request code compared against in onActivityResult for a result carrying the URI of a saved
     * copy.
     */
    val REQUEST_CODE_MARKUP = 1011
    lateinit var markupViewerViewModel: MarkupViewerViewModel

    /**
     * The four save choices, built once in onViewCreated on the first view creation.
     */
    var markUpSaveOptionListWithInternet: Array<String>? = null
    lateinit var pdfViewer: MarkupViewer
    var document: DocumentDto? = null
    private var trackingId: String? = null
    private var toolbar: Toolbar? = null
    var discardDialog: AlertDialogFragment? = null
    private var alertDialog: AlertDialogFragment? = null
    var lockedDocumentDialog: AlertDialogFragment? = null
    /**
     * Annotation tool picked last from the toolbar; NONE when the item's viewerShape has no entry
     * in AnnotationToolMap.
     */
    private var selectedShape: AnnotationType = AnnotationType.NONE
    /**
     * Set only by updateSaveButtonState. True after any annotation is added, modified, removed or
     * selected, or after a save attempt fails; it makes back show the discard dialog and lets
     * onActivityResult pass updates to callbacks.
     */
    var markupEnabled: Boolean = false

    /**
     * Set in onAttach only when the host context implements ProgressListener; stays null
     * otherwise, and calls through it are then skipped.
     */
    private var callbacks: ProgressListener? = null

    private var lastMenuItem: MVMenuItem? = null

    var reviewStatus: String? = null
    override fun newFileSelectedFromTool(name: String?, size: Int): Boolean {
        return false
    }

    override fun P0() {
    }

    override fun annotationsCouldNotBeAdded(message: String?) {
    }

    /**
     * Keeps the touch point and a pending flag, then asks for the camera permission; the
     * permission result is handled by StampPermissionHandler.
     */
    override fun attachFileSelected(point: PointF?) {
        touchPoint = point
        attachFilePending = true
        requestCameraPermission()
    }

    override fun fileAttachmentSelected(file: FileAttachment?) {
    }

    override fun fileCreated(name: String?, action: ToolManager.AdvancedAnnotationListener.AnnotAction?) {
    }

    override fun freeTextInlineEditingStarted() {
    }

    override fun freehandStylusUsedFirstTime() {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_markup_viewer
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String? {
        return ""
    }

    override fun imageSignatureSelected(
        point: PointF?,
        interval: Int,
        page: Long?,
    ) {
    }

    override fun imageStamperSelected(point: PointF?) {
    }

    override fun initialiseInjector() {
        // The cast requires the application object to be AconexApplication; injection fills the
        // lateinit fields viewModelFactory and aconexSharedPreferenceManager before they are used.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        DaggerMarkupViewerComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }
    /**
     * showState toggles this host's visibility for the loaded and empty states.
     */
    override fun getStateContainer(): ViewGroup {
        return viewBindind.emptyScreenHost
    }
    override fun initialiseView() {
    }

    var toolMode: ToolManager.ToolMode? = null
    private var touchPoint: PointF? = null
    /**
     * Kept across onActivityResult and onResume and passed to the stamper helper together with
     * pendingIntent and touchPoint.
     */
    var pendingUri: Uri? = null
    private var pendingIntent: Intent? = null
    /**
     * Set when a result arrives for request 10011 and cleared in onResume before the intent is
     * passed on.
     */
    private var attachPending: Boolean = false
    /**
     * Set in onActivityResult while the tool mode is STAMPER and cleared in onResume.
     */
    private var stamperPending: Boolean = false
    var imageStamperPending: Boolean = false
    var attachFilePending: Boolean = false
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager
    private lateinit var utilsManager: FileUtils

    /**
     * Requests other than 1012 fall through a series of independent checks, so one result can set
     * more than one pending field, for example a 10011 result while in STAMPER mode sets both
     * attachPending and stamperPending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1012) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            }
        } else {
            if (resultCode == 1001) {
                if (data != null && data.extras != null) {
                    val extras = data.extras
                    // This local shadows the trackingId field, so the field keeps its value.
                    val trackingId = extras?.getString("tracking_id")
                    val documentId = data.extras?.getString("document_id")
                    val tempPath = data.extras?.getString("filepath")
                    if (!tempPath.isNullOrEmpty()) {
                        // Runs only when a non-empty file path came back and markup is enabled;
                        // missing ids are sent as empty strings together with the viewer's start
                        // page.
                        if (markupEnabled) callbacks?.onUpdate(
                            trackingId ?: "",
                            tempPath, pdfViewer.startPage, documentId ?: ""
                        )
                    }
                }
            }


            if (requestCode == REQUEST_CODE_MARKUP) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // The view model and document are read into locals so the coroutine works
                        // with the values present at launch.
                        val viewModel = markupViewerViewModel
                        val doc = document
                        viewModel.viewModelScope.launch {
                            GetDocFileFromSavedFolderState(viewModel, uri, doc)()
                        }
                    }
                }
                (activity as? BaseActivity)?.dismissProgressDialog()
            }
            if (requestCode == 10011) {
                attachPending = true
                pendingIntent = data
            }
            if (requestCode == 10021) {
                pendingIntent = data
            }
            // Any result that arrives in STAMPER mode keeps its intent for onResume, whatever its
            // request code.
            if (toolMode != null && toolMode!!.equals(ToolManager.ToolMode.STAMPER)) {
                stamperPending = true
                pendingIntent = data
            }
        }
    }

    /**
     * Each add, modify or remove callback enables the done button and sets markupEnabled.
     */
    override fun onAnnotationsAdded(annotations: Map<Annot, Int>?) {
        updateSaveButtonState(true)
    }

    override fun onAnnotationsModified(
        annotations: Map<Annot, Int>?,
        bundle: Bundle?,
    ) {
        updateSaveButtonState(true)
    }

    override fun onAnnotationsPreModify(annotations: Map<Annot, Int>?) {

    }

    override fun onAnnotationsPreRemove(annotations: Map<Annot, Int>?) {

    }

    override fun onAnnotationsRemoved(annotations: Map<Annot, Int>?) {
        updateSaveButtonState(true)
    }

    override fun onAnnotationsRemovedOnPage(pageNum: Int) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement ProgressListener leave callbacks null.
        if (context is ProgressListener) {
            callbacks = context
        }
    }

    /**
     * Returning true consumes back; the non-cancelable dialog then leaves the choice to
     * ExitConfirmListener. With no pending markup the document is closed and the container
     * cleared, and false lets the host handle back normally.
     */
    override fun onBackPressed(): Boolean {
        if (markupEnabled) {
            val dialog = AlertDialogBuilder(TwoActionDialogBuilder())
                .apply {
                    setLayout(R.layout.dialog_issue_save)
                    setMessage(getString(R.string.markup_discard_changes_dialogue_text))
                    setPositiveText(getString(R.string.discard))
                    setNegativeText(getString(R.string.cancel))
                    setListener(ExitConfirmListener(this@MarkupViewerFragment))
                }.build()
            dialog?.isCancelable = false
            dialog?.show(childFragmentManager, "Markup")
            return true
        }
        // A failure to close the document is printed and ignored so the container is still
        // cleared.
        try {
            pdfViewer.closeDocument()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBindind.pdfContainer.removeAllViews()
        return false
    }

    override fun onColourMenuItemClick(item: MVMenuItem) {

        // The property dialog reports colour picks to colourPickerListener, which tints the colour
        // tool's background.
        val dialog = MarkupPropertyDialog.Builder().apply {
            setEnabled(true)
            setListener(colourPickerListener)
        }
            .build()
        dialog.show(childFragmentManager, DocumentDetailFragment.Companion::class.java.simpleName)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The switcher button's title is set again after each configuration change.
        if (viewBindind.annotationToolbarSwitcherButton != null) {
            viewBindind.annotationToolbarSwitcherButton.setText(
                requireContext().resources.getString(R.string.annotate_dialog_title_draw)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields, such as pdfViewer and the pending flags, across
        // configuration changes while the view is recreated.
        retainInstance = true
        // restoreArguments returns Unit, so the elvis branch runs only when savedInstanceState is
        // null or holds no tracking id.
        savedInstanceState?.takeIf { it.containsKey("trackingId") }?.let {
            restoreArguments(it)
        } ?: restoreArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_markup_viewer, container, false)
        viewBindind = FragmentMarkupViewerBinding.bind(view)

        return viewBindind.root
    }

    /**
     * Clears the toolbar's current selection and consumes the long click.
     */
    override fun onLongClick(v: View?): Boolean {
        viewBindind.editorToolbarLayoutContainer?.setCurrentSelectedMenu(null)
        return true
    }

    override fun onResume() {
        super.onResume()

        // Forwards onResume to the view returned by the viewer fragment, but only when both the
        // view control and the viewer fragment exist.
        if (pdfViewer.viewCtrl != null && pdfViewer.viewerFragment != null) {
            val view = pdfViewer.viewerFragment?.M2()
            view?.onResume()
        }
        discardDialog?.dismiss()

        // Each flag is cleared before its stored intent is handed on, so a later resume does not
        // hand the same intent on again.
        if (stamperPending) {
            stamperPending = false
            com.soldebex.pdf.utils.m2_2
                .h(
                    activity,
                    pendingIntent,
                    pdfViewer.viewCtrl,
                    pendingUri,
                    touchPoint
                )
        }
        if (attachPending) {
            attachPending = false
            com.soldebex.pdf.utils.m2_2
                .f(
                    requireActivity(), pendingIntent,
                    pdfViewer.viewCtrl, touchPoint
                )
        }
    }

    override fun onToolbarMenuItemClick(
        parent: MVToolbar,
        item: MVMenuItem,
    ): Boolean {
        // Drawing tool items only show help text here and then continue to the selection logic
        // below; the unfold items return at once and never change lastMenuItem or the stored
        // selection.
        when (item.id) {
            R.id.mv_menu_arrow,
            R.id.mv_menu_cloud,
            R.id.mv_menu_eraser,
            R.id.mv_menu_free_hand,
            R.id.mv_menu_highlighter,
            R.id.mv_menu_line,
            R.id.mv_menu_lines,
            R.id.mv_menu_oval,
            R.id.mv_menu_pen,
            R.id.mv_menu_rectangle,
            R.id.mv_menu_shapes,
            R.id.mv_menu_text -> if (item.isSelected) {
                // The text depends on the item's viewerShape; for example "PEN" shows the pen help
                // text, while an unlisted shape gives an empty string and nothing is shown.
                val helperText = when (item.viewerShape) {
                    "HIGH_LIGHTER" -> getString(R.string.markup_help_text_for_highlighter)
                    "RECTANGLE" ->
                        getString(R.string.markup_help_text_for_rectangle)
                    "PEN" -> getString(R.string.markup_help_text_for_pen)
                    "LINE" -> getString(R.string.markup_help_text_for_line)
                    "OVAL" -> getString(R.string.markup_help_text_for_oval)
                    "TEXT" -> getString(R.string.markup_help_text_for_text)
                    "ARROW" -> getString(R.string.markup_help_text_for_arrow)
                    "CLOUD" -> getString(R.string.markup_help_text_for_cloud)
                    "ERASER" -> getString(R.string.markup_help_text_for_eraser)
                    else -> ""
                }
                if (helperText.isNotEmpty()) {
                    viewBindind.markUpHelperText?.text = helperText
                    viewBindind.markUpHelperText?.visibility = View.VISIBLE

                    // The help text is hidden again 2000 ms after it is shown.
                    viewBindind.markUpHelperText.postDelayed({
                        viewBindind.markUpHelperText.visibility = View.GONE
                    }, 2000)
                }
            }
            R.id.mv_menu_unfold_more -> {
                parent.expandToolBar()
                return true
            }
            R.id.mv_menu_unfold_less -> {
                // Unfold-less works as a toggle: it collapses an expanded toolbar and expands a
                // collapsed one.
                if (parent.isCollapsed.not()) {
                    parent.collapseToolBar()
                } else {
                    parent.expandToolBar()
                }
                return true
            }
        }

        if (lastMenuItem != null && lastMenuItem == item) {
        }
        lastMenuItem = item


        // A submenu choice is stored under its parent's menuId, so the next time that parent is
        // opened the same child can be chosen; when nothing is stored yet an empty selection
        // object is created.
        if (item.parentMenu != null) {
            var selectedMarkupMenuWithProperties =
                AconexSharedPreferenceManager()
                    .getMarkUpToolList(requireContext())
            if (selectedMarkupMenuWithProperties == null) {
                selectedMarkupMenuWithProperties = SelectedMarkupMenuWithProperties()
            }
            selectedMarkupMenuWithProperties.submenuWithParentMenuMap[item.parentMenu.menuId] =
                item.menuId
            // The stored markup is the tool mapped from this item's viewerShape.
            selectedMarkupMenuWithProperties.markup =
                AnnotationToolMap.TOOL_BY_NAME[item.viewerShape] ?: AnnotationType.NONE
            aconexSharedPreferenceManager.setMarkUpToolList(
                requireContext(),
                selectedMarkupMenuWithProperties
            )
            // The parent takes the child's content description, so accessibility reads out the
            // tool that is now chosen.
            item.parentMenu?.setCustomContentDescription(item.contentDescription.toString())
        }
        // The preferences are read again so the checks below see the selection written just above.
        val selectedMarkupMenuWithProperties =
            AconexSharedPreferenceManager()
                .getMarkUpToolList(requireContext())
        val newSelectedShape = AnnotationToolMap.TOOL_BY_NAME[item.viewerShape]
        selectedShape = newSelectedShape ?: AnnotationType.NONE


        if (item.id != R.id.mv_menu_markup) {

            // Undo and redo only clear the toolbar selection and end here, before any colour
            // handling.
            if (item.menuId == R.id.mv_menu_undo) {
                viewBindind.editorToolbarLayoutContainer?.unSelectAllMenuItem()
                return true
            } else if (item.menuId == R.id.mv_menu_redo) {
                viewBindind.editorToolbarLayoutContainer?.unSelectAllMenuItem()
                return true
            }

            if (item.isSelected) {
                // The default colour is markup_color_1 unless the stored selection holds a colour
                // string, which Color.parseColor must be able to parse.
                var colorValue: Int? = activity?.getColor(R.color.markup_color_1)
                if (selectedMarkupMenuWithProperties?.color != null) {
                    colorValue = Color.parseColor(selectedMarkupMenuWithProperties?.color)
                }

                if (item.menuId != R.id.mv_menu_highlighter) {
                    if (selectedMarkupMenuWithProperties == null) {
                        if (item.viewerShape == "CLOUD") {
                            return true
                        } else {
                            return true
                        }
                    } else {
                        if (!selectedMarkupMenuWithProperties.submenuWithParentMenuMap.containsKey(
                                item.menuId
                            )
                        ) {
                            if (item.viewerShape == "CLOUD") {
                                return true
                            } else {
                                return true
                            }
                        }
                        if (selectedMarkupMenuWithProperties.submenuWithParentMenuMap[item.menuId] != R.id.mv_menu_highlighter) {
                            if (item.viewerShape == "CLOUD") {
                                return true
                            } else {
                                return true
                            }
                        }
                    }
                }


                val bgColor = Integer.toHexString(colorValue!!)
                val alphaValue = 50
                val currentBgColor = String.format("#%s", bgColor.substring(bgColor.length - 6))

                androidx.core.graphics.ColorUtils.setAlphaComponent(
                    Color.parseColor(currentBgColor), (alphaValue.toFloat() / 100f * 255).toInt()
                )
            }
        }
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so with the retained instance it outlives
        // view recreation.
        markupViewerViewModel = ViewModelProvider(this, viewModelFactory)
            .get(MarkupViewerViewModel::class.java)

        // Observers are tied to the view lifecycle, so each recreated view registers new observers
        // and the old ones end with the old view.
        markupViewerViewModel.events.observe(viewLifecycleOwner, ViewModelObserver(this, 16))
        // The saved copy is ready: the save's progress ends and the save options are offered.
        markupViewerViewModel.markupEvents.observe(viewLifecycleOwner) { event ->
            (activity as? BaseActivity)?.dismissProgressDialog()
            // Only ShowMarkupPublishDialogue forwards the done item; any other event just
            // dismisses the progress dialog.
            toolbar?.menu?.findItem(R.id.action_done)?.takeIf { event is MarkupViewerEvents.ShowMarkupPublishDialogue }
                ?.let { MenuActionDispatcher(this, 12).onMenuItemClick(it) }
        }
        // With the retained instance, this setup runs only on the first view creation; later views
        // reuse the existing viewer and view model.
        if (!this::pdfViewer.isInitialized) {
            markUpSaveOptionListWithInternet = arrayOf(
                getString(R.string.mu_save_to_files),
                getString(R.string.mu_supersede),
                getString(R.string.mu_attach_to_mail),
                getString(R.string.mu_share)
            )
            pdfViewer = MarkupViewer(requireContext())
            (activity as? BaseActivity)?.progressDialog
            val viewModel = markupViewerViewModel
            val documentTrackingId = trackingId
            val doc = document

            // Loading runs on the IO dispatcher with the tracking id and document captured at
            // launch.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadDocument(documentTrackingId, doc)
            }

            viewBindind.editorToolbarLayoutContainer.setOnMenuItemClickListener(this)
            val bindingToolbar = viewBindind.toolbarMarkup.root
            toolbar = bindingToolbar
            toolbar?.background = ColorDrawable(resources.getColor(R.color.redwood_color, null))
            toolbar?.menu?.clear()
            toolbar?.inflateMenu(R.menu.checklist_signature_menu)
            toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_white)
            // On tablets the navigation icon is tinted white.
            if (FragmentUtils.isTablet(this)) {
                toolbar?.navigationIcon?.colorFilter = PorterDuffColorFilter(
                    resources.getColor(R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            val doneItem = toolbar?.menu?.findItem(R.id.action_done)
            // The drawable is mutated before tinting so the white tint does not change other
            // drawables loaded from the same resource.
            doneItem?.icon = resources.getDrawable(R.drawable.checklist_action_done, null)
                .also { outDrawable ->
                    outDrawable.mutate()
                    androidx.core.graphics.drawable.DrawableCompat.setTint(
                        outDrawable,
                        Color.WHITE
                    )
                }
            doneItem?.isVisible = true
            AccessibilityHelper.ContentDescriptionHelper.setMenuItemContentDescription(
                doneItem,
                getString(R.string.save)
            )
            toolbar?.navigationContentDescription =
                getString(R.string.enabled_cancel_markup_button)

            // Shows a non-cancelable progress dialog, then saves a rendition from the viewer's
            // temp file; if there is no temp file the event carries null.
            doneItem?.setOnMenuItemClickListener {
                (requireActivity() as? BaseActivity)?.showProgressDialog(
                    getString(R.string.updating_document_progress_text),
                    null,
                    null,
                    false
                )
                try {
                    val parentFileDir = pdfViewer.getTempParentFileForEditing()
                        ?.let { markupViewerViewModel.saveRendition(it) }
                    if (::markupViewerViewModel.isInitialized) {
                        markupViewerViewModel.viewModelScope.launch {
                            markupViewerViewModel.obtainEvent(
                                MarkupViewerEvents.ShowMarkupPublishDialogue(parentFileDir)
                            )
                        }
                    }
                } catch (e: IOException) {
                    onDocLoaded(null)
                    FileUtils.showToast(requireContext())
                    updateSaveButtonState(true)
                } catch (iE: IllegalArgumentException) {
                    onDocLoaded(null)
                    FileUtils.showToast(requireContext())
                    updateSaveButtonState(true)
                }
                true
            }
            viewBindind.editorToolbarLayoutContainer?.setMenuIconState()
            viewBindind.editorToolbarLayoutContainer?.getMenuItem(R.id.mv_menu_undo)

            viewBindind.editorToolbarLayoutContainer?.getMenuItem(R.id.mv_menu_redo)

            // The done button starts disabled and is enabled by the first annotation callback.
            updateSaveButtonState(false)
        }
        val title = requireContext().resources.getString(R.string.annotate_dialog_title_draw)
        // Runs on every view creation, unlike the guarded setup above.
        viewBindind.annotationToolbarSwitcherButton.setText(title)
        viewBindind.annotationToolbarSwitcherButton.setOnClickListener {
            requestCameraPermission()
        }
    }


    /**
     * Each call replaces this view's observer, tied to the view lifecycle, on the activity's
     * permission results. The observers are removed when the view is destroyed.
     */
    private fun requestCameraPermission() {

        (activity as? BaseActivity)?.let {
            // Removing first keeps a single observer, so one permission result is not handled
            // twice.
            it.permissionResults.removeObservers(viewLifecycleOwner)
            it.permissionResults.observe(
                viewLifecycleOwner,
                Observer(StampPermissionHandler(this))
            )
        }
        if (activity != null) {
            (activity as BaseActivity?)?.requestPermissions(Manifest.permission.CAMERA)
        }
    }

    override fun showState(
        context: Context?,
        state: ViewState,
        retryListener: View.OnClickListener?, title: String?, message: String?, showFullRetry: Boolean?,
    ) {
        super.showState(context, state, retryListener, title, message, showFullRetry)
        // LOADED hides the empty-screen host; every other state shows it.
        when (state) {
            ViewState.LOADED -> viewBindind.emptyScreenHost?.visibility = View.GONE
            else -> viewBindind.emptyScreenHost?.visibility = View.VISIBLE
        }

    }

    /**
     * Ends the progress shown while a document is saved or loaded; a given file is shown in the
     * viewer in place of the current one.
     */
    fun onDocLoaded(file: File?) {
        (activity as? BaseActivity)?.dismissProgressDialog()
        file?.let {
            // The old viewer's views are removed before a new one is attached, so the container
            // holds only the viewer for the given file.
            viewBindind.pdfContainer.removeAllViews()
            pdfViewer.attachViewer(R.id.pdf_container, childFragmentManager, it.absolutePath)
        }
    }

    /**
     * A null bundle or a missing key leaves the matching field null.
     */
    private fun restoreArguments(bundle: Bundle?) {
        trackingId = bundle?.getString("trackingId")
        val markupSource = bundle?.getSerializable("markup_source") as? MarkupSource
        document = bundle?.getSerializable("document") as? DocumentDto
        reviewStatus =
            bundle?.getString("documents_review_status_key")
    }

    /**
     * Keeps markupEnabled, the done item's enabled state, icon and accessibility label in step;
     * each call also sets navigation to send back through the activity, so the cross icon reaches
     * onBackPressed.
     */
    private fun updateSaveButtonState(enable: Boolean) {
        markupEnabled = enable
        if (enable) {
            toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
            toolbar?.menu?.findItem(R.id.action_done)
                ?.setIcon(R.drawable.ic_check_mark_white)

            AccessibilityHelper.ContentDescriptionHelper.setMenuItemContentDescription(
                toolbar?.menu?.findItem(R.id.action_done),
                getString(R.string.enabled_save_markup_button)
            )
        } else {
            toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = false
            toolbar?.menu?.findItem(R.id.action_done)
                ?.setIcon(R.drawable.ic_check_mark_disabled)
            AccessibilityHelper.ContentDescriptionHelper.setMenuItemContentDescription(
                toolbar?.menu?.findItem(R.id.action_done),
                getString(R.string.disabled_save_markup_button)
            )
        }

        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

    }
    private val colourPickerListener = object : MarkupPropertyDialog.PropertyListener {
        override fun onTextSizeChanged() {
        }

        override fun onTrackingStopped() {
        }

        override fun onOpacityChanged() {
            throw NullPointerException()
        }

        // The chosen colour string is passed to the toolbar as the colour tool's background.
        override fun onColorSelected(color: String) {
            viewBindind.editorToolbarLayoutContainer?.setColorToolBackground(color)
        }

        override fun onTrackingStarted() {
        }

        override fun onColorDrawerToggled() {
        }

        override fun onThicknessChanged() {
        }
    }
    /**
     * A null file is ignored; use closes the stream after saveDocumentTo returns or throws, and an
     * IOException is printed and swallowed.
     */
    fun saveFile(file: File?) {
        file?.let {
            try {
                FileOutputStream(it).use { _ ->
                    pdfViewer.saveDocumentTo(requireContext(), it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        val TAG = MarkupViewerFragment::class.simpleName
        /**
         * The bundle becomes the arguments that onCreate reads when the saved state has no
         * tracking id.
         */
        fun newInstance(bundle: Bundle?): MarkupViewerFragment {
            val fragment = MarkupViewerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Selecting annotations also enables the done button, as do modify and remove; clearing the
     * selection does not change it.
     */
    val annotationChangeListener = object : AnnotationSetListener {
        override fun onAnnotationsSelected(annotations: Set<Annot>) {
            updateSaveButtonState(true)
        }

        override fun onSelectionCleared() {
        }

        override fun onAnnotationsModified(annotations: Set<Annot>) {
            updateSaveButtonState(true)
        }

        override fun onAnnotationsRemoved(annotations: Set<Annot>) {
            updateSaveButtonState(true)
        }
    }
    val advancedAnnotationListener = object : ToolManager.AdvancedAnnotationListener {
        // Same handling as the fragment's own attachFileSelected.
        override fun attachFileSelected(point: PointF) {
            touchPoint = point
            attachFilePending = true
            requestCameraPermission()
        }

        override fun fileAttachmentSelected(file: FileAttachment) {
            com.soldebex.pdf.utils.m2_2.v(this@MarkupViewerFragment)
        }

        override fun fileCreated(
            name: String,
            action: ToolManager.AdvancedAnnotationListener.AnnotAction,
        ) {
        }

        override fun freeTextInlineEditingStarted() {
        }

        override fun freehandStylusUsedFirstTime() {
        }

        override fun imageSignatureSelected(
            point: PointF,
            interval: Int,
            page: Long?,
        ) {
        }

        // Keeps the touch point, marks an image stamp as pending and asks for the camera
        // permission, like the attachment path.
        override fun imageStamperSelected(point: PointF) {
            touchPoint = point
            imageStamperPending = true
            requestCameraPermission()
        }

        override fun newFileSelectedFromTool(name: String, size: Int): Boolean {
            return false
        }
    }
    val gestureDetector = GestureDetector(
        view?.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }

            override fun onLongPress(e: MotionEvent) {
                // The current page defaults to 1 when there is no view control; the touch point is
                // passed as given.
                val context = pdfViewer.viewCtrl?.context
                val viewCtrl = pdfViewer.viewCtrl
                com.soldebex.pdf.utils.n_2.c(
                    context,
                    viewCtrl,
                    viewCtrl?.currentPage ?: 1, PointF(e.x, e.y), null
                )
            }

            // Returning false leaves single taps for other handlers.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return false
            }
        })
}
