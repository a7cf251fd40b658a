/*
 * Shows ProjectEntry rows in a RecyclerView, as user rows or project rows depending on the current
 * list type, plus caption rows for entries flagged as loading. applyState takes a
 * ProjectListResult. A list result re-sorts and replaces items: it redraws everything when the
 * list type changes and dispatches a DiffUtil diff otherwise, then may report a scroll position
 * through eventSink. A title result sends the current items and list type back through eventSink.
 * getItemViewType, onCreateViewHolder and onBindViewHolder share the numeric view types 0, 1 and 2
 * and all read listType, so listType is updated before any rebinding happens.
 */
package app.lobby

import app.base.ClickHandler
import app.callbacks.ViewFinder
import app.livedata.ProjectLoadHandler
import app.scp.selection.ItemSelectionState.DEFAULT
import app.scp.selection.ItemSelectionState.ERROR
import app.scp.selection.ItemSelectionState.IN_PROGRESS
import app.scp.selection.ItemSelectionState.SELECTED
import app.scp.selection.ListType.DEFAULT_LIST_TYPE
import app.scp.selection.ListType.INIT_ONLY_USER_LIST_TAB
import app.scp.selection.ListType.LOBBY_USER_LIST_TYPE
import app.scp.selection.LowercaseKeyComparator
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectKeyComparator
import app.scp.selection.ProjectListResult
import app.scp.selection.ProjectListResult.ProjectListResultWithList
import app.scp.selection.ProjectListResult.ProjectListResultWithTitle
import app.scp.selection.ProjectLoadEvent.ProjectLoadEventWithCode
import app.scp.selection.ProjectLoadEvent.ProjectLoadEventWithList
import app.scp.selection.ProjectNameComparator
import app.lobby.sorting.ProjectSorting
import app.scp.selection.SortKeyComparator
import app.ui.binding.CaptionBinding
import app.ui.binding.LobbyUserListItemBinding
import app.ui.binding.ProjectSelectionItemBinding
import app.ui4.hide
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.oracle.aconex.R

class LobbyListAdapter(
    val context: Context,
    eventSink: ProjectLoadHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the scroll-position events from applyState and the list-with-title events built
     * from a title result.
     */
    val eventSink: ProjectLoadHandler = eventSink
    /**
     * Entries in display order; applyState clears and refills this same list object on every list
     * result, and the title branch hands this object itself to the event.
     */
    val items = ArrayList<ProjectEntry>()
    /**
     * Chooses the comparator, the view type, the diff key and the field the scroll key is matched
     * against; starts as DEFAULT_LIST_TYPE.
     */
    var listType = DEFAULT_LIST_TYPE
    /**
     * Matched against iconUrl for user lists and against code otherwise; consumed by the next list
     * result whose list type matches the current one.
     */
    var pendingScrollKey: String? = null

    /**
     * Applies a new result from the data layer; only ProjectListResultWithList changes items,
     * while ProjectListResultWithTitle only reports the current state.
     */
    fun applyState(result: ProjectListResult) {
        when (result) {
            is ProjectListResultWithList -> {
                // Captured before listType is overwritten, because the type-change check below
                // needs the previous value.
                val oldListType = listType
                val newListType = result.listType
                val newProjectListData = result.projects
                // Set before diffing because ListDiffCallback is an inner class that reads
                // listType, so the diff compares rows by the new type's key.
                listType = newListType
                val comparator: Comparator<ProjectEntry> = when (newListType) {
                    LOBBY_USER_LIST_TYPE, INIT_ONLY_USER_LIST_TAB -> {
                        // Orders strings by SortKeyComparator first, with ties broken by natural
                        // String order; this ordering is reused at every level of the nested
                        // comparator below.
                        val valueOrder: Comparator<String> = SortKeyComparator<String>().then(naturalOrder())
                        // User lists sort through nested comparators that all share valueOrder;
                        // every other list type uses the ordering from ProjectSorting.
                        ProjectKeyComparator(
                            ProjectNameComparator<ProjectEntry>(
                                LowercaseKeyComparator(valueOrder, 1),
                                valueOrder,
                            ),
                            valueOrder,
                        )
                    }
                    else -> ProjectSorting.comparator()

                }
                // When the type changes, old and new rows use different identity keys (iconUrl
                // versus code) and different view types, so the list is replaced and fully redrawn
                // instead of diffed.
                if (oldListType != newListType) {
                    items.clear()
                    items.addAll(newProjectListData.sortedWith(comparator))
                    notifyDataSetChanged()
                } else {
                    // Snapshot copy taken because items is cleared and refilled below, while the
                    // diff still needs the old contents.
                    val oldProjectList = items.toList()
                    val newProjectList = newProjectListData.sortedWith(comparator)
                    val result = DiffUtil.calculateDiff(
                        ListDiffCallback(
                            oldProjectList,
                            newProjectList,
                        )
                    )
                    // items must already hold the new list when dispatchUpdatesTo runs, because
                    // the resulting bind calls read items by position.
                    items.clear()
                    items.addAll(newProjectListData.sortedWith(comparator).toList())
                    result.dispatchUpdatesTo(this)
                    // ask for a scroll to the item matching the pending key, if it is still listed
                    pendingScrollKey?.let { scrollKey ->
                        val modelToScroll = newProjectListData.find {
                            // Searches the unsorted input, then the position is looked up in the
                            // sorted items; for example, an entry third in the input but first
                            // after sorting yields index 0.
                            when (newListType) {
                                LOBBY_USER_LIST_TYPE, INIT_ONLY_USER_LIST_TAB -> scrollKey == it.iconUrl
                                else -> scrollKey == it.code
                            }
                        }
                        modelToScroll?.let {
                            // indexOf relies on ProjectEntry equality; it returns -1 when the
                            // entry is not found, and no event is sent in that case.
                            val indexToScroll = items.indexOf(it)
                            if (indexToScroll != -1) {
                                // The event carries the adapter position to scroll to, not the
                                // key.
                                eventSink.handle(ProjectLoadEventWithCode(indexToScroll))
                            }
                        }
                    }
                    // Cleared whether or not a match was found, so a key applies to one same-type
                    // update only.
                    pendingScrollKey = null
                }
            }
            is ProjectListResultWithTitle -> eventSink.handle(
                ProjectLoadEventWithList(
                    result.title,
                    items,
                    listType
                )
            )
        }
    }

    // adapter overrides
    override fun getItemCount(): Int = items.size

    /**
     * 1 marks a loading entry drawn with the empty-screen caption, 2 a user row and 0 a
     * project row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Loading takes priority over the list type, so a loading entry in a user list still gets
        // the caption layout.
        return if (item.loading) {
            1
        } else if (listType == LOBBY_USER_LIST_TYPE || listType == INIT_ONLY_USER_LIST_TAB) {
            2
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds ItemViewHolder instances.
        val itemViewHolder = holder as ItemViewHolder
        val item = items[position]
        // Loading entries were given type 1, so their binding is the CaptionBinding created for
        // that type.
        if (item.loading) {
            (itemViewHolder.binding as CaptionBinding).captionText.setText(item.colour)
        } else {
            // Dispatch is by binding class; a recycled holder keeps the binding it was inflated
            // with.
            when (val binding = itemViewHolder.binding) {
                is LobbyUserListItemBinding -> {
                    // A user binding is only filled while listType is still a user type; otherwise
                    // the method returns and leaves the row untouched.
                    if (listType == LOBBY_USER_LIST_TYPE || listType == INIT_ONLY_USER_LIST_TAB) {
                        binding.nameOfUser.setText(item.id)
                        binding.nameOfOrg.setText(item.displayName)
                        binding.region.setText(item.sortKey)
                        // Avatar text is the first character of id in title case, for example
                        // "user1" gives "U".
                        binding.userAvatarTxtView.setText(item.id?.let { id ->  Character.toTitleCase(id.first()) }.toString())
                        binding.root.setOnClickListener(
                            ClickHandler(1, this, item)
                        )
                        // Each state shows at most one of the three indicators and hides the other
                        // two, so a recycled row never keeps a stale indicator.
                        when (item.selectionState) {
                            IN_PROGRESS -> {
                                binding.selectionProgress.visibility = View.VISIBLE
                                binding.selectedImageView.hide()
                                binding.loginFailedText.hide()
                            }
                            SELECTED -> {
                                binding.selectedImageView.visibility = View.VISIBLE
                                binding.selectionProgress.hide()
                                binding.loginFailedText.hide()
                            }
                            ERROR -> {
                                binding.loginFailedText.visibility = View.VISIBLE
                                // The error text comes from the entry's status.
                                binding.loginFailedText.setText(item.status)
                                binding.selectionProgress.hide()
                                binding.selectedImageView.hide()
                            }
                            DEFAULT -> {
                                binding.selectedImageView.hide()
                                binding.selectionProgress.hide()
                                binding.loginFailedText.hide()
                            }
                        }
                    } else {
                        return
                    }
                }
                is ProjectSelectionItemBinding -> {
                    // Project rows show title and subtitle, and their click handler also receives
                    // the binding.
                    binding.nameText.setText(item.title)
                    binding.locationText.setText(item.subtitle)
                    binding.root.setOnClickListener(
                        app.lobby.ClickHandler(
                            this,
                            binding,
                            item,
                            0
                        )
                    )

                    // Same visibility scheme as user rows, with selectionErrorText in place of
                    // loginFailedText.
                    when (item.selectionState) {
                        IN_PROGRESS -> {
                            binding.selectionProgress.visibility = View.VISIBLE
                            binding.selectedImageView.hide()
                            binding.selectionErrorText.hide()
                        }
                        SELECTED -> {
                            binding.selectedImageView.visibility = View.VISIBLE
                            binding.selectionProgress.hide()
                            binding.selectionErrorText.hide()
                        }
                        ERROR -> {
                            binding.selectionErrorText.visibility = View.VISIBLE
                            binding.selectionErrorText.setText(item.status)
                            binding.selectionProgress.hide()
                            binding.selectedImageView.hide()
                        }
                        DEFAULT -> {
                            binding.selectedImageView.hide()
                            binding.selectionProgress.hide()
                            binding.selectionErrorText.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is the value from getItemViewType: 1 for caption, 2 for user rows, anything else
     * for project rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when {
            // View type 1 gets the empty-screen caption layout.
            viewType == 1 -> {
                // bind the empty-screen layout, failing with the id of the first missing child view
                val view = inflater.inflate(R.layout.item_lobby_empty_screen, parent, false)
                // missingId always names the view about to be looked up, so the exception reports
                // the first child that is absent.
                var missingId = R.id.project_empty_state
                // The empty-state container is only checked for presence; the binding keeps the
                // root and the search query text.
                if (ViewFinder.findChildViewById(view, R.id.project_empty_state) as RelativeLayout? != null) {
                    missingId = R.id.project_search_query
                    val searchQueryText = ViewFinder.findChildViewById(view, R.id.project_search_query) as TextView?
                    if (searchQueryText != null) {
                        // The inflated root itself must be a RelativeLayout for this cast to
                        // succeed.
                        return ItemViewHolder(CaptionBinding(view as RelativeLayout, searchQueryText))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // For normal rows the layout is chosen by viewType: 2 for user rows, 0 for projects.
                when (viewType) {
                    2 -> {
                        // User rows use the binding class's own inflate(inflater, parent).
                        ItemViewHolder(LobbyUserListItemBinding.inflate(inflater, parent))
                    }
                    else -> {
                        // bind the project selection layout, failing with the id of the first missing child view
                        val view = inflater.inflate(
                            R.layout.item_project_lobby_user_selection_list,
                            parent,
                            false
                        )
                        // The same first-missing pattern as the caption layout; is_item_selected
                        // and project_details_layout are checked for presence but not kept in the
                        // binding.
                        var missingId = R.id.is_item_selected
                        if (ViewFinder.findChildViewById(view, R.id.is_item_selected) as ImageView? != null) {
                            missingId = R.id.lobby_project_selected_image_view
                            val selectedImageView = ViewFinder.findChildViewById(view, R.id.lobby_project_selected_image_view) as ImageView?
                            if (selectedImageView != null) {
                                missingId = R.id.lobby_project_selection_progressbar
                                val selectionProgress = ViewFinder.findChildViewById(view, R.id.lobby_project_selection_progressbar) as ProgressBar?
                                if (selectionProgress != null) {
                                    missingId = R.id.project_details_layout
                                    if (ViewFinder.findChildViewById(view, R.id.project_details_layout) as LinearLayout? != null) {
                                        missingId = R.id.project_location_text
                                        val locationText = ViewFinder.findChildViewById(view, R.id.project_location_text) as TextView?
                                        if (locationText != null) {
                                            missingId = R.id.project_name_text
                                            val nameText = ViewFinder.findChildViewById(view, R.id.project_name_text) as TextView?
                                            if (nameText != null) {
                                                missingId = R.id.project_selection_error_message
                                                val selectionErrorText = ViewFinder.findChildViewById(view, R.id.project_selection_error_message) as TextView?
                                                if (selectionErrorText != null) {
                                                    // Holds the root plus the five child views that
                                                    // onBindViewHolder writes to.
                                                    val binding = ProjectSelectionItemBinding(
                                                        view as RelativeLayout,
                                                        selectedImageView,
                                                        selectionProgress,
                                                        locationText,
                                                        nameText,
                                                        selectionErrorText
                                                    )
                                                    return ItemViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the lookups returned null; missingId then holds
                        // that view's id.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
            }
        }
    }

    // viewholder impl
    class ItemViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // callbacks
    inner class ListDiffCallback(
        val oldList: List<ProjectEntry>,
        val newList: List<ProjectEntry>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Reads the adapter's listType, already updated to the new type. Contents count as equal
         * only when the key and selectionState both match. For example, an entry moving from
         * DEFAULT to IN_PROGRESS is the same item with changed contents, so only its row is
         * rebound. Fields such as title or displayName are not compared.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return if (listType == LOBBY_USER_LIST_TYPE || listType == INIT_ONLY_USER_LIST_TAB
            ) {
                oldList[oldItemPosition].iconUrl == newList[newItemPosition].iconUrl
                        && oldList[oldItemPosition].selectionState == newList[newItemPosition].selectionState
            } else {
                oldList[oldItemPosition].code == newList[newItemPosition].code
                        && oldList[oldItemPosition].selectionState == newList[newItemPosition].selectionState
            }
        }

        /**
         * Identity is iconUrl for user lists and code for every other list type, the same fields
         * used to match pendingScrollKey.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return if (listType == LOBBY_USER_LIST_TYPE || listType == INIT_ONLY_USER_LIST_TAB
                       ) {
                oldList[oldItemPosition].iconUrl == newList[newItemPosition].iconUrl
            } else {
                oldList[oldItemPosition].code == newList[newItemPosition].code
            }
        }
    }

    companion object {
        /**
         * Returns true when no entry is IN_PROGRESS, including for an empty list.
         */
        @JvmStatic
        fun noneInProgress(items: ArrayList<ProjectEntry>) =
            items.firstOrNull { it.selectionState == IN_PROGRESS } == null
    }
}
