/*
 * Shows the current issue's photos in a RecyclerView and keeps that list, the parent screen and
 * the repository in step as photos are added or removed. Inside an IssueStatusDialog the list is a
 * horizontal strip backed by the fragment's own inspectionPhotos; elsewhere it is a 3-column grid
 * of the repository issue's image attachments. New images enter through updateRepoAndNotify, which
 * builds metadata and either routes camera shots through markup or goes straight to
 * addCapturedPhoto. That method records the path as a pending id and, once completedCount reaches
 * totalCount, hands pendingMetadata to the presenter and posts a list update. Removals run
 * onImagesSelected, then updatePhotoList, then a parent refresh, and initialiseInjector must run
 * first because getRepository reads through the presenter.
 */
package obralor

import kotlin.reflect.KProperty
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.currentcontext.CurrentContext
import app.di3.ComponentBuilder
import app.di9.ComponentProviders
import app.dispatch.DailyReportAction
import app.instance2.GridSpacingDecoration
import app.issues.dto.UserDto
import app.issues2.IssueDataSource
import app.modules.ModuleSet
import app.obralor.ObraLorAdapter
import exif.ExifReader
import app.base.BaseFragment
import app.base.BaseActivity as BaseFragmentHost
import app.base.BasePresenter
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.LayoutPhotoListingBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.IssueCreationPageFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.photodetail.ImageDetailActivity
import com.oracle.aconex.utils.AppUtils
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import dagger.internal.Preconditions
import issues.ui.IssueStatusAdapter
import app.assignee.IssueStatusDialog
import java.io.File
import java.text.MessageFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.PhotoChoiceDialog
import soltalio.ClickHandler

class ObraLorFragment : BaseFragment(), ObraLorAdapter.Listener {

    interface PhotoCaptureCallback {
        fun onPhotoSaved(file: File, status: SyncStatus)
        fun onCaptureStateChanged(isCapturing: Boolean)
    }

    override fun getTrackingName(): String = "ObraLorFragment"

    /**
     * Passed to the adapter and to the presenter's addToRepository; nothing in this class assigns
     * it, so it stays empty unless set from outside.
     */
    var currentIssueId = ""
    /**
     * Both lateinit fields are filled in initialiseInjector; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileUtils: FileUtils
    lateinit var obraLorFragmentPresenter: ObraLorPresenter

    companion object {
        // The delegated view binding property, read by the Java listeners, runnables and coroutines.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ObraLorFragment::layoutObraLorBinding,
        )
        var hasShownHintGlobally = false
    }

    @JvmField
    val PHOTO_LIMIT = 15


    var isPending = false
    var isRefreshing = false
    /**
     * Together with completedCount and totalCount this tracks a batch of incoming photos. Once
     * completedCount >= totalCount, addCapturedPhoto and onPendingPhotoDone hand the batch over.
     * With totalCount 3, the first two photos leave completedCount at 1 and 2, so their metadata
     * waits; the third brings it to 3 and flushes all three. totalCount is never assigned here, so
     * at its default 0 every photo ends its own batch.
     */
    @JvmField
    var pendingCount: Long = 0
    @JvmField
    var completedCount = 0
    var totalCount = 0

    var deviceUtils: AppUtils? = null
    /**
     * Created together with inspectionPhotos on the first dashboard photo, then given each added
     * file.
     */
    var capturedFiles: MutableList<File>? = null
    /**
     * The list last shown, which updateEmptyState reads to decide between the list and the
     * placeholder.
     */
    var photos: List<PhotosItem>? = null
    /**
     * Copied to the presenter in onViewCreated; onPhotoClicked marks detail launches as inspection
     * ones when it equals SOURCE_INSPECTION.
     */
    var issueSource: IssueSource? = null
    lateinit var repository: CurrentContext
    /**
     * True inside an IssueStatusDialog, where the shown list comes from inspectionPhotos instead
     * of the repository's current issue.
     */
    var isDashboardParent = false
    private var isIssueParent = false
    var shouldDisablePhotoEdit = false

    /**
     * Stays null until the first photo is added in dashboard mode; updateEmptyState treats null
     * apart from an empty list.
     */
    var inspectionPhotos: MutableList<PhotosItem>? = null

    /**
     * Metadata for photos added while the fragment has no parent, held until the batch ends. A
     * copy is handed over because the list is cleared right after.
     */
    private val pendingMetadata = ArrayList<PhotoMetadata>()

    var tempFile: File? = null
    var photoUpdater: PhotoLocationListener? = null

    var lastLocation: Location? = null
    /**
     * Bundle key written in onSaveInstanceState and read in onViewCreated, which reopens the photo
     * choice dialog only when it reads true.
     */
    private val optionsDialogKey = "isOptionsDialogShowing"

    /**
     * Nullable, and most view updates here go through safe calls, so they do nothing while no view
     * binding is set.
     */
    var layoutObraLorBinding: LayoutPhotoListingBinding? by viewBindingLifecycleNullable()

    // The list views of the binding, as the photo list runnables read them.
    fun getBinding(): app.ui.binding.ObraLorLayout? = layoutObraLorBinding?.let {
        // A new wrapper is built on each call from the root and three child views, or null when
        // there is no binding.
        app.ui.binding.ObraLorLayout(it.root, it.noIssuesPlaceholder, it.photoCompressFailMsg, it.obraLor)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A markup session that does not return RESULT_OK, or returns no URI,
     * adds nothing.
     */
    private val imageMarkupImagClauncher = registerForActivityResult(StartActivityForResult()
    ) { result ->
        if (result.resultCode ==  Activity.RESULT_OK) {
            // toFile only accepts file-scheme URIs and throws on any other scheme.
            val file: File? = result.data?.data?.toFile()
            if (file != null) {
                // Photos coming back from markup are added as SYNCED, whatever status they had
                // before markup.
                addCapturedPhoto(SyncStatus.SYNCED, file.absolutePath)
            }
        }
    }
    /**
     * Forwarded unchanged to ImageDetailActivity when a photo is opened.
     */
    var issueSourceScreen: String? = null


    override fun getLayout(): Int = R.layout.layout_photo_listing

    /**
     * Reading the presenter before initialiseInjector throws, since it is lateinit.
     */
    override fun getPresenter(): BasePresenter<*> = obraLorFragmentPresenter

    // Builds the injection component and takes the dependencies from it
    override fun initialiseInjector() {
        val componentBuilder = ComponentBuilder()
        // The unsafe cast throws when the fragment has no activity, so this must run while
        // attached.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.component = appComponent
        // The builder's own module is kept if it already has one; the ModuleSet is only a default.
        if (componentBuilder.appModule == null) {
            componentBuilder.appModule = ModuleSet(11)
        }
        val componentProviders = ComponentProviders(componentBuilder.appModule, appComponent)
        val screenViewTracking = appComponent.screenViewTrackingTask()
        // Each component lookup is checked so a null dependency fails here, not later at first
        // use.
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val networkMonitor = appComponent.networkMonitor()
        Preconditions.checkNotNullFromComponent(networkMonitor)
        networkChecker = networkMonitor
        // The presenter comes from the providers built above, not directly from the app component.
        obraLorFragmentPresenter = componentProviders.appProvider.get()
        val utils = appComponent.fileUtils()
        Preconditions.checkNotNullFromComponent(utils)
        fileUtils = utils
        val currentContext = appComponent.currentContext()
        Preconditions.checkNotNullFromComponent(currentContext)
        repository = currentContext
    }

    override fun initialiseView() {
        // unused
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // parent itself.
        val view = layoutInflater.inflate(R.layout.layout_photo_listing, parent, false)
        layoutObraLorBinding = LayoutPhotoListingBinding.bind(view)
        return layoutObraLorBinding?.root
    }

    override fun onPhotoClicked(photoIndex: Int) {
        // Photos shown in the status dialog strip do not open the detail screen.
        if (parentFragment is IssueStatusDialog) {
            return
        }
        if (activity != null) {
            // Without a current issue nothing opens; this local value shadows the currentIssueId
            // field.
            val currentIssueId = this.getCurrentIssue()?.issueId ?: return
            val intent = Intent(activity, ImageDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("issue_id", currentIssueId)
            bundle.putInt("index", photoIndex)
            bundle.putBoolean("should_disable_photo_edit", shouldDisablePhotoEdit)
            bundle.putString("issue_source_screen", issueSourceScreen)
            // Only inspection-sourced lists set the inspection flag; otherwise the extra is
            // absent.
            if (issueSource == IssueSource.SOURCE_INSPECTION)
                bundle.putBoolean("is_from_inspection", true)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The detail screen's result returns through onActivityResult and PhotoResultRunnable.
            startActivityForResult(intent, 991)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecyclerView() {
        // Must run after isDashboardParent is settled, since that flag picks the data source.
        val photos : List<PhotosItem>? = if (isDashboardParent) {
            inspectionPhotos
        } else {
            this.getImagePhotos()
        }
        this.photos = photos
        updatePhotoCount()
        // Counts items whose syncStatus equals NON_TRANSIENT_ERROR's status; for statuses SYNCED,
        // NON_TRANSIENT_ERROR and NON_TRANSIENT_ERROR it passes 2, and a null list passes 0.
        updateCompressionFailedMessage(photos?.count { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status } ?: 0)

        context?.let { context ->
            if (parentFragment != null && parentFragment is IssueStatusDialog) {
                // A horizontal strip inside the status dialog; the grid branch applies everywhere
                // else.
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                layoutObraLorBinding?.obraLor?.layoutManager = layoutManager
            } else {
                val spacingDecoration = GridSpacingDecoration(3)
                layoutObraLorBinding?.obraLor?.apply {
                    setHasFixedSize(true)
                    layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 3)
                    // This method runs again after each change, so the decoration added last time
                    // is removed before a new one goes on, keeping the spacing from building up.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(spacingDecoration)
                }
            }
            photos?.let { photoList ->
                if (layoutObraLorBinding?.obraLor?.adapter == null) {
                    layoutObraLorBinding?.obraLor?.adapter = ObraLorAdapter(context, photoList, currentIssueId, this)
                    layoutObraLorBinding?.obraLor?.adapter?.notifyDataSetChanged()
                } else {
                    (layoutObraLorBinding?.obraLor?.adapter as ObraLorAdapter).setPhotos(photoList)
                }
                (layoutObraLorBinding?.obraLor?.adapter as? ObraLorAdapter)?.loadingPaused = isDashboardParent
            }
        }
        // Reads this.photos, set above, so it has to come after the list is chosen.
        updateEmptyState()
    }

    @SuppressLint("CutPasteId")
    fun updateCompressionFailedMessage(compressFailedCount: Int) {
        // Writes into the parent's view, not this fragment's. isDashboardParent picks which cast
        // is made, so the flag has to match the parent's actual type.
        if (parentFragment is IssueDetailBaseFragment<*> || parentFragment is IssueStatusDialog) {
            val issueDetailsFragment : Any = if (!isDashboardParent) {
                parentFragment as IssueDetailBaseFragment<*>
            } else {
                parentFragment as IssueStatusDialog
            }

            // Launched in a fresh Main scope that is not tied to this fragment's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                // With a count of 1 the singular plural form is used and the message is shown;
                // with 0 the message is hidden.
                if (compressFailedCount > 0) {
                    (issueDetailsFragment as? Fragment)?.view?.findViewById<TextView>(R.id.photo_compress_fail_msg)
                        ?.text = resources.getQuantityString(R.plurals.photo_compress_fail_msg, compressFailedCount, compressFailedCount)
                    (issueDetailsFragment as? Fragment)?.view?.findViewById<TextView>(R.id.photo_compress_fail_msg)?.visibility =
                        View.VISIBLE
                } else {
                    (issueDetailsFragment as? Fragment)?.view?.findViewById<TextView>(R.id.photo_compress_fail_msg)?.visibility =
                        View.GONE
                }
            }
        }
    }

    override fun onDeleteRequested(removedImages: List<String>) {
        // A delete request is handled like a selection of paths to remove.
        onImagesSelected(removedImages)
    }

    override fun onRetryRequested(pathToRetry: String) {
        // Launched on the lifecycle scope, so the dialog is dropped when that scope is cancelled
        // on destroy; this variant offers retry.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            showAvScanStatusDialog(
                R.string.file_quarantined_title,
                R.string.file_quarantined_description,
                pathToRetry,
                null,
                showRetry = true
            )
        }
    }

    override fun onPhotoOpened(path: String) {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // The same dialog without the retry option, for a file whose scan has not finished.
            showAvScanStatusDialog(
                R.string.scan_in_progress_title,
                R.string.scan_in_progress_description,
                path,
                null
            )
        }
    }

    fun onImagesSelected(imagePaths: List<String>) {
        // The list is changed on the calling thread; only the view work is moved to the UI thread.
        updatePhotoList(imagePaths)
        activity?.runOnUiThread {
            // In dashboard mode the parent does not hold these photos, so this fragment rebuilds
            // its own list before telling the parent.
            if (isDashboardParent) {
                initRecyclerView()
                notifyParentRefresh()
            } else {
                notifyParentRefresh()
            }
        }
    }

    fun notifyParentRefresh() {
        // Nothing happens when detached or when the parent is not one of the listed screen types.
        if(context != null && (parentFragment is IssueDetailPageFragment
                        || (parentFragment is IssueDetailBaseFragment<*> && isDashboardParent)
                        || parentFragment is IssueDetailPageFragment
                        || parentFragment is IssueCreationPageFragment
                        || parentFragment is IssueStatusDialog)) {
            activity?.runOnUiThread {
                // Each parent type gets its own refresh: an issue detail base rebuilds its list
                // and shows the description-only bottom bar, while the page fragments refresh
                // their views.
                if (parentFragment is IssueDetailBaseFragment<*> && !isDashboardParent) {
                    (parentFragment as? IssueDetailBaseFragment<*>)?.issueUpdateListener?.initRecyclerView()
                    (parentFragment as? IssueDetailBaseFragment<*>)?.showDescriptionOnlyBottomNavigation()
                } else if (parentFragment is IssueDetailPageFragment) {
                    (parentFragment as? IssueDetailPageFragment)?.refreshViews()
                } else if (parentFragment is IssueCreationPageFragment) {
                    (parentFragment as? IssueCreationPageFragment)?.refreshViews()
                } else if (parentFragment is IssueDetailPageFragment) {
                    (parentFragment as? IssueDetailPageFragment)?.refreshPhotoFragment()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handled on the UI thread by PhotoResultRunnable, which gets this fragment
        // to act on.
        activity?.runOnUiThread(PhotoResultRunnable(resultCode, requestCode, this, data))
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this instance, with inspectionPhotos and the counters, across activity recreation.
        retainInstance = true
        // The presenter gets the source before any list is built from it.
        obraLorFragmentPresenter.issueSource = issueSource
        if (savedInstanceState != null && savedInstanceState[optionsDialogKey] == true) {
            val photoOptionsDialog = PhotoChoiceDialog()
            photoOptionsDialog.listener = PhotoSourceListener(this)
            fragmentManager?.let { photoOptionsDialog.show(it, PhotoChoiceDialog::class.java.simpleName) }
        }
        // Set before initRecyclerView, which reads the flag to choose inspectionPhotos over the
        // repository list.
        if (parentFragment is IssueStatusDialog)
            isDashboardParent = true
        isIssueParent = parentFragment is IssueDetailPageFragment || parentFragment is IssueCreationPageFragment
        initRecyclerView()
        // A disabled add button also gets a translucent grey foreground so it looks inactive.
        layoutObraLorBinding?.addPhoto?.isEnabled = !shouldDisablePhotoEdit
        if (shouldDisablePhotoEdit) {
           context?.let { context ->
               layoutObraLorBinding?.addPhoto?.foreground = ColorDrawable(context.getColor(R.color.translucentGrey000))
           }
        }
        layoutObraLorBinding?.addPhoto?.setOnClickListener {
            // Clicks are skipped once the activity is gone or the parent manager is destroyed.
            if (activity != null && !parentFragmentManager.isDestroyed) {
                ClickHandler(this, 26).onClick(it)
            }
        }
        // The add button shows only inside the status dialog.
        if (parentFragment is IssueStatusDialog) {
            layoutObraLorBinding?.addPhoto?.visibility = View.VISIBLE
        } else {
            layoutObraLorBinding?.addPhoto?.visibility = View.GONE
        }
    }

    /**
     * Called by the parent issue screen (on the UI thread) to turn photo editing on or off. The add
     * button follows the same rule as in onViewCreated.
     */
    fun setEditingEnabled(enabled: Boolean) {
        shouldDisablePhotoEdit = !enabled
        layoutObraLorBinding?.addPhoto?.isEnabled = enabled
        // A null foreground removes the grey tint. With enabled false, shouldDisablePhotoEdit
        // becomes true, and onPhotoClicked passes that on to the detail screen.
        layoutObraLorBinding?.addPhoto?.foreground = if (enabled) null else
            context?.let { context -> ColorDrawable(context.getColor(R.color.translucentGrey000)) }
    }

    fun onPendingPhotoDone() {
        // The same end-of-batch step as in addCapturedPhoto, plus hiding the progress dialog. With
        // totalCount 2, the first call leaves completedCount at 1 and does nothing more; the
        // second reaches 2 and flushes.
        pendingCount--
        completedCount += 1
        if (completedCount >= totalCount) {
            obraLorFragmentPresenter.addToRepository(currentIssueId, ArrayList(pendingMetadata))
            pendingMetadata.clear()
            // Puts the activity back to free rotation once the batch is handed over.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            hideProgressDialog()
        }
    }

    fun hideProgressDialog() {
        (activity as? BaseFragmentHost)?.dismissProgressDialog()
    }

    fun setUpForUpdates() {

        // Observes with viewLifecycleOwner, so this must be called while the fragment has a view,
        // and the observer is removed when that view is destroyed.
        if (activity is BaseFragmentHost) {
            (activity as? BaseFragmentHost)?.permissionResults?.observe(viewLifecycleOwner, LiveDataObserverWrapper(PermissionResultHandler(this)))
        }
        (activity as BaseFragmentHost).requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION))

    }

    fun scheduleRecyclerRefresh() {
        // Posted to the list view, so the refresh runs later on the UI thread; nothing is posted
        // when there is no binding.
        layoutObraLorBinding?.obraLor?.post(PhotoListRefreshRunnable(this, 1))
    }

    /**
     * completedCount rises on every path, including failed compression, so one bad image cannot
     * stall the batch. A camera photo that compresses goes through markup first. It is added only
     * when the markup launcher returns RESULT_OK. The gallery's jobs run side by side, so each
     * counts and hands on the batch under the fragment's lock (else two saw its end and each
     * handed on all its photos).
     */
    @Synchronized
    fun updateRepoAndNotify(uri: Uri, isFromCamera: Boolean) {
        // Without a context the image is dropped and completedCount does not change.
        context?.let {
            // pendingCount is raised only while the metadata is being built.
            pendingCount++
            val saved = FileUtils.buildPhotoMetadata(fileUtils, requireContext(), uri.toFile())
            pendingCount--
            if (saved != null) {
                completedCount += 1
                // A camera photo whose build reported NON_TRANSIENT_ERROR skips markup and is
                // added at once with that status.
                if (isFromCamera && saved.status != SyncStatus.NON_TRANSIENT_ERROR) {
                    val intent = Intent(context, SoldeBexPhotoMarkupActivity::class.java).apply {
                        putExtra(
                            "markup_file",
                            uri.toFile().absolutePath,
                        )
                        putExtra("save_to_gallery", false)
                    }
                    imageMarkupImagClauncher.launch(intent)
                } else {
                    addCapturedPhoto(saved.status, uri.toFile().absolutePath)
                }
            } else {
                // A null build result still counts toward the batch, and the photo is added as
                // NON_TRANSIENT_ERROR.
                completedCount += 1
                addCapturedPhoto(SyncStatus.NON_TRANSIENT_ERROR, uri.toFile().absolutePath)
            }
        }
    }

    fun addCapturedPhoto(status: SyncStatus?, capturedFilePath: String) {
        // Three cases: a status dialog parent adds to the inspection list, no parent queues
        // metadata, and any other parent adds nothing but still reaches the end-of-batch check.
        if (parentFragment != null) {
            if (parentFragment is IssueStatusDialog) {
                // Both lists are created together on the first dashboard photo.
                if (inspectionPhotos == null) {
                    inspectionPhotos = mutableListOf()
                    capturedFiles = mutableListOf()
                }
                isDashboardParent = true
                // The photo item is added only when the current issue has a status, but the file
                // is still recorded below either way.
                this.getCurrentIssue()?.status?.status?.let {
                    appendPhotoItem(
                        it,
                        PhotoMetadata(capturedFilePath, status)
                    )
                }
                capturedFiles?.add(File(capturedFilePath))

                // markSynced with an empty list is called when the id list is null or empty, and
                // the !! below relies on that leaving a non-null list.
                if(getRepository().getIssueIds().isNullOrEmpty()){
                    getRepository().markSynced(ArrayList())
                }
                getRepository().getIssueIds()!!.addAll(
                    mutableListOf(File(capturedFilePath).absolutePath)
                )
                // DailyReportAction runs on the UI thread with the file, the issue id and the
                // status.
                activity?.runOnUiThread(
                    DailyReportAction(
                        this,
                        File(capturedFilePath),
                        currentIssueId,
                        status
                    )
                )
            }
        } else {
            // With no parent, the metadata waits in pendingMetadata for the end of the batch, and
            // the path is recorded as a pending id.
            pendingMetadata.add(PhotoMetadata(capturedFilePath, status))
            if(getRepository().getIssueIds().isNullOrEmpty()){
                getRepository().markSynced(ArrayList())
            }

            getRepository().getIssueIds()!!.add(File(capturedFilePath).absolutePath)
        }
        // Runs on every path, so a single photo with totalCount 0 or 1 flushes at once.
        if (completedCount >= totalCount) {
            obraLorFragmentPresenter.addToRepository(currentIssueId, ArrayList(pendingMetadata))
            pendingMetadata.clear()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            // Posted to the main looper so the list work runs on the main thread whichever thread
            // got here.
            Handler(Looper.getMainLooper()).post(PhotoListUpdateRunnable(this, 1))
        }
    }

    fun updatePhotoList(capturedFilePaths: List<String>) {
        if (isDashboardParent) {
            // Dashboard mode only drops matching items from its own list; the repository is left
            // as it is.
            inspectionPhotos?.removeAll { item ->
                capturedFilePaths.contains(item.filePath)
            }
        } else {
            val deletedPhotos = mutableListOf<PhotosItem>()
            val capturedPhotos : MutableList<PhotosItem> = mutableListOf()
            if (getCurrentIssue() != null && getCurrentIssue()?.photos != null) {
                // Collects the issue's photos whose filePath matches a requested path, including
                // duplicates.
                capturedFilePaths.forEach { filePath ->
                    this.getCurrentIssue()?.photos!!
                        .filter { items -> items.filePath == filePath }
                        .forEach { items -> capturedPhotos.add(items) }
                }

                // No match means the paths are pending ids, not saved photos, so they are only
                // cleared from the repository's id list.
                if (capturedPhotos.isEmpty()) {
                    capturedFilePaths.forEach {
                        if(!getRepository().getIssueIds().isNullOrEmpty()){
                            getRepository().clearPendingIds(
                                arrayListOf(it)
                            )
                        }
                    }
                }
                else if (capturedPhotos.isNotEmpty()) {
                    // An empty photo list is put in place before addPhotos adds to it.
                    if (getRepository().getPhotos() == null) {
                        getRepository().replacePhotos(ArrayList())
                    }
                    capturedPhotos.forEachIndexed { i, _ ->
                        if(!getRepository().getIssueIds().isNullOrEmpty()){
                            // A matched photo still listed as pending is cleared from the ids; one
                            // that is not pending goes to addPhotos. For paths a and b, with issue
                            // photos a (pending) and c, only a matches, so clearPendingIds gets
                            // [a].
                            if (getRepository().getIssueIds()!!.contains(capturedPhotos[i].filePath)) {
                                getRepository().clearPendingIds(
                                    arrayListOf(capturedPhotos[i].filePath.orEmpty())
                                )
                            } else {
                                getRepository().addPhotos(
                                    arrayListOf(capturedPhotos[i])
                                )
                            }
                        } else {
                            getRepository().addPhotos(
                                arrayListOf(capturedPhotos[i])
                            )
                        }
                    }
                }


                // Removes the matches from the issue itself; in the example above the issue is
                // left with c.
                capturedPhotos.forEach { item -> this.getCurrentIssue()?.photos!!.remove(item) }
                // The remaining image attachments, unsorted, become the shown list; with no
                // current issue the list becomes empty.
                val imagePhotos = this.getCurrentIssue()?.photos?.filter { it.isImageAttachment() }
                if (!imagePhotos.isNullOrEmpty())
                    deletedPhotos.addAll(imagePhotos)
            }
            photos = deletedPhotos
        }
    }


    fun appendPhotoItem(status: String, metadata: PhotoMetadata) {
        // Nothing is added or refreshed when there is no logged-in user.
        val loginData = obraLorFragmentPresenter.userSession.getUser()
        if (loginData != null) {
        // A missing metadata status is stored as SYNCED.
        val syncStatus = metadata.status?.status ?: SyncStatus.SYNCED.status
        if (inspectionPhotos != null)
            // The new item gets the current time for both dates, the session user as uploader, an
            // absolute path and a random id; it is added only if the list exists.
            inspectionPhotos!!.add(
                PhotosItem(
            null,
            null,
            status,
            Date(),
            UserDto().apply {
                userName = loginData.userName
                orgTradingName = loginData.organizationName
            },
            File(metadata.path).absolutePath,
            AppUtils.DeviceInfo.randomUuid(),
            Date(),
            syncStatus
        )
        )


        // The refresh and the done-button state are updated on the main thread after the item is
        // added.
        CoroutineScope(Dispatchers.Main).launch {

            initRecyclerView()
            updatePhotoCount()
            val failedCount = inspectionPhotos?.count { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
            updateCompressionFailedMessage(failedCount ?: 0)
            if (parentFragment is IssueStatusDialog) {
                // The done button is disabled while any photo has failed; a null count, when there
                // is no inspection list, also disables it.
                var finalState = true
                if (!(failedCount == 0)) {
                    // The done menu item is looked up from the dialog's toolbar on first use and
                    // cached in the dialog.
                    if ((parentFragment as IssueStatusDialog).doneMenuItem == null) {
                        (parentFragment as IssueStatusDialog).doneMenuItem =
                            (parentFragment as IssueStatusDialog).toolbarBinding
                                ?.toolbar?.menu?.findItem(R.id.action_done)
                    }

                    (parentFragment as IssueStatusDialog).doneMenuItem?.isEnabled = false
                } else {

                    if ((parentFragment as IssueStatusDialog).doneMenuItem == null) {
                        (parentFragment as IssueStatusDialog).doneMenuItem =
                            (parentFragment as IssueStatusDialog).toolbarBinding
                                ?.toolbar?.menu?.findItem(R.id.action_done)
                    }
                    (parentFragment as IssueStatusDialog).doneMenuItem?.let { doneMenuItem ->
                        if (((parentFragment as IssueStatusDialog).adapter as? IssueStatusAdapter)?.selectedStatus == IssueStatus.IN_DISPUTE.status) {
                            // Choosing IN_DISPUTE with a blank comment keeps done enabled only if
                            // the current status is already IN_DISPUTE. Changing from OPEN to
                            // IN_DISPUTE with no comment disables it.
                            val commentText = (parentFragment as IssueStatusDialog).layoutIssueStatusBinding?.commentsEdittext?.text
                            if (commentText != null && commentText.isBlank()) {
                                finalState = ((parentFragment as IssueStatusDialog).adapter as? IssueStatusAdapter)?.currentStatus == IssueStatus.IN_DISPUTE.status
                            }
                        }
                        // A visible cover also keeps done disabled.
                        doneMenuItem.isEnabled =
                            finalState && !(parentFragment as IssueStatusDialog).isCoverVisible
                    }
                }
            }
        }
        }

    }

    @SuppressLint("StringFormatInvalid")
    fun updatePhotoCount() {
        // The label lives in the parent's view, and the parent type picks where the count comes
        // from.
        if (parentFragment != null && (parentFragment is IssueDetailBaseFragment<*> || parentFragment is IssueStatusDialog)) {
            val issueDetailsFragment: Fragment? = if (!isDashboardParent) {
                parentFragment as? IssueDetailBaseFragment<*>
            } else {
                parentFragment as? IssueStatusDialog
            }

            val photoCount = if (parentFragment is IssueStatusDialog) {
                // The dashboard counts the inspection list; other parents count every photo of
                // their issue, images or not.
                inspectionPhotos?.size ?: 0
            } else {
                (issueDetailsFragment as IssueDetailBaseFragment<*>).issue?.photos?.size ?: 0
            }

            issueDetailsFragment?.view?.findViewById<TextView>(R.id.issue_photo_label)
                ?.text = if (photoCount == 0) {
                // Zero photos use a separate string, passed through MessageFormat with no
                // arguments.
                MessageFormat.format(
                    getString(R.string.issue_photo_label_with_zero_photos),
                )
            } else {
                getString(
                    R.string.issue_photo_label,
                    photoCount
                )
            }

        }
        // With no parent the host must be an IssuesAttachmentTabActivity. For 5 photos of which 3
        // are images, the toolbar shows 5 and the photo tab 3.
        if (parentFragment == null && activity != null) {
            (activity as IssuesAttachmentTabActivity).updateToolbarTitle(
                totalItems = this.getCurrentIssue()?.photos?.size ?: 0
            )
            (activity as IssuesAttachmentTabActivity).updatePhotoTabTitle(totalItems = getImagePhotos()?.size ?: 0)

        }
    }

    fun updateEmptyState() {
        // The first matching case wins, and in states matching no case the views are left as they
        // are.
        when {
            // The placeholder is shown only on a standalone screen with no photos.
            !isIssueParent && !isDashboardParent && (photos.isNullOrEmpty()) -> {
                layoutObraLorBinding?.obraLor?.visibility = View.GONE
                layoutObraLorBinding?.noIssuesPlaceholder?.visibility = View.VISIBLE
            }
            // A dashboard with no inspection list yet hides only the placeholder and leaves the
            // list's visibility alone.
            isDashboardParent && inspectionPhotos == null -> {
                layoutObraLorBinding?.noIssuesPlaceholder?.visibility = View.GONE
            }
            !photos.isNullOrEmpty() -> {
                layoutObraLorBinding?.obraLor?.visibility = View.VISIBLE
                layoutObraLorBinding?.noIssuesPlaceholder?.visibility = View.GONE
            }
            isIssueParent -> {
                layoutObraLorBinding?.noIssuesPlaceholder?.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always writes false for the dialog key.
        outState.putBoolean(optionsDialogKey, false)
    }

    fun getTempFileUrl(uri: Uri?): Uri? {

        // Returns null when there is no context or no uri.
        if (context == null || uri == null) {
            return null
        }


        // use closes the stream even when reading throws, and also handles a null stream.
        context?.contentResolver?.openInputStream(uri).use {
            if (it != null) {

                val exifStream = ExifReader(it)
                exifStream.getAttribute("GPSLatitude")
                exifStream.getAttribute("GPSLongitude")

            }

        }

        // Returns whatever FileUtils.copyUriToFilesDir gives for the uri.
        return FileUtils.copyUriToFilesDir(uri, requireContext())


    }

    fun getImagePhotos(): ArrayList<PhotosItem>? {
        // Only image attachments, ordered by capturedAt; null when there is no current issue or it
        // has no photo list.
        return getRepository().getCurrentIssue()?.photos?.filter { it.isImageAttachment() }
            ?.asSequence()
            ?.sortedBy { it.capturedAt }
            ?.toCollection(ArrayList())
    }

    fun getCurrentIssue(): Issue? {
        // Falls back to the issue held by the dialog's parent. That cast is unguarded, so inside
        // an IssueStatusDialog the dialog's parent must be an IssueDetailBaseFragment.
        return getRepository().getCurrentIssue()
            ?: if (parentFragment is IssueStatusDialog) {
                (((parentFragment as IssueStatusDialog).parentFragment) as IssueDetailBaseFragment<*>).issue
            } else
                null
    }

    fun getRepository(): IssueDataSource {
        // Goes through the presenter, so it needs initialiseInjector to have run.
        return obraLorFragmentPresenter.selectRepository()
    }
}
