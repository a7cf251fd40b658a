/*
 * Shows an inspection's non-image attachments in a list and lets the user add files from the
 * system file picker, the documents or drawings screens, or a markup screen, and remove them by
 * swiping. onViewCreated fills the view model's attachment list once from the attachment store,
 * passes that list to AttachmentListAdapter, and observes deletions so rows leave the adapter in
 * step with the view model. Each activity-result launcher sends its result to a handler on the
 * lifecycle scope. That handler either opens LorleTiaDetailsFragment to collect details before the
 * view model attaches the file, or adds a record directly to both the adapter and the view model.
 * updateEmptyState follows every list change so the empty view and screen state match the list,
 * and initialiseInjector must set viewModelFactory before inspectionFileListViewModel is first
 * read.
 */
package com.oracle.aconex.dashboard.inspections

import kotlin.reflect.KProperty
import app.inspections.HandleAvScanErrorsCoroutine
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui4.FragmentUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import accessibility.StatefulView
import app.base.ValueHolder
import accessibility.ViewState
import app.di22.AppModule
import app.di22.AppModuleBuilder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import document.dto.DocumentDto
import app.inspections.AttachFileClickListener
import app.inspections.SwipeDeleteCallback
import app.inspections.attachment2.InspectionFileListViewModel
import app.checklist.mapper.ChecklistMapper2
import app.model2.AttachmentRecord
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailActivity
import com.oracle.aconex.data.inspection.model.IPhotoItem
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import com.oracle.aconex.data.utils.extensions.toJsonString
import com.oracle.aconex.databinding.ActivityInspectionFileListBinding
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InspectionFileListFragment : BaseFragment(), AttachmentListAdapter.AttachmentClickListener,
    StatefulView {

    /**
     * Stays null until onViewCreated builds it, so every list update before then goes through
     * adapter?. and only reaches the view model.
     */
    @JvmField
    var adapter: AttachmentListAdapter? = null

    /**
     * Created lazily on first read with viewModelFactory; reading it before initialiseInjector has
     * run throws, because that factory is lateinit.
     */
    val inspectionFileListViewModel: InspectionFileListViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Nullable because the delegate clears the binding with the view lifecycle; getBinding returns
     * it, which is why callers use safe calls.
     */
    private var activityInspectionFileListBinding: ActivityInspectionFileListBinding? by viewBindingLifecycleNullable()
    /** The swipe-to-delete background paint, drawn by SwipeDeleteCallback. */
    @JvmField
    val paint = Paint()

    /**
     * Launchers are registered while the fragment is constructed, as the Activity Result API
     * requires. The isAdded check drops results that arrive after the fragment has left its
     * activity.
     */
    private val fileAttachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isAdded) {
            lifecycleScope.launch {
                handleFileAttachmentResult(it)
            }
        }
    }

    private val drawingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isAdded) {
            lifecycleScope.launch {
                handleDrawingsResult(it)
            }
        }
    }

    val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Used by onAttachmentSelected, so results from the detail screen land here. A result with no
     * data is ignored, and addPdfMarkupAttachment adds nothing when the "file_path" extra is
     * missing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val pdfMarkupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (isAdded && data != null) {
            val baseFileName = data.getStringExtra("file_path")
            val annotationId = data.getStringExtra("annotation_id")
            val documentId = data.getStringExtra("document_id")
            lifecycleScope.launch {
                addPdfMarkupAttachment(baseFileName, annotationId, documentId)
            }
        }
    }

    private val docAttachmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isAdded) {
                lifecycleScope.launch {
                    handleDocumentsResult(it)
                }
            }
        }

    /**
     * Returns a new holder on each call rather than a stored one.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getLayout(): Int = R.layout.activity_inspection_file_list

    private fun getBinding(): ActivityInspectionFileListBinding? {
        return activityInspectionFileListBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = inspectionFileListViewModel
        val mapper = ChecklistMapper2()

        // A null list marks the first creation of the view model. On recreation the retained list
        // is kept, so store items are not appended a second time; for example, after a rotation
        // attachments is non-null and seeding is skipped.
        val isNewList = viewModel.attachments == null
        if (isNewList) {
            viewModel.attachments = ArrayList()
        }

        // Only non-image photo items are listed as file attachments
        if (isNewList) viewModel.attachmentStore.photoItems.forEach { item: IPhotoItem ->
            if (!item.isImage && item.photoAttachment != null) {
                val record = ChecklistMapper2.toAttachmentModel(item.photoAttachment!!)
                viewModel.attachments?.add(record)
            }
        }

        val presenter = FragmentValueHolder()
        presenter.value = this
        val intent = activity?.intent
        // inspectionId is set from the launching intent before loadInspection runs, so that load
        // sees the selected inspection, or null when the activity or extra is absent.
        viewModel.apply {
            intent?.let {
                intent.getBooleanExtra("save_to_gallery", false)
                inspectionId = intent.getStringExtra("selected_inspection_id")
            }
        }
        inspectionFileListViewModel.loadInspection()
        val recyclerView = getBinding()?.fileRecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Falls back to an empty list if the view model's list is still null.
        adapter = AttachmentListAdapter(inspectionFileListViewModel.attachments ?: ArrayList(),
            inspectionFileListViewModel.fileManager, this@InspectionFileListFragment)
        recyclerView?.adapter = adapter

        // The swipe callback receives the fragment, and its paint field, and is attached to the
        // same recycler view that shows the attachments.
        ItemTouchHelper(SwipeDeleteCallback(this)).apply {
            attachToRecyclerView(getBinding()?.fileRecyclerView)
        }
        updateEmptyState()

        // Each emitted value is an adapter index. The row is removed and animated out, then the
        // empty state is refreshed. An index outside the adapter's list makes removeAt throw, and
        // no update happens while the adapter is null.
        inspectionFileListViewModel.deletedAttachmentPosition.observe(viewLifecycleOwner) {
            (adapter ?: return@observe).apply {
                attachments.removeAt(it)
                notifyItemRemoved(it)
            }
            updateEmptyState()
        }
    }

    override fun getStateContainer(): ViewGroup? = FragmentUtils.getParentView(this)

    override fun getTrackingName(): String {
        return "InspectionFileListFragment"
    }

    /**
     * Needs an attached activity whose application is the app's own Application subclass;
     * otherwise the cast throws. checkNotNull throws IllegalStateException when the component has
     * no event publisher, and the built component's dispatcher becomes the view model factory.
     */
    override fun initialiseInjector() {
        val componentBuilder = AppModuleBuilder()
        componentBuilder.appComponent = (activity?.applicationContext as AconexApplication).applicationComponent
        val component = componentBuilder.build()

        component.appComponent.run {
            this@InspectionFileListFragment.screenViewTrackingTask =
                this.screenViewTrackingTask
            this@InspectionFileListFragment.loginTask = this.loginTask
            networkChecker = this.networkMonitor
            checkNotNull(this.eventPublisher)
        }
        viewModelFactory = component.createDispatcher()
    }

    override fun initialiseView() {

    }

    /**
     * The binding is inflated here, before onViewCreated reads the recycler and empty views from
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityInspectionFileListBinding = ActivityInspectionFileListBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    /**
     * A quarantined file only gets an antivirus-scan error dialog, shown from the main dispatcher
     * with the file name or "" when that is null. Any other file opens the detail activity with
     * its owner id, uuid and JSON form, and that activity's result comes back through
     * pdfMarkupLauncher.
     */
    override fun onAttachmentSelected(attachment: AttachmentRecord, isQuarantined: Boolean) {
        if (isQuarantined) {
            val fileName = attachment.fileName.orEmpty()
            CoroutineScope(Dispatchers.Main).launch {
                HandleAvScanErrorsCoroutine(
                    this@InspectionFileListFragment, R.string.file_quarantined_title, R.string.file_quarantined_description,
                    fileName
                ).handleAvScanErrors()
            }
        } else {
            // requireActivity throws once detached, so the intent is only built while an activity
            // is present.
            if (activity != null) {
                val intent: Intent = Intent(requireActivity(), LorleTiaDetailActivity::class.java)
                intent.putExtra("inspectionId", attachment.ownerId)
                intent.putExtra("attachmentId", attachment.uuid)
                intent.putExtra("attachment", attachment.toJsonString())
                pdfMarkupLauncher.launch(intent)
            }
        }
    }

    /**
     * Opens the system document picker for a single file and marks the application as in the
     * foreground first, when it is the app's own subclass.
     */
    fun attachFile() {
        val intent = InspectionFileListViewModel.createIntent()
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        (activity?.application as? AconexApplication)?.setInForeground(true)
        fileAttachmentLauncher.launch(intent)
    }

    fun showEmptyState() {
        showState(context, ViewState.NO_CHECKLIST_FILE_ATTACHMENT)
        getBinding()?.emptyView?.visibility = View.VISIBLE
    }

    fun updateEmptyState() {
        val attachments = inspectionFileListViewModel.attachments
        // A null list counts as not empty, so it shows the LOADED state rather than the empty
        // view.
        val isEmpty = attachments?.isEmpty() == true
        if (isEmpty) {
            showEmptyState()
        } else {
            showState(context, ViewState.LOADED)
            getBinding()?.emptyView?.hide()
        }
    }

    /**
     * Drawings and documents share one path and differ only in the isDrawing flag passed on.
     */
    fun handleDrawingsResult(result: ActivityResult) {
        showAttachmentDetails(result, true)
    }

    private fun handleDocumentsResult(result: ActivityResult) {
        showAttachmentDetails(result, false)
    }

    private fun showAttachmentDetails(result: ActivityResult, isDrawing: Boolean) {
        val data = result.data
        if (data != null) {
            // The extra must be a DocumentDto, or the cast throws. An empty or null title becomes
            // "".
            val serializableExtra = data.getSerializableExtra("InspectionDocAttach")
            if (serializableExtra != null) {
                val document = serializableExtra as DocumentDto
                val documentTitle = document.title
                val title = if (!documentTitle.isNullOrEmpty()) documentTitle else ""
                // The first callback attaches the document with the three values the details
                // fragment returns and isDrawing. The second reopens the list the document came
                // from, so isDrawing true goes back to openDrawingsList.
                val detailsFragment = LorleTiaDetailsFragment.newInstance(
                    document.fileName, title,
                    { fileName, description, justification ->
                        inspectionFileListViewModel.attachDocument(document, fileName, description, justification, isDrawing)
                    },
                    {
                        if (isDrawing) openDrawingsList() else openDocumentsList()
                    },
                    document.documentId, true, null
                )
                detailsFragment.isFileAttachment = false
                detailsFragment.show(childFragmentManager, "LorleTiaDetailsFragment")
            }
        }
    }

    private fun handleFileAttachmentResult(result: ActivityResult) {
        val resultData = result.data
        if (resultData != null) {
            // A multi-item ClipData result sends every uri straight to handleFileUri with false
            // and skips the size check. A single uri is checked first.
            val totalFiles = resultData.clipData?.itemCount
            if (resultData.clipData != null && totalFiles != null) {
                for (i in 0 until totalFiles) {
                    handleFileUri(resultData.clipData!!.getItemAt(i).uri, false)
                }
            } else if (resultData.data != null) {
                val response = inspectionFileListViewModel.getFileInfo(resultData.data!!)
                // Videos above 15 MB get a size warning first
                if (response.second.equals("video", true) && response.third > 15 * 1024 * 1024) {
                    val alertDialog = AlertDialogBuilder(TwoActionDialogBuilder()).also {
                        it.setTitle(getString(R.string.inspection_file_size_alert_tile))
                        it.setMessage(getString(R.string.inspection_file_size_alert_message))
                        it.setNegativeText(getString(R.string.inspection_file_size_negative_action))
                        it.setPositiveText(getString(R.string.inspection_file_size_positive_action))
                        it.setButtonColor(R.color.inspection_file_size_alert_action)
                        it.setListener(AttachFileClickListener(this))
                    }.build()
                    alertDialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } else {
                    handleFileUri(resultData.data!!, true)
                }
            }
        }
    }

    /**
     * Shows the file name resolved from the uri. When the details fragment confirms, the uri, the
     * size flag and its three returned values go to attachFileFromUri on the view's lifecycle
     * scope.
     */
    fun handleFileUri(uri: Uri, size: Boolean) {
        val uriWithExtension = getFileNameFromUriWithExtension(uri, requireActivity())
        LorleTiaDetailsFragment.newInstance(uriWithExtension, "", { projectId, docNumber, justification ->
            viewLifecycleOwner.lifecycleScope.launch {
                inspectionFileListViewModel.attachFileFromUri(uri, size, projectId, docNumber, justification)
            }
        }).show(childFragmentManager, "LorleTiaDetailsFragment")
    }

    /**
     * The "source_type" extra tells the list screen which kind of attachment is being picked. Its
     * result returns through docAttachmentLauncher to handleDocumentsResult.
     */
    fun openDocumentsList() {
        val intent = Intent(context, DocumentsListActivity::class.java)

        val bundle = Bundle()
        bundle.putString("source_type", "InspectionLineItemAttachment")
        intent.putExtras(bundle)

        docAttachmentLauncher.launch(intent)
    }

    /**
     * Same as openDocumentsList but with the drawing source type, and the result returns through
     * drawingsLauncher.
     */
    fun openDrawingsList() {
        val intent = Intent(activity, DrawingsListActivity::class.java)

        val bundle = Bundle()
        bundle.putString("source_type", "InspectionLineItemAttachmentDrawing")
        intent.putExtras(bundle)

        drawingsLauncher.launch(intent)
    }

    fun addPdfMarkupAttachment(baseFileName: String?, annotationId: String?, documentId: String?) {
        // Nothing happens without a file path. A null inspectionId is passed as "".
        if (baseFileName != null) {
            val newAttachment = inspectionFileListViewModel.createNewPdfMarkupAttachment(
                inspectionFileListViewModel.inspectionId ?: "", baseFileName, File(baseFileName), annotationId, documentId
            )
            adapter?.apply {
                attachments.add(newAttachment)
                // The record is appended, so it sits at the last index; with two rows already
                // present the size becomes 3 and row 2 is inserted. The record is added to the
                // adapter and also to the view model.
                val insertPosition = attachments.size - 1
                if (insertPosition > -1) notifyItemInserted(insertPosition)
            }
            inspectionFileListViewModel.addAttachment(newAttachment)
            updateEmptyState()
        }
    }

    /** The marked-up file [filePath] is listed and kept as an attachment named [name] with [comment]. */
    fun addMarkedUpFile(filePath: String?, name: String, comment: String) {
        if (filePath != null) {
            val file = File(filePath)
            // The name fills both the name and title positions, and the size is the file's byte
            // length as text; java.io.File reports 0 for a file that does not exist.
            val record = inspectionFileListViewModel.createAttachment(
                inspectionFileListViewModel.inspectionId ?: "", filePath, null, name, comment, null, name,
                file.length().toString(), false
            )
            adapter?.apply {
                attachments.add(record)
                notifyItemInserted(attachments.size - 1)
            }
            inspectionFileListViewModel.addAttachment(record)
            updateEmptyState()
        }
    }

    /** Handles the picked files or document of the file picker (RESULT_OK). */
    class FileAttachmentResultSuspend(
        private val fragment: InspectionFileListFragment,
        private val result: ActivityResult,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Runs the fragment's private result handler directly; the coroutine scope argument is not
         * used.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.handleFileAttachmentResult(result)
    }

    /** Handles the picked document of the documents screen. */
    class DocAttachmentResultSuspend(
        private val fragment: InspectionFileListFragment,
        private val result: ActivityResult,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Routes a documents-screen result through the non-drawing path of showAttachmentDetails.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.handleDocumentsResult(result)
    }

    /** Adds the file the markup screen saved under [filePath]. */
    class PdfMarkupResultSuspend(
        private val fragment: InspectionFileListFragment,
        private val filePath: String?,
        private val name: String,
        private val comment: String,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Appends the saved file as an attachment record; a null path adds nothing.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.addMarkedUpFile(filePath, name, comment)
    }

    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            InspectionFileListFragment::activityInspectionFileListBinding,
        )
    }
}
