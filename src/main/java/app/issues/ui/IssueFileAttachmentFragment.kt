/*
 * Shows the current issue's non-image attachments in a list and keeps the issue store, the list
 * and the host activity's titles in step as files are added, picked, marked up or removed. The
 * view model holds the filtered, sorted list in photoFilter. filterNonImagePhotos rebuilds that
 * list from the store's current issue, and updateEmptyView reads it to switch between the empty
 * and loaded states. Picked files and markup results arrive through activity result launchers and
 * are handed to helper jobs on the IO dispatcher. The host activity must be an
 * IssuesAttachmentTabActivity, since several methods cast to it.
 */
package app.issues.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.ValueHolder
import app.base.FragmentValueHolder
import app.issues2.IssueDataSource
import app.di10.DataComponentBuilder
import app.issues.query.IssuesRepository
import app.issues.viewmodels.initCurrentUserCoroutine
import app.issues.viewmodels.IssueAttachmentViewModel
import app.photodetail.ImageDetailFragment2
import app.preview3.PhotoPreviewLoader
import accessibility.StatefulView
import accessibility.ViewState
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.IssueAttachmentDetailActivity
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.data.utils.extensions.toJsonString
import com.oracle.aconex.databinding.ActivityInspectionFileListBinding
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.issues.ui.IssuePhotosAdapter.PhotoActionListener
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IssueFileAttachmentFragment : BaseFragment(), PhotoActionListener, StatefulView {
    companion object {
        // The delegated properties (view binding, view model), read by the shared listeners.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            IssueFileAttachmentFragment::activityInspectionFileListBinding,
            IssueFileAttachmentFragment::viewModel,
        )
    }

    /**
     * Set in onCreateView; every use goes through safe calls, so a step is skipped when the
     * binding is null.
     */
    private var activityInspectionFileListBinding: ActivityInspectionFileListBinding? by viewBindingLifecycleNullable()
    @Inject
    lateinit var previewTask: PhotoPreviewLoader
    /**
     * Created lazily by viewModels, so initialiseInjector must set viewModelFactory before the
     * first read.
     */
    val viewModel: IssueAttachmentViewModel by viewModels { viewModelFactory }
    /**
     * Read from the view model on each access rather than cached.
     */
    val issueStore: IssueDataSource
        get() = viewModel.issueStore()

    /**
     * Stays empty unless set from outside; it is sent as the IssueId extra when a photo is opened.
     */
    var issueId = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var issueRepository: IssuesRepository

    var attachmentAdapter: IssuePhotosAdapter? = null

    val paint = Paint()

    var hasLoaded = false

    override fun getLayout() = R.layout.activity_inspection_file_list

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    /**
     * The cast fails unless the application is an AconexApplication, and checkNotNull throws
     * IllegalStateException when either repository is missing.
     */
    override fun initialiseInjector() {
        val applicationComponent =
            (activity?.applicationContext as AconexApplication).applicationComponent
        val component = DataComponentBuilder().apply { appModule = applicationComponent }.build()
        previewTask = PhotoPreviewLoader(checkNotNull(component.source.previewRepository))
        viewModelFactory = component.viewModelFactory
        issueRepository = checkNotNull(component.source.issuesRepository)
    }

    override fun initialiseView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activityInspectionFileListBinding = ActivityInspectionFileListBinding.inflate(inflater, container, false)
        return activityInspectionFileListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to source type 1 when the activity has no issue source or its value is null.
        viewModel.sourceType = (activity as IssuesAttachmentTabActivity).issueSource?.value ?: 1
        // Runs before the adapter is built, so the adapter starts with the current filtered list.
        filterNonImagePhotos()
        activity?.intent?.also { intent ->
            intent.getBooleanExtra("save_to_gallery", false)
            // May be null when the intent has no issueId extra.
            viewModel.pendingIssueId = intent.getStringExtra("issueId")
        }
        // Launched in the view model's scope, so the user lookup is not tied to this view's
        // lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initCurrentUserCoroutine()
        }
        activityInspectionFileListBinding?.fileRecyclerView?.also {
            it.layoutManager = LinearLayoutManager(activity)
        }
        // A null filter gives the adapter an empty list.
        attachmentAdapter =
            IssuePhotosAdapter(viewModel.photoFilter ?: ArrayList(), this, previewTask)
        activityInspectionFileListBinding?.fileRecyclerView?.adapter = attachmentAdapter
        val swipeHandler = ItemTouchHelper(PhotoSwipeDeleteCallback(this))
        swipeHandler.attachToRecyclerView(activityInspectionFileListBinding?.fileRecyclerView)
        updateEmptyView()
        // Each photo count change goes to a PhotoActionHandler bound to this fragment, and
        // observing stops with the view lifecycle.
        viewModel.photoCountLiveData.observe(
            viewLifecycleOwner,
            PhotoActionHandler(this)::invoke
        )
    }

    /**
     * Registered as a property initializer, as the Activity Result API requires registration
     * before the fragment is started. A result without data does nothing. When clipData is present
     * it is used instead of data, and each of its URIs gets its own FileUriHandler coroutine on
     * IO, so three picked files start three coroutines.
     */
    private val fileAttachmentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        lifecycleScope.launch {
            val data = result.data
            if (data != null) {
                val itemCount = data.clipData?.itemCount
                if (data.clipData != null && itemCount != null) {
                    // Several files were picked
                    for (index in 0 until itemCount) {
                        val uri = data.clipData?.getItemAt(index)?.uri
                        if (uri != null) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                FileUriHandler(uri, this@IssueFileAttachmentFragment, false)()
                            }
                        }
                    }
                } else if (data.data != null) {
                    // A single picked file is loaded from the whole intent rather than from its
                    // URI alone.
                    lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        AttachmentIntentDataLoader(this@IssueFileAttachmentFragment, data).load()
                    }
                }
            }
        }
    }

    fun showNoAttachments() {
        showState(this@IssueFileAttachmentFragment.context, ViewState.NO_CHECKLIST_FILE_ATTACHMENT)
        activityInspectionFileListBinding?.emptyView?.visibility = View.VISIBLE
    }

    /**
     * Removes every photo of the current issue whose filePath matches the deleted item's, so all
     * duplicates of one path go. Returns at once when the item has no path.
     */
    fun removePhotosByPath(deletedPhotoItem: PhotosItem) {
        val filePath = deletedPhotoItem.filePath ?: return
        val issue = issueStore.getCurrentIssue()
        val photosToRemove = ArrayList<PhotosItem>()

        if (issue?.photos != null) {
            issue.photos?.forEach {
                if (it.filePath == filePath) { photosToRemove.add(it) }
            }

            if (photosToRemove.isNotEmpty()) {
                // Ensures the store has a photo list before any photo is added to it.
                if (issueStore.getPhotos() == null) issueStore.replacePhotos(ArrayList<PhotosItem>())
                for (photo in photosToRemove) {
                    // A photo whose path is among the store's issue ids has that id cleared; any
                    // other photo is passed to addPhotos.
                    if (!issueStore.getIssueIds().isNullOrEmpty()) {
                        if (issueStore.getIssueIds()!!.contains(photo.filePath)) {
                            issueStore.clearPendingIds(arrayListOf(photo.filePath ?: ""))
                        } else {
                            issueStore.addPhotos(arrayListOf(photo))
                        }
                    } else {
                        issueStore.addPhotos(arrayListOf(photo))
                    }
                }
            } else {
                // When no photo matched, a pending id for the path is still cleared.
                if (!issueStore.getIssueIds().isNullOrEmpty()) {
                    issueStore.clearPendingIds(arrayListOf(filePath))
                }
            }

            // Remove from issue object
            for (photo in photosToRemove) {
                // The list and file tab title are rebuilt after each removal, so the tab shows the
                // filtered count, not the full photo count.
                issue.photos?.remove(photo)
                filterNonImagePhotos()
                (activity as IssuesAttachmentTabActivity).updateFileTabTitle(attachmentAdapter?.itemCount ?: 0)
            }
        }
        // Called even when no photo matched or the issue is null. The toolbar then counts all
        // remaining photos, images included, and shows 0 for a null issue.
        issueStore.deleteIssue(issue)
        (activity as IssuesAttachmentTabActivity).updateToolbarTitle(issue?.photos?.size ?: 0)
    }

    fun addPhoto(photosItem: PhotosItem) {
        val issue = issueStore.getCurrentIssue()
        // A null photo list is created first; with no current issue nothing is added and the
        // toolbar shows 0.
        if(issue?.photos == null) { issue?.photos = ArrayList() }
        issue?.photos?.add(photosItem)
        issueStore.deleteIssue(issue)
       (activity as IssuesAttachmentTabActivity).updateToolbarTitle(issue?.photos?.size ?: 0)
    }

    override fun onPhotoClicked(photo: PhotosItem) {
        if (activity != null) {
            // Reached only with an attached activity, so requireActivity does not throw here. The
            // photo travels as JSON, and the result refreshes the list through
            // attachmentDetailLauncher.
            val intent = Intent(requireActivity(), IssueAttachmentDetailActivity::class.java)
            intent.putExtra("attachmentId", photo.attachmentId)
            intent.putExtra("attachment", photo.toJsonString())
            intent.putExtra("IssueId", issueId)
            attachmentDetailLauncher.launch(intent)
        }
    }

    override fun onPhotoIdClicked(attachmentId: String) {
        showAvScanStatusDialog(R.string.file_quarantined_title, R.string.file_quarantined_description, attachmentId)
    }

    /**
     * Any result, a cancel included, refilters the list and redraws the empty state; the returned
     * data is ignored.
     */
    val attachmentDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            filterNonImagePhotos()
            updateEmptyView()
        }

    val pdfMarkupActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // Missing extras become empty strings; a result without data is ignored.
            val attachmentId = data.getStringExtra("comment") ?: ""
            val filePath = data.getStringExtra("file_path") ?: ""
            val fileName = data.getStringExtra("userFileNameWithExtension") ?: ""
            // The job runs on IO in the view lifecycle scope, started from the fragment's
            // lifecycle scope.
            lifecycleScope.launch {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    PdfMarkupResultJob(this@IssueFileAttachmentFragment, attachmentId, filePath, fileName).run()
                }
            }
        }

    /**
     * Keeps only non-image attachments, ordered by CapturedAtComparator, in a new list. When the
     * current issue or its photos are null, photoFilter ends up null rather than empty, even
     * though the first line set an empty list.
     */
    fun filterNonImagePhotos() {
        viewModel.photoFilter = viewModel.photoFilter ?: ArrayList()
        viewModel.photoFilter = viewModel.issueStore().getCurrentIssue()?.photos?.filter { photos -> !photos.isImageAttachment() }
            ?.asSequence()?.sortedWith(ImageDetailFragment2.CapturedAtComparator())?.toCollection(arrayListOf())
    }

    fun updateEmptyView() {
        // Only an empty, non-null list shows the empty view; a null filter falls through to the
        // loaded state.
        if (viewModel.photoFilter?.isEmpty() == true) {
            showNoAttachments()
        } else {
            showState(this@IssueFileAttachmentFragment.context, ViewState.LOADED)
            activityInspectionFileListBinding?.emptyView?.also { ViewUtils.hide(it) }
        }
    }

    fun attachFile() {
        // Asks the picker for one document, although the result handler also copes with several.
        // The application is marked as in the foreground before the picker opens, and this step is
        // skipped when the application is another type.
        val intent = IssueAttachmentViewModel.createIntent().apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            action = Intent.ACTION_OPEN_DOCUMENT
        }
        (activity?.application as? AconexApplication)?.setInForeground(true)
        fileAttachmentResult.launch(intent)
    }

    override fun getTrackingName(): String = "IssueFileAttachmentFragment"

    /**
     * Null once the binding is gone.
     */
    override fun getStateContainer(): ViewGroup? = activityInspectionFileListBinding?.root

    /**
     * The marked-up PDF returned by the markup screen is added as the attachment, as a picked file
     * that skips markup is.
     */
    class PdfMarkupResultJob(
        private val fragment: IssueFileAttachmentFragment,
        private val attachmentId: String,
        private val filePath: String?,
        private val fileName: String
    ) {
        /**
         * Passes its arguments to UpdateAttachmentCoroutine in a different order, with file path
         * and name before the attachment id.
         */
        suspend fun run() {
            UpdateAttachmentCoroutine(fragment, filePath, fileName, attachmentId).run()
        }
    }
}
