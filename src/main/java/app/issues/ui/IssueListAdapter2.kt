package app.issues.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import app.base.AconexCoroutineScopes
import app.base.ValueHolder
import app.common.NetworkMonitor
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the services the issue list uses for photo previews, metadata and network state, plus the
 * loading and editable flags.
 */
class IssueListAdapter2 (
    val attachmentUploader: PhotoPreviewLoader,
    val issueRepository: FieldMetaDataTask,
    val coroutineScopes: AconexCoroutineScopes,
    val networkMonitor: NetworkMonitor,

) : app.base.BasePresenter<IssuesListAdapter>(){
    var isLoading: Boolean = false
    var isEditable = true

    // Whether the list loads the next page when its end is reached (set by the adapter).
    var autoLoad = true

    // A row's tap opens the issue (the listener takes the tapped row as (position, issue id), as the
    // line-item issue list's handler does); its add-photos button asks for photos for it.
    fun onIssueClicked(issue: Issue?, position: Int) {
        issue?.let { value?.countListener?.showError(Pair(position, it.issueId)) }
    }

    fun onAddPhotosClicked(issue: Issue?, position: Int) {
        issue?.let { value?.countListener?.onIssueStatusChanged(it, position) }
    }

    /**
     * False for a null issue or null permissions; otherwise needs isEditable and either METADATA
     * or STATUS permission.
     */
    fun hasEditPermission(issue: Issue?): Boolean {
        return issue?.let {
            it.permissions?.let { permissions ->
                isEditable && (permissions.contains(IssueEditPermission.METADATA)
                        || permissions.contains(IssueEditPermission.STATUS))
            } ?: false
        } ?: false
    }

    // The add-image placeholder is offered only where the issue may be edited.
    fun canAddImage(issue: Issue): Boolean = hasEditPermission(issue)

    /**
     * Writes the row's location text and its content description; the two flags choose the full
     * path form (simplified flow, accessibility mode).
     */
    suspend fun buildLocationPath(locationText: TextView, issue: Issue?, projectHasSimplifiedFlow: Boolean, isAccessibilityModeEnabled: Boolean) {
        val localizedLocation = Ref.ObjectRef<String>().also { it.element = "" }
        locationDetailsCoroutine(localizedLocation, projectHasSimplifiedFlow, isAccessibilityModeEnabled, this, issue, Ref.ObjectRef(), locationText)
    }

    /** Loads the row's preview thumbnail again, with the AV-scan or placeholder fallback. */
    suspend fun retryPhotoUpload(imageView: ImageView?, issue: Issue?) {
        if (imageView != null && issue != null) PreviewImageFetch(this, issue, imageView).run()
    }

    companion object {

        /** The rows whose issue number, description or location detail contains the query. */
        fun filterBySearch(query: String, rows: List<IssueListItem>): List<IssueListItem> =
            rows.filter { row ->
                val issue = row.issue
                issue != null && (issue.issueNumber?.contains(query, true) == true ||
                        issue.description?.contains(query, true) == true ||
                        issue.locationDetail?.contains(query, true) == true)
            }

        /**
         * Returns at once; the preview fetch runs later on the secondary scope.
         */
        fun fetchPhotoPreview(
            adapter: IssueListAdapter2,
            photoImageView: ImageView?,
            item: Issue
        ) {
            adapter.coroutineScopes.network.launch { PreviewImageFetch(adapter, item, photoImageView!!).run() }
        }

        /**
         * For path "A>B>C" this gives last segment "C" with parent path "B, A". A null path or one
         * with no ">" uses the root description.
         */
        fun buildLocationPath(
            adapter: IssueListAdapter2,
            ctx: Context,
            item: Issue
        ): String {
            val locationsPathText: String? = item.path
            // Parent segments, nearest first, joined with the default separator
            val parentPath = locationsPathText?.split(">")?.dropLast(1)?.reversed()?.joinToString()

            val locationText: String? = item.path
            val segmentCount = locationText?.split(">")?.size ?: 0
            return if (segmentCount > 1) {
                val formattedPathLocation = item.path?.split(">")?.last()
                ctx.getString(R.string.issue_location_path_description, formattedPathLocation, parentPath)
            } else {
                ctx.getString(R.string.issue_root_location_path_description, item.path)
            }
        }

        /**
         * Returns false for any other code without touching the view. When there is no image
         * attachment, the view update still runs and true is returned.
         */
        suspend fun retryPhotoUpload(
            errorCode: Int,
            pictureImageView: ImageView?,
            adapter: IssueListAdapter2,
            item: Issue,
            id: String?
        ): Boolean {
            // Only error codes 409 and 422 are handled here
            val recoverableMalware = (errorCode == 409 || errorCode == 422)
            if (!recoverableMalware) {
                return false
            }
            // The first image after sorting is the one whose scan status and thumbnail get
            // refreshed.
            val files = item.photos?.filter { f: PhotosItem -> f.isImageAttachment() }?.sortedWith(UpdatedAtComparator<PhotosItem>())
            val attachment = files?.let { ArrayList(it) }?.firstOrNull()
            val attachmentId = attachment?.attachmentId

            if (attachment != null && attachmentId != null) {
                adapter.attachmentUploader.saveAvScanStatus(errorCode, attachmentId)
                adapter.attachmentUploader.prefetchThumbnail(attachment)
            }
            // View changes must run on the main thread.
            withContext(Dispatchers.Main, AvScanErrorContinuation(errorCode, pictureImageView, adapter, item, id, null) as suspend CoroutineScope.() -> Unit)
            return true
        }

        /**
         * A null or unknown sortType sorts by issue number. Always returns a new list and leaves
         * dataList unchanged.
         */
        fun sortIssues(sortType: String?, dataList: ArrayList<Issue>): ArrayList<Issue> {
            val response = ArrayList<Issue>()
            val sortedList = when (sortType) {
                "areas" -> {
                    // Sorts by path, then by location detail ignoring case, wrapped in the
                    // created-date tie-break comparator.
                    dataList.sortedWith(CreatedDateTieBreakComparator<Issue>(PathComparator<Issue>().then(LocationDetailComparator<Issue>(String.CASE_INSENSITIVE_ORDER))))
                }

                "assigned_to" -> {
                    dataList.sortedWith(CreatedDateTieBreakComparatorAlt<Issue>(AssignedToComparator<Issue>()))
                }

                else -> {
                    dataList.sortedWith(IssueNumberComparator<Issue>())
                }
            }

            response.addAll(sortedList)
            return response
        }
    }

}
