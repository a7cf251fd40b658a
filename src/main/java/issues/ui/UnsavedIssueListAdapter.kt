/*
 * A RecyclerView adapter that lists issues with their location, status, assignee, sync state and a
 * thumbnail. setList replaces the backing list and redraws it. onAttachedToRecyclerView builds the
 * image binder and network monitor from the application component. Both are lateinit and read in
 * onBindViewHolder, so rows can only be bound after the adapter is attached. onCreateViewHolder
 * inflates the row and checks that every view is present. onBindViewHolder fills the texts, then
 * picks a local photo or the main photo and loads it on an IO coroutine.
 */
package issues.ui

import app.di21.IssueStatusStyles
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickHandler
import app.callbacks.AppUtils
import app.callbacks.CommonUtils
import app.common.FilterLabels
import app.common.NetworkMonitor
import app.di4.ScreenComponentBuilder
import app.issues.ui.IssueImageBinder
import app.issues.ui.IssueThumbnailLoader
import app.issues.ui.ImageUpdateCoroutine
import app.preview3.PhotoPreviewLoader
import app.ui.binding.UnsavedIssueItemBinding
import account.model.Area
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.hide

class UnsavedIssueListAdapter(
    val context: Context,
    val listener: IssueActionHandler?
) : RecyclerView.Adapter<UnsavedIssueListAdapter.IssueViewHolder>() {

    /**
     * Set on attach. Binding uses it for the repository's areas when trimming locations, and for
     * image loading.
     */
    lateinit var issuesListAdapterHelper: IssueImageBinder
    /**
     * Set on attach. Its online state is read at bind time and passed to the main-photo update.
     */
    lateinit var networkChecker: NetworkMonitor

    /**
     * Backing list, read by position in onBindViewHolder.
     */
    val issues: ArrayList<Issue> = ArrayList()
    /**
     * When true, rows that are not in error show the progress bar next to the awaiting-sync icon.
     */
    var showAwaitingSync: Boolean = true
    /**
     * Current project area. Its areaName trims location paths, and its areaId is compared with the
     * repository's first area.
     */
    var filter: Area? = null

    class IssueViewHolder(val binding: UnsavedIssueItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = issues.size

    /** Replaces the shown issues with the given ones and redraws the list. */
    fun setList(list: List<Issue>) {
        issues.clear()
        issues.addAll(list)
        // No per-item diff is made, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val builder = ScreenComponentBuilder()
        // The application context must be an AconexApplication, or this cast throws
        // ClassCastException.
        builder.dependencies = (context.applicationContext as AconexApplication).applicationComponent
        val component = builder.build().dependencies
        val previewRepository = component.previewRepository
        CommonUtils.checkNotNull(previewRepository)
        val previewLoader = PhotoPreviewLoader(previewRepository)
        val issueRepository = component.fieldMetaDataTask
        CommonUtils.checkNotNull(issueRepository)
        issuesListAdapterHelper = IssueImageBinder(previewLoader, issueRepository)
        val monitor = component.networkMonitor()
        CommonUtils.checkNotNull(monitor)
        networkChecker = monitor
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issue = issues[position]
        holder.binding.apply {
            // The click handler is rebuilt on each bind, so it carries the issue now at this
            // position.
            root.setOnClickListener(ClickHandler(15, this@UnsavedIssueListAdapter, issue))
            // A null shared flag counts as not shared.
            if (issue.shared == true) {
                sharedIssueIndicator.visibility = View.VISIBLE
            } else {
                sharedIssueIndicator.hide()
            }
            // New issues show an empty number.
            number.text = if (issue.isNewIssue == true) "" else issue.issueNumber
            type?.text = issue.issueType?.name ?: ""
            description?.text = issue.description ?: ""

            // If no project filter is set, or the repository's first area is the current project,
            // the full path is kept.
            // Otherwise the path is cut to start at the project name and prefixed with "...". For
            // example, project "Site A", path "Org/Site A/L2" and detail "Rm 5" give "...Site
            // A/L2(Rm 5)". The detail is always added in parentheses when present.
            location?.text = with(issue) {
                val helper = issuesListAdapterHelper
                // The path is preferred and the area name is the fallback. When both are null, the
                // result below is an empty string.
                var loc = path ?: area?.name
                var loc_detail = locationDetail ?: ""
                val currentProject = this@UnsavedIssueListAdapter.filter
                val pname = currentProject?.areaName
                // Paths outside the current project are shown unchanged
                if (pname == null || loc == null || loc.contains(pname)) {
                    // The repository's areas are read again on every bind.
                    val areas = helper.issueRepository.getAreas()
                    if (pname == null || (areas.isNotEmpty() && areas[0].areaId == currentProject?.areaId)) {
                        loc = if (loc_detail.isNotEmpty()) {
                            "${loc ?: ""}($loc_detail)"
                        } else {
                            loc ?: ""
                        }
                    } else {
                        // The text is cut from the first occurrence of the project name. When loc
                        // is null, areaname is null and the last branch below gives "...Site A"
                        // for project "Site A", without the detail.
                        val areaname = if ((pname != null && loc != null )) loc!!.substring(loc!!.indexOf(pname)) else null
                        loc = if (loc_detail.isNotEmpty() && (areaname.isNullOrEmpty() == false)) {
                            "...$areaname($loc_detail)"
                        } else if (!areaname.isNullOrEmpty() && loc_detail.isEmpty()) {
                            "...$areaname"
                        } else if (areaname?.isEmpty() == true && loc_detail.isNotEmpty()) {
                            (if (areaname == pname) "" else "...") + "$pname($loc_detail)"
                        } else {
                            // Reached when areaname is null or empty. A null areaname never equals
                            // pname, so "..." is added.
                            if (areaname.equals(pname)) {
                                "$pname"
                            } else {
                                "...$pname"
                            }
                        }
                    }
                }
                // A null location is shown as empty text.
                loc ?: ""
            }

            val context = root.context
            val issueStatus = issue.status
            val statusLabels = FilterLabels.issueFilterLabels
            status.text =
                    if (context != null && statusLabels[issueStatus?.status] != null) {
                        context.getText(statusLabels[issueStatus?.status]!!)
                    } else {
                        ""
                    }
            // Both stay null when the issue has no status.
            var backgroundId = issueStatus?.let { IssueStatusStyles.backgroundRes(it) }
            var textId = issueStatus?.let { IssueStatusStyles.textAppearance(it) }

            // A value of -1 means no background. When it is skipped, the earlier background is
            // cleared.
            if (backgroundId != null && backgroundId != -1) {
                status.setBackgroundResource(backgroundId)
            } else {
                status.setBackgroundResource(0)
            }

            if (textId != null) {
                // Without a text appearance the recycled view keeps its earlier one.
                status.setTextAppearance(textId)
            }

            val assignedTo = issue.assignedTo
            // The assignee row is shown only when there is an assignee. Otherwise the text is also
            // emptied, so a recycled row does not keep an old name.
            if (assignedTo != null) {
                assigneeText.text = assignedTo
                assigneeContainer.visibility = View.VISIBLE
            } else {
                assigneeText.text = ""
                assigneeContainer.hide()
            }

            val adapterContext = this@UnsavedIssueListAdapter.context
            syncStatusImage.apply {

                // Only NON_TRANSIENT_ERROR gets the error description and icon. Every other sync
                // status is shown as awaiting sync.
                contentDescription = if (issue.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) adapterContext.getString(R.string.issue_sync_error_icon_content_desc) else adapterContext.getString(R.string.issue_sync_icon_content_desc)
                visibility = View.VISIBLE
                if (issue.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                    val drawable = adapterContext.getDrawable(R.drawable.ic_status_error)
                    syncStatusImage.setImageDrawable(drawable)
                    progressBar.visibility = View.GONE
                } else {
                    val drawable = adapterContext.getDrawable(R.drawable.ic_status_awaiting_sync)
                    syncStatusImage.setImageDrawable(drawable)
                    progressBar.visibility = if (showAwaitingSync) View.VISIBLE else View.GONE
                }
            }

            // Both views are tagged with the issue id before any image load starts.
            root.tag = issue.issueId
            image.tag = issue.issueId
            val helper = issuesListAdapterHelper
            val imgView = image
            val online = networkChecker.isOnline()
            val permissions = issue.permissions
            // True only when permissions exist and include METADATA or STATUS.
            val showI = permissions != null && (permissions.contains(IssueEditPermission.METADATA)
                    || permissions.contains(IssueEditPermission.STATUS))
            val photos = issue.photos
            // A null list or a non-empty list enters here. An empty list goes to the main-photo
            // check below.
            if (photos == null || photos.size != 0) {
                val photos1 = issue.photos
                // The local-file branch needs the first or the last photo to have a file path.
                if (photos1 != null && photos1.size > 0
                        && (photos1[0].filePath != null || photos1.last().filePath != null)) {
                    // Choose the photo whose local file is shown as the thumbnail, -1 when none fits
                    var idx = 0
                    if (photos1.size > 0) {
                        val first = photos1[0]
                        val last = photos1.last()
                        // When both have paths, the last photo wins if its updatedAt is equal or
                        // later, for example 10 against 12. Otherwise index 0 stays. A missing
                        // timestamp on either gives -1.
                        if (first.filePath != null && last.filePath != null) {
                            if (first.updatedAt == null || last.updatedAt == null) {
                                idx = -1
                            } else if (first.updatedAt!!.compareTo(last.updatedAt!!) <= 0) {
                                idx = photos1.size - 1
                            }
                        } else {
                            // Here exactly one end has a path. The first is rejected when it has
                            // no path or already has a full image. The last then wins when it has
                            // a path and no full image, for example first path null and last path
                            // set with full null.
                            if (first.filePath == null || first.full != null) {
                                idx = -1
                            }
                            if (last.filePath != null && last.full == null) {
                                idx = photos1.size - 1
                            }
                        }
                    } else {
                        idx = -1
                    }
                    if (idx != -1) {
                        val filePath = issue.photos?.get(idx)?.filePath
                        // The load runs on an IO coroutine, and return ends the bind so the
                        // main-photo update below is not started.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                                IssueThumbnailLoader(helper, filePath.toString(), issue, imgView, adapterContext).load()
                        }
                        return
                    }
                    // A local path exists but no index fits, so the placeholder is shown without
                    // trying the main photo.
                    IssueImageBinder.showNoImage(imgView, issue.issueId, adapterContext)
                    return
                }
                // With no usable local file and no main photo, the placeholder is shown.
                if (issue.mainPhoto == null) {
                    IssueImageBinder.showNoImage(imgView, issue.issueId, adapterContext)
                    return
                }
            } else if (issue.mainPhoto == null) {
                IssueImageBinder.showNoImage(imgView, issue.issueId, adapterContext)
                return
            }
            // The Ref wrappers hold the editable flag and the bitmap, which are shared with the
            // coroutine.
            val editable = Ref.BooleanRef()
            editable.element = showI
            val bitmap = Ref.ObjectRef<Bitmap?>()
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    ImageUpdateCoroutine(bitmap, helper, issue, online, imgView, adapterContext, editable).invokeSuspend()
            }
        }
    }

    /**
     * Each lookup below throws NullPointerException naming the missing resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.unsaved_issue_item, parent, false)

        // Every view of the item layout must be present
        fun <T : View> requireView(id: Int): T =
                CommonUtils.findChildViewById<T>(itemView, id)
                        ?: throw NullPointerException(
                                "Missing required view with ID: " + itemView.resources.getResourceName(id))

        val assigneeContainer = requireView<RelativeLayout>(R.id.issue_error_assignee_container)
        // Some views are looked up only to check they exist, and are not kept in the binding.
        requireView<RelativeLayout>(R.id.issue_error_details_layout)
        requireView<LinearLayout>(R.id.issue_error_image_layout)
        val image = requireView<ImageView>(R.id.issue_error_img)
        requireView<ImageView>(R.id.issue_error_img_assignee)
        requireView<ImageView>(R.id.issue_error_img_location)
        requireView<ImageView>(R.id.issue_error_img_status)
        requireView<FrameLayout>(R.id.issue_error_layout_img)
        val sharedIssueIndicator = requireView<ImageView>(R.id.issue_error_shared_issue_indicator)
        val syncStatusImage = requireView<ImageView>(R.id.issue_error_sync_status_img)
        requireView<LinearLayout>(R.id.layout_issue_error_detail)
        val assigneeText = requireView<TextView>(R.id.txt_issue_error_assignee)
        val description = requireView<TextView>(R.id.txt_issue_error_description)
        val location = requireView<TextView>(R.id.txt_issue_error_location)
        val number = requireView<TextView>(R.id.txt_issue_error_number)
        val status = requireView<TextView>(R.id.txt_issue_error_status)
        val type = requireView<TextView>(R.id.txt_issue_error_type)
        val progressBar = requireView<ContentLoadingProgressBar>(R.id.unsaved_issue_progressbar)
        val view = requireView<View>(R.id.view)
        // The root must be a RelativeLayout, and the arguments follow the binding constructor's
        // order.
        val binding = UnsavedIssueItemBinding(itemView as RelativeLayout, assigneeContainer, image,
                sharedIssueIndicator, syncStatusImage, assigneeText, description, location,
                number, status, type, progressBar, view)
        return IssueViewHolder(binding)
    }
}
