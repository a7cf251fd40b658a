/*
 * Shows the image and video attachments of one daily-report item in a grid, reading them from
 * AttachmentCache and redrawing the grid whenever a view model or an activity result signals a
 * change. Adding media starts from a permission result, which runs the pending action: camera
 * capture, a multi-pick media picker or a file picker. The captured or copied file is kept in
 * photoFile and sent to a markup screen; handleMediaFromCamera compresses that same file, tags it
 * with any GPS fix and hands it to the presenter. Taps and download updates from the adapter
 * arrive through onEvent, which opens delete or quarantine dialogs, opens the detail or video
 * screens, or edits the cached entries in place. photoFile, currentLocation and
 * pendingPermissionAction carry state between these steps, so a capture must be started before its
 * result is processed.
 */
package app.activityresult2

import kotlin.reflect.KProperty
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.photos.DRImageDetailActivity
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.dailyReports.ui.attachment.DrMediaPlayerActivity
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.OneShot
import app.di22.AppModule
import app.callbacks.FileExtensions
import app.common.PermissionData
import app.core.SessionRepository
import app.core.builder.MediaPicker
import app.dailyreports.attachment.DrFileListViewModel
import app.dailyreports.attachment.LocationViewModel
import app.dailyreports.util.AttachmentCache
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.di24.ComponentBuilder
import app.instance2.GridSpacingDecoration
import app.ui.binding.DrObraLorBinding
import app.ui.clicks.DrObraLorAdapter
import dailyreports.access.DailyReportPermissions.AttachmentSource2
import app.dialog.AlertDialogBuilder
import dailyreports.photolist.DRPhotoListViewModel
import dailyreports.photolist.DetailUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.FragmentUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DrPhotoListFragment : BaseFragment(), DrObraLorAdapter.ObraLorListener {
    /**
     * Saved as false in every onSaveInstanceState, so restored state never reports the options
     * dialog as open.
     */
    private val optionsDialogShowingKey = "isOptionsDialogShowing"
    /**
     * Assigned in initialiseInjector and returned by getPresenter, so injection must run before
     * the base class or any handler reads it.
     */
    lateinit var drPhotoListFragmentPresenter: DRAttachmentViewModel
    /**
     * Created in onViewCreated; onResume, onEvent and the observers all use it after that point.
     */
    lateinit var drPhotoListViewModel: DRPhotoListViewModel
    /**
     * Scoped to the host activity, so other screens of the same activity share it; each of its
     * events triggers a grid refresh here.
     */
    private var drAttachmentSharedViewModel: LocationViewModel? = null
    private val trackingName = "ObraLorFragment"
    /**
     * Names the add-media action waiting on a permission result. It is reset to NONE before that
     * action runs, and also when any required permission is denied.
     */
    @JvmField
    var pendingPermissionAction = AttachmentSource2.NONE

    private lateinit var trackingHelper: SessionRepository
    private val requestCode = 100

    /**
     * Created when a capture starts and released to null in handleMediaFromCamera, together with
     * gpsListener.
     */
    private var locationHelper: AppUtils? = null
    private var gpsListener: LocationUpdateListener2? = null
    /**
     * Reset to null at the start of each capture. If it is still null when the photo is processed,
     * the photo is attached without GPS EXIF data.
     */
    var currentLocation: Location? = null
    /**
     * File being captured or picked. launchCameraCapture or onMediaPicked sets it,
     * launchMarkupActivity passes its path on, and handleMediaFromCamera clears it once the
     * presenter has the file.
     */
    var photoFile: File? = null

    /**
     * Set in initialiseInjector and used in onViewCreated to build both view models.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var fileUtils: FileUtils

    companion object {
        // The delegated view binding property, read by the shared dialog click listener.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            DrPhotoListFragment::drObraLorBinding,
        )
        /**
         * Lives in the companion, so all instances share it. It becomes true the first time the
         * turn-on-GPS prompt appears and nothing in this class resets it. Later captures with
         * location off therefore skip the prompt and go straight to the camera.
         */
        private var isGpsDialogShown = false

        // The delegated view binding property, read by the Java listeners and result handlers.
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(DrPhotoListFragment::drObraLorBinding)
    }

    /**
     * A parent fragment that implements this is told when processing of a captured photo has
     * ended, whether it succeeded or failed.
     */
    interface PhotoProcessingListener {
        fun onPhotoProcessingFinish()
    }

    private val mediaStorageConfig = MediaPicker.Builder()
        .apply {
            subDirNameForAppSpecificStorage = "media"
            subDirForSharedOrganizedCollection = "fieldapp"
        }
        .build()


    /**
     * Returns an empty string when there are no arguments or no dailyReportId, and that empty id
     * is then passed on to view model requests.
     */
    fun getDailyReportId(): String {
        return arguments?.getString("dailyReportId") ?: ""
    }

    override fun getTrackingName(): String {
        return trackingName
    }

    override fun getPresenter(): BasePresenter<*> {
        return drPhotoListFragmentPresenter
    }

    /**
     * View binding, released together with the fragment's view.
     */
    var drObraLorBinding: DrObraLorBinding? by viewBindingLifecycleNullable()

    fun getBinding(): DrObraLorBinding? = drObraLorBinding

    /** Most photos one pick may add, the limit the other photo lists use. */
    val maxSelectionLimit: Int = 15

    /**
     * Returns the drItemId, falling back to the dailyReportId.
     */
    fun getDrItemId(): String {
        // Example: arguments holding only dailyReportId "R1" give "R1". Arguments holding
        // dr_item_id "I9" give "I9". No arguments at all give "".
        var drItemId = arguments?.getString("dr_item_id")
        if(arguments==null || drItemId == null){
            drItemId = arguments?.getString("dailyReportId")
        }
        return drItemId ?: ""
    }

    /**
     * Loads the media attachments (images and videos) of the current item from the cache.
     */
    fun loadMediaAttachments(): ArrayList<DRAttachmentsDto> {
        // The returned list is new, but its elements are the cached objects themselves. In-place
        // edits made by the ChecklistStatusChanged and UploadRequested branches therefore appear
        // on the next load.
        return ArrayList(AttachmentCache.getAttachments(getDrItemId()).filter { it.isMediaAttachment() })
    }

    /**
     * Processes the captured photo in the background, writes the GPS location into it when known
     * and hands it to the presenter.
     */
    fun handleMediaFromCamera(fileName: String, attachmentId: String) {
        // Without a context or a pending photoFile nothing is processed, but the location updates
        // below are still stopped.
        if (context != null && photoFile != null) {
            // Runs on the fragment lifecycle's coroutine scope with the file work on the IO
            // dispatcher, so it is cancelled if the lifecycle is destroyed first.
            lifecycle.coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    // A compression exception is captured as a failure. The photo is then not
                    // attached, but the parent is still told that processing finished.
                    val processingFailed = runCatching {
                        fileUtils.compressImageInPlace(photoFile!!)
                    }.isFailure
                    if (!processingFailed) {
                        // EXIF writing errors are swallowed, and the finally block attaches the
                        // photo either way.
                        try {
                            if (currentLocation != null) {
                                AppUtils.writeGpsExif(currentLocation!!.latitude, currentLocation!!.longitude, photoFile!!.absolutePath)
                            }
                        } catch (e: Exception) {
                            // The photo is still attached without location data
                        } finally {
                            // photoFile is cleared right after handing it over, so a repeated call
                            // finds it null and adds nothing twice.
                            drPhotoListFragmentPresenter.addAttachment(photoFile!!, attachmentId, getDrItemId())
                            photoFile = null
                            val context = this@DrPhotoListFragment.parentFragment
                            if (context is IssueDetailPageFragment) {
                                context.setEditMode(false)
                            }
                            (this@DrPhotoListFragment.parentFragment as? PhotoProcessingListener)?.onPhotoProcessingFinish()
                        }
                    } else {
                        val context = this@DrPhotoListFragment.parentFragment
                        if (context is IssueDetailPageFragment) {
                            context.setEditMode(false)
                        }
                        (this@DrPhotoListFragment.parentFragment as? PhotoProcessingListener)?.onPhotoProcessingFinish()
                    }
                }
            }
        }
        // Runs after every call, processed or not, so each capture starts with a fresh listener
        // and helper.
        if (gpsListener != null) {
            locationHelper?.stopLocationUpdates(gpsListener!!)
            gpsListener = null
            locationHelper = null
        }

    }

    // ========== Protocol/Interface Methods ==========

     override fun onEvent(event: DrObraLorAdapter.ObraLorEvent) {
        when(event){
            is  DrObraLorAdapter.ObraLorEvent.AttachmentAdded -> {
                val attachment = event.attachment
                // An uploadable attachment gets a delete confirmation; any other attachment gets a
                // single-button notice that it cannot be deleted.
                val isUploadable = drPhotoListViewModel.isAttachmentUploadable(attachment)
                if(isUploadable) {

                    // The cancel label is placed on the negative button and the delete label on
                    // the positive button. DeleteAttachmentDialogListener therefore receives the
                    // positive action as the delete choice.
                    val positiveActionString = getString(R.string.cancel)
                    val negativeActionString = getString(R.string.delete)
                    val cancelActionListener = DeleteAttachmentDialogListener(this, attachment)
                    var dialogTitle = getString(R.string.delete_photo_title)
                    var dialogMessage = getString(R.string.dr_delete_photo_item_confirmation)
                    // Video attachments replace the photo title and message with video-specific
                    // text.
                    if(attachment.isVideoAttachment()){
                        dialogTitle = getString(R.string.delete_video_title)
                        dialogMessage = getString(R.string.delete_video_message_confirmation)
                    }

                    val alertDialogFragment = AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                        setTitle(dialogTitle)
                        setMessage(dialogMessage)
                        setNegativeText(positiveActionString)
                        setPositiveText(negativeActionString)
                        setListener(cancelActionListener)

                    }.build()
                    alertDialogFragment?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
                }
                else{
                    val errorString = getString(R.string.Alert)
                    val popUpMessage =  getString(R.string.cannot_delete_photo_attachment)
                    val alertDialog = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                        setTitle(errorString)
                        setMessage(popUpMessage)
                        setSingleActionText(getString(R.string.ok))
                        setListener(CancelActionListener())
                    }.build()
                    // With cancel disabled, back presses and outside taps do not close the notice;
                    // only its OK action does.
                    alertDialog?.isCancelable = false
                    alertDialog?.show(childFragmentManager, errorString)
                }
            }

            is DrObraLorAdapter.ObraLorEvent.AttachmentRemoved -> {
                // Shows the quarantine notice for event.fileName in a custom layout inflated
                // without a parent.
                val view = LayoutInflater.from(context).inflate(R.layout.av_scan_error_dialog_layout, null)
                val builder = context?.let { androidx.appcompat.app.AlertDialog.Builder(it) }
                builder?.setView(view)
                val alertDialog = builder?.create()

                // The layout must contain all four ids, or these non-null assertions throw.
                val closeDialog =  view.findViewById<TextView>(R.id.close_dialog)!!
                val learnMore = view.findViewById<TextView>(R.id.dialog_learn_more)!!
                val alertTitle = view.findViewById<TextView>(R.id.alert_title)!!
                val alertDescription = view.findViewById<TextView>(R.id.alert_description)!!

                alertDescription.text = resources.getString(R.string.file_quarantined_description, event.fileName)
                alertTitle.text = resources.getString(R.string.file_quarantined_title)
                // Fixed dialog width on tablets
                if (FragmentUtils.isTablet(this)) {
                    // On tablets the window width is set to 500 pixels when the dialog shows;
                    // phones keep the default width.
                    alertDialog?.setOnShowListener {
                        val layoutParams = alertDialog.window?.attributes
                        val width = 500
                        layoutParams?.width = width
                        alertDialog.window?.attributes = layoutParams
                    }
                }

                // Set transparent background for the dialog window
                alertDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(resources.getColor(R.color.transparent))
                )

                // Both the close and the learn-more views only dismiss the dialog.
                closeDialog.setOnClickListener { alertDialog?.dismiss() }
                learnMore.setOnClickListener {
                    alertDialog?.dismiss()
                }

                alertDialog?.show()
                return
            }

            is DrObraLorAdapter.ObraLorEvent.ErrorShown -> {
                // Look the image up in the cache at click time so the id refers to the current list
                val attachmentsList = ArrayList(AttachmentCache.getAttachments(getDrItemId()).filter { it.isImageAttachment() })
                // If the attachment has left the cache since the row was drawn, nothing opens.
                // event.position is passed on as the detail screen's index.
                val error = attachmentsList.find { it.attachmentId == event.attachmentId}
                if(error!=null){
                    startAttachmentDetailsActivity(event.position,error)
                }
            }

            is DrObraLorAdapter.ObraLorEvent.FileDownloaded -> {
                // Opens the video player with the downloaded file's path, id and name as extras.
                val intent = Intent(requireContext(), DrMediaPlayerActivity::class.java)
                val bundle = Bundle()
                bundle.putString("dr_video_file_path_key", event.file.absolutePath)
                bundle.putString("dr_video_attachment_id_key", event.attachmentId)
                bundle.putString("dr_video_file_name_key", event.fileName)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            is DrObraLorAdapter.ObraLorEvent.StatusChanged -> {
                // Download status changes are passed to the list view model together with this
                // fragment's report and item ids.
                drPhotoListViewModel.handleRequest(
                    event = DetailUiEvent.DownloadStatusChanged(
                        getDailyReportId(),
                        event.attachmentId,
                        event.status,
                        getDrItemId(),
                        )
                )
            }
            is DrObraLorAdapter.ObraLorEvent.ChecklistStatusChanged ->{
                // The lookup uses the item id carried by the event, not getDrItemId. The cached
                // entry is changed in place and no redraw is requested here; an unknown id is
                // ignored.
                val attachmentsList = AttachmentCache.getAttachments(event.drItemId)
                val fileToBeUpdated = attachmentsList.find { it.attachmentId == event.attachmentId }
                fileToBeUpdated?.filePath = event.filePath
                fileToBeUpdated?.attachmentDownloadProgress = event.downloadProgress
                fileToBeUpdated?.attachmentDownLoadStatus = event.downloadStatus.status
            }

            is DrObraLorAdapter.ObraLorEvent.UploadRequested -> {
                // Only the preview path of the matching cached entry changes; an unknown id is
                // ignored.
                val cachedList = AttachmentCache.getAttachments(event.drItemId)
                val fileToUpdate = cachedList.find { it.attachmentId == event.attachmentId }
                fileToUpdate?.previewImagePath = event.previewImagePath
            }
        }
    }

    /**
     * The details screen's answer: its markup paths are handed on in the attachments screen's result, and the list is
     * refreshed unless a marked-up photo came back.
     */
    private val imageDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    /**
     * Needs a DRAttachmentTabActivity host for the read-only flag, otherwise the cast throws.
     * Editing is always disabled for photos opened from here, and FLAG_ACTIVITY_CLEAR_TOP reuses a
     * detail screen already on the stack.
     */
    private fun startAttachmentDetailsActivity(position: Int,attachment: DRAttachmentsDto) {

        val context = this@DrPhotoListFragment.context
        if (context != null) {
            val attachmentDetailsIntent = Intent(activity, DRImageDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("dr_daily_report_id", getDailyReportId())
            bundle.putString("dr_item_id", getDrItemId())
            bundle.putString("dr_attachment_id", attachment.attachmentId)
            bundle.putInt("dr_attachment_index", position)
            bundle.putBoolean("should_disable_photo_edit", true)
            // Pass the daily report date for use in the photo details screen
            val dailyReportDateForPhoto = arguments?.getString("daily_report_date_for_photo") ?: ""
            bundle.putString("daily_report_date_for_photo", dailyReportDateForPhoto)
            bundle.putBoolean("daily_report_status", (activity as DRAttachmentTabActivity).isReadOnly())
            attachmentDetailsIntent.putExtras(bundle)
            attachmentDetailsIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            imageDetailLauncher.launch(attachmentDetailsIntent)
        }
    }

    /**
     * Passes -1 as the request code, which onCameraActivityResult does not read.
     */
    private val captureMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        this.onCameraActivityResult(result.resultCode, -1, result.data)
    }

    /**
     * On RESULT_OK only the single Uri in the result's data is used; a cancelled or empty result
     * does nothing.
     */
    private val chooseMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { onMediaPicked(it) }
        }
    }
    /**
     * This launcher needs non-null data, while markupLauncher accepts any OK result. The launcher
     * callback already runs on the main thread, so the result task runs first and the refresh then
     * reloads the grid from the cache.
     */
    private val markupNoGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
        activity?.runOnUiThread(ActivityResultTask(result.resultCode, 1001, this, result.data, 0))
        refreshAttachmentsUi()
    }
    }
    private val markupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> if (result.resultCode == Activity.RESULT_OK) {
        activity?.runOnUiThread(ActivityResultTask(result.resultCode, 1001, this, result.data, 0))
        refreshAttachmentsUi()
    }
    }

    /**
     * Subscribe for permission updates from BaseActivity.
     */
    fun subscribeForPermissionUpdates() {
        // Observes with viewLifecycleOwner, so it must be called after the view exists. Each
        // OneShot is taken once, and a null take() result is ignored.
        val activity = this.activity
        if (activity is BaseActivity) {
            activity.permissionResultEvents.observe(
                viewLifecycleOwner,
                object : Observer<OneShot<PermissionData>> {
                    override fun onChanged(permissionDataOneShot: OneShot<PermissionData>) {
                        val permissionData = permissionDataOneShot.take()
                        if (permissionData != null) {
                            var hasPermissionForAllRequests = true
                            for (permission in permissionData.permissions) {
                                // indexOf returns the first match, so if a permission appears
                                // twice, the first grant result is used for both.
                                val index = permissionData.permissions.indexOf(permission)
                                val result = permissionData.grantResults[index]
                                if (result == PackageManager.PERMISSION_DENIED) {
                                    // Denied location or notification permissions do not block the
                                    // action; any other denial cancels it.
                                    if (permission != Manifest.permission.ACCESS_COARSE_LOCATION &&
                                        permission != Manifest.permission.ACCESS_FINE_LOCATION &&
                                        permission != Manifest.permission.POST_NOTIFICATIONS) {
                                        hasPermissionForAllRequests = false
                                        pendingPermissionAction = AttachmentSource2.NONE
                                    }
                                }
                            }

                            // The pending action is reset to NONE before it runs, so a later
                            // permission result cannot start it again.
                            if (hasPermissionForAllRequests) {
                                if (pendingPermissionAction == AttachmentSource2.TAKE_PHOTO_VIDEO) {
                                    pendingPermissionAction = AttachmentSource2.NONE
                                    launchCameraCapture()
                                } else if (pendingPermissionAction == AttachmentSource2.CHOOSE_FILE) {
                                    pendingPermissionAction = AttachmentSource2.NONE
                                    attachFile()
                                } else if (pendingPermissionAction == AttachmentSource2.CHOOSE_PHOTO_VIDEO) {
                                    pendingPermissionAction = AttachmentSource2.NONE
                                    launchMediaPicker()
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    // ========== Lifecycle Methods ==========

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding from the inflated root hands its lifetime to the view-scoped delegate.
        val rootView = inflater.inflate(R.layout.dr_photo_listing, container, false)
        drObraLorBinding = DrObraLorBinding.bind(rootView)

        return drObraLorBinding?.root
    }
    /**
     * Reports the host activity's read-only state and requires a DRAttachmentTabActivity host.
     */
    override fun isProcessing():Boolean{
        return (activity as DRAttachmentTabActivity).isReadOnly()

    }
    override fun getLayout(): Int {
        return R.layout.dr_photo_listing
    }

    /**
     * Must run before onViewCreated, which needs viewModelFactory, and before any handler uses the
     * presenter or fileUtils.
     */
    override fun initialiseInjector() {
        val appComponent =
            (activity?.application as AconexApplication).applicationComponent
        val injector = ComponentBuilder()
            .appModule(appComponent)
            .dailyReportsModule(AppModule())
            .workerModule(FileExtensions())
            .build()

        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        drPhotoListFragmentPresenter = injector.attachmentViewModelProvider.get()
        trackingHelper = appComponent.trackingHelper()

        this.fileUtils = appComponent.fileUtils()
        this.viewModelFactory = injector.provideViewModelFactory()
    }

    override fun initialiseView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment instance is retained, so its fields and launchers survive a configuration
        // change while the view is rebuilt.
        retainInstance = true
    }

    override fun onDestroyView() {
        // Cancels the adapter presenter's scope and each pending load before the view is torn
        // down. The jobs are copied to a list before cancelling, then the map is cleared.
        drObraLorBinding?.drMediaRv?.let { recyclerView ->
            val adapter = recyclerView.adapter as? DrObraLorAdapter
            adapter?.let {
                it.drObraLorAdapterPresenter.scope.cancel(null)
                val jobs = it.pendingLoads
                jobs.values.toList().map { pendingJob ->
                    pendingJob.cancel(null)
                }
                jobs.clear()

            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from another screen asks the view model again for
        // this report and item.
        drPhotoListViewModel.handleRequest(DetailUiEvent.ShowMessage(getDailyReportId(), getDrItemId()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(optionsDialogShowingKey, false)
    }

    override fun onStop() {
        super.onStop()
    }

    // ========== View Initialization ==========

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list view model belongs to this fragment, while LocationViewModel is shared through
        // the activity.
        drPhotoListViewModel = ViewModelProvider(this, viewModelFactory).get(DRPhotoListViewModel::class.java)
        drAttachmentSharedViewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(
            LocationViewModel::class.java) }

        // One-off UI events go to ObserverDispatcher; attachment list changes are handled below.
        drPhotoListViewModel.events.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // The watcher's entries carry only the download state, which it has also written on the
        // cached attachments: the rows are drawn again from the cache.
        drPhotoListViewModel.attachments.observe(this.viewLifecycleOwner) { attachments: ArrayList<DRAttachmentsDto> ->
            onOb_attach(loadMediaAttachments())
        }
        // Requires an attached activity, because the shared view model was created only if one was
        // present.
        drAttachmentSharedViewModel!!.eventLiveData.observe(viewLifecycleOwner) {
            refreshAttachmentsUi()
        }


        // Initialize core data
        val presenter = drPhotoListFragmentPresenter
        val dailyReportId = getDailyReportId()
        // Gives the presenter the item id before any capture can add an attachment under it.
        drPhotoListFragmentPresenter.parentId = getDrItemId()

        // Load initial attachments
        val drAttachmentDtoArrayList = loadMediaAttachments()
        (getActivity() as DRAttachmentTabActivity).updateTabTitles()

        // Initialize RecyclerView
        val mainListView = drObraLorBinding?.drMediaRv
        mainListView?.visibility = View.VISIBLE

        // Example: a tablet gets 4 columns and a phone gets 3, and the spacing decoration is sized
        // to match.
        val spanCount = if (FragmentUtils.isTablet(this)) 4 else 3
        val itemDecorationSpacing = GridSpacingDecoration(spanCount)

        mainListView?.setHasFixedSize(true)
        mainListView?.layoutManager = GridLayoutManager(activity, spanCount)

        // Only the decoration at index 0 is removed before adding the new one. With a single
        // decoration in place, rebuilding the view does not stack spacing.
        if ((mainListView?.itemDecorationCount ?: 0) > 0) {
            mainListView?.removeItemDecorationAt(0)
        }
        mainListView?.addItemDecoration(itemDecorationSpacing)

        val adapter = mainListView?.adapter

        // The first view gets a new adapter; later views reuse the existing adapter and replace
        // its items with the fresh cache load.
        if(adapter ==null){
            mainListView?.adapter = DrObraLorAdapter(
                requireContext(),
                drAttachmentDtoArrayList,
                this,
                networkChecker,
                lifecycle.coroutineScope

            )
            mainListView?.adapter?.notifyDataSetChanged()
        }else{
            val imagelist: ArrayList<DRAttachmentsDto> = drAttachmentDtoArrayList
            (adapter as DrObraLorAdapter).items.clear()
            adapter.items.addAll(imagelist)
            adapter.notifyDataSetChanged()
        }


        // Show or hide empty view
        if (drAttachmentDtoArrayList.isEmpty()) {
            mainListView?.visibility = View.GONE
            drObraLorBinding?.emptyView?.visibility = View.VISIBLE
        } else if (drAttachmentDtoArrayList.isNotEmpty()) {
            mainListView?.visibility = View.VISIBLE
            drObraLorBinding?.emptyView?.visibility = View.GONE
        }
    }
    /**
     * Launch the media picker.
     */
    fun launchMediaPicker() {
        val activity = this.activity
        if (activity != null && isAdded) {
            // The picker receives the MIME types both in the intent type and in EXTRA_MIME_TYPES.
            val intent2 = MediaPicker.createMultiPickIntent("image/* video/*")

            // Also pass the MIME types as an extra for pickers that read them from there
            intent2.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

            chooseMediaLauncher.launch(intent2)
        }
    }

    /**
     * Launch the camera for capture.
     */
    fun launchCameraCapture() {
        // With location on, updates start and capture proceeds. With location off and the prompt
        // not yet shown, the prompt appears and this call returns without opening the camera.
        currentLocation = null
        if (gpsListener == null) {
            gpsListener = LocationUpdateListener2(this)
        }
        if (locationHelper == null) {
            locationHelper = AppUtils()
        }
        if (this@DrPhotoListFragment.context?.let { AppUtils.isLocationEnabled(it) } == true) {
            val currentContext = context
            val listener = gpsListener
            if (currentContext != null && listener != null) {
                locationHelper?.startLocationUpdates(currentContext, listener)
            }
        } else if (!isGpsDialogShown) {
            isGpsDialogShown = true
            if(activity != null) {

                // OK opens the system location settings, and cancel only closes the prompt. In
                // both cases the user must start the capture again.
                val builder2 = AlertDialog.Builder(context)
                builder2.setMessage(getString(R.string.turn_on_gps))
                builder2.setPositiveButton(getString(R.string.ok)) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                builder2.setNegativeButton(R.string.cancel_camel_case) { dialog, _ ->
                    dialog.dismiss()
                }
                builder2.create().show()


            }
            return
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // 1. Prepare Photo File
        val timeStamp_photo = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imagePath =
            "JPEG_$timeStamp_photo" + "_"
        val storageDir = context?.filesDir
        val file = File.createTempFile(
            imagePath,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        // Stored before the camera opens so that markup and handleMediaFromCamera use the same
        // file.
        this.photoFile = file

        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared with that authority, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            context?.applicationContext?.packageName + ".provider",
            file
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Grants read access to the content Uri for the capture intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // 2. Generate Video Intent to include as an extra option
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        // 3. Create Chooser with Title and Extra Initial Intents
        val chooserIntent = Intent.createChooser(intent, getString(R.string.capture_image_or_video))

        // Offer the video intent alongside the camera apps
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(videoIntent))

        // 4. Launch
        val activity = this.activity
        if (activity != null) {

           // If no app can take the chooser, the exception is swallowed and photoFile keeps the
           // unused temp file.
           try{ captureMediaLauncher.launch(chooserIntent)

        }catch (ex: Exception){
            // No app can handle the capture
        }

    }
}

    /**
     * Handles the result of the capture chooser on the UI thread.
     */
    fun onCameraActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        // Only RESULT_OK moves on to markup, as captured media with the gallery setting applied.
        activity?.runOnUiThread {
            if (resultCode == Activity.RESULT_OK) {
                launchMarkupActivity(false)
            }
        }
    }

    /**
     * Copies the picked media into app storage and opens it for markup.
     */
    fun onMediaPicked(uri: Uri) {
        // Copies the picked Uri into app files, which needs a context; without one photoFile
        // becomes null.
        val copiedUri = if (context != null) FileUtils.copyUriToFilesDir(uri, requireContext()) else null
        photoFile = copiedUri?.toFile()
        launchMarkupActivity(true)
    }

    /**
     * Attach a file from storage.
     */
    fun attachFile() {
        // Asks for a single file via ACTION_GET_CONTENT and starts it from the host activity with
        // request code 402. The result therefore goes to that activity, not to this fragment's
        // launchers.
        val intent = DrFileListViewModel.createFilePickerIntent()
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.action = Intent.ACTION_GET_CONTENT
        // Marks the application object as in the foreground before leaving for the picker.
        val aconexApplication = activity?.application as? AconexApplication
        aconexApplication?.setInForeground(true)
        (requireActivity() as DRAttachmentTabActivity).startActivityForResult(intent, 402)
    }

    /**
     * Launch markup activity for photo.
     */
    fun launchMarkupActivity(isPickedMedia: Boolean) {
        // The markup screen receives photoFile's absolute path, or null when no file is set.
        val markupIntent = Intent(requireActivity(), SoldeBexPhotoMarkupActivity::class.java)
        markupIntent.putExtra("markup_file", photoFile?.absolutePath)

        if (isPickedMedia) {
            // Picked media - don't save to gallery
            markupIntent.putExtra("save_to_gallery", false)
            markupNoGalleryLauncher.launch(markupIntent)
        } else {
            // Captured photo - save to gallery depending on the presenter's setting
            val presenter = drPhotoListFragmentPresenter
            // Reads the gallery setting through the presenter's fileHelper, using the context of
            // presenter.value. When that value is null, the extra is a null Boolean.
            val shouldSaveToGallery = (presenter.value as DrPhotoListFragment?)?.context?.let { presenter.fileHelper.isSaveToGalleryEnabled(it) }
            markupIntent.putExtra("save_to_gallery", shouldSaveToGallery)
            markupLauncher.launch(markupIntent)
        }
    }

    /**
     * Refresh attachments UI from cache.
     */
    fun refreshAttachmentsUi() {
        // Runs immediately when already on the main thread, otherwise it is posted there; either
        // way it reloads the media attachments from the cache.
        activity?.runOnUiThread {
            val attach = loadMediaAttachments()
            onOb_attach(attach)
        }
    }

    /**
     * Replaces the adapter's items wholesale and toggles the empty view. Without a
     * DrObraLorAdapter only the visibility changes.
     */
    private fun onOb_attach(drAttachmentsDtoArrayList: ArrayList<DRAttachmentsDto>) {
        (drObraLorBinding?.drMediaRv?.adapter as? DrObraLorAdapter)?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(drAttachmentsDtoArrayList)
            adapter.notifyDataSetChanged()
        }
        if (drAttachmentsDtoArrayList.isEmpty()) {
            drObraLorBinding?.drMediaRv?.visibility = View.GONE
            drObraLorBinding?.emptyView?.visibility = View.VISIBLE
        } else {
            drObraLorBinding?.drMediaRv?.visibility = View.VISIBLE
            drObraLorBinding?.emptyView?.visibility = View.GONE
        }
    }
}
