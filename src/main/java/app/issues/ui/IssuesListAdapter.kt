/*
 * Backs a RecyclerView list of issues with a copy-on-write list of rows. Each row holds an issue
 * or is one of two shared sentinel rows that mark loading and the end of the list. Rows enter
 * through addIssues, addOrUpdateIssue, upsertIssueAtTop and replaceIssue, and leave through
 * removeIssue and removeSentinels. Most of these finish in refreshRows, which sorts or filters the
 * rows, reports the issue count and redraws the whole list. Binding fills the issue views directly
 * and hands location text and photo loading to the presenter on its database and network coroutine
 * scopes. The presenter is lateinit and is only set by refresh, which runs when the adapter is
 * attached to a RecyclerView, so anything that reads the presenter must run after attachment.
 */
package app.issues.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.DataSourceAdapter
import app.base.ValueHolder
import app.di21.IssueStatusStyles
import app.common.FilterLabels
import app.di4.ScreenComponentBuilder
import app.ui.binding.FooterDrawingBinding
import app.ui.binding.IssueItemBinding
import account.model.Area
import app.offline.DocumentQueries
import androidx.appcompat.content.res.AppCompatResources
import app.ui4.ViewUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.log10
import kotlinx.coroutines.launch

/**
 * Uses the presenter as its DataSourceAdapter source; getSource and getPresenter both return the
 * presenter that refresh most recently built.
 */
class IssuesListAdapter(context: Context) : DataSourceAdapter<IssueListAdapter2, RecyclerView.ViewHolder>(context) {

    /**
     * Reading this before refresh has run throws, because the property is lateinit and only
     * refresh assigns it.
     */
    lateinit var issuesListAdapterPresenter: IssueListAdapter2

    /**
     * Id of the issue drawn as selected. onBindViewHolder and bindIssueItem compare it with row
     * ids. removeIssue and addOrUpdateIssue move it to the incoming issue's id when
     * DocumentQueries.localIds maps that id to the selected one.
     */
    var selectedIssueId: String? = null
    var searchQuery: String? = null
    /**
     * When true, refreshRows orders every row by update time and ignores the query, and
     * replaceIssue drops the end row. Each addIssues call overwrites it.
     */
    var sorted: Boolean = false
    /**
     * Copied at bind time and passed unchanged to the presenter's buildLocationPath for every
     * bound item.
     */
    var hasMorePages: Boolean = false

    /**
     * Last query given to refreshRows. The add, update and remove methods pass it back in, so a
     * change to the rows keeps the current filter.
     */
    var searchTerm: String? = null

    var isLoading: Boolean = false
    /** The order the filter names for the list (captured_on, assigned_to or areas), in the form sortIssues takes. */
    var sortType: String? = null
    /**
     * Called at the start of each refreshRows with the number of rows that hold an issue, counted
     * before any filtering.
     */
    var countListener: IssueActionCallback? = null

    // Issue ids whose image is uploading or failed to upload, and the listener for image taps;
    // nothing in the tree fills or sets them.
    val uploadingImages = HashMap<String, PhotosItem>()
    val failedImages = HashMap<String, PhotosItem>()
    var issueImageClickedListener: IssueImageClickedListener? = null

    /**
     * The add-image callback receives both the issue and its adapter position, and the images
     * callback receives only the issue.
     */
    interface IssueImageClickedListener {
        fun onUploadingImageClicked()
        fun onFailedImageClicked()
        fun onAddImageClicked(issue: Issue, position: Int)
        fun onImagesClicked(issue: Issue)
    }

    fun getPresenter(): IssueListAdapter2 = issuesListAdapterPresenter

    /**
     * Holds every row, including the loading and end sentinels, and adapter positions index
     * straight into it. As a CopyOnWriteArrayList, each scan here iterates a snapshot, so a write
     * from another thread during a scan does not throw ConcurrentModificationException.
     */
    val rows = CopyOnWriteArrayList<IssueListItem>()

    /**
     * Returns the very same list object as rows, so both names see every change; the lock covers
     * only the read of the reference.
     */
    val currentRows: CopyOnWriteArrayList<IssueListItem>
        get() = synchronized(this) { rows }

    /**
     * Position multiplier used by getItemId. It grows to a power of ten whenever it has fewer
     * digits than the row count, and it is never left below 1000.
     */
    var idSpan: Int = 1

    /**
     * Backgrounds chosen per item in onBindViewHolder: on tablets, the selected drawable for the
     * selected issue and white for the others; on phones, always white.
     */
    val placeholderBackground = ColorDrawable(Color.WHITE)
    val defaultBackground = ColorDrawable(context.getColor(R.color.grey030))
    val selectedBackground =
        AppCompatResources.getDrawable(context, R.drawable.list_selected_item)

    /**
     * Constant true; applied as each item root's enabled state in onBindViewHolder.
     */
    val itemsEnabled = true

    /**
     * Passed on to the presenter when the adapter is attached.
     */
    var autoLoad: Boolean = true

    /**
     * Whether issues without images offer adding photos. Default true
     */
    var canAddPhotos: Boolean = true

    companion object {
        //Special Item used to indicate Loading or End of list
        @JvmField
        val loadingRow = IssueListItem(issue = null, itemType = ListRowType.LOADING)
        /**
         * The add helpers check contains before adding, so through them each sentinel appears at
         * most once.
         */
        @JvmField
        val endRow = IssueListItem(issue = null, itemType = ListRowType.END)

        /**
         * Hides the progress bar that sits next to the image view in its parent frame.
         */
        @JvmStatic
        fun hideProgressBar(view: ImageView?) {
            // A progress bar is looked up only when the image view's direct parent is a
            // FrameLayout. For a null view or any other parent, nothing happens.
            val parent = view?.parent
            val frame = if (parent is FrameLayout) {
                parent
            } else {
                null
            }
            frame?.findViewById<ProgressBar>(R.id.img_issue_progress_bar)?.run {
                ViewUtils.hide(this)
            }
        }

        /**
         * Kept in the companion, so it is one mutable value shared by every adapter instance.
         */
        @JvmField
        var area: Area? = null
    }

    /**
     * Null when the list is empty or when row 0 is a sentinel, since sentinels carry no issue.
     */
    val firstIssue: Issue?
        get() = if (rows.isNotEmpty()) {
            rows[0].issue
        } else {
            null
        }

    override fun getSource(): IssueListAdapter2 = issuesListAdapterPresenter

    /**
     * Each call builds a new screen component from the application's component and takes a new
     * presenter from it, then hands this adapter to the presenter through its value property. The
     * application context must be the app's application class, or the cast throws.
     */
    public override fun refresh() {
        val builder = ScreenComponentBuilder()
        builder.dependencies = (context.applicationContext as AconexApplication).applicationComponent
        issuesListAdapterPresenter = builder.build().screenProvider.get()
        issuesListAdapterPresenter.value = this@IssuesListAdapter
    }

    /**
     * Appends the end sentinel after any existing rows, a loading row included. It requests no
     * redraw, so the change shows only after a notify call or refreshRows.
     */
    fun addEndRowIfAbsent() {
        if (!currentRows.contains(endRow)) {
            currentRows.add(endRow)
        }
    }

    /**
     * Wraps each issue in a row with the row type's default and appends it after whatever is
     * already there, sentinels included. It records the sort flag for the next refreshRows and
     * does not notify the adapter.
     */
    fun addIssues(list: List<Issue>, sorted: Boolean) {
        this.sorted = sorted
        list.forEach { currentRows.add(IssueListItem(it)) }
    }

    /** Drops only the loading row; the end row stays. */
    fun removeLoadingItem() {
        currentRows.remove(loadingRow)
    }

    fun addLoadingRow() {
        // An ArrayIndexOutOfBoundsException from the list is caught and dropped, and the rows stay
        // as they were.
        try {
            if (!currentRows.contains(loadingRow)) {
                currentRows.add(loadingRow)
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.localizedMessage
        }
    }

    /**
     * A row matches when it has the same issue id or, for item rows only, the id that
     * DocumentQueries.replacedIds maps the incoming id to. A match is overwritten in place;
     * otherwise a new item row is inserted at index 0.
     */
    fun upsertIssueAtTop(issue: Issue) {

        // When no item rows remain, the list can hold only sentinels, and these are cleared before
        // the issue goes in.
        if (countItemRows == 0) {
            removeSentinels()
        }

        //Array slot we will change
        var changeIndex = rows.indexOfFirst {
            it.issue?.issueId == issue.issueId
                    || (it.issue?.issueId == DocumentQueries.replacedIds[issue.issueId]
                    && it.itemType == ListRowType.ITEM)
        }

        if (changeIndex == -1) {
            //Add a new one in the top slot
            changeIndex = 0
            //Add to data list in cache
            rows.add(changeIndex, IssueListItem(issue, ListRowType.ITEM))

            // The insert is reported as a change at 0 rather than an insertion; refreshRows below
            // redraws the whole list in any case.
            notifyItemChanged(changeIndex)

        } else {
            //Update the one we found
            rows[changeIndex].issue = issue

            //Update the item slot in the adapter
            notifyItemChanged(changeIndex)
        }
        //Re-apply search properties
        refreshRows(searchTerm)
    }

    fun bindIssueItem(binding: IssueItemBinding?, position: Int) {
        // Out-of-range positions return at once. So do sentinel rows, through the elvis return
        // below, so the rest of the method always has a non-null issue.
        if (currentRows.isEmpty() || position >= currentRows.size) {
            return
        }

        val issue: Issue? = if (position < currentRows.size) {
            try {
                currentRows[position].issue ?: return
            } catch (e: ArrayIndexOutOfBoundsException) {
                return
            }
        } else {
            null
        }

        if (binding != null) {
            val rootLayout = binding.rootView
            // The listener captures the position passed in at bind time.
            rootLayout.setOnClickListener {
                issuesListAdapterPresenter.onIssueClicked(issue, position)
            }
            // Shows the shared indicator for shared issues and hides it otherwise; when shared is
            // null, the indicator is left as it is.
            issue?.shared?.apply {
                binding.sharedIssueIndicator.visibility = if (this) View.VISIBLE else View.GONE
            }

            val numberText = binding.txtIssueNumber
            numberText?.apply {
                HeapInternal.suppress_android_widget_TextView_setText(
                    this,
                    //new issues, user has not entered the issuenumber data yet
                    if (issue?.isNewIssue == true) "" else issue?.issueNumber
                )
            }
            val ctx = context
            // A new issue reads the no-number text, and any other issue reads the number label
            // followed by the number.
            numberText?.contentDescription = ctx.run {
                if (issue?.isNewIssue == true)
                    getString(R.string.accessblity_no_issuenumber)
                else
                    getString(R.string.accessblity_issuenumber).plus(" ").plus(issue?.issueNumber)
            }
            val typeText = binding.txtIssueType
            typeText?.apply {
                HeapInternal.suppress_android_widget_TextView_setText(
                    this,
                    issue?.issueType?.name ?: ""
                )
            }
            typeText?.contentDescription = ctx.run {
                getString(R.string.issue_type).plus(" ").plus(issue?.issueType?.name)
            }
            val descriptionText = binding.txtIssueDescription
            descriptionText?.apply {
                HeapInternal.suppress_android_widget_TextView_setText(this, issue?.description ?: "")
            }
            descriptionText?.contentDescription = ctx.run {
                getString(R.string.issue_description).plus(" ").plus(issue?.description)
            }
            // The paging and sort flags are copied before launch, so the database-scope coroutine
            // uses the values from bind time.
            val presenter = issuesListAdapterPresenter
            val locationText = binding.txtIssueLocation
            val pagesLeft = hasMorePages
            val isSorted = sorted
            presenter.coroutineScopes.database.launch {
                presenter.buildLocationPath(locationText, issue, pagesLeft, isSorted)
            }

            // A null status, or a background lookup that gives -1, leaves the status view's
            // current background in place.
            val colorId = issue?.status?.let { IssueStatusStyles.backgroundRes(it) }
            val styleId = issue?.status?.let { IssueStatusStyles.textAppearance(it) }

            val statusText = binding.txtIssueStatus
            if (colorId != -1 && colorId != null) {
                statusText.setBackgroundResource(colorId)
            }
            // The label resource is found by the raw status value. With no entry, the status text,
            // text appearance and description are left unchanged.
            val statusLabel = FilterLabels.issueFilterLabels[issue?.status?.status]

            statusLabel?.apply {
                statusText.apply {
                    HeapInternal.suppress_android_widget_TextView_setText(
                        this,
                        rootLayout.context.getText(statusLabel)
                    )
                    if (styleId != null) {
                        setTextAppearance(styleId)
                    }
                }

                statusText.contentDescription = ctx.run {
                    getString(R.string.status).plus(" ")
                        .plus(rootLayout.context.getText(statusLabel))
                }
            }

            val assigneeContainer = binding.assigneeContainer
            val assigneeText = binding.txtIssueAssignee
            // With an assignee, the name and its spoken description are shown; otherwise the text
            // is cleared and the whole container is hidden.
            issue?.assignedTo?.apply {
                HeapInternal.suppress_android_widget_TextView_setText(
                    assigneeText,
                    this
                )
                assigneeText.contentDescription = ctx.getString(R.string.assigned_to).plus(" ").plus(
                    this
                )
                assigneeContainer.visibility = View.VISIBLE
            } ?: run {
                HeapInternal.suppress_android_widget_TextView_setText(assigneeText, "")
                assigneeContainer.visibility = View.GONE
            }

            // Any photo in the non-transient error state counts as an error for the whole row.
            val hasErrorPhotos = issue?.photos?.any {
                it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            } ?: false

            // Awaiting sync shows the pending icon only when no photo has failed. An issue error
            // or any failed photo shows the error icon, and every other state hides the icon.
            // Example: an issue awaiting sync with one errored photo fails the first branch and
            // takes the second.
            val (description, iconRes, visibility) = when {
                issue?.syncStatus == SyncStatus.AWAITING_SYNC.status && !hasErrorPhotos -> Triple(
                    ctx.getString(R.string.issue_sync_icon_content_desc),
                    R.drawable.ic_status_awaiting_sync,
                    View.VISIBLE
                )

                issue?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status || hasErrorPhotos -> Triple(
                    ctx.getString(R.string.issue_sync_error_icon_content_desc),
                    R.drawable.ic_status_error,
                    View.VISIBLE
                )
                else -> Triple(null, null, View.GONE)
            }

            binding.syncStatusImg.apply {
                if (iconRes != null) {
                    setImageResource(iconRes)
                    contentDescription = description
                } else {
                    // Clearing the image to transparent means a view reused from another row does
                    // not keep that row's sync icon.
                    setImageResource(android.R.color.transparent)
                }
                this.visibility = visibility
            }
        }

        // The selection flag and tags are set through safe calls, so a null binding skips them
        // without failing.
        selectedIssueId.let { binding?.rootView?.isSelected = it == issue?.issueId }
        binding?.rootView?.tag = issue?.issueId

        // Tagging the image view with the issue id lets showImage, showPlaceholderImage and
        // showImageError check that the view still belongs to this issue before drawing.
        binding?.issueImg?.tag = issue?.issueId
        val imagePresenter = issuesListAdapterPresenter
        val img = binding?.issueImg
        // Photo loading goes to the presenter on its network scope, together with the tagged image
        // view and the issue.
        imagePresenter.coroutineScopes.network.launch {
            imagePresenter.retryPhotoUpload(img, issue)
        }

        // When photos can be added, tapping the image area starts the add-photos flow. The
        // add-image placeholder is drawn only for issues with no image attachment that the user
        // may edit. When photos cannot be added, issues without an image get the no-image
        // placeholder.
        if (canAddPhotos) {
            binding?.view?.setOnClickListener {
                issuesListAdapterPresenter.onAddPhotosClicked(issue, position)
            }
            //The placeholder is only shown for issues without image attachments
            if (issue?.photos?.any { it.isImageAttachment() } == true || !issuesListAdapterPresenter.hasEditPermission(
                    issue
                )
            ) {
                return
            }

            binding?.issueImg?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding?.issueImg?.setImageResource(R.drawable.add_image)


        } else {
            if (issue?.photos?.any { it.isImageAttachment() } == true) {
                return
            }
            binding?.issueImg?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding?.issueImg?.setImageResource(R.drawable.no_image)
        }
    }

    /**
     * Returns null for -1, an empty list, a position past the end, or a sentinel row.
     */
    fun getIssueAt(position: Int): Issue? {
        if (position == -1 || currentRows.size <= 0 || position >= currentRows.size) {
            return null
        }
        return currentRows[position].issue
    }

    /**
     * Counts only item rows. A result of zero makes the add methods remove the sentinels before
     * inserting.
     */
    val countItemRows: Int
        get() = currentRows.count { it.itemType == ListRowType.ITEM }

    /**
     * Returns 0 both for a null id and for an id not in the list, so a miss looks the same as a
     * match in the first row.
     */
    fun indexOfIssue(issueId: String?): Int {
        if (issueId == null) return 0
        val index = currentRows.indexOfFirst { it.issue?.issueId == issueId }
        return if (index != -1) index else 0
    }

    /**
     * Gives 1 when some row's issue id equals selectedIssueId, otherwise 0.
     */
    val isSelectedIssueVisible: Int
        get() = if (rows.indexOfFirst { it.issue?.issueId == selectedIssueId } != -1) 1 else 0

    /**
     * Each attach builds a new presenter through refresh and then copies autoLoad into it, so
     * autoLoad must be set before attachment to take effect.
     */
    override fun onAttachedToRecyclerView(view: RecyclerView) {
        super.onAttachedToRecyclerView(view)
        refresh()

        issuesListAdapterPresenter.autoLoad = this.autoLoad

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast to RowViewHolder, the only type onCreateViewHolder returns. A
        // position at or past the end returns without binding.
        val viewHolder = holder as RowViewHolder
        val row: IssueListItem = try {
            if (currentRows.size <= position) {
                return
            }
            currentRows[position]
        } catch (e: IndexOutOfBoundsException) {
            e.toString()
            return
        }
        val itemType: ListRowType? = row.itemType
        when (itemType) {

            ListRowType.ITEM -> {
                val itemBinding = viewHolder.itemBinding
                try {
                    itemBinding?.rootView?.isEnabled = itemsEnabled

                    itemBinding?.rootView?.let {
                        val issueId = row.issue?.issueId
                        val isLargeScreen: Boolean =
                            it.context?.resources?.getBoolean(R.bool.isTablet) == true
                        // The tablet flag comes from resources. Tablets highlight the selected
                        // issue, and phones always get the white background.
                        it.background = if (isLargeScreen) {
                            when {
                                selectedIssueId == issueId -> {
                                    selectedBackground
                                }
                                !itemsEnabled -> {
                                    defaultBackground
                                }
                                else -> {
                                    placeholderBackground
                                }
                            }

                        } else {
                            placeholderBackground
                        }
                    }
                    try {
                        bindIssueItem(itemBinding, position)
                    } catch (e1: ArrayIndexOutOfBoundsException) {
                        e1.toString()
                    }
                } catch (e2: IndexOutOfBoundsException) {
                    e2.toString()
                }
            }
            // A loading row shows the spinner and hides the end image, and an end row does the
            // reverse, so one footer layout serves both.
            ListRowType.LOADING -> {
                val footerBinding = viewHolder.placeholderBinding

                try {
                    footerBinding?.also {
                        it.loadingProgress?.visibility = View.VISIBLE
                        it.endImage?.visibility = View.GONE
                    }
                } catch (e3: IndexOutOfBoundsException) {
                    e3.toString()
                }
            }

            ListRowType.END -> {
                val footerBinding = viewHolder.placeholderBinding
                try {
                    footerBinding?.also {
                        it.endImage?.visibility = View.VISIBLE
                        it.loadingProgress?.visibility = View.GONE
                    }
                } catch (e3: IndexOutOfBoundsException) {
                    e3.toString()
                }
            }

            // A row with a null type is left unbound.
            null -> {
            }
        }
    }

    /**
     * View types are ListRowType ordinals from getItemViewType. Loading and end share the footer
     * layout, and any unknown type falls back to the issue item layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = when (viewType) {
            //Item instance
            ListRowType.ITEM.ordinal -> IssueItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup
            )
            //Last item or loading
            ListRowType.LOADING.ordinal, ListRowType.END.ordinal -> FooterDrawingBinding.inflate(
                inflater,
                viewGroup
            )
            else -> IssueItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        }
        return RowViewHolder(binding)
    }

    /**
     * Packs four parts into one Long: the last five digits of the issue number, the row position,
     * the sync status plus one, and the millisecond part of the update time. A change in any of
     * them changes the id. Sentinel rows and item rows without an issue get -1.
     */
    public override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        return (if (viewType == ListRowType.ITEM.ordinal) {
            val issue = currentRows[position].issue ?: return -1
            // A missing update date falls back to the current time.
            val objDate = issue.metaData?.updatedAt ?: Date()
            val convertDate = objDate.time
            // The issue number must parse as a Long; otherwise parseLong throws out of getItemId.
            val objKey = java.lang.Long.parseLong(issue.issueNumber) % 100000
            // Digit count of idSpan, with 0 taken as one digit; for example, 1000 gives four.
            val spanDigits = if (idSpan == 0) 1 else log10(abs(idSpan.toDouble())).toInt() + 1
            val len =
                if (currentRows.size == 0) 1 else log10(abs(currentRows.size.toDouble())).toInt() + 1
            // When the row count has more digits than idSpan, idSpan becomes ten to the power of
            // that digit count. For example, 250 rows give 1000 and 12000 rows give 100000.
            if (spanDigits < len) {
                var digits = currentRows.size
                digits = if (digits == 0) 1 else log10(abs(digits.toDouble())).toInt() + 1
                idSpan = 1
                while (digits != 0) {
                    idSpan *= 10
                    digits -= 1
                }
            }
            if (idSpan < 1000) {//Have to be minimum number of digits
                idSpan = 1000
            }
            // Example: issue number 123456 gives key 23456; with idSpan 1000, position 7, sync
            // status 0 and an update time ending in 345 ms, the id is ((23456000 + 7) × 10 + 1) ×
            // 1000 + 345 = 234560071345.
            return ((objKey * idSpan + position) * 10 + (issue.syncStatus + 1)) * 1000L + convertDate % 1000L

        } else {
            if (viewType == ListRowType.LOADING.ordinal) {
                -1
            } else {
                if (viewType == ListRowType.END.ordinal) {
                    -1
                } else {
                    -1
                }
            }
        })
    }

    /**
     * A row with a null type counts as an item. The empty-list branch reports END's ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (currentRows.size > 0) {
            currentRows[position].itemType ?: ListRowType.ITEM
        } else {
            ListRowType.END
        }).ordinal
    }

    override fun getItemCount(): Int {
        return currentRows.size
    }

    /**
     * Holds exactly one of the two bindings, picked by the binding's class, and leaves the other
     * null. onBindViewHolder reaches both through safe calls.
     */
    class RowViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_ID: Int = 0
        }

        var itemBinding: IssueItemBinding? =
            if (binding is IssueItemBinding) binding else null
        var placeholderBinding: FooterDrawingBinding? =
            if (binding is FooterDrawingBinding) binding else null

    }

    fun removeIssue(issue: Issue) {
        // A new issue is found by its own id or by that id with the "----" prefix. Any other issue
        // is found by the id that DocumentQueries.localIds maps it to, falling back to its own id.
        val selIndex = if (issue.isNewIssue == true) {
            rows.indexOfFirst { it.issue?.issueId == issue.issueId || it.issue?.issueId == "----" + issue.issueId }
        } else {
            val idValue = DocumentQueries.localIds[issue.issueId]
            // If the mapped local id was selected, the selection moves to the issue's own id, so
            // it does not point at a removed id.
            if (idValue != null && idValue == selectedIssueId) {
                selectedIssueId = issue.issueId
            }
            val currentIndex = DocumentQueries.localIds[(issue.issueId)]?.let { id ->
                rows.indexOfFirst {
                    it.issue?.issueId == id
                }
            } ?: -1
            if (currentIndex == -1) {
                rows.indexOfFirst { it.issue?.issueId == issue.issueId }
            } else {
                currentIndex
            }
        }
        // When no row matches, nothing is removed or redrawn.
        if (selIndex != -1) {
            rows.removeAt(selIndex)
            notifyItemRemoved(selIndex)
            // After the removal notice, the whole list is redrawn with the current search
            // reapplied.
            refreshRows(searchTerm)
        }
    }

    // Rows that hold an issue; the loading and end rows are not counted.
    fun getIssuesCount(): Int = rows.count { it.issue != null }

    /**
     * Removes both sentinels without notifying the adapter; callers follow up with their own
     * notify call or refreshRows.
     */
    fun removeSentinels() {
        currentRows.remove(loadingRow)
        currentRows.remove(endRow)
    }

    /**
     * Looks for the row by id, by the "----"-prefixed id, or through DocumentQueries.localIds.
     * Unlike addOrUpdateIssue, a miss inserts nothing and changes nothing.
     */
    fun replaceIssue(issue: Issue) {
        //Array slot we will change
        var changeIndex = rows.indexOfFirst {
            it.issue?.issueId == issue.issueId || it.issue?.issueId == "----" + issue.issueId
        }
        if (changeIndex == -1) {
            changeIndex = DocumentQueries.localIds[issue.issueId]?.let { id ->
                rows.indexOfFirst {
                    it.issue?.issueId == id
                }
            } ?: -1
        }
        if (changeIndex != -1) {
            var end: IssueListItem? = null
            // In sorted mode, the end row is removed after the replacement, if one exists.
            if (sorted) {
                try {
                    // first throws when no end row exists; the catch leaves end null, so nothing
                    // extra is removed.
                    end = rows.first { it.itemType == ListRowType.END }
                } catch (e: NoSuchElementException) {
                }
            }
            rows[changeIndex].issue = issue
            end?.let {
                rows.remove(it)
            }
            notifyItemChanged(changeIndex)
            //Re-apply search properties
            refreshRows(searchTerm)
        }
    }

    /**
     * A new issue matches only its own id. Any other issue matches its own id or the one
     * DocumentQueries.localIds maps it to, and takes over the selection when that mapped id was
     * selected. A match is overwritten in place, and a miss is inserted at index 0.
     */
    fun addOrUpdateIssue(issue: Issue) {

        if (countItemRows == 0) {
            removeSentinels()
        }
        //Array slot we will change
        var changeIndex = if (issue.isNewIssue == true) {
            rows.indexOfFirst {
                it.issue?.issueId == issue.issueId
            }
        } else {
            if (DocumentQueries.localIds[issue.issueId]?.let { it == selectedIssueId } == true) {
                selectedIssueId = issue.issueId
            }
            val idValue = DocumentQueries.localIds[issue.issueId]
            rows.indexOfFirst {
                (idValue != null && it.issue?.issueId == idValue) || it.issue?.issueId == issue.issueId
            }
        }
        if (changeIndex == -1) {
            //Add to top of list
            changeIndex = 0

            //Add in new slot before sentinels
            rows.add(changeIndex, IssueListItem(issue, ListRowType.ITEM))

            notifyItemChanged(changeIndex)
        } else {
            //Update the one we found
            rows[changeIndex].issue = issue

            //Update the item slot in the adapter
            notifyItemChanged(changeIndex)
        }
        //Re-apply search properties


        refreshRows(searchTerm)
    }

    /**
     * Refresh the arraylist which represents the data source of the ui
     */
    fun refreshRows(query: String?) {
        try {
            // The count covers every issue row before filtering, so the listener gets the full
            // total rather than the number of search matches.
            countListener?.onCountChanged(currentRows.mapNotNull { it.issue }.size)
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        searchTerm = query
        // Sorted mode orders every row, sentinels included, newest update first, and ignores the
        // query. Rows with no update time, such as the sentinels, sort after the dated ones.
        val sortList = if (sorted) {
            val sortList = ArrayList<IssueListItem>()
            sortList.addAll(currentRows.sortedByDescending { it.issue?.metaData?.updatedAt })
            sortList
        } else {
            val sortList = ArrayList<IssueListItem>()
            val itemRows = currentRows.filter { it.itemType == ListRowType.ITEM }
            // With a query, matches from rows in the non-transient error state come first, then
            // matches from the rest. Example: error rows A and C plus a normal row B, all
            // matching, come out as A, C, B. Without a query, item rows keep their order.
            sortList.addAll(if (query != null) {
                issuesListAdapterPresenter.run {
                    val result = ArrayList<IssueListItem>()
                    val remaining = ArrayList(itemRows)
                    val erroredRows = remaining.filter { issueItem ->
                        SyncStatus.NON_TRANSIENT_ERROR.status == issueItem.issue?.syncStatus
                    }
                    remaining.removeAll(erroredRows.toSet())
                    result.addAll(
                        IssueListAdapter2.filterBySearch(
                            query,
                            erroredRows
                        )
                    )
                    result.addAll(IssueListAdapter2.filterBySearch(query, remaining))
                    return@run result
                }
            } else {
                //END and LOADING rows are appended below
                itemRows
            })
            // In unsorted mode, the end row and then the loading row are appended after the items,
            // so the footer stays last.
            sortList.addAll(currentRows.filter { it.itemType == ListRowType.END })
            sortList.addAll(currentRows.filter { it.itemType == ListRowType.LOADING })
            sortList
        }
        // The list is cleared and refilled in place, so anything holding rows or currentRows keeps
        // the same list object.
        currentRows.clear()
        currentRows.addAll(sortList)
        notifyDataSetChanged()
    }

    /**
     * Draws only if the view's tag still equals the issue id, so a view rebound to another issue
     * is left alone. The add-image placeholder is used when photos can be added and the user may
     * edit, and no-image otherwise. The progress bar and any stored scan or error message for the
     * id are cleared in every case.
     */
    fun showPlaceholderImage(
        view: ImageView?,
        issueId: String?, hasEditPermission: Boolean
    ) {
        if (view != null && view.tag == issueId) {
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            view.tag = issueId
            val (resId, desc) = when {
                canAddPhotos && hasEditPermission -> R.drawable.add_image to R.string.add_photos
                else -> R.drawable.no_image to R.string.no_image
            }
            view.setImageResource(resId)
            view.contentDescription = context.getString(desc)
        }
        hideProgressBar(view)
        scanProgress.remove(issueId)
        errorMessages.remove(issueId)
    }

    /**
     * Acts only on a view still tagged with this issue. A 422 shows the quarantined image, hides
     * progress and stores the error in errorMessages. A 409 keeps the progress bar visible with a
     * scan-in-progress description and stores the message in scanProgress. Any other code leaves
     * the image unchanged.
     */
    fun showImageError(view: ImageView?, issueId: String, statusCode: Int, error: String?) {
        if (view != null && view.tag == issueId) {
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            view.tag = issueId
            val ctx = context
            when (statusCode) {
                422 -> {
                    view.setImageResource(R.drawable.ic_file_quarantined)
                    view.contentDescription = ctx.getString(R.string.file_quarantined_title)
                    hideProgressBar(view)
                    error?.apply {
                        errorMessages[issueId] = this
                    }
                }
                409 -> {
                    val parent = view.parent
                    val frame = if (parent is FrameLayout) {
                        parent
                    } else {
                        null
                    }

                    val progressBar =
                        frame?.findViewById<ProgressBar>(R.id.img_issue_progress_bar)
                    progressBar?.apply {
                        visibility = View.VISIBLE
                    }
                    view.contentDescription = ctx.getString(R.string.scan_in_progress_title)
                    error?.apply {
                        scanProgress[issueId] = this
                    }
                }
            }
        }
        // The bar stays up only for a 409 on a view that still shows this issue. A 409 for a
        // rebound view, or any other code, hides it.
        if (statusCode != 409 || view?.tag != issueId) {
            hideProgressBar(view)
        }
    }

    /**
     * Draws the bitmap cropped to fill, but only if the view's tag still names the issue. The
     * progress bar and stored messages for the id are cleared regardless.
     */
    fun showImage(
        view: ImageView?,
        issueId: String?,
        bitmap: Bitmap?
    ) {
        if (view != null && view.tag == issueId) {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setImageBitmap(bitmap)
            view.contentDescription = context.getString(R.string.issue_contentdescription)
        }

        hideProgressBar(view)
        scanProgress.remove(issueId)
        scanProgress.remove(issueId)
        errorMessages.remove(issueId)
    }

    /**
     * Messages keyed by issue id: this map holds 422 errors and scanProgress holds 409 messages.
     * showImage and showPlaceholderImage clear both for the issue.
     */
    val errorMessages = java.util.HashMap<String?, String>()
    val scanProgress = java.util.HashMap<String?, String>()
}
