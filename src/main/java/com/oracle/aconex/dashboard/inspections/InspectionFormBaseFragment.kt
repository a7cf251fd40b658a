package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.dto.ChecklistDto
import app.dto.ItemDto
import app.dto.Status
import app.ui.binding.InspectionFormBinding
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity
import com.oracle.aconex.drawing.DrawingsListActivity
import kotlinx.coroutines.channels.Channel
import android.app.DatePickerDialog
import app.common.DatePickers
import app.dto.ChecklistItemDto
import app.inspections.AssignmentInfoFragment
import app.inspections.InspectionsResultListener
import app.common.DateUtils as CommonDateUtils
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import java.io.File
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.callbacks.ViewFinder
import app.common.PermissionData
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.pdf.utils.m2_2
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList
import accessibility.StatefulView
import androidx.core.widget.TextViewCompat
import androidx.core.content.FileProvider
import accessibility.ViewState
import android.content.Context
import app.dto.GroupDto
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.issues.IssueCreationFragment

/**
 * Base of the inspection form screens (form and PDF form): the inspection being shown, the fields
 * changed on it, the picked photos and files, and the toolbar and status views they share.
 */
abstract class InspectionFormBaseFragment : BaseFragment(), InspectionChangeListener, StatefulView {

    /** A form that can hand out the items shown at the level of the current item. */
    interface InspectionItemsProvider {
        fun getItems(): List<ItemDto>?
    }

    /** The header fields of an inspection that an edit can change. */
    enum class DetailField { TITLE, STATUS, STATUS_COMMENT, LOCATION, ASSIGNEE, DUEDATE }

    /** The attach action waiting for the camera and storage permissions. */
    sealed class ToolState {
        /** Take a photo with the camera. */
        object IdleState : ToolState()
        /** Pick images from the gallery. */
        object EmptyState : ToolState()
        /** Attach a file from the device. */
        object Divider : ToolState()
    }

    companion object {
        /** The Java callers' handle on the companion. */
        @JvmField
        val COMPANION: Companion = this

        const val REQUEST_GALLERY = 999

        @JvmStatic
        fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

        /** The comment icons of a row swap images of different sizes: each keeps the same 8dp margin around it. */
        @JvmStatic
        fun setImageMargin(view: android.widget.ImageView) {
            val margin = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 8f,
                view.resources.displayMetrics).toInt()
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
            }
        }

        @JvmStatic
        fun statusLabelOf(fragment: InspectionFormBaseFragment, status: Status?): String =
            fragment.getStatusLabel(status)

        @JvmStatic
        fun launchDocumentsPicker(fragment: InspectionFormBaseFragment) = fragment.launchDocumentsPicker()

        @JvmStatic
        fun launchDrawingsPicker(fragment: InspectionFormBaseFragment) = fragment.launchDrawingsPicker()

        @JvmStatic
        fun requestCameraPermissions(fragment: InspectionFormBaseFragment) = fragment.requestCameraPermissions()

        @JvmStatic
        fun handlePickedFiles(fragment: InspectionFormBaseFragment, result: ActivityResult) =
            fragment.handlePickedFiles(result)

        @JvmStatic
        fun onAssignmentsReceived(fragment: InspectionFormBaseFragment, assignments: List<ChecklistItemDto>?) =
            fragment.showAssignments(assignments)

        @JvmStatic
        fun toggleFullScreen(fragment: InspectionFormBaseFragment, view: View?) = fragment.toggleFullScreen()

        /** The date field was tapped: a date picker opens on [date]. */
        @JvmStatic
        fun onPickDateClick(fragment: InspectionFormBaseFragment, date: Date?, view: View?) =
            fragment.showDueDatePicker(date)

        /** A shortcut (today, one day or one week later) was tapped; [view]'s id says which. */
        @JvmStatic
        fun onDateShortcutClick(fragment: InspectionFormBaseFragment, date: Date?, view: View?) =
            fragment.onDueDateShortcutSelected(view?.id, date)

        @JvmStatic
        fun onDateShortcutTap(fragment: InspectionFormBaseFragment, date: Date?, view: View?) =
            fragment.onDueDateShortcutSelected(view?.id, date)

        @JvmStatic
        fun onClearDateClick(fragment: InspectionFormBaseFragment, date: Date?, view: View?) =
            fragment.updateDueDate(null)

        /** A due date shortcut of the header was picked. */
        @JvmStatic
        fun onDateShortcutSelect(fragment: InspectionFormBaseFragment, date: Date?, view: View?) =
            fragment.onDueDateShortcutSelected(view?.id, date)

        /** The assignee field was tapped: the assignments are shown. */
        @JvmStatic
        fun onAssigneeClick(fragment: InspectionFormBaseFragment, assignees: List<*>?, view: View?) =
            fragment.showAssignments(assignees?.filterIsInstance<ChecklistItemDto>())

        /** Results of the camera (10001) and of the gallery (999) started by this screen. */
        @JvmStatic
        fun handleActivityResult(resultCode: Int, requestCode: Int, fragment: InspectionFormBaseFragment, data: Intent?) {
            if (resultCode != android.app.Activity.RESULT_OK) {
                if (requestCode == 10001) fragment.cameraPhotoFile = null
                return
            }
            when (requestCode) {
                10001 -> fragment.cameraPhotoFile?.let { file ->
                    fragment.lifecycleScope.launch(block = fragment.updateRepoCoroutine(Uri.fromFile(file), false, LinkedList()))
                }
                REQUEST_GALLERY -> fragment.onGalleryResult(data)
            }
        }
    }

    /** Opens the picked document read-only (result 1268 of the attachment screens). */
    class FileAttachmentDocCoroutine(
        private val result: ActivityResult,
        private val fragment: InspectionFormBaseFragment,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.fileAttachmentDocCoroutine(result).invoke(scope)
    }

    /** Attaches the picked files or document (RESULT_OK of the attachment screens). */
    class FileAttachmentUpdateCoroutine(
        private val result: ActivityResult,
        private val fragment: InspectionFormBaseFragment,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.fileAttachmentUpdateCoroutine(result).invoke(scope)
    }

    /** Opens the picked drawing in the attachment editor. */
    class DrawingsAttachmentCoroutine(
        private val result: ActivityResult,
        private val fragment: InspectionFormBaseFragment,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.drawingsAttachmentCoroutine(result).invoke(scope)
    }

    /** Adds the marked-up file as a photo of the answer [fieldKey]. */
    class SoldeBexMarkupSuspend(
        private val fragment: InspectionFormBaseFragment,
        private val filePath: String?,
        private val fieldKey: String,
        private val answerText: String,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.createPhotoAttachment(filePath, fieldKey, answerText)
    }

    /** Fields changed on the inspection and not saved yet. */
    var changedFields: MutableMap<DetailField, Any?> = hashMapOf()

    /** The attach action to run once the permissions are granted; null when none waits. */
    var toolState: ToolState? = null

    var isEditable: Boolean = false
    var toolMode: ToolManager.ToolMode? = null
    var documentUri: Uri? = null

    /** The photo the camera is writing to, while the camera is open. */
    var cameraPhotoFile: File? = null

    var selectedLocation: account.model.Area? = null

    var binding2: InspectionFormBinding? = null

    var toolbar: Toolbar? = null

    /** Ids of the items the user answered in this edit. */
    val answeredIds: MutableSet<String?> = mutableSetOf()

    /** Item id to the id of the view that shows it in the form. */
    val fieldIndexes: MutableMap<String?, Int> = hashMapOf()

    /** Images picked for upload, handed on one at a time. */
    val events = Channel<Uri>(Channel.UNLIMITED)

    /** The inspection as edited on this screen. */
    @JvmField
    var inspection: ChecklistDto? = null

    /** Builds the records of files attached to the form, with the factory the file list screen uses. */
    val inspectionFileListViewModel: app.inspections.attachment2.InspectionFileListViewModel by viewModels {
        val componentBuilder = app.di22.AppModuleBuilder()
        componentBuilder.appComponent = (requireActivity().applicationContext as AconexApplication).applicationComponent
        componentBuilder.build().createDispatcher()
    }

    var isFullScreen: Boolean = false

    /** Takes the data of a loaded form, its pdf-info block removed. */
    fun interface FormDataHandler {
        fun onFormDataLoaded(formData: String)
    }

    /** Set by the screen that shows the loaded form's data; none by default. */
    var formDataHandler: FormDataHandler? = null

    internal var fileUtils: FileUtils = FileUtils()

    /** Returns from the markup editor with the marked-up photo. */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("markup_file")?.let { proceedAfterImageCompression(LinkedList(), it) }
        }

    /** Starts the attachment screens; their results come back to [InspectionsResultListener]. */
    @Suppress("UNCHECKED_CAST")
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            InspectionsResultListener(this, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

    /** Starts the drawings list; the picked drawing opens in the attachment editor. */
    val drawingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch(block = DrawingsAttachmentCoroutine(result, this, null))
        }

    /** Starts the issue screens; a saved issue reloads the inspection's issues. */
    @Suppress("UNCHECKED_CAST")
    val issueLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            InspectionsResultListener(this, 1) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

    /** The presenter of the inspection shown. */
    abstract fun getInspection(): InspectionFormBasePresenter<*>

    /** The group and item whose issues or comment are being edited. */
    var currentGroup: GroupDto? = null
    var currentItem: ItemDto? = null
    var currentItemId: String? = null

    /** Set once the screen was left through its own back handling. */
    var isInitialized: Boolean = false

    /** The metadata screen saved changes not yet sent. */
    var metaDataChanged: Boolean = false

    fun showState(context: Context?, state: ViewState, listener: View.OnClickListener? = null): Unit =
        showState(context, state, listener, null, null, null)

    /** The status label of the header shows the checklist's status. */
    fun updateStatusView() {
        val status = getInspection().checklist?.checklistStatus
        binding2?.inspectionFormStatus?.let {
            it.text = getStatusLabel(status)
            TextViewCompat.setTextAppearance(it, getStatusLabelStyle(status))
        }
        binding2?.inspectionFormStatusCircle?.setBackgroundResource(getStatusBackground(status))
    }

    /** The status dialog changed the status to [status] with [comment]. */
    open fun applyStatusChange(comment: String?, status: Status) {
        val checklist = getInspection().checklist
        val previous = checklist?.checklistStatus?.status ?: ""
        checklist?.checklistStatus = status
        checklist?.statusComment = getInspection().buildTaskSummary(comment ?: "", status.status, previous)
        changedFields[DetailField.STATUS] = status
        updateStatusView()
    }

    /** Editing is on and something was changed on the form. */
    fun canEdit(): Boolean = isEditable && (changedFields.isNotEmpty() || metaDataChanged || answeredIds.isNotEmpty())

    /** Drops the focus and the keyboard of the field being typed in. */
    fun clearCurrentFocus() {
        val focused = activity?.currentFocus ?: return
        focused.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** The changes not saved are dropped. */
    override fun onDiscardChange() {
        changedFields.clear()
    }

    /** Opens the location picker on [area]; the picked location comes back to [activityLauncher]. */
    fun openLocationPicker(area: account.model.Area?) {
        val intent = Intent(activity, LocationsActivity::class.java)
        intent.putExtra("areaId", area?.areaId)
        activityLauncher.launch(intent)
    }

    /** Shows the new-issue screen for [item] of the inspection, at the inspection's location. */
    fun launchIssueCreationFragment(item: ItemDto?) {
        val checklist = getInspection().checklist
        IssueCreationFragment.newInstance(IssueSource.SOURCE_INSPECTION, checklist?.area?.areaId, checklist?.area?.areaName,
            item?.description, null, item?.itemId, checklist?.id).show(childFragmentManager, "IssueCreationFragment")
    }

    open fun getTitle(): String = getInspection().checklist?.checklistTitle ?: getInspection().defaultTitle

    open fun isEditable2(): Boolean = getInspection().checklist?.checklistStatus != Status.CLOSED

    open fun shouldShowInfoButton(): Boolean = true

    abstract fun getEditToolbarMenuId(): Int

    abstract fun getNonEditToolbarMenuId(): Int

    abstract override fun getStateContainer(): ViewGroup?

    abstract fun initViews()

    /** Opens the export screen for the loaded checklist; false, starting nothing, while none is loaded. */
    open fun onExportClick(): Boolean {
        val checklist = getInspection().checklist ?: return false
        val bundle = android.os.Bundle()
        bundle.putString("export_type", getString(R.string.inspections))
        bundle.putString("inspection_id", checklist.id)
        bundle.putString("title", checklist.checklistNumber)
        val intent = Intent(context, InspectionExportActivity::class.java)
        intent.putExtra("ProjectTitle", bundle)
        startActivityForResult(intent, 13001)
        return true
    }

    abstract fun onDoneClick()

    abstract fun onCancelClick()

    abstract fun onInfoClick(): Boolean

    abstract fun onBackPressed(): Boolean

    abstract fun showDiscardAlert(finishAll: Boolean)

    open fun setUserEditing(editing: Boolean) {
        isEditable = editing
    }

    open fun configureTextField(textField: EditText?) {
        textField?.isEnabled = isEditable2()
    }

    override fun initialiseView() {
        initViews()
    }

    /** Both form screens show the inspection form layout. */
    override fun getLayout(): Int = R.layout.fragment_inspection_form

    override fun getTrackingName(): String? = null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        binding2 = InspectionFormBinding.inflate(inflater, container)
        return binding2?.root
    }

    /** Shows the menu of the read-only form, or of the edit mode while editing. */
    open fun updateToolbar() {
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(if (isEditable) getEditToolbarMenuId() else getNonEditToolbarMenuId())
        toolbar?.menu?.findItem(R.id.info_action)?.isVisible = shouldShowInfoButton()
        toolbar?.menu?.findItem(R.id.info_action)?.setOnMenuItemClickListener(app.dailyreports.ui.MenuActionDispatcher(this, 3))
    }

    /** Edit mode: the edit menu, whose Done saves the form (the read menu of [updateToolbar] may hide it). */
    open fun showEditToolbar() {
        setUserEditing(true)
        updateToolbar()
        toolbar?.menu?.findItem(R.id.action_done)?.isVisible = true
        toolbar?.setOnMenuItemClickListener(app.dailyreports.ui.MenuItemClickListener(this, 5))
    }

    fun setToolbarTitle(title: String) {
        toolbar?.title = title
    }

    /** Shows the page controls of the PDF form once its file is there. */
    open fun updatePageControls(file: File) {
        binding2?.emptyPdfContainer?.visibility = toVisibility(!file.exists())
    }

    fun getStatusLabel(status: Status?): String = when (status) {
        Status.CLOSED -> getString(R.string.closed)
        Status.IN_PROGRESS -> getString(R.string.dr_status_in_progress)
        Status.OPEN -> getString(R.string.open)
        else -> getString(R.string.dr_not_started)
    }

    fun getStatusBackground(status: Status?): Int = when (status) {
        Status.CLOSED -> R.drawable.status_background_neutral
        Status.OPEN, Status.IN_PROGRESS -> R.drawable.status_background_blue
        else -> R.drawable.status_background_orange
    }

    fun getStatusLabelStyle(status: Status?): Int = when (status) {
        Status.CLOSED -> R.style.ClosedStatusLabel
        Status.OPEN -> R.style.ReadyToInspectStatusLabel
        Status.IN_PROGRESS -> R.style.InProgressStatusLabel
        else -> R.style.NotStartedStatusLabel
    }

    /** The metadata screen saved its changes: they join the fields changed on this form. */
    override fun onMetaDataChangesSaved(changes: Map<DetailField, Any?>) {
        changedFields.putAll(changes)
        updateToolbar()
    }

    fun requestCameraPermissions() {
        requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 10002)
    }

    /** Opens the project's documents to attach one; the result comes back to [activityLauncher]. */
    fun launchDocumentsPicker() {
        val intent = Intent(context, DocumentsListActivity::class.java)
        val bundle = android.os.Bundle()
        bundle.putString("source_type", "InspectionLineItemAttachment")
        intent.putExtras(bundle)
        activityLauncher.launch(intent)
    }

    /** Opens the project's drawings to attach one; the result comes back to [drawingsLauncher]. */
    fun launchDrawingsPicker() {
        val intent = Intent(activity, DrawingsListActivity::class.java)
        val bundle = android.os.Bundle()
        bundle.putString("source_type", "InspectionLineItemAttachmentDrawing")
        intent.putExtras(bundle)
        drawingsLauncher.launch(intent)
    }

    /** Opens the device's file chooser to attach a file. */
    fun attachFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        (activity?.application as? AconexApplication)?.setInForeground(true)
        activityLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)))
    }

    /** Opens the camera on a new photo file of the app's cache. */
    fun takePhoto() {
        val file = File.createTempFile("inspection_", ".jpg", requireContext().cacheDir)
        cameraPhotoFile = file
        val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file))
        (activity?.application as? AconexApplication)?.setInForeground(true)
        startActivityForResult(intent, 10001)
    }

    /** A picked file or document comes back: it is shown for attaching to the inspection. */
    fun handlePickedFiles(result: ActivityResult) {
        val document = result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?
        if (document != null) {
            showAttachmentEditor(document, editable = true)
        } else {
            result.data?.data?.let { uri -> events.trySend(uri) }
        }
    }

    /** The compressed photo at [path] is added; the next queued image, if any, follows. */
    @Suppress("UNCHECKED_CAST")
    open fun proceedAfterImageCompression(queue: LinkedList<Any>, path: String) {
        val file = File(path)
        createPhotoAttachment(file.absolutePath, file.nameWithoutExtension, file.extension)
        lifecycleScope.launch { uploadNextImage(queue as LinkedList<Uri>) }
    }

    /** Images picked in the gallery are copied, compressed and attached one after another. */
    fun onGalleryResult(data: Intent?) {
        val selectedUris = ArrayList<Uri>()
        val clipData = data?.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) selectedUris.add(clipData.getItemAt(i).uri)
        } else {
            data?.data?.let { selectedUris.add(it) }
        }
        if (selectedUris.isEmpty()) return
        val filesList = LinkedList(selectedUris)
        lifecycleScope.launch { galleryPickLoopSuspend(filesList, selectedUris) }
    }

    /** A copy of the picked content in the app's files, or null when it cannot be read. */
    fun resolveTempFileUrl(uri: Uri): String? =
        context?.let { FileUtils.copyUriToFilesDir(uri, it)?.path }

    /** Compresses the copied image; a single picked image opens in the markup editor first. */
    @Suppress("UNCHECKED_CAST")
    fun processSelectedUris(filesList: LinkedList<Uri>, fileUrl: String, isLast: Boolean) {
        lifecycleScope.launch(block = updateRepoCoroutine(Uri.fromFile(File(fileUrl)), isLast, filesList as LinkedList<Any>))
    }

    /**
     * Opens the assignee picker. The pick becomes the inspection's first assignment, numbered 1 and
     * flagged as made here (the queue helper sends the flagged assignment), and is shown in the
     * header; picking neither a user nor an organisation leaves the assignments as they are.
     */
    fun handleAssigneeChange() {
        val selectionDialog = app.inspection.ui.AssigneeSelectionDialog()
        selectionDialog.title = getString(R.string.assigned_to)
        selectionDialog.setFieldData(inspection)
        selectionDialog.enabled = true
        selectionDialog.onAssigneeSelected = { user, organization, comment ->
            if (user != null || organization != null) {
                val assignment = ChecklistItemDto()
                assignment.description = comment ?: ""
                assignment.number = 1
                assignment.reviewer = user
                assignment.assignee = if (user == null) organization else null
                assignment.flagged = true
                val assignments = inspection?.assignments?.filter { !it.flagged }?.toMutableList() ?: mutableListOf()
                assignments.add(0, assignment)
                inspection?.assignments = assignments
                binding2?.inspectionAssigneeValue?.text = user?.fullName ?: organization?.name
                metaDataChanged = true
                updateToolbar()
            }
        }
        selectionDialog.show(childFragmentManager, "DialogFragment")
    }

    /** Shows who the inspection was and is assigned to. */
    fun showAssignments(assignments: List<ChecklistItemDto>?) {
        if (assignments == null) return
        val assignmentInfoFragment = AssignmentInfoFragment()
        getInspection().currentUser?.let { assignmentInfoFragment.currentUser = it }
        assignmentInfoFragment.assignments = assignments.toMutableList()
        assignmentInfoFragment.show(childFragmentManager, "DialogFragment")
    }

    /** On a tablet, the form fills the screen or goes back beside the list. */
    fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        (activity as? InspectionListActivity)?.setFullScreenMode(isFullScreen)
    }

    /** A date picker for the due date, opening on [dueDate]; dates before today can't be picked. */
    fun showDueDatePicker(dueDate: Date?) {
        if (activity == null || !isAdded) return
        DatePickers.showDatePicker(activity, dueDate, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            updateDueDate(calendar.time)
        }, -1L, Date().time)
    }

    /**
     * A date picker for the date item [item] in the row [container] labelled [label], opening on the
     * date shown as [text] (today when it is no date); the pick is written by [app.inspections.DatePickedListener].
     */
    fun showDatePicker(container: ViewGroup, label: String, item: ItemDto?, text: String) {
        if (activity == null || !isAdded) return
        val shown = try {
            java.text.SimpleDateFormat("EEE, dd MMM yyyy", java.util.Locale.getDefault()).parse(text)
        } catch (e: java.text.ParseException) {
            null
        }
        DatePickers.showDatePicker(activity, shown ?: Date(), app.inspections.DatePickedListener(container, this, item, label), -1L, -1L)
    }

    /** The export action works only online. */
    fun checkIfDeviceIsOfflineAndDisableTheExportIcon() {
        toolbar?.menu?.findItem(R.id.action_export)?.isEnabled = getInspection().networkMonitor.isOnline
    }

    fun onDueDateShortcutSelected(buttonId: Int?, selectedDate: Date?) {
        val dueDate = when (buttonId) {
            R.id.inspection_duedate_today -> CommonDateUtils.now()
            R.id.inspection_duedate_oneday -> CommonDateUtils.addDays(selectedDate, 1)
            R.id.inspection_duedate_oneweek -> CommonDateUtils.addDays(selectedDate, 7)
            else -> null
        }
        if (dueDate != null) updateDueDate(dueDate)
    }

    /** Adds the photo at [path] to the inspection's attachments. */
    abstract fun createPhotoAttachment(path: String?, name: String, extension: String)

    /** Shows [document] in the attachment editor, editable or read-only. */
    abstract fun showAttachmentEditor(document: DocumentDto?, editable: Boolean)

    /** The title typed in the form's header, or the inspection's title when none was typed. */
    val inspectionTitle: String?
        get() = binding2?.inspectionFormTitleValue?.text?.toString() ?: getInspection().checklist?.checklistTitle

    /** The chosen location becomes the inspection's location when the edit is saved. */
    fun setLocations(area: account.model.Area?) {
        selectedLocation = area
        changedFields[DetailField.LOCATION] = area
        binding2?.inspectionLocationValue?.text = area?.areaName
    }

    /** The full path of the chosen location, shown in the location row. */
    fun setStatusText(path: String) {
        binding2?.inspectionLocationValue?.text = path
    }

    /** The due date is kept as an ISO 8601 UTC string; no date clears it. */
    fun updateDueDate(date: java.util.Date?) {
        changedFields[DetailField.DUEDATE] = if (date != null) {
            val iso8601DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
            iso8601DateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
            iso8601DateFormat.format(date)
        } else ""
        binding2?.inspectionDuedateValue?.text =
            if (date != null) app.ui4.DateUtils.formatWithPattern(date, context, "EEE, dd MMM yyyy") else getString(R.string.select)
        binding2?.inspectionDueDateCrossMark?.visibility = toVisibility(date != null)
        updateToolbar()
    }

    fun enableDoneButton() {
        toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
    }

    fun disableDoneButton() {
        toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = false
    }

    /** Header fields (location, due date, assignee) take taps only while [enabled]. */
    fun setFieldsEnabled(enabled: Boolean) {
        binding2?.issueLocationContainer?.isEnabled = enabled
        binding2?.inspectionDuedateContainer?.isEnabled = enabled
        binding2?.inspectionAssigneeContainer?.isEnabled = enabled
    }

    fun setTextInputEnabled(enabled: Boolean) {
        binding2?.inspectionFormTitleValue?.isEnabled = enabled
    }

    /** Opens the inspection's attachments: its template's files and the files added to it. */
    open fun onLorleTiaClick(): Boolean {
        val checklist = getInspection().checklist ?: return true
        val intent = Intent(activity, LorleTiaActivity::class.java).apply {
            putExtra("projectId", checklist.projectDto?.projectId)
            putExtra("checklistId", checklist.id)
            putExtra("templateID", checklist.templateId)
        }
        startActivity(intent)
        return true
    }

    /** The new inspection is queued: the start screen closes with the result the list expects (1002). */
    fun finishWithResult() {
        activity?.setResult(1002)
        activity?.finish()
    }

    fun dismissActivityDialog() {
        (childFragmentManager.findFragmentByTag("activity_dialog") as? androidx.fragment.app.DialogFragment)?.dismiss()
    }


    fun updateRepoCoroutine(fileUri: Uri, res: Boolean, perUriList: LinkedList<Any>)
            : suspend CoroutineScope.() -> Unit = {
                FileUtils.processImageAsyncWith(fileUtils,
                        requireContext(),
                        ViewFinder.toFile(fileUri),
                        {
                            // The callbacks go back to Main because they start activities and
                            // touch fragment state.
                            withContext(Dispatchers.Main) {
                                val path = ViewFinder.toFile(fileUri).absolutePath
                                // When res is true, the image opens in the markup editor without
                                // saving a gallery copy, and the result comes back through
                                // pickImageLauncher.
                                if (res) {
                                    val intent = Intent(context,
                                            SoldeBexPhotoMarkupActivity::class.java).apply {
                                        putExtra("markup_file", path)
                                        putExtra("save_to_gallery", false)
                                    }
                                    pickImageLauncher.launch(intent)
                                } else {
                                    proceedAfterImageCompression(perUriList, path)
                                }
                            }
                        },
                        {
                            // When processing fails, the flow still goes on with the unprocessed
                            // file's path rather than stopping.
                            withContext(Dispatchers.Main) {
                                proceedAfterImageCompression(perUriList,
                                        ViewFinder.toFile(fileUri).absolutePath)
                            }
                        })
            }

    private fun drawingsAttachmentCoroutine(result: ActivityResult)
         : suspend CoroutineScope.() -> Unit = {
            with(result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?) {
                showAttachmentEditor(this, editable = true)
            }
        }

    private fun fileAttachmentUpdateCoroutine(result: ActivityResult)
            : suspend CoroutineScope.() -> Unit = {
                handlePickedFiles(result)
            }

    private fun fileAttachmentDocCoroutine(result: ActivityResult)
            : suspend CoroutineScope.() -> Unit = {
                with(result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?) {
                    showAttachmentEditor(this, editable = false)
                }
            }

    private fun cameraPhotoCoroutine(): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.Main) {
            dismissActivityDialog()
            cameraPhotoFile = null
        }
    }

    /**
     * Unlike cameraPhotoCoroutine, this runs on the caller's dispatcher.
     */
    fun cameraResetCoroutine(): suspend CoroutineScope.() -> Unit = {
        cameraPhotoFile = null
        dismissActivityDialog()
    }

    /** The text of [item] was tapped: its hold-point change comment is edited, then its answer picked. */
    open fun handleItemEditClick(item: ItemDto) {
        if (!isEditable2()) return
        val dialog = HoldPointCommentFragment.Factory.create(item.hpChangeComment)
        dialog.onCommentChanged = app.inspections.NewItemNameHandler(dialog, this, item)
        dialog.show(childFragmentManager, "DialogFragment")
    }

    /** The answer of [item] was tapped: its answers are offered to pick from. */
    open fun handleItemStatusClick(item: ItemDto) {
        if (!isEditable2()) return
        showListPicker(item)
    }

    /** Offers the answers of [item]; the picked one becomes its answer. */
    fun showListPicker(item: ItemDto) {
        val options = item.responseOptions
        if (options.isEmpty()) return
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(item.description)
            .setSingleChoiceItems(options.toTypedArray(), options.indexOf(item.responseValue)) { dialog, which ->
                item.responseValue = options[which]
                answeredIds.add(item.itemId)
                if (!isEditable) showEditToolbar()
                dialog.dismiss()
            }
            .show()
    }

    /** The hold-point change comment entered for [item]. */
    fun updateItemValue(item: ItemDto?, value: String) {
        item?.hpChangeComment = value
        if (!isEditable) showEditToolbar()
    }

    /** A signature item that this edit may still sign. */
    fun isSignableNotListed(item: ItemDto?): Boolean =
        item != null && "signature".equals(item.type, ignoreCase = true) && item.locked != true && isEditable2()

    /**
     * Opens the signature pad for [item]; a saved signature becomes its answer and [onSigned]
     * goes on with the row [parent] labelled [label].
     */
    fun showSignatureDialog(parent: ViewGroup, label: String, item: ItemDto,
                            onSigned: (String, ViewGroup, String, ItemDto) -> Unit) {
        val dialog = SignatureEditFragment(object : SignatureEditFragment.SignatureSavedListener {
            override fun onSignatureSaved(isSaved: Boolean, iaValue: String, iaLabel: String) {
                if (!isSaved) return
                item.responseValue = iaValue
                answeredIds.add(item.itemId)
                if (!isEditable) showEditToolbar()
                onSigned(label, parent, iaValue, item)
            }
        })
        dialog.show(childFragmentManager, SignatureEditFragment::class.java.simpleName)
    }

    /** Goes on after the hold-point comment of a signed item; the base form has nothing more to do. */
    open fun proceedPostHoldPointsCommentEntry(label: String, parent: ViewGroup, status: String, item: ItemDto) {
    }

    /** The issues of [section] of [inspection] were saved or reloaded: the form shows them. */
    open fun onSectionUpdated(inspection: ChecklistDto?, issues: List<com.oracle.aconex.domain.issues.issuesmodel.Issue>?,
                              section: String, extra: Any?) {
        if (inspection != null) this.inspection = inspection
        initViews()
    }

    /** A synced start gave the inspection its server id. */
    fun setInspectionId(id: String?) {
        inspection?.id = id
        activity?.intent?.putExtra("selected_inspection_id", id)
    }

    inner class ViewLifecycleLauncher(val fileUri: Uri, val flag: Boolean) : (String, String, String) -> Unit {
        override fun invoke(p1: String, p2: String, p3: String) {
            // Uses the view's lifecycle scope, so the work is cancelled when the view is
            // destroyed. It must only be invoked while a view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                FileUriMarkupCoroutine(flag, this@InspectionFormBaseFragment, p1, p2, p3, fileUri).run()
            }
        }
    }

    inner class PermissionResultHandler : (PermissionData) -> Unit {
        override fun invoke(permissionData: PermissionData) {
            val permArr = permissionData.permissions
            var isPermitted = true
            permArr.forEach {
                val index = permissionData.permissions.indexOf(it)
                // grantResults is parallel to permissions, so a denied entry is found by the same
                // index. Any denial clears toolState, so no pending action runs.
                if (permissionData.grantResults[index] == PERMISSION_DENIED) {
                    isPermitted = false
                    toolState = null
                }
            }
            // Run the action that was waiting for the permissions
            if (isPermitted) {
                // Only the action recorded in toolState runs, and toolState is cleared first so a
                // later permission result cannot run it again.
                if (toolState == ToolState.IdleState) {
                    toolState = null
                    takePhoto()
                } else if(toolState == ToolState.EmptyState){
                    toolState = null
                    val intent = Intent().apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        action = Intent.ACTION_GET_CONTENT
                    }
                    (activity?.application as? AconexApplication)?.setInForeground(true)
                    startActivityForResult(Intent.createChooser(intent,
                            getString(R.string.select_picture)), 999)
                } else  if(toolState == ToolState.Divider) {
                    toolState = null
                    attachFile()
                }
                // This runs after the pending action whenever every permission was granted,
                // whatever toolState held. It is one-shot because isEditable is reset.
                if (isEditable) {
                    isEditable = false
                    toolMode = ToolManager.ToolMode.STAMPER
                    documentUri = m2_2.w(this@InspectionFormBaseFragment,
                            10003, false)
                }
            }
        }
    }

    class ViewModelStoreProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStore {
        /**
         * The fragment is resolved on every call, not captured once.
         */
        override fun invoke() = fragmentProvider().viewModelStore
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke() = fragment
    }
}
