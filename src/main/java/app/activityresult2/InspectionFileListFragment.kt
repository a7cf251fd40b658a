/*
 * Lists a report's attachments and adds new ones picked from files, from the media gallery or from
 * the camera. Each pick returns through an activity-result launcher to handleSelectedUris or
 * saveAndAddFile. Those read the uri's size and type, stop videos over 15 MiB with a dialog, and
 * save the media in a view-model coroutine. The saved item is then put at the top of the adapter
 * and into AttachmentCache, while an attached PDF first goes through markup and comes back through
 * pdfMarkupLauncher. Camera and picker launches wait in pendingAction until
 * subscribeForPermissionUpdates sees the permission result. updateEmptyState toggles the empty
 * view and asks the host tab activity to refresh its titles.
 */
package app.activityresult2

import kotlin.reflect.KProperty
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailActivity
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import com.oracle.aconex.data.utils.extensions.getFileNameWithoutExt
import com.oracle.aconex.data.utils.extensions.toJsonString
import com.oracle.aconex.databinding.ActivityInspectionFileListBinding
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.viewBindingLifecycle
import accessibility.StatefulView
import accessibility.ViewState
import app.dialog.AlertDialogBuilder
import dailyreports.access.DailyReportPermissions.AttachmentSource2 as AttachmentSource
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.FragmentValueHolder
import kotlinx.coroutines.CoroutineModule
import app.common.PermissionData
import app.dailyreports.attachment.DrFileListViewModel
import app.dailyreports.attachment.LocationViewModel
import app.dailyreports.util.AttachmentCache
import app.di24.ComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.markup.tasks.ImageUtils
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Acts as the row-click listener for the attachment adapter and as a stateful view whose state
 * overlays go into the fragment's parent view.
 */
class InspectionFileListFragment : BaseFragment(),
    AttachmentListAdapter.OnAttachmentClickListener, StatefulView {

    /**
     * Set in initialiseInjector; the viewModels delegate reads it only when viewModel is first
     * used, so injection has to run before that.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and holds the attachment list, the report id and the media picker
     * used to save picked files.
     */
    val viewModel: DrFileListViewModel by viewModels { viewModelFactory }
    @JvmField
    val paint = Paint()

    /**
     * Assigned in onCreateView; every method that touches the list, the empty view or the snackbar
     * reads it, so they need the fragment's view to exist.
     */
    var activityInspectionFileListBinding: ActivityInspectionFileListBinding by viewBindingLifecycle()

    /**
     * A multi-select result arrives as clip data, a single pick as the data uri; a cancelled
     * result adds nothing.
     */
    private val attachFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleSelectedUris(result.data?.clipData, result.data?.data)
            }
        }

    /**
     * Whatever the result code, the empty state is recomputed when the detail screen returns.
     */
    private val attachmentDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { updateEmptyState() }

    /**
     * The marked-up file is saved with isAttach false, which keeps it from being sent to markup a
     * second time.
     */
    private val pdfMarkupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { saveAndAddFile(it, false) }
            }
        }

    /**
     * Handled exactly like the file picker's result, so gallery picks get the same size check and
     * saving path.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleSelectedUris(result.data?.clipData, result.data?.data)
            }
        }

    // A captured file comes back as the result's data uri, saved like the capture launcher's.
    fun processFile(result: ActivityResult) {
        result.data?.data?.let { saveAndAddFile(it, false) }
    }

    // A video comes back as the result's data uri; a photo is written to photoUri and returns none.
    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data?.data ?: photoUri)?.let { saveAndAddFile(it, false) }
        }
    }

    // The file the camera writes the taken photo to (EXTRA_OUTPUT), a content uri of the app's FileProvider.
    private var photoUri: Uri? = null

    /**
     * Activity-scoped, so it is shared with the host activity; it is assigned in onViewCreated
     * before its stateLiveData is observed there.
     */
    lateinit var drAttachmentSharedViewModel: LocationViewModel
    /**
     * Replaced by a new adapter on every initRecyclerView call; it stays null until the first one.
     */
    var adapter: AttachmentListAdapter? = null
    /**
     * Remembers which source to open once the permission result arrives, and is set back to NONE
     * when the action runs or a required permission is denied.
     */
    @JvmField
    var pendingAction: AttachmentSource? = null

    /**
     * Cleared to null each time a photo or video capture starts.
     */
    var location: Location? = null
    /**
     * The helper and its listener are created on the first capture and reused on later ones.
     */
    private var locationHelper: AppUtils? = null
    private var locationListener: LocationUpdateListener? = null
    /**
     * Kept so the previous helper can be detached before a new one is attached to the rebuilt
     * list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Shows the no-attachment state overlay and also makes the layout's own empty view visible.
     */
    fun showEmptyState() {
        showState(
            context,
            ViewState.NO_CHECKLIST_FILE_ATTACHMENT
        )
        activityInspectionFileListBinding.emptyView.visibility = View.VISIBLE
    }

    override fun getStateContainer(): ViewGroup? = FragmentUtils.getParentView(this)

    override fun getTrackingName(): String {
        return "InspectionFileListFragment"
    }

    override fun getLayout(): Int {
        return R.layout.activity_inspection_file_list
    }

    /**
     * Inflated without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityInspectionFileListBinding = ActivityInspectionFileListBinding.inflate(inflater, container, false)
        return activityInspectionFileListBinding.root
    }

    override fun getPresenter(): BasePresenter<*> {
        return FragmentValueHolder()
    }

    /**
     * Builds a component on top of the application's component and fills the base fragment's
     * tracking, login and network fields from it. The cast needs the activity to be attached and
     * its application to be the app's own Application subclass. The daily reports task is only
     * checked for null, not stored.
     */
    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        componentBuilder.appModule =
            (activity?.applicationContext as AconexApplication).applicationComponent
        componentBuilder.mapModule = CoroutineModule()
        val component = componentBuilder.build()
        val appComponent = component.component
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.networkChecker())
        Preconditions.checkNotNullFromComponent(appComponent.dailyReportsTask())
        viewModelFactory = component.provideViewModelFactory()
    }

    override fun initialiseView() {

    }

    fun openMediaPicker() {
        if (activity != null && isAdded) {
            val mediaIntent = Intent()
            mediaIntent.type = "*/*"
            mediaIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            mediaIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            mediaIntent.action = Intent.ACTION_GET_CONTENT
            val application = requireActivity().application
            if (application is AconexApplication) {
                application.setInForeground(true)
            }
            val chooser = Intent.createChooser(mediaIntent, getString(R.string.select_media))
            mediaPickerLauncher.launch(chooser)
        }
    }

    /**
     * The picker intent comes from the view model; its result goes through attachFileLauncher into
     * handleSelectedUris.
     */
    fun attachFile() {
        val attachIntent = DrFileListViewModel.createFilePickerIntent()
        val application = activity?.application
        if (application is AconexApplication) {
            application.setInForeground(true)
        }
        attachFileLauncher.launch(attachIntent)
    }

    /**
     * Rebuilds the list on every resume, so returning from a picker or the detail screen shows the
     * current attachments.
     */
    override fun onResume() {
        super.onResume()
        initRecyclerView()
    }

    /**
     * Each call builds a new layout manager and a new adapter over the view model's list, or over
     * an empty list when that is null.
     */
    fun initRecyclerView() {
        activityInspectionFileListBinding.apply {
            fileRecyclerView.layoutManager = LinearLayoutManager(activity)
            adapter = AttachmentListAdapter(
                viewModel.attachments ?: ArrayList(), this@InspectionFileListFragment,
                networkChecker
            )
            fileRecyclerView.adapter = adapter
        }

        val attachSwipeDeleteCallback = SwipeDeleteCallback(this)
        // Detaches the old swipe helper first, so only one helper handles swipes on the rebuilt
        // list.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(attachSwipeDeleteCallback)
        itemTouchHelper?.attachToRecyclerView(activityInspectionFileListBinding.fileRecyclerView)
        updateEmptyState()
    }

    override fun onAttachmentClick(drAttachmentDto: DRAttachmentsDto) {
        // A scan status code of 422 shows the quarantine dialog instead of opening the attachment.
        if (drAttachmentDto.avScanStatusCode == 422) {
            val filename = drAttachmentDto.filename
            val inflater = LayoutInflater.from(context)
            var alertDialogBuilder: AlertDialog.Builder? = null
            var alertDialog: AlertDialog? = null
            val dialogView: View = inflater.inflate(R.layout.av_scan_error_dialog_layout, null)
            if (context != null) {
                alertDialogBuilder = AlertDialog.Builder(requireContext())
            }
            alertDialogBuilder?.setView(dialogView)
            if (alertDialogBuilder != null) {
                alertDialog = alertDialogBuilder.create()
            }
            // Each view is asserted non-null, so a layout without these ids throws here.
            val tvCloseDialog: TextView = dialogView.findViewById<TextView>(R.id.close_dialog)!!
            val tvLearnMore: TextView = dialogView.findViewById<TextView>(R.id.dialog_learn_more)!!
            val title: TextView = dialogView.findViewById<TextView>(R.id.alert_title)!!
            val description: TextView = dialogView.findViewById<TextView>(R.id.alert_description)!!

            description.text = resources.getString(R.string.file_quarantined_description, filename)
            title.text = resources.getString(R.string.file_quarantined_title)

            // Both buttons only dismiss the dialog.
            tvCloseDialog.setOnClickListener { alertDialog?.dismiss() }
            tvLearnMore.setOnClickListener { alertDialog?.dismiss() }

            // On tablets the dialog gets a narrower window once it is shown
            if (FragmentUtils.isTablet(this) && alertDialog != null) {
                // The width is set once the dialog is shown; for example, a 1600 px wide screen
                // gives an 800 px wide dialog.
                alertDialog.setOnShowListener {
                    alertDialog?.window?.setLayout(
                        resources.displayMetrics.widthPixels / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(getResources().getColor(R.color.transparent)));
            alertDialog?.show()
        } else if (activity != null) {
            // The detail screen gets the attachment as JSON plus its id. The host activity's
            // extras are merged into the same bundle; putAll runs last, so on a key clash the host
            // intent's value is kept.
            val detailIntent = Intent(
                requireActivity(),
                DRAttachmentDetailActivity::class.java
            )
            detailIntent.putExtra("attachment", drAttachmentDto.toJsonString())
            val args = Bundle()
            args.putString("attachmentId", drAttachmentDto.attachmentId)
            activity?.intent?.let {
                args.putAll(it.extras)
            }
            detailIntent.putExtras(args)
            // Launched for a result, so coming back re-checks the empty state.
            attachmentDetailLauncher.launch(detailIntent)
        }
    }

    /**
     * Routes one picker result: either the clip data from a multi-select, or a single uri that
     * gets a size and type check.
     */
    fun handleSelectedUris(clipData: ClipData?, uri: Uri?) {
        var handled = false
        // A multi-select result arrives as ClipData and wins over the single data Uri. Each clip
        // item is saved with isAttach false, which skips PDF markup. Oversized videos are not
        // saved; the size dialog is shown for one of them.
        clipData?.let { clip ->
            handled = true
            // Only the last oversized item in the clip is kept; calling again with null clip data
            // sends it down the single-uri path, which shows the size dialog.
            var oversizedUri: Uri? = null
            for (i in 0 until clip.itemCount) {
                val uriItem = clip.getItemAt(i).uri
                if (isLargeVideo(uriItem)) oversizedUri = uriItem else saveAndAddFile(uriItem,false)
            }
            oversizedUri?.let { handleSelectedUris(null, it) }
        }
        if (!handled) {
            // Runs only when there was no clip data. Only content uris are queried, so other
            // schemes keep an empty type and zero length, skip the size check and are saved with
            // isAttach true.
            uri?.let { u ->
                var fileName = ""
                var type = ""
                var length = 0L
                if (u.scheme.equals("content")) {
                    try {
                        val cursor: Cursor? = viewModel.getApplication<AconexApplication>().contentResolver.query(u, null, null, null, null)
                        // The cursor is closed by use on every path; any exception during the
                        // query leaves the defaults in place.
                        cursor.use { cursor ->
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                // SIZE is read as a string and parsed. A null or non-numeric value
                                // falls back to the file descriptor's length, and a missing MIME
                                // column falls back to the resolver's type.
                                length = cursor.getColumnIndex(OpenableColumns.SIZE).let { i -> if (i >= 0) cursor.getString(i)?.toLongOrNull() else null } ?: mediaLength(u)
                                type = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE).let { i -> if (i >= 0) cursor.getString(i) else null } ?: viewModel.getApplication<AconexApplication>().contentResolver.getType(u).orEmpty()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // The limit is 15 × 1024 × 1024 = 15,728,640 bytes, and the type match ignores
                // case. A 20 MiB video (20,971,520 bytes) opens the dialog, while a 10 MiB video
                // is saved.
                if (type.contains("video", true) && length > 15 * 1024 * 1024) {
                    // Nothing is saved either way. The positive action reopens the media picker so
                    // another file can be chosen, and the negative action only closes the dialog.
                    val builder = AlertDialogBuilder(TwoActionDialogBuilder())
                    builder.setTitle(getString(R.string.inspection_file_size_alert_tile))
                    builder.setMessage(getString(R.string.inspection_file_size_alert_message))
                    builder.setNegativeText(getString(R.string.inspection_file_size_negative_action))
                    builder.setPositiveText(getString(R.string.inspection_file_size_positive_action))
                    builder.setButtonColor(R.color.inspection_file_size_alert_action)
                    builder.setListener(object : TwoActionListener {
                        override fun onNegative(dialog: AlertDialogFragment?) {}
                        override fun onPositive(dialog: AlertDialogFragment?) {
                            openMediaPicker()
                        }
                    })
                    val dialog = builder.build()
                    dialog?.show(childFragmentManager, AlertDialogFragment::class.java.getSimpleName())
                } else {

                    // Saved with isAttach true, so a PDF picked this way is sent to markup before
                    // it is added.
                    saveAndAddFile(u,true)
                }
            }
        }
    }

    /**
     * Reads the length from an asset file descriptor, which use closes. A uri that can't be
     * opened, or any error, gives 0, and the descriptor's unknown length is -1, so neither ever
     * counts as oversized.
     */
    private fun mediaLength(uri: Uri): Long =
        try {
            viewModel.getApplication<AconexApplication>().contentResolver
                .openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
        } catch (e: Exception) {
            0L
        }

    /**
     * Unlike the single-uri path, the type here comes only from the resolver; the 15 MiB limit is
     * the same.
     */
    private fun isLargeVideo(uri: Uri): Boolean {
        val resolver = viewModel.getApplication<AconexApplication>().contentResolver
        return resolver.getType(uri)?.contains("video", true) == true && mediaLength(uri) > 15 * 1024 * 1024
    }

    /**
     * Saves a picked uri into app storage in a view-model coroutine. A PDF with isAttach true goes
     * to markup; anything else becomes an attachment at the top of the list.
     */
    private fun saveAndAddFile(uri: Uri, isAttach: Boolean) {
        if (activity == null || context == null) return
        var dto: DRAttachmentsDto? = null
        val context = context ?: return
        // originalName becomes the attachment's display name, while baseName names the saved copy.
        val originalName = getFileNameFromUriWithExtension(uri, context)
        val baseName = getFileNameWithoutExt(uri, context)
        val fileName = getFileNameFromUriWithExtension(uri, context)
        // An attached PDF gets a millisecond timestamp after the base name, so repeated picks of
        // one PDF get distinct saved names. For example "plan" becomes "plan 1700000000000".
        // The media is saved in a coroutine; the list is updated once it is stored.
        viewModel.viewModelScope.launch {
        // The PDF check uses the picked name; the timestamp suffix is added only when isAttach is
        // true.
        val savedFile: File? = if (ImageUtils.PdfFileCheck.isPdf(fileName ?: "") && isAttach) {
            viewModel.mediaPicker.saveMediaFromUri(
                uri, requireActivity(),
                baseName + " " + System.currentTimeMillis()
            )
        } else {
            viewModel.mediaPicker.saveMediaFromUri(uri, requireActivity(), baseName)
        }
        // If saving returns null, nothing is added and the empty state is left unchanged.
        savedFile?.let { file ->
            if (ImageUtils.PdfFileCheck.isPdf(file.path ?: "") && isAttach) {
                // The markup screen gets the base name, the saved path and the saved file name;
                // its result returns through pdfMarkupLauncher.
                val intent = Intent(
                    activity,
                    SoldeBexPDFMarkupActivity::class.java
                )
                // Pdf file to markup.
                intent.putExtras(
                    SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                        baseName,
                        file.path ?: "",
                        file.name ?: "",
                        "",
                    )
                )
                pdfMarkupLauncher.launch(intent)
            } else {
                // A missing report id is passed as an empty string; the saved file's path and the
                // original display name go into the new attachment.
                dto =
                    viewModel.createAttachment(viewModel.reportID.orEmpty(), file.path, originalName, file, null)
                adapter?.apply {
                    // Inserting at index 0 with a single-item notification updates the visible
                    // list without rebinding every row.
                    attachments.add(0, dto!!)  // Add at the top
                    notifyItemInserted(0)
                }
                // Also recorded in AttachmentCache under the report id; onViewCreated merges
                // cached non-media items back into the list.
                AttachmentCache.addAttachment(dto!!, viewModel.reportID ?: "")
                updateEmptyState()
            }
        }
        }
    }


    /**
     * Only a non-null empty list counts as empty; a null list shows the LOADED state. The host is
     * cast to DRAttachmentTabActivity, so the fragment must sit in that activity.
     */
    fun updateEmptyState() {
        val isEmpty = viewModel.attachments?.isEmpty() == true

        if (isEmpty) {
            showEmptyState()
        } else {
            showState(context, ViewState.LOADED)
            ViewUtils.hide(activityInspectionFileListBinding.emptyView)
        }
        (activity as DRAttachmentTabActivity).updateTabTitles()
    }

    /**
     * Reads the view model from the host intent and makes sure a list exists before merging cached
     * items. It then builds the list once, before the observers below can rebuild it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initFromIntent(activity?.intent)
        viewModel.apply {
            if (attachments == null) attachments = ArrayList()

            // Appends cached items that are not media attachments and are not already in the list
            // by equals, so recreating the view adds no duplicates.
            for (item in AttachmentCache.getAttachments(reportID ?: "")) {
                if (!item.isMediaAttachment() && attachments?.contains(item) != true) attachments?.add(item)
            }
            // The activity-scoped view model is fetched only when an activity exists; the observer
            // below reads it, so it must be set by then.
            activity?.let {
                drAttachmentSharedViewModel =
                    ViewModelProvider(it, viewModelFactory)[LocationViewModel::class.java]
            }
        }
        FragmentValueHolder().value = this
        val fileListViewModel = viewModel
        val bundle = this.arguments
        // The user is initialised on the IO dispatcher; building the list below does not wait for
        // it.
        fileListViewModel.viewModelScope.launch(Dispatchers.IO) {
            fileListViewModel.initUser(bundle)
        }
        initRecyclerView()

        // Each message is shown as a short snackbar using its toString text.
        viewModel.snackbarMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(activityInspectionFileListBinding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        // Every state change rebuilds the list while the fragment's view lives.
        drAttachmentSharedViewModel.stateLiveData.observe(viewLifecycleOwner) { initRecyclerView() }
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called after the view is created; it does
     * nothing unless the host is a BaseActivity.
     */
    fun subscribeForPermissionUpdates() {
        if (this.activity is BaseActivity) {
            (this@InspectionFileListFragment.activity as BaseActivity?)!!.permissionResultEvents!!.observe(
                viewLifecycleOwner
            ) { event ->
                val data: PermissionData? = event.take()
                // An event whose data has already been taken, or is null, is ignored.
                data?.let {
                    var grantAllPermissions = true
                    // Any denied permission except coarse location, fine location and
                    // notifications cancels the pending action. For example, a denied camera
                    // permission launches nothing, while a denied location permission alone still
                    // lets the capture go ahead.
                    for (permission in it.permissions) {
                        // Grant results are matched to permissions by position, using the first
                        // index at which the permission name appears.
                        val index = it.permissions.indexOf(permission)
                        if (it.grantResults[index] == PackageManager.PERMISSION_DENIED) {
                            if (permission != Manifest.permission.ACCESS_COARSE_LOCATION && permission != Manifest.permission.ACCESS_FINE_LOCATION && permission != Manifest.permission.POST_NOTIFICATIONS) {
                                pendingAction =
                                    AttachmentSource.NONE
                                grantAllPermissions = false
                            }
                        }
                    }
                    if (grantAllPermissions) {
                        // Each branch sets pendingAction back to NONE before acting, so a later
                        // permission event does not launch the same source again.
                        when (pendingAction) {
                            AttachmentSource.TAKE_PHOTO_VIDEO -> {
                                pendingAction =
                                    AttachmentSource.NONE
                                location = null
                                if (locationListener == null) {
                                    locationListener = LocationUpdateListener(this)
                                }
                                if (locationHelper == null) {
                                    locationHelper = AppUtils()
                                }
                                // Location updates start only when location is enabled on the
                                // device. Otherwise the GPS dialog is shown once and this event's
                                // capture stops at return@observe; later events skip the dialog
                                // and launch the camera without location updates.
                                if ((context != null) && (locationHelper != null)
                                    && (AppUtils.isLocationEnabled(requireContext()))
                                ) {
                                    context?.let { it1 ->
                                        locationListener?.let { it2 ->
                                            locationHelper?.startLocationUpdates(
                                                it1,
                                                it2
                                            )
                                        }
                                    }
                                } else {
                                    if (!gpsDialogShown) {
                                        gpsDialogShown = true
                                        if (activity != null) {
                                            val alertbox = android.app.AlertDialog.Builder(context)
                                            alertbox.setMessage(getString(R.string.turn_on_gps))
                                            alertbox.setPositiveButton(
                                                getString(R.string.ok)
                                            ) { _: DialogInterface?, _: Int ->
                                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                            }
                                            alertbox.setNegativeButton(
                                                R.string.cancel_camel_case
                                            ) { _: DialogInterface?, _: Int -> }
                                            val dailog = alertbox.create()
                                            dailog.show()
                                        }
                                        return@observe
                                    }
                                }
                                // The photo goes to a new temporary JPEG in the app's files
                                // directory, shared through the FileProvider authority formed from
                                // the package name plus ".provider". Video capture is offered in
                                // the same chooser as an initial intent.
                                val imageCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                photoUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider",
                                    File.createTempFile("JPEG_", ".jpg", requireContext().filesDir))
                                imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                                val videoCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                val cameraIntent = Intent.createChooser(
                                    imageCapture,
                                    getString(R.string.capture_image_or_video)
                                )

                                cameraIntent.putExtra(
                                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(videoCapture)
                                )
                                // Marks the app as in the foreground before the camera chooser
                                // takes over.
                                val application = activity?.application
                                if (application is AconexApplication) {
                                    application.setInForeground(true)
                                }
                                if (activity != null) {
                                    captureLauncher.launch(cameraIntent)
                                }
                            }
                            AttachmentSource.CHOOSE_FILE -> {
                                pendingAction =
                                    AttachmentSource.NONE
                                attachFile()
                            }
                            AttachmentSource.CHOOSE_PHOTO_VIDEO -> {
                                pendingAction =
                                    AttachmentSource.NONE
                                openMediaPicker()
                            }
                            AttachmentSource.NONE -> {}
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    companion object {
        // The delegated view binding property, read by the shared dialog click listener.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            InspectionFileListFragment::activityInspectionFileListBinding,
        )
        /**
         * Shared by all instances and only ever set to true here, so the GPS dialog appears at
         * most once while this class stays loaded.
         */
        var gpsDialogShown = false

        // The delegated view binding property, read by the Java dialog listeners.
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(InspectionFileListFragment::activityInspectionFileListBinding)
    }
}
