/*
 * Binds a list of daily-report image and video attachments into RecyclerView rows, showing each
 * row's sync, download and antivirus-scan state through its icons, progress bar, alpha and click
 * handlers. The constructor copies and sorts the list, and refresh must run before any bind
 * because getSource and onBindViewHolder read the lateinit loader it assigns. Each bind picks a
 * thumbnail source, starts a load whose Job is kept in pendingLoads under the attachment id, and
 * then branches on photoSyncStatus and attachmentDownLoadStatus. Status changes go through
 * updateItem, which puts the item back at its index, re-binds that row and sends a
 * ChecklistStatusChanged event to the optional listener. markAwaitingDownload and retryDownload
 * also send StatusChanged. onCreateViewHolder inflates the row layout, checks that every required
 * child view exists, and only then wraps it in a binding.
 */
package app.ui.clicks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.base.BasePresenter
import app.base.DataSourceAdapter
import app.callbacks.AppUtils
import app.callbacks.ViewFinder
import app.common.NetworkMonitor
import app.di.session.SessionProvider
import app.di4.ModuleHolder
import app.ui.binding.ActivityMailAttachmentActivityBinding
import app.ui4.hide

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Rows are built from a private copy of attachmentList, so later changes to the caller's list do
 * not reach the adapter. A null listener turns every event send and the isProcessing check into a
 * no-op; a null isProcessing result counts as not processing.
 */
class DrObraLorAdapter(
    context: Context,
    attachmentList: ArrayList<DRAttachmentsDto>,
    val listener: ObraLorListener?,
    private val networkChecker: NetworkMonitor,
    private val lifecycleScope: LifecycleCoroutineScope
) : DataSourceAdapter<BasePresenter<*>, RecyclerView.ViewHolder>(context) {
    /**
     * Every position passed to the adapter's methods indexes this list. The DTOs in it are also
     * changed in place, both by the status helpers and during binding itself.
     */
    val items = arrayListOf<DRAttachmentsDto>()
    /**
     * Used as both the width and the height of every thumbnail request.
     */
    private val thumbnailSizePx = 128
    /**
     * Keyed by attachmentId, or by an empty string when the id is null, so all id-less items share
     * one entry. A later bind of the same id replaces the Job stored for it.
     */
    val pendingLoads = HashMap<String, Job>()

    /**
     * Assigned only by refresh. Reading it earlier, through getSource or a bind, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drObraLorAdapterPresenter: AttachmentThumbnailLoader

    /**
     * Reassigned by every onCreateViewHolder call, so it holds the binding of the most recently
     * created row, not of any particular bound row.
     */
    lateinit var drMediaListItemBinding: ActivityMailAttachmentActivityBinding

    companion object {
        /**
         * Companion-level, so callers without an adapter instance can reset an ImageView to the
         * empty-thumbnail drawable.
         */
        fun showPlaceholder(view: ImageView) {
            view.setImageResource(R.drawable.no_image_thumbnail)
        }
    }

    /**
     * Lists of zero or one item skip the comparator. Longer lists are ordered once, here, and
     * updateItem later keeps each item at its sorted index.
     */
    init {
        items.addAll(attachmentList)
        if (items.size > 1) {
            items.sortWith(NewestFirstComparatorAlt<DRAttachmentsDto>())
        }
    }

    /**
     * Gives the base adapter the loader set by refresh, so it throws if refresh has not run yet.
     */
    override fun getSource(): BasePresenter<*> {
        return drObraLorAdapterPresenter
    }

    /**
     * The application context must be the app's own Application subclass, or the cast throws
     * ClassCastException. Each call builds a new SessionProvider and replaces the loader. Jobs
     * already started by the previous loader stay in pendingLoads.
     */
    override fun refresh() {
        val moduleHolder = ModuleHolder()
        val profileComponent = (context.applicationContext as AconexApplication).applicationComponent
        moduleHolder.dependencies = profileComponent
        // A default AppUtils module is used only when the holder supplies none.
        // The component is set first so both reach SessionProvider.
        if (moduleHolder.appUtils == null) {
            moduleHolder.appUtils = AppUtils()
        }
        ViewFinder.checkNotNull(moduleHolder.dependencies)
        val repo = SessionProvider(moduleHolder.appUtils, profileComponent)
        // Binds that happen after this line use the new loader for every requestThumbnailAsync
        // call.
        drObraLorAdapterPresenter = repo.sessionSource.get()
    }

    /**
     * Whether the attachment at [position] failed to sync (image) or to download (video).
     */
    fun isAttachmentError(position: Int): Boolean {
        // A position outside items throws IndexOutOfBoundsException. The image check runs first,
        // so an item that reports as both image and video is judged by its sync status. For
        // example, a video whose download status equals ERROR returns true, while a video with
        // only a sync error returns false.
        val item = items[position]
        return when {
            item.isImageAttachment() -> {
                item.syncStatus.status == SyncStatus.NON_TRANSIENT_ERROR.status
            }
            item.isVideoAttachment() -> {
                item.attachmentDownLoadStatus == AttachmentDownLoadStatus.ERROR.status
            }
            else -> false
        }
    }

    /**
     * Marks a single attachment as `AWAITING_ASYNC` and dispatches
     * the listener events.
     */
    fun markAwaitingDownload(item: DRAttachmentsDto) {
        // An attachment without an id is left untouched, and no event is sent. The status is
        // written onto the DTO before updateItem so that the re-bind triggered there already reads
        // AWAITING_ASYNC. The listener receives ChecklistStatusChanged first and StatusChanged
        // second.
        val attachmentId = item.attachmentId ?: return
        val status = AttachmentDownLoadStatus.AWAITING_ASYNC
        item.attachmentDownLoadStatus = status.status
        item.attachmentDownloadProgress = 0
        updateItem(item, status, item.filePath)
        listener?.onEvent(ObraLorEvent.StatusChanged(attachmentId, status))
    }

    // Shared private helpers
    private fun updateItem(item: DRAttachmentsDto, status: AttachmentDownLoadStatus, filePath: String?) {
        // Finds the first stored item with the same attachmentId, so two null ids match each
        // other. When nothing matches, the method returns with no notify and no event. Otherwise
        // the passed instance replaces the stored one at the same index, and notifyItemChanged
        // makes RecyclerView call onBindViewHolder for that row again. Null checklistId or
        // attachmentId values are sent to the listener as empty strings.
        val selectedItem = items.withIndex().find { it.value.attachmentId == item.attachmentId } ?: return
        items.removeAt(selectedItem.index)
        items.add(selectedItem.index, item)
        notifyItemChanged(selectedItem.index)
        listener?.onEvent(ObraLorEvent.ChecklistStatusChanged(item.checklistId.orEmpty(), item.attachmentId.orEmpty(), status, filePath))
    }
    /**
     * Every status control and the thumbnail are hidden first, so only the virus-error layout and
     * its children show afterwards. The click listener's index comes from indexOf, which matches
     * by equals and gives -1 for an item not in the list. For codes other than 409 and 422, the
     * row is left with everything hidden.
     */
    fun showScanState(holder: AttachmentViewHolder, item: DRAttachmentsDto) {
        holder.playButton.hide()
        holder.downloadProgress.hide()
        holder.loadingText.hide()
        holder.deleteButton.hide()
        holder.errorIndicator.hide()
        holder.downloadProgress.hide()
        holder.loadingText.hide()
        holder.deleteButton.hide()
        holder.mediaItem.hide()

        // 409: AV scan still running, 422: AV scan rejected the file
        when (item.avScanStatusCode) {
            409 -> {
                holder.virusErrorLayout.visibility = View.VISIBLE
                holder.quarantinedIndicator.hide()
                holder.scanProgress.visibility = View.VISIBLE
                if (item.isImageAttachment()) {
                    val position1 = items.indexOf(item)
                    val clicklistener = AttachmentImageClickListener(
                        this,
                        position1,
                        item,
                        2
                    )
                    holder.itemView.rootView.setOnClickListener(clicklistener)
                }
            }

            422 -> {
                holder.virusErrorLayout.visibility = View.VISIBLE
                holder.quarantinedIndicator.visibility = View.VISIBLE
                holder.scanProgress.hide()
            }
        }
    }
    /**
     * The StatusChanged event is sent before the DTO changes, and queued WorkManager work tagged
     * with the attachment id is cancelled. Only after that are the status and progress reset.
     * Passing a null filePath makes the ChecklistStatusChanged event carry null. Items without an
     * id return at once and send nothing.
     */
    fun retryDownload(item: DRAttachmentsDto) {
        val itemId = item.attachmentId ?: return
        listener?.onEvent(ObraLorEvent.StatusChanged(itemId, AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED))
        androidx.work.WorkManager.getInstance(context.applicationContext).cancelAllWorkByTag(itemId)
        val status = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED
        item.attachmentDownLoadStatus = status.status
        item.attachmentDownloadProgress = 0
        updateItem(item = item, status = status, filePath = null)
    }

    /**
     * Counts the private copy, so it follows updateItem's in-place replacements.
     */
    override fun getItemCount() = items.size

    /**
     * The cast throws ClassCastException if a holder of another type is passed. Rows are recycled,
     * so each branch below sets its own visibility and listeners. Any control a branch does not
     * touch keeps the state left by the last item bound to that holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AttachmentViewHolder
        val attachment = items[position]
        val fileLink = attachment.fileLink.orEmpty()
        // The tag holds the file link, or an empty string when the link is null.
        holder.mediaItem.tag = fileLink

        // An attachment that is neither image nor video gets no content description here and keeps
        // the thumbnail the recycled view already showed.
        if (attachment.isImageAttachment()) {
            holder.mediaItem.contentDescription =
                context.getString(R.string.dr_image_content_description)
        } else if (attachment.isVideoAttachment()) {
            holder.mediaItem.contentDescription =
                context.getString(R.string.dr_video_content_description)
            holder.mediaItem.setImageResource(R.drawable.ic_video)
        }

        val scanCode = attachment.avScanStatusCode

        val deleteButton = holder.deleteButton

        // A rejected file skips thumbnail loading and all status branching. Its row shows only the
        // quarantine state, and tapping the row opens the action listener.
        if (scanCode == 422) {
            showScanState(holder, attachment)
            holder.itemView.rootView.setOnClickListener(
                AttachmentActionClickListener(this, attachment, 0)
            )
        } else {
            // Pick how to load the thumbnail from the preview path and file link.
            val previewPath = attachment.previewImagePath
            val needsAsyncLoad = previewPath.isNullOrEmpty()

            if (needsAsyncLoad) {
                // The placeholder is set before the load starts, so a recycled row does not show
                // the previous item's image while it waits.
                holder.mediaItem.setImageResource(R.drawable.no_image_thumbnail)
                // Connectivity is queried before each presenter load; the result is not used
                networkChecker.isConnected()
                val job = drObraLorAdapterPresenter.requestThumbnailAsync(
                    attachment,
                    thumbnailSizePx,
                    thumbnailSizePx,
                    holder,
                    lifecycleScope,
                    false
                )
                // The Job is stored under the attachment id so that the pending load for that item
                // can be reached later.
                pendingLoads[attachment.attachmentId.orEmpty()] = job
            } else if (fileLink.startsWith("file")) {
                // Local-only file link: regenerate the thumbnail through the presenter.
                networkChecker.isConnected()
                val job = drObraLorAdapterPresenter.requestThumbnailAsync(
                    attachment,
                    thumbnailSizePx,
                    thumbnailSizePx,
                    holder,
                    lifecycleScope,
                    true
                )
                pendingLoads[attachment.attachmentId.orEmpty()] = job
            } else if (previewPath != null) {
                // Non-file-link items that already have a local preview:
                // load it in a coroutine.
                val job = lifecycleScope.launch(
                    block = {
                        SetImageBitmapJob(
                            path = previewPath,
                            width = thumbnailSizePx,
                            height = thumbnailSizePx,
                            holder = holder,
                            adapter = this@DrObraLorAdapter
                        )()
                    }
                )
                // This Job also goes into pendingLoads. Because it runs in lifecycleScope, it ends
                // with the host's lifecycle.
                pendingLoads[attachment.attachmentId.orEmpty()] = job
            }

            val playImageView = holder.playButton
            val progressBar = holder.downloadProgress
            val infoOrErrorIcon = holder.errorIndicator

            // Only attachments whose photo sync status is SYNCED reach the download-status
            // branches. A download status that matches none of them leaves the row's controls as
            // the recycled view had them.
            if (attachment.photoSyncStatus == PhotoSyncStatus.SYNCED.status) {
                val downloadStatus = attachment.attachmentDownLoadStatus

                when (downloadStatus) {

                    // Not yet downloaded. The thumbnail is dimmed to 0.3 alpha, the download icon
                    // is shown and can be tapped, and a tap on the row goes to the switching
                    // listener.
                    AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status -> {
                        holder.mediaItem.alpha = 0.3f
                        playImageView.visibility = View.VISIBLE
                        progressBar.progress = 0
                        progressBar.hide()
                        holder.loadingText.hide()
                        deleteButton.hide()
                        infoOrErrorIcon.visibility = View.VISIBLE
                        infoOrErrorIcon.alpha = 1f
                        infoOrErrorIcon.background =
                            context.getDrawable(R.drawable.dr_download_icon)
                        infoOrErrorIcon.contentDescription =
                            context.getString(R.string.download)
                        infoOrErrorIcon.setOnClickListener(
                            DispatchingClickListener(
                                holder, this, attachment, 0
                            )
                        )
                        val callback = SwitchingClickListener(holder, this, attachment, 0)
                        holder.itemView.rootView.setOnClickListener(callback)
                    }

                    // Downloaded. Images and other non-video items hide the play button, and only
                    // images get a row click that opens them. Videos show the play button and a
                    // full progress bar at 100.
                    AttachmentDownLoadStatus.SYNCED.status -> {
                        holder.mediaItem.alpha = 1f
                        infoOrErrorIcon.hide()
                        progressBar.hide()
                        deleteButton.hide()
                        holder.loadingText.hide()
                        deleteButton.hide()

                        if (!attachment.isVideoAttachment()) {
                            playImageView?.setOnClickListener(PlaceholderClickListener(0))
                            playImageView.hide()
                            if (attachment.isImageAttachment()) {
                                val clicklistener = AttachmentIdClickListener(
                                    this,
                                    position,
                                    attachment,
                                    1
                                )
                                holder.itemView.rootView.setOnClickListener(clicklistener)
                            }
                        } else {
                            infoOrErrorIcon.hide()
                            playImageView.visibility = View.VISIBLE
                            progressBar.visibility = View.VISIBLE
                            progressBar.progress = 100
                            playImageView.setOnClickListener(
                                AttachmentFileClickListener(attachment, this, 2)
                            )
                            val rootView = holder.itemView.rootView
                            val clickListener = AttachmentActionClickListener(attachment, this)
                            rootView.setOnClickListener(clickListener)
                        }
                    }

                    // The bar reads downloadProgress. markAwaitingDownload and retryDownload reset
                    // attachmentDownloadProgress instead.
                    AttachmentDownLoadStatus.IN_PROGRESS.status -> {
                        holder.mediaItem.alpha = 1f
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = attachment.downloadProgress
                        deleteButton.hide()
                        infoOrErrorIcon.hide()
                        // Once progress reaches 100, the DTO is switched to SYNCED during the bind
                        // without a notify. The row stays as drawn here, and its next bind takes
                        // the SYNCED branch.
                        if (attachment.downloadProgress == 100) {
                            progressBar.progress = 100
                            holder.loadingText.hide()
                            playImageView.visibility = View.VISIBLE
                            playImageView.setOnClickListener(
                                AttachmentActionClickListener(this, attachment, 2)
                            )
                            val clickListener = AttachmentMenuClickListener(this, attachment, 2)
                            holder.itemView.rootView?.setOnClickListener(clickListener)
                            attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.SYNCED.status
                        } else {
                            playImageView.hide()
                            holder.loadingText.visibility = View.VISIBLE
                            val clickListener =
                                AttachmentFileClickListener(this, attachment, 3)
                            holder.itemView.rootView?.setOnClickListener(clickListener)
                            // A view holds one click listener, so this second call replaces the
                            // file listener set just above, and the root click ends up with
                            // AttachmentMenuClickListener.
                            val clickListener1 = AttachmentMenuClickListener(this, attachment, 0)
                            holder.itemView.rootView?.setOnClickListener(clickListener1)
                        }
                    }

                    // Non-video errors only show the indicator at full alpha. They change neither
                    // the row background nor the click listener.
                    AttachmentDownLoadStatus.ERROR.status -> {
                        holder.mediaItem.alpha = 1f
                        deleteButton.hide()
                        if (!attachment.isVideoAttachment()) {
                            infoOrErrorIcon.visibility = View.VISIBLE
                            infoOrErrorIcon.alpha = 1f
                        } else {
                            // Video error: queue the download again as awaiting
                            holder.itemView.rootView.setBackgroundResource(R.color.red)
                            deleteButton.background =
                                holder.itemView.context.getDrawable(R.drawable.dr_media_upload_icon)
                            // A video in ERROR is moved to AWAITING_ASYNC during the bind itself.
                            // After the bind, updateItem calls notifyItemChanged, so the row is bound again
                            // and takes the AWAITING_ASYNC branch.
                            val attachmentId = attachment.attachmentId
                            if (attachmentId != null) {
                                holder.itemView.rootView.background = null
                                progressBar.visibility = View.VISIBLE
                                holder.loadingText.visibility = View.VISIBLE
                                val downloadStatus =
                                    AttachmentDownLoadStatus.AWAITING_ASYNC
                                attachment.attachmentDownLoadStatus = downloadStatus.status
                                attachment.downloadProgress = 0
                                // The update is posted to run after the current bind. Calling
                                // notifyItemChanged while RecyclerView is laying out or binding
                                // throws IllegalStateException.
                                holder.itemView.post {
                                    updateItem(attachment, downloadStatus, attachment.filePath)
                                    listener?.onEvent(
                                        ObraLorEvent.StatusChanged(
                                            attachmentId,
                                            downloadStatus
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Besides the progress and loading text, the delete button is shown with the
                    // upload icon, and a tap on the row goes to the file listener.
                    AttachmentDownLoadStatus.AWAITING_ASYNC.status -> {
                        // Waiting for the download: progress and loading text are shown.
                        holder.mediaItem.alpha = 1f
                        progressBar.visibility = View.VISIBLE
                        holder.loadingText.visibility = View.VISIBLE
                        deleteButton.visibility = View.VISIBLE
                        deleteButton.background =
                            holder.itemView.context.getDrawable(R.drawable.dr_media_upload_icon)
                        infoOrErrorIcon.hide()
                        playImageView.hide()
                        holder.itemView.rootView?.setOnClickListener(
                            AttachmentFileClickListener(this, attachment, 0)
                        )
                    }

                    // Only the alpha and the row click are reset here. Indicator, progress and
                    // play button keep their recycled state.
                    AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status -> {
                        holder.mediaItem.alpha = 1f
                        val clicklistener = AttachmentImageClickListener(attachment, this, position)
                        holder.itemView.rootView.setOnClickListener(clicklistener)
                    }
                }

            } else {
                // Not synced yet: local files get the delete button
                if (attachment.filePath == attachment.fileLink || isAttachmentError(position)){
                    val filePath = attachment.filePath
                    if (filePath != null && !filePath.startsWith("http")) {
                        deleteButton.visibility = View.VISIBLE
                        deleteButton.setOnClickListener(ListItemClickListener(position, 0, this))
                        // Error icon only when the file path differs from the file link.
                        if (attachment.filePath != attachment.fileLink) {
                            infoOrErrorIcon.visibility = View.VISIBLE
                            infoOrErrorIcon.alpha = 1f
                            infoOrErrorIcon.background =
                                context.getDrawable(R.drawable.ic_error_icon)
                            infoOrErrorIcon.contentDescription =
                                context.getString(R.string.failed_to_attach)
                        }
                        // For videos, this block runs after the error-icon block, so it replaces
                        // that icon's background and description with the awaiting-sync ones.
                        if (attachment.isVideoAttachment()) {
                            // Grey background while awaiting sync
                            infoOrErrorIcon.visibility = View.VISIBLE
                            infoOrErrorIcon.alpha = 1f
                            infoOrErrorIcon.background = context.getDrawable(R.drawable.dr_media_upload_icon)
                            infoOrErrorIcon.contentDescription = context.getString(R.string.accessblity_awaiting_sync)
                            playImageView.visibility = View.VISIBLE
                            progressBar.visibility = View.VISIBLE
                            holder.itemView.rootView.setBackgroundColor(holder.itemView.context.getColor(R.color.grey070))
                            val clicklistener = AttachmentFileClickListener(attachment, this, 1)
                            holder.itemView.rootView.setOnClickListener(clicklistener)
                        } else {
                            holder.mediaItem.alpha = 1f
                            val clicklistener = AttachmentImageClickListener(this, position, attachment, 1)
                            holder.itemView.rootView.setOnClickListener(clicklistener)
                        }
                    }
                }
            }

            // Show the scan state while the AV scan runs (when connected) or after it failed
            if ((attachment.avScanStatusCode == 409 && networkChecker.isConnected())
                || attachment.avScanStatusCode == 422
            ) {
                // A 409 code shows the scan state only while networkChecker reports a connection;
                // offline, the row keeps the layout of its status branch. Because this runs last,
                // it hides whatever the status branch showed, and the listeners set below replace
                // the one set by showScanState.
                showScanState(holder, attachment)

                if (attachment.avScanStatusCode == 422) {
                    val clicklistener = AttachmentMenuClickListener(this, attachment, 1)
                    holder.itemView.rootView.setOnClickListener(clicklistener)
                } else if (attachment.isImageAttachment()) {
                    val clicklistener = AttachmentIdClickListener(this, position, attachment, 0)
                    holder.itemView.rootView.setOnClickListener(clicklistener)
                }
            }
        }

        // Delete button visibility
        val shouldHideDelete = listener?.isProcessing() == true ||
                (attachment.filePath != attachment.fileLink && !isAttachmentError(position))

        // The delete button is hidden while the listener reports processing, or when the local
        // path differs from the link and there is no error. Otherwise it is shown. The else ->
        // return ends the whole bind for items that are neither image nor video, so their button
        // stays visible without a new description.
        if (shouldHideDelete) {
            deleteButton.hide()
        } else {
            deleteButton.visibility = View.VISIBLE
            deleteButton.contentDescription = context.getString(
                when {
                    attachment.isVideoAttachment() -> R.string.delete_video_title
                    attachment.isImageAttachment() -> R.string.delete_photo_title
                    else -> return
                }
            )
        }

    }
    /**
     * The row is inflated against parent with attachToRoot false, so RecyclerView attaches it.
     * Before each lookup, missingId is set to the id being checked, so the exception names the
     * first missing child. The root must be a ConstraintLayout, or the cast throws
     * ClassCastException. The loading text, download bar, thumbnail, play button and virus layout
     * are checked here but not passed to the binding constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.dr_media_list_item, parent, false)
        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.delete_dr_attachment
        val deleteView = ViewBindings.findChildViewById<View>(view, R.id.delete_dr_attachment) as ImageView?
        if (deleteView != null) {
            missingId = R.id.dr_attachment_loading_text
            if ((ViewBindings.findChildViewById<View>(view, R.id.dr_attachment_loading_text) as TextView?) != null) {
                missingId = R.id.dr_attachment_quarantined
                val quarantinedView = ViewBindings.findChildViewById<View>(view, R.id.dr_attachment_quarantined) as ImageView?
                if (quarantinedView != null) {
                    missingId = R.id.dr_download_progressbar
                    if ((ViewBindings.findChildViewById<View>(view, R.id.dr_download_progressbar) as ProgressBar?) != null) {
                        missingId = R.id.dr_error_or_download_indicator
                        val indicatorView = ViewBindings.findChildViewById<View>(view, R.id.dr_error_or_download_indicator) as ImageView?
                        if (indicatorView != null) {
                            missingId = R.id.dr_media_item
                            if ((ViewBindings.findChildViewById<View>(view, R.id.dr_media_item) as ImageView?) != null) {
                                val layout = view as ConstraintLayout
                                missingId = R.id.dr_play_button
                                if ((ViewBindings.findChildViewById<View>(view, R.id.dr_play_button) as ImageView?) != null) {
                                    missingId = R.id.dr_scan_in_progress
                                    val scanProgressBar = ViewBindings.findChildViewById<View>(view, R.id.dr_scan_in_progress) as ProgressBar?
                                    if (scanProgressBar != null) {
                                        missingId = R.id.dr_virus_error_empty_layout
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.dr_virus_error_empty_layout) as LinearLayout?) != null) {
                                            drMediaListItemBinding = ActivityMailAttachmentActivityBinding(
                                                layout,
                                                deleteView,
                                                quarantinedView,
                                                indicatorView,
                                                layout,
                                                scanProgressBar
                                            )
                                            // New rows start with the indicator and delete button
                                            // gone. Binds make them visible only in the states
                                            // that need them.
                                            indicatorView.visibility = View.GONE
                                            drMediaListItemBinding.deleteDrAttachment.visibility = View.GONE

                                            return AttachmentViewHolder(drMediaListItemBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // This cast has the same requirement as the one in onBindViewHolder.
        holder as AttachmentViewHolder
        val hasFileLinkTag = holder.mediaItem.tag is String
        super.onViewRecycled(holder)
    }



    /**
     * Host-provided event sink for the adapter.
     */
    interface ObraLorListener {
        /**
         * Receives every event the adapter sends. Both events are sent on the thread that runs the
         * bind or the helper call, the main thread in the case of the posted ERROR update.
         */
        fun onEvent(event: ObraLorEvent)
        /**
         * Read on every bind. Returning true hides every row's delete button until the rows are
         * bound again.
         */
        fun isProcessing(): Boolean
    }

    /**
     * Adapter-level events posted back to the host.
     */
    sealed class ObraLorEvent {
        /**
         * Of these subclasses, this adapter itself sends only StatusChanged and
         * ChecklistStatusChanged.
         */
        class AttachmentRemoved(val fileName: String) : ObraLorEvent()

        class AttachmentAdded(val attachment: DRAttachmentsDto) : ObraLorEvent()

        class StatusChanged(
            val attachmentId: String,
            val status: AttachmentDownLoadStatus,
        ) : ObraLorEvent()

        /**
         * drItemId receives the item's checklistId from updateItem, with an empty string in place
         * of null.
         */
        class ChecklistStatusChanged(
            val drItemId: String,
            val attachmentId: String,
            val downloadStatus: AttachmentDownLoadStatus,
            val filePath: String?,
        ) : ObraLorEvent() {
            /**
             * Fixed at 0 and not a constructor parameter, so every instance reports 0 whatever the
             * item's real progress.
             */
            val downloadProgress: Int = 0
        }

        class UploadRequested(
            val attachmentId: String,
            val drItemId: String,
            val previewImagePath: String,
        ) : ObraLorEvent()

        class FileDownloaded(
            val file: File,
            val attachmentId: String,
            val fileName: String,
        ) : ObraLorEvent()

        /**
         * Carries a list position, which is valid only as long as items keeps the same order.
         */
        class ErrorShown(val position: Int, val attachmentId: String) : ObraLorEvent()
    }
}
