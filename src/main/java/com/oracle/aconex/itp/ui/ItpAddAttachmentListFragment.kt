/*
 * Shows the attachments waiting in an activity-scoped view model and adds new ones from a
 * multi-select file picker, a project documents picker and two camera result handlers. Every
 * source ends in uploadFile, which hands the file to the view model and refreshes the list when
 * the view model calls back. Files from the picker are first copied to local storage and
 * size-checked, and rejected or surplus files are reported in a one-button dialog. An integer
 * "flag_value" argument, handled once per fragment instance, decides whether the file picker or a
 * camera permission request starts first. A cancelled pick, a refused permission or a closed error
 * dialog closes the activity only while the attachment list is empty.
 */
package com.oracle.aconex.itp.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.itp.ui.AttachmentListAdapter
import app.itp.ui.SwipeDeleteCallback
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.EmptyPresenter
import app.base.BaseActivity as PermissionActivity
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.getFileNameWithoutExt
import com.oracle.aconex.databinding.ItpAddAttachmentsLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import common.RetryListener
import app.drawings.LoadMoreListener
import app.common.Navigator
import app.dailyreports.ui.MenuItemClickListener
import app.common.BackPressListener
import app.common.AconexSharedPreferenceManager as SharedPreferenceManager
import attachment.dialog.DaggerItpAddAttachmentComponent
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.ui4.hide
import app.ui4.ActivityUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.document.filter.ViewClickDispatcher
import app.itp.ui.AttachmentListHandler
import app.itp.viewmodel.GetOfflineDocumentsCoroutine
import app.core.builder.CameraIntentData as CaptureRequest
import app.core.builder.MediaPicker as MediaHelper
import app.itp.attachments.AttachmentItemDto
import app.itp.viewmodel.ItpAddAttachmentViewModel

/**
 * Hosts the attachment list and its toolbar, and also serves as the click, swipe-delete and
 * document-loading callback target passed as `this` to the helpers built below.
 */
class ItpAddAttachmentListFragment: BaseFragment(), Navigator,
        SwipeRefreshLayout.OnRefreshListener, RetryListener,
        LoadMoreListener, BackPressListener {

    /**
     * Outcome of the size and count checks: Valid means there is nothing to report, and each other
     * case picks the title, plural message and format arguments in showAttachmentError.
     */
    sealed class AttachmentCheckResult {
        data object Valid : AttachmentCheckResult()
        data class MoreLargeFiles(val count: Int) : AttachmentCheckResult()
        data class LargeFiles(val totalFiles: Int, val count: Int) : AttachmentCheckResult()
        data object LargeFile : AttachmentCheckResult()
        data object MoreFiles : AttachmentCheckResult()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Stays null until initialiseView runs, so every use goes through a null-safe call.
     */
    var viewModel: ItpAddAttachmentViewModel? = null


    var itpAddAttachmentsLayoutBinding: ItpAddAttachmentsLayoutBinding? by viewBindingLifecycleNullable()

    companion object {}

    /**
     * Each of these four is set by handleFlag just before it requests camera permission, one per
     * flag value 2 to 5.
     */
    var flagFourSet: Boolean = false
    var flagThreeSet: Boolean = false
    var flagTwoSet: Boolean = false
    var flagFiveSet: Boolean = false
    /**
     * Null until the first onViewCreated reads the argument, then 0 for the rest of this
     * instance's life.
     */
    private var flagValue: Int? = null


    override fun getTrackingName() = ItpAddAttachmentListFragment::class.simpleName

    override fun initialiseInjector() {
        // The cast assumes the application object is AconexApplication, and viewModelFactory and
        // sharedPreferenceManager are lateinit, so this injection must run before initialiseView
        // or isFeatureEnabled touches them.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        DaggerItpAddAttachmentComponent.builder().appComponent(appComponent).build().inject(this)
    }

    override fun getLayout() = R.layout.itp_add_attachments_layout

    override fun getPresenter(): BasePresenter<*> {
        return EmptyPresenter()
    }

    override fun initialiseView() {
        // Scoped to the activity rather than the fragment, so ItpViewEditAttachmentFragment in the
        // same activity gets this same instance and sees the pending attachment set below.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ItpAddAttachmentViewModel::class.java)
    }

    /**
     * Always returns true, so back is consumed here: it closes the activity at once when nothing
     * is attached and asks for confirmation otherwise.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel?.attachments.isNullOrEmpty()) {
            activity?.finish()
        } else {
            showDiscardDialog()
        }
        return true
    }

    override fun onRetryRequested() {
        TODO()
    }

    override fun loadMore() {
        TODO()
    }

    override fun onRefresh() {
        TODO()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        itpAddAttachmentsLayoutBinding = ItpAddAttachmentsLayoutBinding.inflate(inflater, container, false)
        return itpAddAttachmentsLayoutBinding?.root
    }

    /**
     * Ignores both parameters and always builds the same toolbar; the menu is cleared before
     * inflating so that repeated calls do not stack duplicate items.
     */
    override fun navigateTo(screen: Navigator.Screen, isLoading: Boolean) {
        itpAddAttachmentsLayoutBinding?.toolbar?.let { toolbar ->
            toolbar.navigationIcon =
                AppCompatResources.getDrawable(toolbar.context, R.drawable.ic_cross_icon_redwood)
            toolbar.navigationContentDescription =
                getString(R.string.itp_attachment_cancel_content_description)
            toolbar.title = getString(R.string.attachments)
            // The cross icon finishes the activity directly, without the discard dialog that
            // onBackPressed shows when attachments exist.
            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.itp_add_attachment_menu)
            val menuItem = toolbar.menu?.findItem(R.id.action_save)
            menuItem?.contentDescription =
                getString(R.string.itp_attachment_done_content_description)
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem?.itemId) {
                    R.id.action_save -> {
                        // Handling of the save item is passed to MenuItemClickListener with the
                        // code 11.
                        MenuItemClickListener(this, 11).onMenuItemClick(menuItem)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseView()
        navigateTo(Navigator.Screen.ITP_LIST, isLoading = false)

        // With no view model this falls back to a fresh empty list that is not linked to any later
        // additions.
        val itpAttachmentList = viewModel?.attachments ?: arrayListOf<AttachmentItemDto>()
        // The add button opens the attachment menu (files, camera, gallery, project documents).
        itpAddAttachmentsLayoutBinding?.addRecords?.setOnClickListener(ViewClickDispatcher(this, 17))
        // Null when the fragment has no activity, in which case the recycler view is given a null
        // adapter.
        val adapter = activity?.let { activity ->
            AttachmentListAdapter(
                itpAttachmentList,
                activity,
            ) { itpAttachmentRecord ->
                viewModel?.let { viewModel ->
                    viewModel.pendingAttachment = itpAttachmentRecord
                    // The record and its position are stored in the shared view model before the
                    // swap, because the edit fragment receives no arguments; indexOf gives -1 if
                    // the record is no longer in the list.
                    viewModel.selectedIndex = viewModel.attachments.indexOf(itpAttachmentRecord)
                }
                val activity = this@ItpAddAttachmentListFragment.getActivity()
                // The edit screen is opened only when hosted by ItpAddAttachmentActivity; any
                // other host makes the click a no-op beyond storing the selection.
                if (activity is ItpAddAttachmentActivity) {
                    ActivityUtils.replaceFragment(
                        activity,
                        R.id.container,
                        ItpViewEditAttachmentFragment()
                    )
                }
            }
        }
        itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(this@ItpAddAttachmentListFragment.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
        itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.visibility = View.VISIBLE

        // Swipe-to-delete is wired through SwipeDeleteCallback, which receives this fragment.
        val itemTouchHelper: ItemTouchHelper =
            ItemTouchHelper(SwipeDeleteCallback(this))
        itemTouchHelper.attachToRecyclerView(itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView)

        // The flag from the arguments is only handled once; afterwards it is reset to 0
        val flagValue: Int = this.flagValue ?: arguments?.getInt("flag_value") ?: 0
        // Example: the first pass reads 2 from the arguments and starts the camera path; if the
        // view is created again on this instance, the field is already 0 and handleFlag(0) matches
        // no branch.
        this.flagValue = flagValue
        this.flagValue?.let { handleFlag(it) }
        this.flagValue = 0
    }

    /**
     * Values 2 to 5 each set their own flag and request camera permission, 1 opens the file
     * picker, and any other value, including 0, does nothing.
     */
    fun handleFlag(flagValue: Int) {
        when (flagValue) {
            2 -> {
                flagTwoSet = true
                requestCameraPermission()
            }
            3 -> {
                flagThreeSet = true
                requestCameraPermission()
            }
            4 -> {
                flagFourSet = true
                requestCameraPermission()
            }
            5 -> {
                flagFiveSet = true
                requestCameraPermission()
            }
            1 -> {
                // The progress indicator is shown now and is hidden later by the picker's result
                // handling or by finishIfEmpty.
                itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.visibility = View.VISIBLE
                activity?.mainLooper?.let { mainLooper ->
                    Handler(mainLooper).postDelayed({
                        // Launched 500 ms later on the main looper; the picker accepts any MIME
                        // type and allows several files, whose results arrive in attachFileResult.
                        attachFileResult.launch(
                            Intent(Intent.ACTION_GET_CONTENT)
                                .setType("*/*")
                                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        )
                    }, 500L)
                }
            }
        }
    }

    /**
     * Registers the denial handling first and then asks the host activity for the camera
     * permission.
     */
    private fun requestCameraPermission() {
        val activity = activity
        if (activity is PermissionActivity) {
            // The observer is bound to the view lifecycle, so it stops receiving results once the
            // view is destroyed.
            activity.permissionResults.observe(viewLifecycleOwner) { isGranted ->
                if (isGranted?.grantResults?.all { it == PackageManager.PERMISSION_GRANTED } != true) {
                    finishIfEmpty()
                }
            }
        }
        (this.activity as PermissionActivity).requestPermissions(arrayOf(Manifest.permission.CAMERA))
    }


    /** The documents left to attach (the project documents picker's limit); kept across picks. */
    var remainingAllowedAttachments: Int? = null

    /**
     * The project documents picker's result: the picked documents' ids are looked up on the
     * device and added to the list. A cancelled pick closes the screen if nothing was attached.
     */
    val mediaPickerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Covers a cancelled pick or any other non-OK result code.
                finishIfEmpty()
            } else {
                // Nothing happens on an OK result without this extra or without a view model.
                val documentIds = result.data?.getStringArrayListExtra("document_list_for_itp")
                val viewModel = viewModel
                if (documentIds != null && viewModel != null) {
                    val loader = GetOfflineDocumentsCoroutine(documentIds, viewModel, AttachmentListHandler(this))
                    // Runs on the IO dispatcher inside viewModelScope, so the lookup is tied to
                    // the view model's life rather than to the fragment's view.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { loader() }
                }
            }
        }

    /**
     * One helper instance serves every source here: copying picked URIs to local files and saving
     * captured media to shared storage.
     */
    val mediaHelper: MediaHelper = MediaHelper.Builder(
        subDirNameForAppSpecificStorage = "media",
        subDirForSharedOrganizedCollection = "fieldapp"
    ).build()
    var selectedIndex: Int? = null

    /**
     * Handles the file picker: no clip data means a single pick in intent.data, one clip item is a
     * single copy, and more items run the capped loop below; a cancelled or empty result goes to
     * finishIfEmpty.
     */
    val attachFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK && intent != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val itemCount = intent.clipData?.itemCount
                    // A single-file pick usually arrives as intent.data without clip data; with
                    // neither present the handler returns without adding anything.
                    if (intent.clipData == null || itemCount == null) {
                        if (intent.data != null) {
                            val data = intent.data
                            viewLifecycleOwner.lifecycleScope.launch {
                                if (data == null) {
                                    return@launch
                                }
                                val fileNameWithoutExt = getFileNameWithoutExt(data, requireContext())
                                val file = mediaHelper.copyUriToLocalFile(
                                    data,
                                    requireActivity(),
                                    "$fileNameWithoutExt ${System.currentTimeMillis()}"
                                )
                                if (file != null) {
                                    val check = validateFileSize(file)
                                    if (check != AttachmentCheckResult.Valid) {
                                        // On rejection the progress indicator stays visible until
                                        // the dialog's close button calls finishIfEmpty, which
                                        // hides it.
                                        showAttachmentError(check)
                                        return@launch
                                    }
                                    uploadFile(file)
                                    itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.hide()
                                }
                            }
                        }
                        return@launch
                    }
                    if (itemCount == 1) {
                        // A throwing copy becomes a failed result and a null file is skipped, so
                        // either way one item adds nothing and shows no dialog.
                        val copyResult = runCatching {
                            mediaHelper.copyUriToLocalFile(intent.clipData!!.getItemAt(0).uri, requireActivity(), null)
                        }
                        val coroutineResult = CoroutineResult(
                            copyResult.exceptionOrNull(),
                            copyResult.getOrNull(),
                            copyResult.isSuccess
                        )
                        if (coroutineResult.isSuccess) {
                            val file = coroutineResult.getOrNull()
                            if (file != null) {
                                val check = validateFileSize(file)
                                if (check != AttachmentCheckResult.Valid) {
                                    showAttachmentError(check)
                                    return@launch
                                }
                                uploadFile(file)
                                itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.hide()
                            }
                        }
                        return@launch
                    }
                    // At most 15 files are added from one selection
                    var largeFileCount = 0
                    var addedFileCount = 0
                    var index = 0
                    // Stops at the end of the selection or once 15 files have been added; rejected
                    // files do not count toward the cap, so more than 15 items can be examined.
                    while (index < itemCount && addedFileCount < 15) {
                        val copyResult = runCatching {
                            mediaHelper.copyUriToLocalFile(intent.clipData!!.getItemAt(index).uri, requireActivity(), null)
                        }
                        val coroutineResult = CoroutineResult(
                            copyResult.exceptionOrNull(),
                            copyResult.getOrNull(),
                            copyResult.isSuccess
                        )
                        if (coroutineResult.isSuccess) {
                            val file = coroutineResult.getOrNull()
                            if (file != null) {
                                if (validateFileSize(file) != AttachmentCheckResult.Valid) {
                                    // Failed or null copies increase neither counter, so they are
                                    // missing from the totals shown in the error dialog.
                                    largeFileCount++
                                } else {
                                    addedFileCount++
                                    uploadFile(file, index)
                                }
                            }
                        }
                        index++
                    }
                    // Example: 20 items with 2 rejected among those examined give
                    // MoreLargeFiles(2); 5 items with 1 rejected give LargeFiles(5, 1); 20 items
                    // with none rejected give MoreFiles.
                    val check = if (itemCount > 15) {
                        if (largeFileCount > 0) {
                            AttachmentCheckResult.MoreLargeFiles(largeFileCount)
                        } else {
                            AttachmentCheckResult.MoreFiles
                        }
                    } else if (largeFileCount > 0) {
                        AttachmentCheckResult.LargeFiles(itemCount, largeFileCount)
                    } else {
                        AttachmentCheckResult.Valid
                    }
                    if (check != AttachmentCheckResult.Valid) {
                        showAttachmentError(check)
                    }
                    itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.hide()
                }
            } else {
                finishIfEmpty()
            }
        }

    var videoCaptureRequest: CaptureRequest? = null
    /**
     * Takes the output file from videoCaptureRequest and returns early when no request is set; a
     * non-OK result leaves the list unchanged and does not close the screen.
     */
    val cameraResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            val file = videoCaptureRequest?.mediaFile ?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                uploadFile(file)
                // Null from isFeatureEnabled counts as off, so the gallery copy is made only when
                // the preference is definitely on.
                if (isFeatureEnabled() == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        mediaHelper.saveImageToGallery(requireContext(), file)
                    }
                }
            }
        }

    /**
     * Same flow as cameraResult, but the captured file is added to the shared video collection
     * instead of the image gallery.
     */
    val cameraVideoCaptureResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            val request = videoCaptureRequest ?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                uploadFile(request.mediaFile)
                if (isFeatureEnabled() == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        mediaHelper.addVideoToSharedCollection(requireContext(), request.mediaFile)
                    }
                }
            }
        }

    /**
     * The add runs in viewModelScope, so it continues if the view goes away; the completion
     * callback then finds a null binding and skips the list refresh.
     */
    fun uploadFile(file: File, fileSize: Int = 0, localStorageDeletionRequired: Boolean = false) {
        viewModel?.let { viewModel ->
            viewModel.viewModelScope.launch {
                viewModel.addAttachment(
                    localStorageDeletionRequired,
                    file,
                    fileSize
                ) {
                    itpAddAttachmentsLayoutBinding?.itpAttachmentRecyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Always hides the progress indicator first, then closes the activity only when the view model
     * has no attachments or is missing.
     */
    fun finishIfEmpty() {
        itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.hide()
        if (viewModel?.attachments.isNullOrEmpty()) {
            activity?.finish()
        }
    }
    /**
     * Reads the save-to-gallery preference through the view's context and gives null when there is
     * no view.
     */
    fun isFeatureEnabled(): Boolean? {
        val isVDREnabled =
            view?.context?.let { sharedPreferenceManager.isSaveToGalleryEnabled(it) }
        return isVDREnabled
    }

    fun showAttachmentError(check: AttachmentCheckResult) {
        val title: String
        val message: String

        // Valid shows nothing; every other case sets both title and message before the dialog is
        // built.
        when (check) {
            is AttachmentCheckResult.Valid -> return
            is AttachmentCheckResult.LargeFile -> {
                title = getString(R.string.itp_file_not_added_title)
                message = getString(R.string.itp_file_not_added_message)
            }

            is AttachmentCheckResult.LargeFiles -> {
                title = getString(R.string.itp_files_not_added_title)
                val messageTemplate = resources.getQuantityString(
                    R.plurals.itp_files_not_added_message,
                    check.count
                )
                // Example: 2 rejected out of 5 selected picks the plural form for 2 and formats it
                // with 2 and then 5.
                message = String.format(messageTemplate, check.count, check.totalFiles)
            }

            is AttachmentCheckResult.MoreFiles -> {
                title = getString(R.string.itp_files_not_added_title)
                message = getString(R.string.itp_files_not_added_count_message)
            }

            is AttachmentCheckResult.MoreLargeFiles -> {
                title = getString(R.string.itp_files_not_added_title)
                val messageTemplate = resources.getQuantityString(
                    R.plurals.itp_files_not_added_count_size_message,
                    check.count
                )
                message = String.format(messageTemplate, check.count)
            }
        }

        // An IllegalStateException thrown while building or showing the dialog is caught, and in
        // that case no dialog appears.
        try {
            AlertDialogBuilder(OneActionDialogBuilder())
                .setTitle(title)
                .setMessage(message)
                .setSingleActionText(getString(R.string.close))
                .setListener(object : DialogActionListener {
                    override fun onAction(dialog: AlertDialogFragment) {
                        dialog.dismiss()
                        // Closing the dialog can also close the whole screen when the error left
                        // the list empty.
                        finishIfEmpty()
                    }
                })
                .build()
                ?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
          e.localizedMessage
        }
    }

    /**
     * The view model decides whether a file counts as video, which picks the higher byte limit;
     * the test is strictly greater, so a file exactly at its limit passes.
     */
    fun validateFileSize(file: File): AttachmentCheckResult {
        // 50 MB for jumbo files, 20 MB otherwise
        val maxSize = if (viewModel?.isVideoFile(file) == true) {
            52428800L
        } else {
            20971520L
        }
        // Example: a 30,000,000-byte file exceeds 20971520 and is rejected as a non-video, but
        // passes as a video under 52428800.
        return if (file.length() > maxSize) {
            AttachmentCheckResult.LargeFile
        } else {
            AttachmentCheckResult.Valid
        }
    }

    /**
     * Asks before dropping unsaved attachments: Discard finishes the activity, and Cancel only
     * closes the dialog so the list stays as it is.
     */
    fun showDiscardDialog() {
        AlertDialogBuilder(TwoActionDialogBuilder())
            .setLayout(R.layout.dialog_issue_save)
            .setMessage(getString(R.string.issue_save_dialog_message))
            .setPositiveText(getString(R.string.discard))
            .setNegativeText(getString(R.string.cancel))
            .setListener(object : TwoActionListener {
                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    activity?.finish()
                }

                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                }
            })
            .build()
            ?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

}
