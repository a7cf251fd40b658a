/*
 * Shows the photo grid of one checklist item and adds photos to it from the camera or the gallery.
 * initialiseView reads the item's extras and sets up the presenter and a three-column grid.
 * Permission results reach handleResponse, which hands them to PhotoCaptureLauncher. Capture,
 * markup, gallery and photo-dialog results come back through onActivityResult by request code.
 * Picked images are copied into app storage, processed by FileUtils.processImageAsyncWith, then
 * added by addPhotoItem, which prepends to the shared photos list and registers a display item
 * with the presenter's item repository. Gallery imports run two at a time through
 * galleryUriChannel, and the upload counters decide when the screen is refreshed.
 */
package app.inspections

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Location
import android.location.LocationListener
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui4.FragmentUtils
import app.common.PermissionData
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.ActivityInspectionPhotoListBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseActivity
import app.base.BaseFragment
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.ui.binding.PhotoListBinding
import app.di22.AppModuleBuilder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dto.CreatedByDto
import app.instance2.GridSpacingDecoration
import app.inspections.attachment2.InspectionFileListViewModel
import app.issues.dto.OrganizationDto
import app.model2.AttachmentRecord
import accessibility.StatefulView
import app.ui4.ViewUtils
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.LinkedList
import kotlin.reflect.KProperty

/**
 * Also serves as the adapter's listener and as a stateful view. The presenter keeps a
 * back-reference to it, set in initialiseView.
 */
class PhotoAttachmentsFragment : BaseFragment(), PhotoAdapter.PhotoAdapterListener, StatefulView {
    /**
     * Starts as true, but initialiseView replaces it with the intent extra, which defaults to
     * false. canEdit returns it, and it is forwarded to the photo dialog.
     */
    private var checklistEditable = true

    // Gallery URIs waiting for compression are handed over through this channel
    private val galleryUriChannel = Channel<Uri>(Channel.BUFFERED)

    /**
     * The type is nullable and set through a view-lifecycle delegate, so every read uses safe
     * calls and may yield null when no view exists.
     */
    private var activityInspectionPhotoListBinding: ActivityInspectionPhotoListBinding? by viewBindingLifecycleNullable()

    private var toolbarbinding: ToolbarBinding? by viewBindingLifecycleNullable()

    /**
     * Assigned in initialiseInjector. It must be set before initialiseView asks ViewModelProviders
     * for the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var photoListAdapter: PhotoAdapter? = null
    /**
     * Read from the intent and forwarded unchanged to the markup screen and the photo dialog.
     */
    private var saveToGallery = false
    var inspectionId: String? = null
    /**
     * Seeded from the intent. When it is null or 0 the title has no count. After adds and removals
     * it follows photos.size.
     */
    private var itemPhotoCount: Int? = null
    private var itemNumber: Int? = null
    private var itemDescription: String? = null
    /**
     * The list the grid shows. It is passed to the adapter when it exists, and addPhotoItem
     * inserts new photos at index 0.
     */
    var photos: ArrayList<AttachmentRecord>? = null
    /**
     * When set, compressCaptured writes its latitude and longitude into the captured file's EXIF.
     */
    var location: Location? = null
    /**
     * Stopped and cleared in handlePicFromCamera once a capture has been handled.
     */
    var locationListener: LocationListener? = null
    var appUtils: AppUtils? = null

    /** Set before permissions are requested; the permission result then takes a photo or picks images. */
    @JvmField
    var takePhotoRequested = false

    @JvmField
    var pickImageRequested = false

    /** The turn-on-GPS prompt is shown at most once per screen. */
    var gpsDialogShown = false
    private var cameraFileTaken = false
    /**
     * The capture target. The 998 result opens markup on its path, handlePicFromCamera adds it,
     * and it is set to null once processing succeeds or fails.
     */
    var cameraFile : File? = null
    /**
     * Compared with totalUploadCount in proceedAfterImageCompression. With 3 picks, the UI refresh
     * runs once the third callback has brought this counter to 3 and the queue is empty.
     */
    var completedUploadCount = 0
    var totalUploadCount = 0
    /**
     * Gallery URIs not yet sent into the channel. Each finished import polls one more from it.
     */
    var pendingGalleryUris: LinkedList<Uri>? = null
    lateinit var fileUtils : FileUtils
    @JvmField
    var viewModel: InspectionFileListViewModel? = null

    lateinit var inspectionPhotoListPresenter: InspectionPhotoPresenter

    override fun getPresenter() = inspectionPhotoListPresenter

    override fun getLayout(): Int {
        return R.layout.activity_inspection_photo_list
    }

    override fun getCapturedByLabel(): String {
        return getString(R.string.issue_captured_by)
    }

    override fun canEdit(): Boolean {
        return checklistEditable
    }

    override fun getTrackingName(): String? {
        return null
    }

    /**
     * Builds the component on top of the application's component. Each dependency is checked for
     * null before it is stored. This must run before initialiseView, which uses the presenter and
     * viewModelFactory.
     */
    override fun initialiseInjector() {
        val componentBuilder = AppModuleBuilder()
        componentBuilder.appComponent = (activity?.applicationContext as AconexApplication).applicationComponent
        val component = componentBuilder.build()
        val appComponent = component.appComponent
        val trackingTask = appComponent.screenViewTrackingTask
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val userLoginTask = appComponent.loginTask
        Preconditions.checkNotNullFromComponent(userLoginTask)
        loginTask = userLoginTask
        val checker = appComponent.networkMonitor
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        val utils = appComponent.fileUtils
        Preconditions.checkNotNullFromComponent(utils)
        fileUtils = utils
        inspectionPhotoListPresenter = component.helperProvider.get()
        viewModelFactory = component.createDispatcher()
    }

    /**
     * The presenter's value is set first so that later presenter calls, and addPhotoItem, can
     * reach this fragment and its inspectionId.
     */
    override fun initialiseView() {
        getPresenter().value = this
        val extras = activity?.intent
        if (extras != null) {
            saveToGallery = extras.getBooleanExtra("save_to_gallery", false)
            inspectionId = extras.getStringExtra("selected_inspection_id")
            extras.getStringExtra("selected_item_id")
            itemPhotoCount = extras.getIntExtra("selected_item_photo_count", 0)
            itemNumber = extras.getIntExtra("selected_item_number", 0)
            itemDescription = extras.getStringExtra("selected_item_description")
            checklistEditable = extras.getBooleanExtra("is_checklist_editable", false)
        }
        val presenter = getPresenter()
        // Loads the user on an IO coroutine without waiting. Until it finishes, currentUser may be
        // null, and addPhotoItem then fills the creator fields with null.
        CoroutineScope(Dispatchers.IO).launch { presenter.loadCurrentUser() }
        getPresenter().refreshPhotos()

        activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.visibility = View.VISIBLE
        activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.let {
            val itemDecoration = GridSpacingDecoration(3)

            activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.setHasFixedSize(true)
            it.layoutManager = GridLayoutManager(activity, 3)
            // Removes the decoration at index 0 before adding a new one, so running initialiseView
            // again on the same RecyclerView does not double the grid spacing.
            val itemDecorationCount = activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.itemDecorationCount ?: 0
            if (itemDecorationCount > 0) {
                activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.removeItemDecorationAt(0)
            }
            activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.addItemDecoration(itemDecoration)
            // Uses an empty list when photos is null.
            photoListAdapter = PhotoAdapter(it.context, photos ?: arrayListOf(), getPresenter().photoLoader, this@PhotoAttachmentsFragment, networkChecker)

            it.adapter = photoListAdapter
        }
        // The view model is scoped to this fragment. Its responses go to handleResponse, which
        // acts only on PermissionData.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InspectionFileListViewModel::class.java)
        viewModel?.response?.observe(this, Observer { any ->
            handleResponse(any)
        })
    }

    /**
     * The host must be a BaseActivity, or the cast throws. It must also be called while the view
     * exists, because viewLifecycleOwner is used. The observer is registered before camera and
     * location permissions are requested, and results flow into handleResponse.
     */
    fun setUpForUpdates() {
        (activity as BaseActivity).permissionResults.observe(viewLifecycleOwner, Observer { handleResponse(it) })
        (activity as BaseActivity).requestPermissions(arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION))
    }

    /**
     * Deletion happens only on the positive button, through the presenter. The negative button
     * does nothing. An IllegalStateException from building or showing the dialog, for example
     * after the state has been saved, is caught so the screen stays open.
     */
    override fun confirmDeletePhoto(photo: AttachmentRecord) {
        try {
            val dialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
            dialogBuilder.setLayout(R.layout.dialog_mail_property_fail)
            dialogBuilder.setTitle(getString(R.string.delete_photo_title))
            dialogBuilder.setMessage(getString(R.string.delete_photo_item_confirmation))
            dialogBuilder.setNegativeText(getString(R.string.cancel))
            dialogBuilder.setPositiveText(getString(R.string.delete))
            dialogBuilder.setListener(object : TwoActionListener {
                override fun onNegative(dialog: AlertDialogFragment?) {}
                override fun onPositive(dialog: AlertDialogFragment?) {
                    getPresenter().deleteItemPhoto(photo)
                }
            })
            val twoActionDialog = dialogBuilder.build()

            twoActionDialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }

    }

    /** The empty view and photo list, as the photo presenter shows them. */
    fun getBinding(): PhotoListBinding? = activityInspectionPhotoListBinding?.let {
        PhotoListBinding(it.root, it.emptyView, it.inspectionPhotoRecyclerView)
    }

    /**
     * Makes the grid visible and hides the empty view. It is called 500 ms after markup returns
     * OK.
     */
    override fun showEmptyState() {
        activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.visibility = View.VISIBLE
        activityInspectionPhotoListBinding?.emptyView?.visibility = View.GONE
    }

    /**
     * Example: itemPhotoCount is 2 and photos holds 3, so the title becomes the photos label
     * followed by " (3)". If photos is null, the stored count is shown instead.
     */
    fun updatePhotoCountTitle() {
        if (itemPhotoCount == null || itemPhotoCount == 0) {
            toolbarbinding?.toolbarTitle?.text = getString(R.string.photos)
        } else {
            val photoCount = photos?.size ?: itemPhotoCount
            toolbarbinding?.toolbarTitle?.text = getString(R.string.photos) + " ($photoCount)"
        }
    }

    /**
     * Dismisses the progress dialog only when the given object is also a BaseActivity.
     */
    private fun clearCameraFile(fragment: PhotoAttachmentsFragment) {
        (fragment as? BaseActivity)?.dismissProgressDialog()
    }

    /**
     * Builds the creator from the current user, using null fields when no user is loaded yet. It
     * then makes an attachment record, prepends it to photos and registers a matching display item
     * with the item repository. It does not notify the adapter; callers do that.
     */
    fun addPhotoItem(imagePath: String) {

        val user = getPresenter().currentUser
        val attachments = CreatedByDto()
        attachments.name = user?.getName()
        attachments.id = user?.getUserId()
        attachments.firstName = user?.getFirstName()
        attachments.lastName = user?.getLastName()

        val organizationDto = OrganizationDto()
        organizationDto.id = user?.getOrganizationId()
        organizationDto.name = user?.getOrganizationName()
        organizationDto.tradingName = user?.getOrganizationName()

        attachments.organizationDto = organizationDto

        // value is this fragment, as set in initialiseView, so the attachment uses the inspection
        // id from the intent, or "" when there is none.
        val inspection = getPresenter().value
        val addImage = AttachmentRecord.create(inspection?.inspectionId ?: "", imagePath, attachments, null, "image")

        if (photos == null) {
            photos = ArrayList()
        }
        // Index 0 puts the newest photo first in the grid.
        photos?.add(0, addImage)
        val safePresenter = getPresenter().itemRepository

        val safeItemInspection = safePresenter.state
        val photoItemToDisplay = PhotoItemToDisplay()
        val checklistMapper = ChecklistMapper()
        photoItemToDisplay.id = safeItemInspection?.id
        // New photos are marked as awaiting sync and as added, so the repository treats them as
        // local changes.
        photoItemToDisplay.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
        photoItemToDisplay.secondaryId = safeItemInspection?.secondaryId
        photoItemToDisplay.source = IssueSource.SOURCE_INSPECTION.value
        photoItemToDisplay.photoUrl = addImage.remoteUrl
        photoItemToDisplay.photoSyncStatus = PhotoSyncStatus.PHOTO_ADDED.ordinal
        photoItemToDisplay.status = safeItemInspection?.status
        // Falls back to the current time when the item has no response time.
        photoItemToDisplay.respondedAt = safeItemInspection?.respondedAt ?: Date()
        photoItemToDisplay.photoAttachment = ChecklistMapper2.toLorleTia(addImage)

        safePresenter.addPhoto(photoItemToDisplay)
        safePresenter.loadPhotoState(photoItemToDisplay)
        val photoItemToDisplayList = safePresenter.photoItems
        // The display item is added only when the list does not already contain it, so it appears
        // once.
        if (!photoItemToDisplayList.contains(photoItemToDisplay)) {
            photoItemToDisplayList.add(photoItemToDisplay)
        }

        itemPhotoCount = photos?.size
    }

    /**
     * Request codes: 998 opens markup on cameraFile as request 1001, 1001 shows the grid again,
     * 999 imports gallery picks, and 1009 is the photo dialog. Any other code goes to
     * onPhotoRemoved on the UI thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Shows the grid 500 ms after markup returns OK.
                    activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.postDelayed({ showEmptyState() }, 500)
                } catch (e: NullPointerException) {
                    e.message
                }
            }
        } else if (requestCode == 998) {
            if (resultCode == Activity.RESULT_OK) {
                updatePhotoCountTitle()
                (activity?.application as? AconexApplication)?.setInForeground(false)

                try {
                    val intent = Intent(activity, SoldeBexPhotoMarkupActivity::class.java)
                    intent.putExtra("markup_file", cameraFile?.absolutePath)
                    intent.putExtra("save_to_gallery", saveToGallery)
                    startActivityForResult(intent, 1001)
                } catch (e: NullPointerException) {
                    e.message
                }
            }
        } else if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                (activity?.application as? AconexApplication)?.setInForeground(false)
                handlePicFromGallery(data)
            }
        } else if (requestCode == 1009) {
            // After the photo dialog closes, the list, title and adapter are refreshed. If no
            // photos are left, the host finishes with RESULT_OK and the dialog's data. Otherwise
            // any markup-edit paths are copied onto the host's own intent.
            getPresenter().refreshPhotos()
            itemPhotoCount = photos!!.size
            updatePhotoCountTitle()
            photoListAdapter?.notifyDataSetChanged()
            if (photos == null || photos!!.isEmpty()) {
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            } else {
                val pic_editIntent = activity?.intent
                val isMarkup_edited = data?.extras?.getBoolean("isMarkupEdited", false) == true
                if (isMarkup_edited) {
                    val mCommonUtilsBundle = data?.extras
                    pic_editIntent?.putExtra("isMarkupEdited", true)
                    pic_editIntent?.putExtra("originalFileAbsolutePath", mCommonUtilsBundle?.getString("originalFileAbsolutePath"))
                    pic_editIntent?.putExtra("backUpFileAbsolutePath", mCommonUtilsBundle?.getString("backUpFileAbsolutePath"))
                }
            }
        } else {
            activity?.runOnUiThread(Runnable { onPhotoRemoved(resultCode, requestCode, data) })
        }
    }

    /**
     * Locks the orientation while an import runs. A multi-select arrives as clipData: more than 15
     * items show an alert, import nothing and unlock the orientation. A single pick arrives as
     * data and is copied, then processed with save set to true, which opens markup.
     */
    fun handlePicFromGallery(data: Intent?) {
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
        if ((data?.clipData) != null) {
            var canImport = true
            // Example: 16 selected images exceed the limit of 15, so canImport becomes false.
            if (data.clipData!!.itemCount > 15) {
                val builder = android.app.AlertDialog.Builder(requireContext())
                builder.setMessage(getString(R.string.max_pic_msg_two))
                builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                }
                val alertDialog = builder.create()
                alertDialog.show()
                canImport = false
            }
            if (canImport) {
                (this as? BaseActivity)?.showProgressDialog2()
                val urisToImport = ArrayList<Uri>()
                (0 until (data.clipData?.itemCount ?: 0)).forEach {
                    urisToImport.add(data.clipData!!.getItemAt(it).uri)
                }

                pendingGalleryUris = LinkedList(urisToImport)
                completedUploadCount = 0
                totalUploadCount = pendingGalleryUris!!.size
                // Example: with 5 URIs, two are sent at once and 3 wait in pendingGalleryUris. The
                // loop suspends on the channel and launches one import per URI it receives.
                CoroutineScope(Dispatchers.IO).launch {
                    // Start with two URIs; each finished compression sends the next one
                    pendingGalleryUris?.poll()?.let {
                        galleryUriChannel.send(it)
                    }
                    pendingGalleryUris?.poll()?.let {
                        galleryUriChannel.send(it)
                    }
                    for (uri in galleryUriChannel) {
                        CoroutineScope(Dispatchers.IO).launch {
                            ImportGalleryUri(uri, urisToImport)
                        }
                    }
                }
            } else {
                activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
            }
        } else if ((data?.data) != null) {
            (this as? BaseActivity)?.showProgressDialog2()
            // A single pick counts as one upload. The queue is empty, so nothing further is fed
            // into the channel.
            totalUploadCount = 1
            completedUploadCount = 0
            pendingGalleryUris = LinkedList<Uri>()
            val uri = data.data?.let { FileUtils.copyUriToFilesDir(it, requireContext()) }
            uri?.let {
                updateRepoAndNotify(it, true)
            }
        }
    }

    /**
     * Copies the URI into the app's files directory. save is true only when exactly one URI was
     * picked, so a one-item multi-select also opens markup.
     */
    private fun ImportGalleryUri(it: Uri?, urisToImport: ArrayList<Uri>) {
        val uri = if (it != null) FileUtils.copyUriToFilesDir(it, requireContext()) else null
        uri?.let {
            updateRepoAndNotify(it, urisToImport.size == 1)
        }
    }

    /**
     * Processes the copied file on IO. On success the counter goes up, and then the file either
     * opens markup, when save is true, or goes through proceedAfterImageCompression. On failure
     * the counter still goes up and the photo is added from its path, so a failed compression
     * still adds the photo and keeps the import moving.
     */
    fun updateRepoAndNotify(uri: Uri, save: Boolean) {
        val appContext = activity?.baseContext
        appContext?.let {
            CoroutineScope(Dispatchers.IO).launch {
                FileUtils.processImageAsyncWith(fileUtils, it, uri.toFile(), {
                    completedUploadCount++
                    if (save) {
                        val currentMedia = uri.toFile()
                        val pic_editIntent = Intent(context, SoldeBexPhotoMarkupActivity::class.java)
                        pic_editIntent.putExtra("markup_file", currentMedia.absolutePath)
                        pic_editIntent.putExtra("save_to_gallery", false)
                        pickResult.launch(pic_editIntent)
                    } else {
                        proceedAfterImageCompression(uri.toFile().absolutePath)
                    }
                }, {
                    completedUploadCount++
                    uri.toFile().absolutePath?.let { proceedAfterImageCompression(it) }
                })
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val pickResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    }

    /**
     * Both bindings are inflated with attachToRoot false. Only the photo list root becomes the
     * fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activityInspectionPhotoListBinding = ActivityInspectionPhotoListBinding.inflate(inflater, container, false)

        toolbarbinding = ToolbarBinding.inflate(inflater, container, false)

        return activityInspectionPhotoListBinding?.root
    }

    /**
     * Shows the empty view and hides the grid.
     */
    override fun onRetry() {
        activityInspectionPhotoListBinding?.emptyView?.visibility = View.VISIBLE
        activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.let { ViewUtils.hide(it) }
    }

    /**
     * Opens the photo dialog at the tapped position with the item's details. Its result comes back
     * as request code 1009.
     */
    override fun setItemChecked(position: Int, isNewPhoto: Boolean) {
        val intent = Intent(activity, PhotoDialogActivity::class.java)
        intent.putExtra("save_to_gallery", saveToGallery)
        intent.putExtra("selected_photo_position", position)
        intent.putExtra("is_newly_added_photo", isNewPhoto)
        intent.putExtra("selected_item_description", itemDescription)
        intent.putExtra("selected_item_number", itemNumber)
        intent.putExtra("is_checklist_editable", checklistEditable)
        startActivityForResult(intent, 1009)
    }

    /**
     * The fragment's parent view holds the state views.
     */
    override fun getStateContainer(): ViewGroup? = FragmentUtils.getParentView(this)

    /**
     * Permission results go to the photo capture launcher, which starts the capture or the image
     * picker asked for. Other values, such as the view model's failed-copy error, change nothing.
     */
    fun handleResponse(response: Any?) {
        if (response is PermissionData) {
            PhotoCaptureLauncher(this).invoke(response)
        }
    }

    /**
     * Result of the photo dialog: 1003 means it removed its last photo. The list is reloaded from
     * the presenter, then the title count, adapter and empty view follow it.
     */
    fun onPhotoRemoved(resultCode: Int, requestCode: Int, data: Intent?) {
        // Any other result code leaves the screen unchanged.
        if (resultCode != 1003) {
            return
        }
        getPresenter().refreshPhotos()
        itemPhotoCount = photos?.size
        updatePhotoCountTitle()
        photoListAdapter?.notifyDataSetChanged()
        updateEmptyViewVisibility()
    }

    /**
     * Whichever branch runs, the grid ends up visible. The empty view is hidden only when it was
     * visible.
     */
    fun updateEmptyViewVisibility() {
        if (activityInspectionPhotoListBinding?.emptyView?.let { ViewUtils.isVisible(it) } == true) {
            activityInspectionPhotoListBinding?.emptyView?.visibility = View.GONE
            activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.visibility = View.VISIBLE
        } else {
            activityInspectionPhotoListBinding?.inspectionPhotoRecyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when cameraFile is null. The photo is added before processing so it appears at
     * once. Processing runs on IO, and location updates stop after the capture.
     */
    fun handlePicFromCamera() {
        cameraFile?.let {
            addPhotoItem(it.absolutePath)
            updateEmptyViewVisibility()

            photoListAdapter?.notifyDataSetChanged()
            activity?.baseContext?.let { baseCtx ->
                CoroutineScope(Dispatchers.IO).launch {
                    FileUtils.processImageAsyncWith(fileUtils, baseCtx, it, { compressCaptured() }, { cameraCaptureFailed() })
                }
            }
            if (locationListener != null) {
                appUtils?.stopLocationUpdates(locationListener!!)
                locationListener = null
                appUtils = null
            }
        }
    }

    /**
     * Runs after processing finishes. The GPS EXIF is written only when a location is known, and
     * an IOException skips it. The cleanup then runs on the main thread.
     */
    private suspend fun compressCaptured() {
        try {
            location?.let {
                AppUtils.writeGpsExif(it.latitude, it.longitude, cameraFile!!.absolutePath)
            }
        } catch (e: IOException) {
        }
        withContext(Dispatchers.Main) {
            clearCameraFileAfterCompression()
        }
    }

    /**
     * Setting cameraFile to null makes handlePicFromCamera a no-op until a new capture file is
     * set.
     */
    private fun clearCameraFileAfterCompression() {
        clearCameraFile(this@PhotoAttachmentsFragment)
        cameraFile = null
    }

    private suspend fun cameraCaptureFailed() {
        withContext(Dispatchers.Main) {
            clearCameraFileAfterCompression()
        }
    }

    /**
     * Feeds the next queued URI into the channel before adding this photo, so two imports stay in
     * flight. The UI refresh runs on the main thread only when the queue is empty and every
     * counted upload has finished.
     */
    fun proceedAfterImageCompression(imagePath: String) {
        if (((pendingGalleryUris != null) && (!pendingGalleryUris!!.isEmpty()))) {
            CoroutineScope(Dispatchers.IO).launch {
                pendingGalleryUris?.poll()?.let {
                    galleryUriChannel.send(it)
                }
            }
        }
        addPhotoItem(imagePath)
        CoroutineScope(Dispatchers.Main).launch {
            if (pendingGalleryUris?.isEmpty() == true && completedUploadCount == totalUploadCount) {
                clearCameraFile(this@PhotoAttachmentsFragment)
                updateEmptyViewVisibility()
                photoListAdapter?.notifyDataSetChanged()
                updatePhotoCountTitle()
            }
        }
    }

    /**
     * Shows the dialog on the main thread within the fragment's lifecycle, so it is cancelled when
     * that lifecycle is destroyed.
     */
    override fun onQuarantinedImageClicked(imagePath: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            showAvScanStatusDialog(R.string.file_quarantined_title, R.string.file_quarantined_description, imagePath, null)
        }
    }

    /**
     * Same as the quarantine case, but with the scan-in-progress title and text.
     */
    override fun onScanInProgressImageClicked(imagePath: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            showAvScanStatusDialog(R.string.scan_in_progress_title, R.string.scan_in_progress_description, imagePath, null)
        }
    }

    companion object {
        // The delegated view binding properties, read by the dialog listeners.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            PhotoAttachmentsFragment::activityInspectionPhotoListBinding,
            PhotoAttachmentsFragment::toolbarbinding,
        )
    }
}
