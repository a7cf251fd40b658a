/*
 * Builds the attachment list for a mail being created, using a tab layout: tab 0 holds device
 * files or registered documents, and tab 1 holds mails. New files come from the system picker, the
 * camera, or a document passed in the arguments. Each is copied to local storage, may pass through
 * a PDF or photo markup activity via a result launcher, and then goes to the create-attachment
 * view model as an AddFileAttachment request. requestEvent turns fragment requests into view-model
 * work, whose responses reach AttachmentResponseHandler, while applyAttachmentData refills the one
 * shared adapter and the tab counts. An activity-scoped AttachmentViewModel keeps the attachment
 * store that sharedRequestEvent reads on start and overwrites on update. Both view models are
 * assigned in onViewCreated, so neither request method may run before it.
 */
package app.mail.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import com.oracle.aconex.data.utils.extensions.getFileNameWithoutExt
import com.oracle.aconex.databinding.FragmentCreateMailAttachmentListBinding
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.mail.activities.CreateMailAttachmentDetailActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.common.BackPressListener
import app.core.builder.CameraIntentData
import app.core.builder.MediaPicker
import app.di22.AppModule
import document.dto.MarkedDocumentAttachmentForMailDto
import app.injection.AppComponentBuilder
import app.mail.ui.AttachmentListAdapter
import app.mail.ui.DocumentNoComparator
import app.mail3.AttachmentIdFilter
import app.mail3.AttachmentViewModel
import app.mail3.CreateMailAttachmentViewModel
import app.mail3.DeviceFileIdFilter
import app.mail3.MailIdFilter
import app.mail3.AttachmentIdFilter2
import app.ui4.ViewUtils
import accessibility.StatefulView
import accessibility.ViewState
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the tab, selection and back-press callbacks itself: it is added as the tab listener
 * in onViewCreated and set as the adapter's selection listener on every applyAttachmentData.
 */
class CreateMailAttachmentListFragment : BaseFragment(),
    TabLayout.OnTabSelectedListener, StatefulView, AttachmentListAdapter.SelectionListener, BackPressListener {
    /**
     * Fragment-scoped view model that owns the files, mails and docs lists edited by requestEvent.
     * It is a lateinit assigned in onViewCreated, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attachmentVM: CreateMailAttachmentViewModel
    /**
     * Obtained with the activity as owner, so its attachmentStore outlives this fragment's removal
     * and is the same instance for any fragment of that activity that asks for it.
     */
    lateinit var sharedVM: AttachmentViewModel
    /**
     * Target of a camera capture; the camera result callbacks read its mediaFile and do nothing at
     * all while it is null.
     */
    var capturedMedia: CameraIntentData? = null
    var mailSelected: Boolean = false
    var editMode: Boolean = false
    var draftMode: Boolean = false
    var pendingRefresh: Boolean = false

    /**
     * Marked for injection, but initialiseInjector also assigns it by hand from the built
     * component.
     */
    @Inject
    lateinit var sharedPreferenceManager: AconexSharedPreferenceManager

    /**
     * One adapter instance serves every tab; applyAttachmentData switches its attachmentType and
     * refills its lists rather than swapping adapters.
     */
    @Inject
    lateinit var mailAttachmentsAdapter: AttachmentListAdapter

    /**
     * Factory used for both view models in onViewCreated; it is assigned in initialiseInjector.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the "Source" extra of the last picker result. A missing extra becomes the four-letter
     * text "null" through Kotlin's toString on a nullable value.
     */
    private var source: String = ""

    /**
     * Built once per fragment instance: app-specific copies go under the "media" subdirectory, and
     * shared-collection saves go under "fieldsuite".
     */
    val fileManager: MediaPicker = MediaPicker.Builder().apply {
        subDirNameForAppSpecificStorage = "media"
        subDirForSharedOrganizedCollection = "fieldsuite"
    }.build()

    /**
     * Delegated property that onCreateView assigns each time a view is inflated.
     */
    var binding: FragmentCreateMailAttachmentListBinding by viewBindingLifecycle()

    /**
     * Every launcher is a field initialiser because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    val cameraCaptureResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful capture with a prepared capture file goes on to photo markup.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            capturedMedia?.mediaFile?.let { openPhotoMarkup(it, true) }
        }

    /**
     * Video capture skips markup. On RESULT_OK the clip is copied into the shared collection in a
     * coroutine and is attached straight away, marked as coming from the camera.
     */
    val cameraVideoCaptureResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            capturedMedia?.let { media ->
                viewLifecycleOwner.lifecycleScope.launch {
                    fileManager.addVideoToSharedCollection(requireContext(), media.mediaFile)
                }
                // This request is sent at once and does not wait for the coroutine above, so the
                // gallery copy and the attach are not ordered with each other.
                addFileAttachment(Uri.fromFile(media.mediaFile).toString(), media.mediaFile, 0, true)
            }
        }

    /**
     * Attaches the file whose path the PDF markup screen returns as "file_path". A result without
     * a data intent adds nothing, whatever its result code.
     */
    val markUpPDFActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewLifecycleOwner.lifecycleScope.launch {
                result.data?.let { data ->
                    val file = File(data.getStringExtra("file_path"))
                    addFileAttachment(Uri.fromFile(file).toString(), file)
                }
            }
        }

    /**
     * The result code is not checked here: while a capture file exists, it is saved to the gallery
     * and attached as camera media once the markup screen returns.
     */
    val markupPhotoActivityResultForCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            capturedMedia?.mediaFile?.let { file ->
                viewLifecycleOwner.lifecycleScope.launch {
                    fileManager.saveImageToGallery(requireContext(), file)
                    // the unedited original is kept as well when the photo was marked up
                    if (result.data?.getBooleanExtra("isMarkupEdited", false) == true) {
                        // The !! makes originalFileAbsolutePath required whenever isMarkupEdited
                        // is true; without it the coroutine throws before the original is saved.
                        val originalFile = File(result.data?.getStringExtra("originalFileAbsolutePath")!!)
                        fileManager.saveImageToGallery(requireContext(), originalFile)
                    }
                }
                addFileAttachment(Uri.fromFile(file).toString(), file, 0, true)
            }
        }

    /**
     * For photos that did not come from the camera, the attachment is built from
     * backUpFileAbsolutePath. A missing extra means nothing is attached.
     */
    val markupPhotoActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("backUpFileAbsolutePath")?.let { path ->
                val file = File(path)
                addFileAttachment(Uri.fromFile(file).toString(), file)
            }
        }

    /**
     * Only the returned intent matters. The result code is ignored, so a cancel that carries no
     * data does nothing.
     */
    val attachFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { intent ->
                viewLifecycleOwner.lifecycleScope.launch { onAttachFileResult(intent) }
            }
        }

    /**
     * Handles the data of the attach-file picker's result (the attachFileResult launcher and
     * ComposeResultCallback both come here).
     */
    suspend fun onAttachFileResult(intent: Intent) {
        // Selects tab 0, the position shared by files and registered docs, before any copy begins.
        selectTab("file_attachment")
        // A multi-select result carries clipData with a count. A single pick can arrive either in
        // data alone or as a one-item clipData, and the two cases are handled by separate
        // branches.
        val itemCount = intent.clipData?.itemCount
        if (intent.clipData == null || itemCount == null) {
            // a single file picked without clip data
            if (intent.data != null) {
                val data: Uri? = intent.data
                // The copy runs in a new coroutine on the view lifecycle, so this function returns
                // before the file exists locally.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (data == null) return@launch
                    val fileNameWithoutExt = getFileNameWithoutExt(data, requireContext())
                    // The copy is named after the source name plus a space and the current
                    // milliseconds, e.g. "report 1234567890", so picking the same file twice gives
                    // distinct names.
                    val file = fileManager.copyUriToLocalFile(
                        data,
                        requireActivity(),
                        fileNameWithoutExt + " " + System.currentTimeMillis()
                    )
                    val fileNameFromUriWithExtension = getFileNameFromUriWithExtension(data, requireContext())
                    // A copy that fails by returning null adds nothing and shows nothing to the
                    // user.
                    if (file != null) {
                        // Routing is by a case-insensitive name suffix. "Plan.PDF" goes to PDF
                        // markup, "a.jpeg" or "b.png" goes to photo markup, and anything else,
                        // e.g. "notes.docx", is attached directly.
                        if (fileNameFromUriWithExtension.endsWith("pdf", true)) {
                            launchPdfMarkup(file)
                        } else if (!fileNameFromUriWithExtension.endsWith("jpg", true)
                            && !fileNameFromUriWithExtension.endsWith("jpeg", true)
                            && !fileNameFromUriWithExtension.endsWith("png", true)
                        ) {
                            addFileAttachment(Uri.fromFile(file).toString(), file)
                        } else {
                            openPhotoMarkup(file, false)
                        }
                    }
                }
            }
            return
        }
        // A one-item clipData gets the same markup routing as the data path, but the copy runs
        // inline in this suspend function and passes null as the name.
        if (itemCount == 1) {
            // runCatching turns an exception from the copy into a failed CoroutineResult, so a uri
            // that cannot be read is dropped instead of crashing the callback.
            val result = runCatching {
                fileManager.copyUriToLocalFile(intent.clipData!!.getItemAt(0).uri, requireActivity(), null)
            }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            if (result.isSuccess) {
                val file = result.getOrNull()
                if (file != null) {
                    val fileNameFromUriWithExtension = getFileNameFromUriWithExtension(intent.clipData!!.getItemAt(0).uri,
                        requireContext())
                    if (fileNameFromUriWithExtension.endsWith("pdf", true)) {
                        launchPdfMarkup(file)
                    } else if (!fileNameFromUriWithExtension.endsWith("jpg", true)
                        && !fileNameFromUriWithExtension.endsWith("jpeg", true)
                        && !fileNameFromUriWithExtension.endsWith("png", true)
                    ) {
                        addFileAttachment(Uri.fromFile(file).toString(), file)
                    } else {
                        openPhotoMarkup(file, false)
                    }
                }
            }
        } else {
            // several files are attached directly without markup
            for (i in 0 until itemCount) {
                val result = runCatching {
                    fileManager.copyUriToLocalFile(intent.clipData!!.getItemAt(i).uri, requireActivity(), null)
                }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                if (result.isSuccess) {
                    val file = result.getOrNull()
                    if (file != null) {
                        addFileAttachment(Uri.fromFile(file).toString(), file, i)
                    }
                }
            }
        }
    }

    /**
     * Creates the fragment with a mail_id argument that is a single space, not an empty string.
     * Nothing in this class reads that argument.
     */
    companion object Factory {
        fun createInstance(): CreateMailAttachmentListFragment {
            val args: Bundle = bundleOf("mail_id" to " ")
            return CreateMailAttachmentListFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_create_mail_attachment_list

    /**
     * Container used by the showState calls. It is null when errorLayout is missing or is not a
     * ViewGroup.
     */
    override fun getStateContainer(): ViewGroup? = binding?.errorLayout as? ViewGroup

    /**
     * Builds a component on top of the application's component and fills the injected fields from
     * it by hand. The adapter comes from a provider, and its helper is initialised before first
     * use.
     */
    override fun initialiseInjector() {
        val mailComponent = AppComponentBuilder().apply {
            appModule = (activity?.application as AconexApplication).getApplicationComponent()
            component = AppModule()
        }.build()
        sharedPreferenceManager = mailComponent.appModule.getAconexSharedPreferenceManager()
        viewModelFactory = mailComponent.createViewModelFactory()
        mailAttachmentsAdapter = mailComponent.attachmentListAdapterProvider.get()
        mailAttachmentsAdapter.initAttachmentListHelper()
    }

    override fun getTrackingName(): String? = null

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun initialiseView() {}

    /**
     * Adapter callback whose flag only drives the toolbar progress indicator.
     */
    override fun onSelectionModeChanged(isLoading: Boolean) {
        setLoadDataState(isLoading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateMailAttachmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: both view models are fetched and observed before any request is sent,
     * because requestEvent and sharedRequestEvent read the lateinit view models.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            sharedVM = ViewModelProvider(this, viewModelFactory).get(AttachmentViewModel::class.java)
        }
        attachmentVM = ViewModelProvider(this, viewModelFactory).get(CreateMailAttachmentViewModel::class.java)
        attachmentVM.responseLiveData.observe(viewLifecycleOwner, Observer(AttachmentResponseHandler(this)))
        // This observer is attached before GetLatestAttachments posts its value. That value is
        // delivered once the view lifecycle becomes active.
        sharedVM.fragmentResponse.observe(viewLifecycleOwner, Observer(SharedAttachmentResponseHandler(this)))
        // Starts the screen by replaying the activity-wide attachment store into it.
        sharedRequestEvent(SolvaTroAttachmentRequestResponse.FragmentToSharedVMRequest.GetLatestAttachments())
        FragmentValueHolder().value = this
        // Hides the progress indicator now and again after 500 ms, following setLoadDataState.
        setLoadDataState(false)
        setHasOptionsMenu(true)

        binding.mailCreationAttachmentToolbar?.mailAttachmentBackButton?.run {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Focus is announced on the back button.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setOnClickListener { onBackPressed() }
        }
        binding.mailCreationAttachmentToolbar?.mailAttachmentDoneAddingProgress?.setOnClickListener {
            dismissSelf()
        }

        // initial set-up calls to VM
        requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.LoadMetadata())
        // The tab listener is added after LoadMetadata is requested, so tab changes made from here
        // on send TabSelection requests.
        binding.createMailAttachmentTabLayout?.addOnTabSelectedListener(this)

        arguments?.run {
            val data = getParcelable<MarkedDocumentAttachmentForMailDto>("MAIL_ATTACHMENT_DOCUMENT")
            data?.run {
                val f = File(this.localFilePath!!)
                addFileAttachment(
                    File(this.localFilePath!!).toURI().toString(),
                    f,
                    0,
                    false
                )
            }
        }

        // The add button asks for the attachment options; requestEvent answers synchronously on
        // responseLiveData.
        binding.createMailFab?.setOnClickListener {
            requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.ShowAttachmentOptions())
        }

        // Swipe gestures on rows are handled by SwipeToDeleteCallback, which is given this
        // fragment.
        val swipeHandler = SwipeToDeleteCallback(this)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.createMailAttachmentRecyclerview)
    }

    /** Opens the attachment options, as the add button does. */
    fun addAttachment() {
        requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.ShowAttachmentOptions())
    }

    /**
     * Can run many times: each call sets a fresh layout manager and the same adapter again.
     * applyAttachmentData calls it on every refresh, and again when a tab has content.
     */
    fun initRecyclerView() {
        binding.createMailAttachmentRecyclerview?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = mailAttachmentsAdapter
        }
        mailAttachmentsAdapter.lifecycleOwner = viewLifecycleOwner.lifecycleScope
    }

    /**
     * Tabs are matched on the first word of their label, lowercased, because applyAttachmentData
     * appends a count. "MAIL (3)" becomes "mail" and is compared with the lowercased mail string.
     * The three flags are positional: the mail tab sets only the second, files only the first and
     * documents only the third. A label matching none of the strings sends nothing.
     */
    @SuppressLint("DefaultLocale")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.text.toString().lowercase(Locale.getDefault()).split(" ")[0] == getString(R.string.mail)
                .lowercase(Locale.getDefault())
        ) {
            requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.TabSelection(
                false,
                true,
                false
            ))
        } else if (tab?.text.toString().lowercase(Locale.getDefault()).split(" ")[0] == getString(R.string.files)
                .lowercase(Locale.getDefault())
        ) {
            requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.TabSelection(
                true,
                false,
                false
            ))
        } else if (tab?.text.toString().lowercase(Locale.getDefault()).split(" ")[0] == getString(R.string.documents)
                .lowercase(Locale.getDefault())
        ) {
            requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.TabSelection(
                false,
                false,
                true
            ))
        }
    }

    /**
     * Reselecting a tab sends no request, so it does not reload anything.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Opens the detail screen. An entry with a registered-document part sends that document's
     * path, url, name and size, while a plain device file sends its uri, name and url and no size.
     */
    override fun onDeviceFileSelected(file: DeviceFilesDto) {
        val intent = Intent(context, CreateMailAttachmentDetailActivity::class.java)
        if (file.docAttachmentDto != null){
            intent.putExtra("is_doc", true)
            intent.putExtra("file_path",file.docAttachmentDto?.localFilePath)
            intent.putExtra("download_url",file.docAttachmentDto?.downloadUrl)
            intent.putExtra("filename",file.docAttachmentDto?.fileName)
            intent.putExtra("fileSize",file.docAttachmentDto?.fileSize)
        }
        else {
            intent.putExtra("is_doc", false)
            intent.putExtra("file_path",file.uri)
            intent.putExtra("filename",file.fileName)
            intent.putExtra("download_url",file.downloadUrl)
        }
        // This may be null when the view is gone; see getShouldSaveToGallery.
        intent.putExtra("should_save_to_gallery", getShouldSaveToGallery())
        startActivity(intent)
    }

    /**
     * Sets the visibility at once, then again 500 ms later on the view's message queue. The
     * delayed write checks the view and does nothing once it is gone. If true and then false are
     * sent within 500 ms, the indicator still ends GONE, because the later posted runnable runs
     * last.
     */
    private fun setLoadDataState(isLoading: Boolean) {
        view?.run {
            if (isLoading) {
                postDelayed({
                    if (view != null) binding.mailCreationAttachmentToolbar?.mailAttachmentDoneAddingProgress?.visibility = View.VISIBLE
                }, 500)
            } else {
                postDelayed({
                if (view != null) binding.mailCreationAttachmentToolbar?.mailAttachmentDoneAddingProgress?.visibility = View.GONE
                }, 500)
            }
        }
        binding?.mailCreationAttachmentToolbar?.mailAttachmentDoneAddingProgress?.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Hides the error layout so that the list, shown by showMailListView, is the visible content.
     */
    private fun showNoAttachmentsView() {
        binding?.errorLayout?.visibility = View.GONE
        }

    /**
     * Old observers are removed first, so repeated requests do not stack PermissionResultHandler
     * instances on the activity's permissionResults.
     */
    fun requestCameraPermission() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).permissionResults.removeObservers(viewLifecycleOwner)
            (activity as BaseActivity).permissionResults
                .observe(viewLifecycleOwner, Observer(PermissionResultHandler(this)))
        }
        (activity as BaseActivity).requestPermissions(arrayOf("android.permission.CAMERA"))
    }

    /**
     * Rebuilds the screen from a full snapshot. Tab 1 always counts mails. Tab 0 counts docs when
     * isDoc is true and files otherwise, and the toolbar total is mails plus the tab 0 count.
     * Example: isDoc false, 4 files and 2 mails gives tab labels ending "(4)" and "(2)" and a
     * toolbar ending "(6)".
     */
    fun applyAttachmentData(
        files: ArrayList<DeviceFilesDto>,
        docs: ArrayList<RegisteredDocumentAttachmentDto>,
        mails: ArrayList<MailAttachmentDto>,
        metaData: MailMetaDataDto?,
        isDoc: Boolean,  // first tab shows registered docs (isDoc) or device files (!isDoc)
        selectedMailType : String,
        showErrorViewInMiddle: Boolean // show or hide the error banner
    ) {
        // apply the NUMBERS
        binding.createMailAttachmentTabLayout?.getTabAt(1)?.setText(
            getString(R.string.mail).uppercase(Locale.getDefault()) + " (" + mails.size + ")"
        )
        val firstTabSize = if (isDoc) {
            binding.createMailAttachmentTabLayout?.getTabAt(0)
                ?.setText(getString(R.string.documents).uppercase(Locale.getDefault()) + " (" + docs.size + ")")
            docs.size
        } else {
            binding.createMailAttachmentTabLayout?.getTabAt(0)
                ?.setText(getString(R.string.files).uppercase(Locale.getDefault()) + " (" + files.size + ")")
            files.size
        }
        binding.mailCreationAttachmentToolbar?.mailAttachmentTextview?.text =
            getString(R.string.attachments) + " (" + (mails.size + firstTabSize) + ")"

        // init recycler view
        initRecyclerView()
        // Every refresh puts the adapter back into document-list and selection mode, with this
        // fragment as its listener.
        mailAttachmentsAdapter.selectionListener = this
        mailAttachmentsAdapter.lastAttachmentType = selectedMailType
        mailAttachmentsAdapter.documentListMode = true
        mailAttachmentsAdapter.selectionMode = true
        // When the metadata or its status map is null, extras keeps whatever map it held before.
        metaData?.searchSchemaDto?.mailStatusMap?.let {
            mailAttachmentsAdapter.extras = it
        }

        // apply DATA by tab position/type selected
        when {
            // Files from the device tab
            selectedMailType == "file_attachment" -> {
                // The file branch clears pending ids, the combined totals, device files,
                // registered docs and the selection, then loads only the device files.
                selectTab("file_attachment")
                mailAttachmentsAdapter.attachmentType = "file_attachment"
                mailAttachmentsAdapter.pendingIds.clear()
                mailAttachmentsAdapter.notifyDataSetChanged()
                mailAttachmentsAdapter.totalFileAttachments.clear()
                mailAttachmentsAdapter.deviceFiles.clear()
                mailAttachmentsAdapter.registeredDocAttachments.clear()
                mailAttachmentsAdapter.selectedId = null
                mailAttachmentsAdapter.deviceFiles.addAll(files)
            }
            // Registered Doc tab
            selectedMailType == "registered_doc_file_attachments" -> {
                selectTab("registered_doc_file_attachments")
                mailAttachmentsAdapter.attachmentType = "registered_doc_file_attachments"
                mailAttachmentsAdapter.selectedId = null
                mailAttachmentsAdapter.registeredDocAttachments.clear()
                // Registered docs are shown sorted by DocumentNoComparator; mails keep the order
                // they were given.
                mailAttachmentsAdapter.registeredDocAttachments.addAll(docs.sortedWith(DocumentNoComparator<RegisteredDocumentAttachmentDto>()))
            }
            else -> { // mails tab
                selectTab("mail_attachment")
                mailAttachmentsAdapter.attachmentType = "mail_attachment"
                mailAttachmentsAdapter.selectedId = null
                mailAttachmentsAdapter.mailAttachments.clear()
                mailAttachmentsAdapter.mailAttachments.addAll(mails)
            }
        }
        mailAttachmentsAdapter.notifyDataSetChanged()

        // Each branch ends loading and shows either the list or its own empty state. For example,
        // an empty mails list shows NO_MAIL_ATTACHMENTS, and an empty docs list shows
        // EMPTY_DOCUMENTS_MAIL_ATTACHMENT.
        if (selectedMailType == "file_attachment") {
            mailAttachmentsAdapter.pendingIds.clear()
            mailAttachmentsAdapter.notifyDataSetChanged()
            setLoadDataState(false)
            mailAttachmentsAdapter.notifyDataSetChanged()
            if (!files.isNullOrEmpty()) {
                showState(context, ViewState.LOADED, null)
                showNoAttachmentsView()
                showMailListView()
                initRecyclerView()
            } else {
                showErrorView(ViewState.NO_MAIL_FILE_ATTACHMENTS)
            }
        } else if (selectedMailType == "mail_attachment") {
            mailAttachmentsAdapter.pendingIds.clear()
            mailAttachmentsAdapter.notifyDataSetChanged()
            setLoadDataState(false)
            if (mails.isNotEmpty()) {
                showState(context, ViewState.LOADED, null)
                showNoAttachmentsView()
                showMailListView()
                initRecyclerView()
            } else {
                showErrorView(ViewState.NO_MAIL_ATTACHMENTS)
            }
        } else {
            mailAttachmentsAdapter.pendingIds.clear()
            mailAttachmentsAdapter.notifyDataSetChanged()
            setLoadDataState(false)
            mailAttachmentsAdapter.notifyDataSetChanged()
            if (!docs.isNullOrEmpty()) {
                showState(context, ViewState.LOADED, null)
                showNoAttachmentsView()
                showMailListView()
                initRecyclerView()
            } else {
                showErrorView(ViewState.EMPTY_DOCUMENTS_MAIL_ATTACHMENT)
            }
        }

        // The fix-the-fields banner follows the caller's flag on every refresh, so stale errors
        // are hidden once the flag is false.
        if(showErrorViewInMiddle) {
            binding.mailAttachmentErrorFixTheFieldsBannerLayout?.visibility = View.VISIBLE
        } else {
            binding.mailAttachmentErrorFixTheFieldsBannerLayout?.let {
                    ViewUtils.hide(it)
                }
        }
    }

    /**
     * Handles request codes 1005 and 1006 from pickers started with startActivityForResult. The
     * 1005 result carries mail ids and the 1006 result carries document ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1005 is handled for any result code. Without the list extra, only the tab and the
        // source change.
        if (requestCode == 1005) {
            selectTab("mail_attachment")
            source = data?.getStringExtra("Source").toString()
            mailAttachmentsAdapter.attachmentType = source
            val arry: ArrayList<String>? =
                data?.getStringArrayListExtra("mail_attachment_list")
            // Mail ids selected in the picker
           arry?.let { requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddMailAttachments(it)) }
        }
        // RESULT_CANCELED leaves the document picker's result unhandled. Loading is shown before
        // the ids are sent on.
        if (requestCode == 1006 && resultCode != Activity.RESULT_CANCELED) {
            val arry: ArrayList<String>? = data?.getStringArrayListExtra("DOCATTACHMENTLIST")
            showState(context, ViewState.LOADING)
            source = data?.getStringExtra("Source").toString()
            mailAttachmentsAdapter.attachmentType = source
            // A missing id list is sent as an empty list, so loadDocuments still runs, with no
            // ids.
            requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddDocAttachments(arry ?: arrayListOf()))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides the list, shows the error layout and applies the given empty or error state to it.
     */
    private fun showErrorView(errorType: ViewState) {
        binding.createMailAttachmentRvParent?.visibility = View.GONE
        binding.errorLayout?.visibility = View.VISIBLE
        showState(context, errorType)
    }

    private fun showMailListView() {
        binding?.createMailAttachmentRvParent?.visibility = View.VISIBLE
    }

    /**
     * Consumes back by removing this fragment; returning true reports that the press was handled.
     */
    override fun onBackPressed(): Boolean {
        dismissSelf()
        return true
    }

    /**
     * Returns null when the view or its context is gone, and that null is what goes into the
     * detail intent.
     */
    private fun getShouldSaveToGallery(): Boolean? {
        return view?.context?.run {
            sharedPreferenceManager.isSaveToGalleryEnabled(this)
        }
    }

    /**
     * The markup screen is told not to save to the gallery itself. Gallery saving for camera
     * photos happens in markupPhotoActivityResultForCamera, and the launcher chosen here decides
     * how the result is attached.
     */
    fun openPhotoMarkup(file: File, isFromCamera: Boolean) {
        val intent = Intent(requireActivity(), SoldeBexPhotoMarkupActivity::class.java)
        intent.putExtra("markup_file", file.absolutePath)
        intent.putExtra("save_to_gallery", false)
        if (isFromCamera) {
            markupPhotoActivityResultForCamera.launch(intent)
        } else {
            markupPhotoActivityResult.launch(intent)
        }
    }

    /**
     * Passes the file name twice and an empty last argument to MarkupArgs.createArguments. The
     * result comes back to markUpPDFActivityResult.
     */
    private fun launchPdfMarkup(file: File) {
        val intent = Intent(activity, SoldeBexPDFMarkupActivity::class.java)
        intent.putExtras(SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
            file.name,
            file.path ?: "",
            file.name,
            ""
        ))
        markUpPDFActivityResult.launch(intent)
    }

    /**
     * Every new file ends here. index is the item's position within a multi-pick, and isFromCamera
     * marks captured media. The view model does the adding asynchronously.
     */
    fun addFileAttachment(
        tempUri: String,
        file: File,
        index: Int = 0,
        isFromCamera: Boolean = false
    ) {
        requestEvent(SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddFileAttachment(tempUri, file, index, isFromCamera))
    }

    /**
     * Removes this fragment in a committed transaction and also pops the back stack, so a
     * back-stack entry that added it is undone too.
     */
    private fun dismissSelf() {
        val fragmentPos = activity?.supportFragmentManager?.beginTransaction()
        fragmentPos?.run {
            remove(this@CreateMailAttachmentListFragment)
            commit()
        }
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Tab 0 serves both registered docs and device files, so those two types select the same tab.
     * Unknown types leave the selection as it is. Selecting a tab that is not already selected
     * fires onTabSelected, which sends TabSelection and refreshes the view model.
     */
    fun selectTab(mailAttachmentType: String) {

        when (mailAttachmentType) {
            "registered_doc_file_attachments" -> {
                binding.createMailAttachmentTabLayout?.getTabAt(0)?.select()
            }
            "file_attachment" -> {
                binding.createMailAttachmentTabLayout?.getTabAt(0)?.select()
            }
            "mail_attachment" -> {
                binding.createMailAttachmentTabLayout?.getTabAt(1)?.select()
            }
        }
    }

    /**
     * Dispatches fragment requests to the view model. Loading and adding run in viewModelScope, so
     * they outlive the view. State setters, deletes and ShowAttachmentOptions act synchronously on
     * the calling thread, and request types not listed fall through to the empty else.
     */
    fun requestEvent(request: SolvaTroAttachmentRequestResponse.FragmentToVMRequest) {
        val vm = attachmentVM
        when (request) {
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.LoadMetadata -> {
                vm.viewModelScope.launch {
                    vm.loadMetadata() }
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.ShowAttachmentOptions -> {
                // There is no round trip here: the response is set straight on responseLiveData,
                // carrying whether the screen is in document flow. Setting value requires the main
                // thread.
                vm.responseLiveData.value =
                    SolvaTroAttachmentRequestResponse.VMToFragmentResponse.ShowAttachmentOptions(vm.isDocumentFlow())
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.InitialAttachmentDataUpdate -> {
                // Replaces the view model's holding lists and selection with the request's
                // snapshot.
                vm.run {
                    files.clear()
                    mails.clear()
                    docs.clear()
                    // initialize Holding list with data passed by the Fragment into the VM
                    files.addAll(request.files)
                    docs.addAll(request.docs)
                    mails.addAll(request.mails)
                    mailMetaDataDto = request.mailMetaDataDto
                    selectedMailType = request.selectedMailType
                    selectedType = request.selectedType
                }
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.UpdateSelectedMailType -> {
                vm.selectedMailType = request.selectedMailType
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddFileAttachment -> {
                vm.viewModelScope.launch {
                    vm.run {
                        addFile(request.isFromCamera, request.file, request.index, request.tempUri, "")
                    }}
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddMailAttachments -> {
                vm.viewModelScope.launch {
                    vm.run {
                        addMails(request.mailIdList)
                    }}
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.AddDocAttachments -> {
                // Drops ids that are already attached before loading. Example: ids [a, b, c] with
                // b already present gives loadDocuments([a, c]). In document flow, existing ids
                // are the docs' attachmentId; otherwise they are the files' docAttachmentDto
                // attachmentId. selectedType follows the flow either way, and a null id list loads
                // an empty list.
                val uiScope = vm.viewModelScope
                var listDocIds: ArrayList<String> = arrayListOf()
                vm.run {
                    val arry = request.docIdList
                    val selectedArgsQuery: ArrayList<String>
                    // only ids that are not attached yet are loaded
                    if (vm.isDocumentFlow()) {
                        vm.selectedType = "registered_doc_file_attachments"
                        if (arry != null) {
                            listDocIds = ArrayList()
                            listDocIds.addAll(arry)
                            if (docs.size != 0) {
                                for (i in 0 until docs.size) {
                                    for (j in 0 until arry.size) {
                                        if (arry[j] == docs[i].attachmentId) {
                                            listDocIds.removeAt(listDocIds.indexOf(arry[j]))
                                        }
                                    }
                                }
                            }
                        } else {
                            listDocIds = ArrayList()
                        }
                    } else {
                        vm.selectedType = "file_attachment"
                        if (arry != null) {
                            selectedArgsQuery = ArrayList()
                            selectedArgsQuery.containsAll(arry)
                            selectedArgsQuery.addAll(arry)
                            if (files.size != 0) {
                                for (i in 0 until files.size) {
                                    for (j in 0 until arry.size) {
                                        if (arry[j] == files[i].docAttachmentDto?.attachmentId) {
                                            selectedArgsQuery.removeAt(selectedArgsQuery.indexOf(arry[j]))
                                        }
                                    }
                                }
                            }
                            listDocIds.addAll(selectedArgsQuery)
                        }
                    }
                    // Launched only after filtering, so loadDocuments sees selectedType already
                    // set for the current flow.
                    uiScope.launch {
                        vm.loadDocuments(listDocIds)
                    }
                }
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.TabSelection -> {
                // isFile wins over isMail, and with neither flag set the docs type is chosen. The
                // files tab's (true, false, false) gives file_attachment.
                vm.selectedType = if (request.isFile) "file_attachment"
                    else if (request.isMail) "mail_attachment" else "registered_doc_file_attachments"

                vm.refreshAttachments(false)
            }
            is SolvaTroAttachmentRequestResponse.FragmentToVMRequest.DeleteAttachments -> {
                // Only the list matching request.type is filtered. File deletes match both
                // attachment ids and device-file ids, so either kind of id removes a row. An
                // unknown type removes nothing but still triggers the refresh.
                val idList = request.idList
                vm.run {
                    when (request.type) {
                        // delete file only in case of file selection
                        "file_attachment" -> {
                            files.removeAll(AttachmentIdFilter(idList))
                            files.removeAll(DeviceFileIdFilter(idList))
                        }
                        // delete mail only in case of mail selection
                        "mail_attachment" -> {
                            mails.removeAll(MailIdFilter(idList))
                        }
                        // registered document attachments
                        "registered_doc_file_attachments" -> {
                            docs.removeAll(AttachmentIdFilter2(idList))
                        }
                    }
                }
                vm.refreshAttachments(true)
            }
            else -> {}
        }
    }

    /**
     * Reads the activity-wide attachment store into a response, or overwrites it from a request;
     * any other request type does nothing.
     */
    fun sharedRequestEvent(request: SolvaTroAttachmentRequestResponse.FragmentToSharedVMRequest) {
        val vm = sharedVM
        val holdingList = vm.attachmentStore

        when {
            request is SolvaTroAttachmentRequestResponse.FragmentToSharedVMRequest.GetLatestAttachments -> {
                holdingList.run {
                    // errorFiles only feeds the boolean saying whether any device file has
                    // hasError; the filtered list itself is not sent.
                    val errorFiles: ArrayList<DeviceFilesDto> = ArrayList(  // filter for errors in case the view needs to be updated
                        deviceFiles.filter {
                            it.hasError
                        }.toList()
                    )
                    vm.fragmentResponse.value = SolvaTroAttachmentRequestResponse.SharedVMToFragmentResponse.SendLatestAttachments(
                        deviceFiles, mailAttachments, registeredDocuments, selectValue, metaData, attachmentType, errorFiles.isNotEmpty(), vm.hasRestrictedMailType()
                    )
                }
            }

            // The stored lists are cleared and refilled in place rather than replaced, so every
            // holder of these list objects sees the new contents. The three lists are then pushed
            // out through createFragmentResponse.
            request is SolvaTroAttachmentRequestResponse.FragmentToSharedVMRequest.UpdateLatestAttachments -> {
                holdingList.run {
                    deviceFiles.clear()
                    mailAttachments.clear()
                    registeredDocuments.clear()
                    // initialize Holding list with data passed by the Fragment into the VM
                    deviceFiles.addAll(request.files)
                    registeredDocuments.addAll(request.docs)
                    mailAttachments.addAll(request.mails)
                    metaData = request.mailMetaDataDto
                    selectValue = request.selectedMailType
                    attachmentType = request.selectedType
                }

                vm.createFragmentResponse.value = SolvaTroAttachmentRequestResponse.SharedVMToCreateFragmentResponse.UpdateAttachmentsToCreateFragment(
                    holdingList.deviceFiles, holdingList.mailAttachments, holdingList.registeredDocuments)
            }
        }
    }
}
