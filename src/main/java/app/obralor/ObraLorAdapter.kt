/*
 * Shows a list of photo items as thumbnail tiles in a RecyclerView, ordered newest capture first
 * when constructed. Each bound tile is recorded in viewHolders under a key and the same key is
 * stored as its image view's tag. The key is the thumbnail, or the file path when there is no
 * thumbnail. Later calls such as hiding progress, toggling the delete button or resetting find the
 * tile by that key. Thumbnail loads and local decodes run as IO coroutines whose jobs go into the
 * presenter's pendingJobs under the same key, so recycling or detaching can cancel them.
 */
package app.obralor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickDispatcher
import app.base.BasePresenter
import app.base.DataSourceAdapter
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.common.BitmapUtils
import app.di4.ModuleHolder
import app.common.AconexSharedPreferenceManager
import app.ui.clicks.ListItemClickListener
import di.graph.DependencyGraph
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.LayoutPhotoItemBinding
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObraLorAdapter(context: Context,
                           dataSource: List<PhotosItem>,
                          val projectId : String,
                          val listener : Listener?) : DataSourceAdapter<BasePresenter<*>, RecyclerView.ViewHolder>(context) {

    lateinit var preferences: AconexSharedPreferenceManager
    /**
     * When true, binding a file-path tile skips the deletion-eligibility check, while the
     * thumbnail decode still runs.
     */
    var loadingPaused: Boolean = false
    /**
     * Lateinit and assigned only in refresh, so binding, recycling or detaching before refresh
     * throws UninitializedPropertyAccessException.
     */
    lateinit var obraLorAdapterPresenter: ObraLorAdapterPresenter
    val photos : ArrayList<PhotosItem> = ArrayList()
    /**
     * Passed as both size arguments when extracting a thumbnail from a local file.
     */
    val thumbnailSize: Int = 128;

    init {
        // The items are copied, so setPhotos clearing this list never touches the caller's list.
        photos.addAll(dataSource)

        if (photos.size > 1) {
            // Sorting happens only here; setPhotos keeps whatever order it is given.
            photos.sortByDescending { it.capturedAt }
        }
    }

    /**
     * Maps a tile key to the holder last bound with it, so binding the same key again replaces the
     * earlier entry.
     */
    val viewHolders = HashMap<String, PhotoViewHolder>()

    override fun getSource(): BasePresenter<*> {
        return obraLorAdapterPresenter
    }

    // Builds the dependency graph and injects the adapter's dependencies
    override fun refresh() {
        val moduleHolder = ModuleHolder()
        val appComponent = (context.applicationContext as AconexApplication).applicationComponent
        moduleHolder.dependencies = appComponent
        // Falls back to a default AppUtils when the holder supplies none, so the graph below
        // always receives one.
        if (moduleHolder.appUtils == null) {
            moduleHolder.appUtils = AppUtils(0)
        }
        val dependencyGraph = DependencyGraph(moduleHolder.appUtils, appComponent)
        // Throws IllegalStateException when the component has no context, before any dependency is
        // assigned.
        checkNotNull(appComponent.context)
        preferences = checkNotNull(appComponent.sharedPreferenceManager())
        obraLorAdapterPresenter = dependencyGraph.presenterProvider.get()
    }

    fun hideThumbnailProgress(key : String?) {
        // Does nothing when the key is null or no tile is bound under it.
        viewHolders.get(key)?.progressBar?.let {
            ViewUtils.hide(it)
        }
    }

    fun setPhotos(photos: List<PhotosItem>) {
        this.photos.clear()
        // Rebinds every tile through notifyDataSetChanged, with no re-sorting.
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }
    fun setDeleteBtnVisibility(key: String?, isVisible: Boolean) {
        // A null or unknown key changes nothing, because the lookup yields null.
        viewHolders[key]?.deleteButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Assign listener if visible
        if (isVisible) {
            // The click listener is set only when showing; hiding leaves any earlier listener on a
            // button that is GONE.
            viewHolders[key]?.deleteButton?.setOnClickListener(ClickDispatcher(29, this, key))
        }
    }
    fun updateErrorIndicator(photo: PhotosItem, key : String) {
        val indicator = viewHolders[key]?.errorIndicator
        // Only NON_TRANSIENT_ERROR shows the indicator, and any other status hides it, which
        // clears an indicator left over from a reused holder.
        indicator?.visibility = if (photo.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val photoViewHolder: PhotoViewHolder = holder as PhotoViewHolder

        val photoItem = photos[position]
        val projectId = this.projectId
        val photoKey = photoItem.thumbnail

        // Holders are reused, so overlays from a previous item are hidden before this item is
        // shown.
        ViewUtils.hide(photoViewHolder.quarantinedView)
        ViewUtils.hide(photoViewHolder.progressBar)

        val imageView: ImageView = photoViewHolder.photoView;

        if (photoKey != null) {
            viewHolders[photoKey] = photoViewHolder;
            imageView.tag = photoKey

            val adapterPresenter = obraLorAdapterPresenter
            // The job is stored under the key so onViewRecycled or onDetachedFromRecyclerView can
            // cancel it.
            val job = AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                adapterPresenter.loadThumbnail(projectId, photoItem)
            }
            adapterPresenter.pendingJobs[photoKey] = job

            imageView.setOnClickListener(ListItemClickListener(position,8,this))

            setDeleteBtnVisibility(photoKey, false);
            updateErrorIndicator(photos[position], photoKey);
        } else {
            // When filePath is also null, this call does nothing and the tile gets no key, tag or
            // click listener.
            setDeleteBtnVisibility(photoItem.filePath, false);

                val filePath = photoItem.filePath
                if (filePath != null) {
                    viewHolders[filePath] = photoViewHolder;
                    imageView.tag = filePath
                    imageView.contentDescription = context.getString(R.string.issue_contentdescription)

                    imageView.setOnClickListener(ListItemClickListener(position,8,this))

                    val scope = AppUtils.newCoroutineScope(Dispatchers.IO)
                    val decodeJob = scope.launch {
                        // Decoding runs on IO and the result is applied on Main; a null bitmap
                        // shows the no-image placeholder instead.
                        val bitmap = BitmapUtils.extractThumbnailFromFile(File(filePath), thumbnailSize, thumbnailSize)
                        withContext(Dispatchers.Main) {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap)
                            } else {
                                imageView.setImageResource(R.drawable.ic_no_image_with_bg)
                            }
                        }
                    }
                    obraLorAdapterPresenter.pendingJobs[filePath] = decodeJob

                    viewHolders[filePath] = photoViewHolder;
                    if (!loadingPaused) {
                        val adapterPresenter = obraLorAdapterPresenter
                        // The bound function reference lets the check reveal this tile's delete
                        // button, keyed by the same file path.
                        val deleteBtnVisibility = ::setDeleteBtnVisibility
                        AppUtils
                            .newCoroutineScope(Dispatchers.IO)
                            .launch {
                                DeletionEligibilityCheck(
                                    projectId,
                                    filePath,
                                    adapterPresenter,
                                    deleteBtnVisibility,
                                    filePath
                                ).checkIfImageIsEligibleForDeletion()
                            }
                    }
                   // Checks the error status for file-path tiles just as for thumbnail tiles.
                   updateErrorIndicator(photoItem, filePath)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PhotoViewHolder(LayoutPhotoItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the map first stops later key-based calls from touching views of a detached
        // list.
        viewHolders.clear()
        // Cancel all pending jobs
        obraLorAdapterPresenter.pendingJobs.forEach { (_, job) ->
            job.cancel(null)
        }
        obraLorAdapterPresenter.pendingJobs.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val photoViewHolder = holder as PhotoViewHolder
        // The tag is the key set during binding; a tile that never received a String tag skips the
        // cleanup.
        val key = photoViewHolder.photoView.tag

        if (key is String) {
            obraLorAdapterPresenter.apply {
                // Cancelling and removing here keeps a finished load from drawing into a holder
                // now showing a different item.
                pendingJobs[key]?.cancel(null) // Cancel any ongoing coroutine job
                pendingJobs.remove(key)
            }
            viewHolders.remove(key)
        }

        super.onViewRecycled(photoViewHolder)
    }

    /**
     * Clears the tile of the given thumbnail key back to its plain state before a scan result is
     * shown on it.
     */
    fun resetThumbnail(key: String?) {
        // Returns quietly when no tile is bound under the key, including a null key.
        val holder = viewHolders[key] ?: return
        ViewUtils.hide(holder.quarantinedView)
        ViewUtils.hide(holder.progressBar)
        ViewUtils.hide(holder.scanInProgressIcon)
        holder.photoView.setImageDrawable(null)
    }

    // A tile still being scanned opens the scan-in-progress dialog through the listener.
    fun onScanInProgressClick(name: String?) {
        // A null name is passed to the listener as an empty string.
        listener?.onPhotoOpened(name ?: "")
    }

    // A quarantined tile opens the quarantine dialog, with retry, through the listener.
    fun onQuarantinedClick(name: String?) {
        listener?.onRetryRequested(name ?: "")
    }

    /**
     * Callbacks from the adapter to its host; a null listener makes every callback a no-op.
     */
    interface Listener {
        fun onPhotoClicked(position: Int)
        fun onRetryRequested(key: String)
        fun onDeleteRequested(keys: List<String>)
        fun onPhotoOpened(key: String)
    }
    /**
     * Calls onDeleteRequested with the single key only when isError is true, and does nothing when
     * it is false; a null key is sent as an empty string.
     */
    class ErrorPhotoCallback(private val adapter: ObraLorAdapter) : (String?, Boolean) -> Unit {
        override fun invoke(key: String?, isError : Boolean) {
            if (isError) {
                if(adapter.photos.isNotEmpty()) {
                    for (photo in adapter.photos) {
                        if(photo.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status && photo.filePath != key) {
                            break
                        }
                    }
                }
                adapter.listener?.onDeleteRequested(listOf(key ?: ""))
            }
        }
    }
}
