package com.oracle.aconex.dashboard.inspections.detail.ui.form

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
abstract class ChecklistFormBaseFragment : BaseFragment() {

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

    /** Opens the checklist's attachments. */
    open fun onLorleTiaClick(): Boolean = true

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

    /** Read mode: the title of the checklist, no edit actions; [access] says the form was opened. */
    open fun hideEditToolbar(access: Boolean) {
        toolbar?.menu?.clear()
        toolbar?.navigationIcon = null
        setToolbarTitle(title)
        lorleTiaButton = toolbar?.menu?.findItem(R.id.attachments)
        exportMenuButton = toolbar?.menu?.findItem(R.id.action_export)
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
