package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.callbacks.KeyboardUtils
import android.view.MotionEvent
import com.heapanalytics.android.internal.HeapInternal
import android.content.DialogInterface
import app.dto.ChecklistDto
import app.dto.Status
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.base.ValueHolder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentChecklisFormBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.core.SessionRepository
import com.oracle.aconex.utils.FileUtils
import android.content.Intent
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaActivity
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ViewFinder
import app.dto.ItemDto
import app.dto.ResponseDto
import app.inspections.attachment2.InspectionFileListViewModel
import app.model2.AttachmentRecord
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Date
import android.app.DatePickerDialog
import android.view.WindowManager
import app.assignee.AssigneeSelectionDialog
import app.assignee.AssigneeSelectionDialog2
import app.common.DatePickers
import app.common.DateUtils as CommonDateUtils
import app.dailyreports.ui.SelectableListAdapter
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionListErrorActivity
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog
import app.inspections.AssignmentInfoFragment
import dialog.ChangeAssigneeDialog
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.issues.IssueCreationFragment
import kotlin.jvm.internal.Ref

/**
 * Null or empty permissions, a shared checklist, or CLOSED status each deny assignment.
 */
fun ChecklistDto.canAssign() =
    (!permissions.isNullOrEmpty() && permissions?.contains("canAssign") == true && isChecklistShared != true && checklistStatus != Status.CLOSED)

fun ChecklistDto.canUnassign() =
    !permissions.isNullOrEmpty() && permissions?.contains("canUnassign") == true && isChecklistShared != true && checklistStatus != Status.CLOSED

/**
 * Base of the checklist form screens (the form of an inspection and the start of a new one): the
 * view model and list adapter of the form, its toolbar in read and edit mode, the progress,
 * discard, required-field and hold-point dialogs.
 */
abstract class ChecklistFormBaseFragment : BaseFragment(), InspectionDetailAdapter.InspectionDetailAdapterListener,
    InspectionDetailAdapter.InspectionDueDateViewListener, IssueCreationFragment.IssueCreateListener {

    /** The handlers the form's listener and result-callback classes call by index. */
    companion object {
        /** A touch on the item list hides the keyboard, as on the status screen; the list still handles it. */
        @JvmStatic
        fun onRecyclerViewTouch(fragment: ChecklistFormBaseFragment, view: View, event: MotionEvent): Boolean {
            KeyboardUtils.hideKeyboard(view)
            return false
        }

        /** OK on the max pictures alert: the click is recorded; the alert closes itself. */
        @JvmStatic
        fun onMaxNumberOfPicsDialogClick(dialog: DialogInterface, which: Int) =
            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
        // Negative button of the enable-GPS prompt: records the click and closes the prompt.
        @JvmStatic
        fun onEnableGpsDialogNegativeClick(dialog: android.content.DialogInterface, which: Int) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
            dialog.dismiss()
        }

        @JvmStatic
        fun onIssueDetailActivityResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.onInspectionFieldUpdated()

        @JvmStatic
        fun onTakePhotoResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) = fragment.onTakePhotoResult(result)

        @JvmStatic
        fun onDrawingsAttachmentResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.handleDrawingAttachmentResult(result)

        @JvmStatic
        fun onAttachPhotoFromGalleryResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.onAttachPhotoFromGalleryResult(result)

        @JvmStatic
        fun onPhotoMarkUpResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) = fragment.onPhotoMarkUpResult(result)

        @JvmStatic
        fun onSoldeBexMarkupResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.onSoldeBexMarkupResult(result)

        @JvmStatic
        fun onAreaResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) = fragment.onAreaResult(result)

        @JvmStatic
        fun onGalleryPhotoMarkupResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.onPhotoMarkUpResult(result)

        @JvmStatic
        fun onFileAttachmentResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.handleFileAttachmentResult(result)

        @JvmStatic
        fun onLorleTiaTabResult(fragment: ChecklistFormBaseFragment, result: ActivityResult) =
            fragment.onInspectionFieldUpdated()

        @JvmStatic
        fun onHideEditToolbarClick(fragment: ChecklistFormBaseFragment, view: View?) = fragment.onCancelClick()

        @JvmStatic
        fun onTemplateAttachmentCountClick(fragment: ChecklistFormBaseFragment, view: View?) {
            fragment.onLorleTiaClick()
        }

        @JvmStatic
        fun onTemplateAttachmentCountClickTwo(fragment: ChecklistFormBaseFragment, view: View?) {
            fragment.onLorleTiaClick()
        }

        @JvmStatic
        fun onInitToolbarNavigationClick(fragment: ChecklistFormBaseFragment, view: View?) {
            if (!fragment.onBackPressed()) fragment.activity?.finish()
        }

        @JvmStatic
        fun onInitToolbarDoneClick(fragment: ChecklistFormBaseFragment, view: View?) = fragment.onDoneClick()

        @JvmStatic
        fun onItpNavigationIconClick(fragment: ChecklistFormBaseFragment, view: View?) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onInitToolbarMenuItemTwo(fragment: ChecklistFormBaseFragment, menuItem: MenuItem): Boolean =
            if (menuItem.itemId == R.id.action_export) fragment.onExportClick() else fragment.onLorleTiaClick()

        @JvmStatic
        fun onEditToolbarMenuItemSelected(fragment: ChecklistFormBaseFragment, menuItem: MenuItem): Boolean {
            if (menuItem.itemId != R.id.action_done) return false
            fragment.onDoneClick()
            return true
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var fileUtils: FileUtils

    lateinit var currentContext: SessionRepository

    /** The view model of the form. */
    abstract val viewModel: ChecklistFormBaseViewModel

    /** The adapter of the form's items. */
    var inspectionDetailAdapter: InspectionDetailAdapter? = null

    var toolbar: Toolbar? = null

    /** The view id of each custom field, by checklist number. */
    val customFieldViewIdMap: HashMap<String, Int> = HashMap()

    private var formBinding: FragmentChecklisFormBinding? = null

    /** The view model of the line items' file attachments. */
    val inspectionFileListViewModel: InspectionFileListViewModel by viewModels { viewModelFactory }

    /** Separator of the values of a multi-select answer. */
    val mutli_select_delim: String = "\n"

    /** Ids of the items whose hold-point comment changed in this edit. */
    val hpCommentChangeList: ArrayList<String> = ArrayList()

    /** The line item that a photo, file or document is being attached to. */
    var currentItem: ItemDto? = null

    /** How many photos were picked in the gallery at once, and how many of them are done. */
    var totalItems: Int = 0
    var totalItemProcessed: Int = 0

    /** The photo the camera writes, and where it was taken (if known). */
    var file: File? = null
    var locationData: Location? = null

    /** The attachments and export items of the read-mode toolbar. */
    var lorleTiaButton: MenuItem? = null
    var exportMenuButton: MenuItem? = null

    /** On a tablet, whether the form fills the screen. */
    var isFullScreen: Boolean = false

    /** The location picker's result (code 995): the picked area becomes the checklist's. */
    val areaResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAreaResult(it) }

    /** The line item's issue list; issues added there change the form. */
    val issueDetailResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInspectionFieldUpdated() }

    /** The gallery's and the device file picker's results. */
    val galleryResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAttachPhotoFromGalleryResult(it) }
    val fileAttachmentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleFileAttachmentResult(it) }

    /** The camera's result: the taken photo is processed. */
    val takePhotoResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onTakePhotoResult(it) }

    /** The markup editor's result for a photo of the gallery or the camera. */
    val photoMarkUpResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPhotoMarkUpResult(it) }

    /** The PDF markup editor's result for a picked PDF file. */
    val soldeBexPDFMarkupActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSoldeBexMarkupResult(it) }

    /** The documents and drawings pickers' results. */
    val documentsAttachmentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleDocumentAttachmentResult(it) }
    val drawingsAttachmentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleDrawingAttachmentResult(it) }

    val fragmentChecklisFormBinding: FragmentChecklisFormBinding
        get() = formBinding!!

    /** The checklist as edited on this screen. */
    var userEditingInspection: ChecklistDto?
        get() = viewModel.userEditingInspection
        set(value) {
            viewModel.userEditingInspection = value
        }

    /** The title of the checklist shown, or the screen's default title. */
    val title: String
        get() = userEditingInspection?.checklistTitle ?: getString(R.string.new_inspection)

    abstract fun canEditAssignee(): Boolean

    abstract fun onDoneClick()

    open fun onCancelClick() {
        if (isUserEditing()) showDiscardAlert() else hideEditToolbar(true)
    }

    open fun onBackPressed(): Boolean {
        if (isUserEditing()) {
            showDiscardAlert()
            return true
        }
        return false
    }

    /** Opens the checklist's attachments (as the start form does, the list fetched from the server while online). */
    open fun onLorleTiaClick(): Boolean {
        val inspection = userEditingInspection ?: return true
        startActivity(Intent(activity, LorleTiaActivity::class.java).apply {
            putExtra("projectId", inspection.projectDto?.projectId)
            putExtra("checklistId", inspection.id)
            putExtra("templateID", inspection.templateId)
        })
        return true
    }

    open fun onExportClick(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formBinding = FragmentChecklisFormBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        formBinding = null
    }

    override fun getPresenter(): ValueHolder? = null

    override fun initialiseView() {
        initViews()
    }

    open fun initViews() {
        toolbar = view?.findViewById(R.id.inspection_edit_toolbar)
        hideEditToolbar(true)
    }

    fun isUserEditing(): Boolean = viewModel.isUserEditing()

    /** The id of the inspection as loaded, before any edit; null until it has loaded. */
    fun getOriginalInspectionId(): String? = viewModel.getOriginalInspection()?.id

    fun showProgressDialog() {
        (activity as? BaseActivity)?.showProgressDialog()
    }

    fun hideProgressDialog() {
        (activity as? BaseActivity)?.dismissProgressDialog()
    }

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }

    /** Edit mode: the toolbar offers done and cancel. */
    /** Click on the edit action: switches to the edit toolbar. */
    fun onShowEditToolbarClick(view: View?) = showEditToolbar()

    open fun showEditToolbar() {
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.start_pdf_inspection_menu)
        toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationOnClickListener { onCancelClick() }
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_done) {
                onDoneClick()
                true
            } else false
        }
    }

    /**
     * Read mode: the title of the checklist, no edit actions; the export and attachments items (the read menu's
     * listener); [access] says the form was opened.
     */
    open fun hideEditToolbar(access: Boolean = false) {
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.start_pdf_inspection_menu)
        toolbar?.menu?.removeItem(R.id.action_done)
        toolbar?.menu?.removeItem(R.id.info_action)
        toolbar?.navigationIcon = null
        setToolbarTitle(title)
        lorleTiaButton = toolbar?.menu?.findItem(R.id.attachments)
        exportMenuButton = toolbar?.menu?.findItem(R.id.action_export)
        lorleTiaButton?.setOnMenuItemClickListener(ChecklistFormMenuItemListener(this, 0))
        exportMenuButton?.setOnMenuItemClickListener(ChecklistFormMenuItemListener(this, 0))
    }

    // The form's rows report their edits here. The rows' items are those of the checklist being
    // edited, so an edit already stands in it; the form only switches to edit mode.

    override fun onTitleUpdated(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        userEditingInspection?.checklistTitle = checklistAdapterItem.title
        onInspectionFieldUpdated()
    }

    override fun onItemUpdate(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        onInspectionFieldUpdated()
    }

    override fun onCommentClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        onInspectionFieldUpdated()
    }

    override fun onTextAreaClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        onInspectionFieldUpdated()
    }

    /** The status dialog offers the statuses the checklist may take; the picked one is set. */
    override fun onStatusClick() {
        val statusDialog = InspectionStatusFragment.newInstance(getString(R.string.issue_status), false)
        statusDialog.adapter = InspectionItemAdapter(viewModel.getInspectionStatuses(),
            userEditingInspection?.checklistStatus?.status, viewModel.getOriginalInspection()?.checklistStatus?.status,
            statusDialog)
        statusDialog.listener = object : InspectionStatusFragment.SaveClickListener {
            override fun onSaveClick(status: String?, comment: String?) {
                status?.let { Status.findByStatus(it) }?.let {
                    viewModel.setStatus(it)
                    inspectionDetailAdapter?.updateStatusItem(it)
                    inspectionDetailAdapter?.notifyDataSetChanged()
                    onInspectionFieldUpdated()
                }
                statusDialog.dismiss()
            }
        }
        statusDialog.show(childFragmentManager, "DialogFragment")
    }

    override fun onLocationClick() {
        val intent = Intent(activity, LocationsActivity::class.java)
        intent.putExtra("areaId", userEditingInspection?.area?.areaId)
        areaResult.launch(intent)
    }

    fun onAreaResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != 995) return
        val area = account.model.Area(data.getStringExtra("areaId"), data.getStringExtra("areaName"), 0)
        viewModel.selectedAreaItem = area
        userEditingInspection?.area = area
        viewModel.breadCrumbPath = data.getStringExtra("areaPath")
        inspectionDetailAdapter?.getLocationItem()?.let {
            it.location = area
            it.areaBreadCrumbPath = viewModel.breadCrumbPath
        }
        inspectionDetailAdapter?.notifyDataSetChanged()
        onInspectionFieldUpdated()
    }

    override fun getInspectionDueDateViewListener(): InspectionDetailAdapter.InspectionDueDateViewListener? = this

    /**
     * Without issues the new-issue screen opens for the item; otherwise its issue list. The row passes its index as
     * issueCount, so the item's own issues decide and give the count.
     */
    override fun onIssueClick(item: ItemDto, issueCount: Int) {
        val checklist = userEditingInspection
        currentItem = item
        if (!item.hasLineItemIssues()) {
            IssueCreationFragment.newInstance(IssueSource.SOURCE_INSPECTION, checklist?.area?.areaId, checklist?.area?.areaName,
                item.description, null, item.itemId, checklist?.id).show(childFragmentManager, "IssueCreationFragment")
        } else {
            val intent = Intent(activity, LineItemIssueListActivity::class.java)
            intent.putExtra("total_issue_count", item.getIssueCountText().toInt())
            intent.putExtra("project_id", checklist?.projectDto?.projectId)
            intent.putExtra("checklist_id", checklist?.id)
            intent.putExtra("item_id", item.itemId)
            intent.putExtra("item_number", item.itemNumber)
            intent.putExtra("line_item_description", item.description)
            intent.putExtra("area_id", checklist?.area?.areaId)
            intent.putExtra("area_name", checklist?.area?.areaName)
            issueDetailResult.launch(intent)
        }
    }

    /**
     * The new issue form of an item (its parent is this form) hands back the issue raised: it joins the item's issues,
     * which the form's save sends with the checklist; with continue capturing, the form opens again for the item.
     */
    override fun onIssueCreate(resetForm: Boolean, issue: com.oracle.aconex.domain.issues.issuesmodel.Issue?, savedArea: account.model.Area?,
                               continueCapturing: Boolean, lastSearchText: String?) {
        val item = currentItem ?: return
        (item.lineItemIssuesDto ?: app.dto.LineItemIssuesDto().also { item.lineItemIssuesDto = it }).addOrReplaceIssue(issue)
        inspectionDetailAdapter?.notifyDataSetChanged()
        onInspectionFieldUpdated()
        if (resetForm) {
            IssueCreationFragment.newInstance(IssueSource.SOURCE_INSPECTION, userEditingInspection?.area?.areaId, userEditingInspection?.area?.areaName,
                item.description, null, item.itemId, userEditingInspection?.id).show(childFragmentManager, "IssueCreationFragment")
        }
    }

    override fun getActivityWindowManager(): WindowManager = requireActivity().windowManager

    /**
     * The signature pad for the item. The pad hands back the signee's name and the drawn image (a PNG data URI);
     * the answer is their SignatureMetadata JSON with the signing time, as the row and the pad read it.
     */
    override fun showSignatureDialog(item: InspectionDetailAdapter.ChecklistAdapterItem) {
        val itemDto = item.item ?: return
        SignatureEditFragment(object : SignatureEditFragment.SignatureSavedListener {
            override fun onSignatureSaved(isSaved: Boolean, iaValue: String, iaLabel: String) {
                val iso8601DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                iso8601DateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
                val value = com.google.gson.Gson().toJson(SignatureMetadata(iaValue, iaLabel, iso8601DateFormat.format(Date())))
                itemDto.responseValue = value
                itemDto.response = (itemDto.response ?: ResponseDto()).also { it.value = value }
                inspectionDetailAdapter?.notifyChecklistItemChanged(item)
                onInspectionFieldUpdated()
            }
        }).show(childFragmentManager, "SignatureEditFragment")
    }

    /**
     * Where the form may change the assignee and the checklist may be assigned, a checklist with assignments offers
     * a change of assignee or the assignment info, one without opens the assignee picker; else who the checklist was
     * and is assigned to.
     */
    override fun onAssigneeClick() {
        val inspection = userEditingInspection
        if (inspection != null && canEditAssignee() && inspection.canAssign()) {
            if (inspection.assignments.isNullOrEmpty()) {
                showAssigneeDialog()
            } else {
                val changeAssigneeDialog = ChangeAssigneeDialog()
                changeAssigneeDialog.listener = object : ChangeAssigneeDialog.AssigneeListener {
                    override fun onChangeAssignee() = showAssigneeDialog()
                    override fun onViewAssignmentInfo() = showAssignmentInfo()
                }
                changeAssigneeDialog.show(childFragmentManager, ChangeAssigneeDialog::class.java.simpleName)
            }
            return
        }
        showAssignmentInfo()
    }

    /**
     * The assignee picker: the picked user or organisation, with the note given, becomes the checklist's current
     * assignment (numbered 1, flagged as made here, so the save sends it); a save with no pick clears it.
     */
    fun showAssigneeDialog() {
        val selectionDialog = app.inspection.ui.AssigneeSelectionDialog()
        selectionDialog.title = getString(R.string.assigned_to)
        selectionDialog.setFieldData(userEditingInspection)
        selectionDialog.showClear = userEditingInspection?.canUnassign() == true
        selectionDialog.enabled = true
        selectionDialog.onAssigneeSelected = { user, organization, note ->
            var assignment: app.dto.ChecklistItemDto? = null
            if (user != null || organization != null) {
                val project = viewModel.getProject()
                assignment = app.dto.ChecklistItemDto()
                assignment.name = com.oracle.aconex.utils.AppUtils.DeviceInfo.randomUuid()
                assignment.description = note ?: ""
                assignment.number = 1
                assignment.category = app.projects.InspectionProjectDto(project?.projectId, project?.projectName, project?.projectShortName)
                if (user != null) assignment.reviewer = user else assignment.assignee = organization
                assignment.flagged = true
            }
            viewModel.updateAssignment(assignment)
            inspectionDetailAdapter?.getAssigneeItem()?.assignee = userEditingInspection?.assignments
            inspectionDetailAdapter?.notifyDataSetChanged()
            onInspectionFieldUpdated()
        }
        selectionDialog.show(childFragmentManager, "DialogFragment")
    }

    /** Who the checklist was and is assigned to. */
    fun showAssignmentInfo() {
        val assignments = userEditingInspection?.assignments ?: return
        val assignmentInfoFragment = AssignmentInfoFragment()
        viewModel.getUser()?.let { assignmentInfoFragment.currentUser = it }
        assignmentInfoFragment.assignments = assignments
        assignmentInfoFragment.show(childFragmentManager, "DialogFragment")
    }

    /** The options of a multi-select item; the saved selection becomes its answer. */
    override fun onMultiSelectViewClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        val item = checklistAdapterItem.item ?: return
        val selectionList = Ref.ObjectRef<ArrayList<String>>()
        selectionList.element = ArrayList(item.getResponseText()?.split(mutli_select_delim) ?: emptyList())
        val dialog = AssigneeSelectionDialog2.newInstance(item.description ?: "")
        dialog.saveListener = LoadMultiSelectSaveListener(selectionList, item, this, userEditingInspection, checklistAdapterItem)
        dialog.itemActionCallback = LoadMultiSelectFilterLambda(dialog)
        dialog.show(childFragmentManager, "DialogFragment")
    }

    /** The options of a single-select item; the tapped one becomes its answer. */
    override fun onSingleSelectViewClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        val item = checklistAdapterItem.item ?: return
        val dialog = AssigneeSelectionDialog.newInstance(item.description ?: "")
        dialog.adapter = SelectableListAdapter(context, item.responseOptions, item.getResponseText(),
            LoadSingleSelectClickListener(dialog, item, this, checklistAdapterItem.groupId ?: "", checklistAdapterItem))
        dialog.searchEnabled = true
        dialog.onSearchTextChanged = LoadSingleSelectFilterLambda(dialog)
        dialog.show(childFragmentManager, "DialogFragment")
    }

    /** A date item: the picked date becomes its answer (stored as ISO 8601 in UTC). */
    override fun onDateClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem, comment: String, isHpComment: Boolean) {
        val item = checklistAdapterItem.item ?: return
        DatePickers.showDatePicker(activity, Date(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth, 0, 0)
            val iso8601DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
            iso8601DateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
            val value = iso8601DateFormat.format(calendar.time)
            item.responseValue = value
            item.response = (item.response ?: ResponseDto()).also {
                it.value = value
                it.respondedAt = iso8601DateFormat.format(Date())
            }
            inspectionDetailAdapter?.notifyChecklistItemChanged(checklistAdapterItem)
            onInspectionFieldUpdated()
        }, -1L, -1L)
    }

    /** An unanswered hold point asks for a justification before it is changed. */
    override fun shouldShowJustificationScreen(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem): Boolean {
        val item = checklistAdapterItem.item ?: return false
        return item.holdPoint && item.hasResponseValue() && item.hpChangeComment.isNullOrEmpty() &&
            !hpCommentChangeList.contains(item.itemId)
    }

    /** Photos, files, documents and drawings are attached to this item, as picked in the options. */
    override fun onAttachmentClick(checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem) {
        currentItem = checklistAdapterItem.item
        AttachmentOptionsDialog.isFilesMode = false
        AttachmentOptionsDialog.isDocumentMode = true
        val optionsDialog = AttachmentOptionsDialog()
        optionsDialog.listener = object : AttachmentOptionsDialog.AttachmentOptionsListener {
            override fun onTakePhoto() {
                val photo = File.createTempFile("inspection_", ".jpg", requireContext().cacheDir)
                file = photo
                handleTakePhotoResult(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), Uri.fromFile(photo), photo.exists())
            }

            override fun onChoosePhoto() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                galleryResult.launch(intent)
            }

            override fun onChooseFromDevice() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                fileAttachmentResult.launch(intent)
            }

            override fun onChooseDocument() = proceedToDocsListing()

            override fun onChooseDrawing() = proceedToDrawingsListing()
        }
        optionsDialog.show(childFragmentManager, "AttachmentOptionsDialog")
    }

    /** Photos picked in the gallery are copied and compressed one by one; a single one opens in markup. */
    fun onAttachPhotoFromGalleryResult(result: ActivityResult) {
        val data = result.data ?: return
        val uris = ArrayList<Uri>()
        val clipData = data.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isEmpty()) return
        totalItems = uris.size
        totalItemProcessed = 0
        showProgressDialog()
        uris.forEach { updateFromGalleryUri(it) }
    }

    override fun showHoldPointCommentDialog(
        checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem,
        justification: (checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem, isAddComment: Boolean) -> Unit,
    ) {
        val item = checklistAdapterItem.item ?: return
        val holdPointFragment = HoldPointCommentFragment.create(item.hpChangeComment)
        holdPointFragment.onCommentChanged = ShowHoldPointCommentLambda(holdPointFragment, item, this, justification, checklistAdapterItem)
        holdPointFragment.cancelListener = ShowHoldPointCommentDialogAction(justification, checklistAdapterItem, holdPointFragment)
        holdPointFragment.show(childFragmentManager, "DialogFragment")
    }

    /** The due date is set from the picker or a shortcut; the cross clears it. */
    private fun updateDueDate(date: Date?) {
        userEditingInspection?.dueDate = date
        inspectionDetailAdapter?.getDueDateItem()?.dueDate = date
        inspectionDetailAdapter?.notifyDataSetChanged()
        onInspectionFieldUpdated()
    }

    override fun onDueDateClick(dueDate: Date?) {
        DatePickers.showDatePicker(activity, dueDate ?: Date(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            updateDueDate(calendar.time)
        }, -1L, Date().time)
    }

    override fun onDueDateCrossMarkClick(dueDate: Date?) = updateDueDate(null)

    override fun onDueDateOneDayClick(dueDate: Date?) = updateDueDate(CommonDateUtils.addDays(dueDate ?: CommonDateUtils.now(), 1))

    override fun onDueDateOneWeekClick(dueDate: Date?) = updateDueDate(CommonDateUtils.addDays(dueDate ?: CommonDateUtils.now(), 7))

    override fun onDueDateTodayClick(dueDate: Date?) = updateDueDate(CommonDateUtils.now())

    /** The id of the checklist shown (the screen's "inspection_id" argument). */
    val inspectionId: String?
        get() = arguments?.getString("inspection_id")

    /** The form was opened from the list of inspections whose sync failed. */
    fun isFromErrorListingScreen(): Boolean = activity is InspectionListErrorActivity

    /** The edit toolbar loses its cancel action (a tablet, once the edit is saved). */
    fun hideCancelButton() {
        toolbar?.navigationIcon = null
    }

    /** On a tablet, whether the form fills the screen. */
    fun getFullScreenToggle(): Boolean = isFullScreen

    /** The values of a multi-select answer as one text. */
    fun joinString(values: List<String>, delimiter: String): String = TextUtils.join(delimiter, values)

    /** A copy of the picked content in the app's files, or null when it cannot be read. */
    fun getTempFileUrl(uri: Uri?): Uri? {
        if (context == null || uri == null) return null
        return FileUtils.copyUriToFilesDir(uri, requireContext())
    }

    /**
     * The photo at [uri] is compressed; a single one then opens in the markup editor
     * ([isSinglePhoto]), otherwise it is attached as it is. A failed compression attaches it too.
     */
    fun updateRepoAndNotify(uri: Uri, isSinglePhoto: Boolean) {
        val appContext = context ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            fileUtils.processImageAsync(appContext, ViewFinder.getFileFromUri(uri),
                viewModel.shouldSavePhotoToGallery() == true,
                { updateRepoAndNotifyWithSinglePhoto(isSinglePhoto, uri) },
                { updateRepoAndNotifyWithUri(uri) })
        }
    }

    /** The photo open in the markup editor (the editor saves it in place). */
    var markupFilePath: String? = null

    /** Opens the markup editor on the photo at [path]. */
    fun launchPhotoMarkUpFromGallery(path: String) {
        markupFilePath = path
        val intent = Intent(context, SoldeBexPhotoMarkupActivity::class.java)
        intent.putExtra("markup_file", path)
        intent.putExtra("save_to_gallery", false)
        photoMarkUpResult.launch(intent)
    }

    /** The compressed photo at [path] is attached; the progress ends with the last picked photo. */
    fun proceedAfterImageCompression(path: String) {
        val photo = File(path)
        updateAttachmentOnUI(photo.absolutePath, photo.name, "")
        if (totalItemProcessed >= totalItems) hideProgressDialog()
    }

    /** The camera's photo is processed: it opens in the markup editor. */
    fun onPhotoProcessingFinish() {
        hideProgressDialog()
        file?.let { launchPhotoMarkUpFromGallery(it.absolutePath) }
    }

    fun onTakePhotoResult(result: ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK || file == null) return
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) { embedLocationAndFinish() }
    }

    /**
     * The marked-up photo (or the photo as it was, when the editor is left) is attached; an edited
     * photo's backup is kept so a discard can put the original back.
     */
    fun onPhotoMarkUpResult(result: ActivityResult) {
        val path = markupFilePath ?: return
        markupFilePath = null
        val backUpPath = result.data?.getStringExtra("backUpFileAbsolutePath")
        if (result.data?.getBooleanExtra("isMarkupEdited", false) == true && backUpPath != null) {
            viewModel.addMarkedUpFilesAndPhotos(Pair(backUpPath, path))
        }
        proceedAfterImageCompression(path)
    }

    /** The marked-up PDF is attached under the name and comment given before the markup. */
    fun onSoldeBexMarkupResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        updateAttachmentOnUI(data.getStringExtra("file_path"), data.getStringExtra("userFileNameWithExtension") ?: "",
            data.getStringExtra("comment") ?: "")
    }

    /** The file at [filePath] is attached to the current line item under its name and comment. */
    fun updateAttachmentOnUI(filePath: String?, userFileNameWithExtension: String, comment: String) {
        val path = filePath ?: return
        val record = inspectionFileListViewModel.createAttachment(userEditingInspection?.id ?: "", path, null,
            userFileNameWithExtension, comment, null, userFileNameWithExtension, File(path).length().toString(), false)
        attachPhotoUrlToLineItem(path, record)
    }

    /** The attachment goes on the current item and on its edited copy; the form is in edit mode. */
    fun attachPhotoUrlToLineItem(path: String, record: AttachmentRecord) {
        val item = currentItem ?: return
        item.photoUrl = path
        item.addAttachment(record)
        item.itemId?.let { id ->
            userEditingInspection?.findItem(id)?.takeIf { it !== item }?.addAttachment(record)
        }
        inspectionDetailAdapter?.notifyItemChanged(item)
        onInspectionFieldUpdated()
    }

    /** A picked document or drawing is shown with its name; saving attaches it to the current item. */
    fun handleDocumentAndDrawingAttachment(documentDto: DocumentDto?, isFromDrawing: Boolean) {
        val document = documentDto ?: return
        LorleTiaDetailsFragment.newInstance(document.fileName, "",
            { name, nameWithExtension, comment -> attachDocumentToLineItem(nameWithExtension, comment, document, name, isFromDrawing) },
            ProceedAfterAttachment(isFromDrawing, this), isEditMode = true)
            .show(childFragmentManager, "LorleTiaDetailsFragment")
    }

    /** A file picked on the device is named, then saved and attached. */
    fun handleFileAttachmentIntentData(result: ActivityResult) {
        val uri = result.data?.data ?: return
        LorleTiaDetailsFragment.newInstance(FileUtils.getFileName(uri, requireContext()) ?: "", "",
            FileUriCallback(uri, this, true), isEditMode = true)
            .show(childFragmentManager, "LorleTiaDetailsFragment")
    }

    /** Opens the project's documents to attach one. */
    fun proceedToDocsListing() {
        val intent = Intent(context, DocumentsListActivity::class.java)
        intent.putExtra("source_type", "InspectionLineItemAttachment")
        documentsAttachmentResult.launch(intent)
    }

    /** Opens the project's drawings to attach one. */
    fun proceedToDrawingsListing() {
        val intent = Intent(activity, DrawingsListActivity::class.java)
        intent.putExtra("source_type", "InspectionLineItemAttachmentDrawing")
        drawingsAttachmentResult.launch(intent)
    }

    /** Asks before the changes are dropped; [finishAll] closes the screen as well. */
    fun showDiscardAlert(finishAll: Boolean = false) {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.issue_save_dialog_message))
        builder.setPositiveText(getString(R.string.discard))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onPositive(dialog: AlertDialogFragment) {
                dialog.dismiss()
                viewModel.getOriginalInspection()?.let { userEditingInspection = viewModel.getCopyInspection(it) }
                inspectionDetailAdapter?.refreshChecklistItems(userEditingInspection)
                if (finishAll) activity?.finish() else hideEditToolbar(false)
            }

            override fun onNegative(dialog: AlertDialogFragment) {
                dialog.dismiss()
            }
        })
        builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** A mandatory field is blank: the save is refused. */
    fun showRequiredErrorMessage() {
        Toast.makeText(context, R.string.inspection_mandatory_field_required_msg, Toast.LENGTH_LONG).show()
    }

    /** A hold point has no answer: the user confirms the save first. */
    fun showChangeDialog() {
        val builder = AlertDialogBuilder(TwoActionDialogBuilder())
        builder.setLayout(R.layout.dialog_issue_save)
        builder.setMessage(getString(R.string.hold_point_last_item_msg))
        builder.setPositiveText(getString(R.string.save))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setListener(object : TwoActionListener {
            override fun onPositive(dialog: AlertDialogFragment) {
                ShowChangeDialogLambda(dialog, this@ChecklistFormBaseFragment).invoke(true)
            }

            override fun onNegative(dialog: AlertDialogFragment) {
                ShowChangeDialogLambda(dialog, this@ChecklistFormBaseFragment).invoke(false)
            }
        })
        builder.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** A field of the form changed: the form is in edit mode. */
    fun onInspectionFieldUpdated() {
        if (isUserEditing()) showEditToolbar()
    }

    /** The export action works only online. */
    fun checkIfDeviceIsOfflineAndDisableTheExportIcon() {
        toolbar?.menu?.findItem(R.id.action_export)?.isEnabled = networkChecker.isOnline()
    }

    /** The sync error of the checklist, if any, is shown on the form. */
    fun handleChecklistErrorMessage() {
        val message = userEditingInspection?.errorMessage
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
