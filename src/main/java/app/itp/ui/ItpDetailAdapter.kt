/*
 * Shows the detail of an inspection and test plan as one list of section headers, activity rows
 * and load-more rows, of which only the activities and load-more row of the section whose id is in
 * expandedId are shown. The full items list is the source; rebuildVisibleItems filters and sorts
 * it into visibleItems, and the adapter counts, types and binds only from visibleItems. After
 * items or expandedId changes, rebuildVisibleItems must run before the adapter is notified, or the
 * list shows stale rows. Section headers summarise their activities from the full items list, so
 * collapsed sections still show progress, completion and ball-in-court data.
 */
package app.itp.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItpDetailActivityItemBinding
import app.ui.binding.ItpDetailSectionItemBinding
import app.ui.binding.LoadMoreItemBinding
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import app.itp.attachments.LoadMoreState
import app.itp.attachments.ReviewStatus
import app.itp.attachments.VersionComparator
import app.di14.EvsariaRepositoryBuilder
import app.callbacks.ViewFinder
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import java.util.EnumMap
import java.util.Locale

/**
 * Holds the full list and the click callback; onItemClick receives the bound position in
 * visibleItems and the item, for section rows, activity rows and the load-more button.
 */
class ItpDetailAdapter(
    val items: ArrayList<ItpDetailsItemDto>,
    val context: Context,
    val onItemClick: (position: Int, item: ItpDetailsItemDto?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Id of the one section currently expanded, or null when none is; it selects which activities
     * and load-more row are visible and how section rows draw their arrow.
     */
    var expandedId: String? = null

    /**
     * Filtered, sorted view of items that every RecyclerView callback reads; it holds the same
     * item objects as items, so changes made through either list show in both.
     */
    val visibleItems = arrayListOf<ItpDetailsItemDto>()

    /**
     * Always makes the view visible and sets its weight, so the view's layout params must be
     * LinearLayout.LayoutParams or the cast throws; the params are set again so the new weight
     * takes effect.
     */
    fun showOrHide(view: View, weight: Float) {
        view.visibility = View.VISIBLE
        val layoutParams = view.layoutParams
        (layoutParams as LinearLayout.LayoutParams).weight = weight
        view.layoutParams = layoutParams
    }

    companion object {
        /**
         * Sets the status of the first item in the given list whose activityId equals the given id
         * and returns that item's index in that list, or null when none matches; the index is for
         * the list passed in, which need not be visibleItems.
         */
        fun updateItemStatus(
            activityId: String?,
            status: String?,
            items: ArrayList<ItpDetailsItemDto>
        ): Int? {
            // Kotlin equality here means a null activityId matches the first item whose activityId
            // is also null.
            val itemPosition = items.indexOfFirst { it.activityId == activityId }
            if (itemPosition != -1) {
                val item = items[itemPosition]
                // Uppercases with the root locale. A null status reaches fromStatus as an empty
                // string.
                item.activityStatus = ActivityStatus.fromStatus(status?.uppercase(Locale.ROOT) ?: "")
                return itemPosition
            }
            return null
        }
    }

    /**
     * Each time the adapter is attached, builds a repository from the application's component and
     * passes its account to ViewFinder.register; the context's application must be an
     * AconexApplication or the cast throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val evsariaRepo = (context.applicationContext as AconexApplication).applicationComponent
        ViewFinder.register(
            EvsariaRepositoryBuilder()
                .converter(evsariaRepo)
                .build()
                .getAccount()
        )
    }

    /**
     * Maps a status to its display string; null and any status not listed, such as NOT_STARTED,
     * get the not-started label.
     */
    fun statusLabel(status: ActivityStatus?, context: Context): String {
        return when (status) {
            ActivityStatus.CLOSED -> context.getString(R.string.itp_closed)
            ActivityStatus.DRAFT -> context.getString(R.string.itp_draft)
            ActivityStatus.IN_PROGRESS -> context.getString(R.string.itp_in_progress)
            ActivityStatus.READY_TO_SUBMIT -> context.getString(R.string.itp_ready_to_submit)
            ActivityStatus.COMPLETE -> context.getString(R.string.itp_complete)
            ActivityStatus.IN_REVIEW -> context.getString(R.string.itp_in_review)
            else -> context.getString(R.string.itp_not_started)
        }
    }

    /**
     * Rebuild the visible items list based on whether they are in the expanded section.
     */
    fun rebuildVisibleItems() {
        // Cleared first so repeated calls never duplicate rows.
        visibleItems.clear()
        // Section rows always pass; activity and load-more rows pass only when their sectionId
        // equals expandedId. With expandedId "S2", every section is kept but only S2's activities
        // and load-more row.
        val expanded = items.filter { item ->
            if (item.type == ListSectionType.ACTIVITY || item.type == ListSectionType.LOADMORE) {
                item.sectionId == expandedId
            } else {
                true
            }
        }

        // When the expanded section has no activity rows, its load-more row is switched to NO_ITEM
        // so it shows the no-activities layout; this changes the shared item object, so the state
        // stays set in items too.
        val hasExpandedSectionActivities =
            expanded.any { it.type == ListSectionType.ACTIVITY }
        if (!hasExpandedSectionActivities) {
            val p = expanded.find {
                it.type ==
                        ListSectionType.LOADMORE && it.sectionId == expandedId
            }
            if (p != null) {
                p.loadMoreCellType = LoadMoreState.NO_ITEM
            }
        }
        // Order comes from VersionComparator, not from the order of items.
        visibleItems.addAll(
            expanded.sortedWith(VersionComparator())
        )
    }

    override fun getItemCount(): Int =
        visibleItems.size

    /**
     * The view type is the ordinal of the row's ListSectionType, and a row with no type gets
     * ItemViewHolder.defaultViewType.
     */
    override fun getItemViewType(position: Int): Int =
        visibleItems[position].type?.ordinal ?: ItemViewHolder.defaultViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each known type gets its own binding; any other view type falls back to the section
        // layout, matching onBindViewHolder, which binds a null type as a section.
        return when (viewType) {
            ListSectionType.SECTION.ordinal -> ItemViewHolder(ItpDetailSectionItemBinding.inflate(inflater, parent))
            ListSectionType.ACTIVITY.ordinal -> ItemViewHolder(ItpDetailActivityItemBinding.inflate(inflater, parent))
            ListSectionType.LOADMORE.ordinal -> ItemViewHolder(LoadMoreItemBinding.inflate(inflater, parent))
            else -> ItemViewHolder(ItpDetailSectionItemBinding.inflate(inflater, parent))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is always an ItemViewHolder, and only the binding matching its view type is
        // set, so each branch below must read that same binding.
        val itemViewHolder = holder as ItemViewHolder
        val item = visibleItems[position]
        when (item.type) {
            // The three parts are hidden first so a recycled row keeps none of a previous
            // section's state; later steps show only what applies.
            ListSectionType.SECTION, null -> {
                val binding = itemViewHolder.itpDetailSectionItemBinding
                binding.sectionNumber.text = "${item.number}."
                binding.sectionName.text = item.name
                binding.progressLayout.hide()
                binding.completedCheck.hide()
                binding.ballInCourt.hide()

                // go through the activities to find if one of them in this section has the
                // ball in court
                var activityInSectionHasBallInCourt: Pair<Boolean, String?> = Pair(false, null)
                // Searches the full items list, not visibleItems, so a collapsed section still
                // finds its activities.
                val activitiesInSection = items.filter {
                    it.type == ListSectionType.ACTIVITY
                            && it.sectionId == item.sectionId
                            && it.isBallInCourt == true
                }

                if (activitiesInSection.isNotEmpty()) {
                    // Prefers the first activity whose ball is in the current user's court;
                    // otherwise takes the first activity with any ball in court. Its initials are
                    // shown on the header.
                    val firstActivityAssignedToUser = activitiesInSection.firstOrNull {
                        it.isUserBallInCourt == true
                    }
                    if (firstActivityAssignedToUser != null) {
                        firstActivityAssignedToUser.let { ball ->
                            activityInSectionHasBallInCourt =
                                Pair(true, ball.ballInCourtInitials)
                        }
                    } else {
                        activitiesInSection[0].let { ball ->
                            activityInSectionHasBallInCourt =
                                Pair(true, ball.ballInCourtInitials)
                        }
                    }
                }

                // The ball-in-court badge shows only on collapsed sections, since an expanded
                // section already shows the badge on its own activity rows.
                if (activityInSectionHasBallInCourt.first) {
                    if (item.sectionId != expandedId) {
                        binding.ballInCourt.visibility = View.VISIBLE
                        binding.completedCheck.hide()
                        val initials = activityInSectionHasBallInCourt.second
                        binding.ballInCourt.text = initials
                        // Padding is given in pixels: a single initial gets wider side padding, 24
                        // against 12, so the badge is not narrower than a two-letter one.
                        if (initials != null) {
                            if (initials.length == 1)
                                binding.ballInCourt.setPadding(24, 12, 24, 12)
                            else
                                binding.ballInCourt.setPadding(12, 12, 12, 12)
                        }
                    } else {
                        binding.ballInCourt.hide()
                    }
                } else
                    binding.ballInCourt.hide()

                // the section is closed when it has activities and all of them are complete
                var closedActivitiesInSection = 0
                var isSectionClosed: Boolean? = null
                // Stops at the first activity of this section that is not COMPLETE and marks the
                // section open. If the loop ends without a break, the section is closed only if it
                // counted at least one activity, so a section with no activities is open: three
                // COMPLETE activities give a count of 3 and a closed section.
                for (activity in items) {
                    if (activity.type == ListSectionType.ACTIVITY
                        && activity.sectionId == item.sectionId
                    ) {
                        if (activity.activityStatus == ActivityStatus.COMPLETE) closedActivitiesInSection++
                        else {
                            isSectionClosed = false
                            break
                        }
                    }
                }
                if (isSectionClosed == null) isSectionClosed = closedActivitiesInSection > 0
                // A closed section shows the check and hides the ball-in-court badge, even if one
                // was shown above.
                if (isSectionClosed == true) {
                    binding.completedCheck.visibility = View.VISIBLE
                    binding.ballInCourt.hide()
                } else binding.completedCheck.hide()
                // Both states use the same chevron drawable; only the rotation differs, 180
                // degrees when the section is expanded and 0 when collapsed.
                binding.arrow.visibility = View.VISIBLE
                if (item.sectionId == expandedId) {
                    binding.arrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_chevron_down_grey
                        )
                    )
                    binding.arrow.rotation = 180f
                } else {
                    binding.arrow.rotation = 0f
                    binding.arrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_chevron_down_grey
                        )
                    )
                }

                // The progress bar is drawn only for a collapsed, open section; an expanded or
                // closed section hides it.
                if (item.sectionId != expandedId && isSectionClosed != true) {
                    val statusMap = EnumMap<ActivityStatus, Int>(ActivityStatus::class.java)
                    with(item) {
                        // Counts missing from progressList become 0, and total comes from
                        // sectionSummaryCount rather than the sum of the four counts. Review
                        // counts are copied into a map keyed by ActivityStatus, so available is
                        // how many of the four statuses have at least one activity.
                        val total = sectionSummaryCount?.toInt() ?: 0
                        val notStartedCount = progressList?.get(ReviewStatus.NOT_STARTED) ?: 0
                        val inProgressCount = progressList?.get(ReviewStatus.IN_PROGRESS) ?: 0
                        val inReviewCount = progressList?.get(ReviewStatus.IN_REVIEW) ?: 0
                        val completedCount = progressList?.get(ReviewStatus.COMPLETE) ?: 0
                        statusMap[ActivityStatus.NOT_STARTED] = notStartedCount
                        statusMap[ActivityStatus.IN_PROGRESS] = inProgressCount
                        statusMap[ActivityStatus.IN_REVIEW] = inReviewCount
                        statusMap[ActivityStatus.COMPLETE] = completedCount
                        val available = statusMap.values.count { it > 0 }
                        if (total > 0) {
                            val notStarted = statusMap.getValue(ActivityStatus.NOT_STARTED)
                            val inProgress = statusMap.getValue(ActivityStatus.IN_PROGRESS)
                            val ready2Submit =
                                statusMap.getValue(ActivityStatus.IN_REVIEW)
                            val closed = statusMap.getValue(ActivityStatus.COMPLETE)

                            binding.progressLayout.visibility = View.VISIBLE
                            // Each divider gets one hundredth of the total as its weight. The
                            // weight sum leaves room for one divider between each pair of shown
                            // segments. With total 20 and counts 5 not started, 10 in progress, 0
                            // in review and 5 complete, available is 3, a divider weighs 0.2 and
                            // the sum is 2 × 0.2 + 20 = 20.4.
                            val dividerWeight = total.toFloat() / 100
                            binding.progressLayout.weightSum =
                                (available - 1) * dividerWeight + total

                            // Segments are set in order not started, in progress, in review,
                            // complete, each with its count as weight; in the example,
                            // progressClosed gets 5, progressInProgress 10 and progressSubmitted
                            // 5, and progressReadyToSubmit is hidden.
                            if (notStarted > 0) {
                                showOrHide(binding.progressClosed, notStarted.toFloat())
                            } else binding.progressClosed.hide()

                            if (inProgress > 0) {
                                showOrHide(binding.progressInProgress, inProgress.toFloat())
                                // A divider comes before a segment only when a segment is shown
                                // ahead of it; in the example divider3 and divider1 are shown with
                                // weight 0.2 each, and divider2 is hidden because the in-review
                                // segment is hidden, giving 5 + 0.2 + 10 + 5 + 0.2 = 20.4.
                                if (notStarted > 0) {
                                    binding.progressDivider3.visibility = View.VISIBLE
                                    showOrHide(
                                        binding.progressDivider3,
                                        dividerWeight
                                    )
                                } else binding.progressDivider3.hide()
                            } else {
                                binding.progressDivider3.hide()
                                binding.progressInProgress.hide()
                            }
                            if (ready2Submit > 0) {
                                showOrHide(
                                    binding.progressReadyToSubmit,
                                    ready2Submit.toFloat()
                                )

                                if (notStarted > 0 || inProgress > 0) {
                                    binding.progressDivider2.visibility = View.VISIBLE
                                    showOrHide(
                                        binding.progressDivider2,
                                        dividerWeight
                                    )
                                } else binding.progressDivider2.hide()
                            } else {
                                binding.progressDivider2.hide()
                                binding.progressReadyToSubmit.hide()
                            }
                            if (closed > 0) {
                                showOrHide(binding.progressSubmitted, closed.toFloat())
                                // For the complete segment, any other shown segment means one lies
                                // ahead of it, so available above 1 is enough to show divider1.
                                if (available > 1) {
                                    binding.progressDivider1.visibility = View.VISIBLE
                                    showOrHide(
                                        binding.progressDivider1,
                                        dividerWeight
                                    )
                                } else binding.progressDivider1.hide()
                            } else {
                                binding.progressDivider1.hide()
                                binding.progressSubmitted.hide()
                            }

                            // When every activity counted by total is still not started, the bar
                            // is hidden, so a section with no progress shows no bar.
                            if (notStarted == total) {
                                binding.progressLayout.hide()
                            } else binding.progressLayout.visibility = View.VISIBLE
                        }
                    }
                } else
                    binding.progressLayout.hide()

                // Set on every bind so a recycled row reports the position and item it was last
                // bound to.
                itemViewHolder.itemView.setOnClickListener {
                    onItemClick(position, item)
                }


                // Missing number or name become empty text, so the screen reader still reads the
                // section word.
                itemViewHolder.itemView.contentDescription =
                    context.getString(R.string.section) + " " +
                            (item.number ?: "") + " " + (item.name ?: "")

            }
            ListSectionType.ACTIVITY -> {
                with(itemViewHolder.itpDetailActivityItemBinding) {
                    // The row and its parts are made visible first, since a recycled row may have
                    // had them hidden.
                    activityLayout.visibility = View.VISIBLE
                    itemViewHolder.itemView.visibility = View.VISIBLE
                    activityNumberView.text = item.number
                    activityNameView.text = item.name
                    orgIcon.visibility = View.VISIBLE
                    orgLayout.visibility = View.VISIBLE

                    // The person or organisation text is kept so the description below can read
                    // it; it stays null when the org line is hidden.
                    var statusText: String? = null
                    val org = item.orgName
                    val user = item.userName
                    // A COMPLETE activity never shows an assignee. With both user and
                    // organisation, both names are shown around the hyphen; with only one, that
                    // name alone is shown and the second name and hyphen are hidden; with neither,
                    // the whole org line is hidden.
                    if (org != null && user != null && item.activityStatus != ActivityStatus.COMPLETE) {
                        orgNameOneView.text = user
                        orgNameTwoView.text = org
                        orgHyphenView.visibility = View.VISIBLE
                        orgNameTwoView.visibility = View.VISIBLE
                        statusText = "$user $org"
                    } else if (org != null && item.activityStatus != ActivityStatus.COMPLETE) {
                        orgNameOneView.text = org
                        orgHyphenView.hide()
                        orgNameTwoView.hide()
                        statusText = org
                    } else if (user != null && item.activityStatus != ActivityStatus.COMPLETE) {
                        orgNameOneView.text = user
                        orgHyphenView.hide()
                        orgNameTwoView.hide()
                        statusText = user
                    } else {
                        orgLayout.hide()
                    }
                    // Empty unless the activity has a hold point above zero and is not COMPLETE;
                    // the description below adds it only when not empty. A hold point of 2 gives
                    // the hold-point label followed by " (2)".
                    var holdpoint = ""
                    if (item.holdPoint != null && item.holdPoint!! > 0 && item.activityStatus != ActivityStatus.COMPLETE) {
                        holdpoint =
                            context.getString(R.string.hold_point) + " (" + item.holdPoint + ")"
                        holdPointView.text = holdpoint
                        holdPointView.visibility = View.VISIBLE
                    } else {
                        holdPointView.hide()
                    }

                    val status = item.activityStatus
                    val statusInString = statusLabel(status, context)
                    // statusView is not updated when the status is null and the tag is hidden
                    // below, but statusInString still feeds the description.
                    if (status != null) {
                        statusView.text = statusInString
                        // Each status has its own background drawable and text style; both are set
                        // on every bind so a recycled tag never keeps another status's colours.
                        val background = when (status) {
                            ActivityStatus.DRAFT -> R.drawable.status_background_blue
                            ActivityStatus.IN_PROGRESS -> R.drawable.itp_activity_status_in_progress
                            ActivityStatus.CLOSED -> R.drawable.status_background_green
                            ActivityStatus.NOT_STARTED -> R.drawable.itp_acitivty_status_not_started
                            ActivityStatus.IN_REVIEW -> R.drawable.itp_acticvity_status_in_review
                            ActivityStatus.COMPLETE -> R.drawable.itp_activity_status_complete
                            ActivityStatus.READY_TO_SUBMIT -> R.drawable.status_background_orange
                            else -> R.drawable.status_background_grey
                        }
                        statusView.setBackgroundResource(background)
                        val backgroundStyle = when (status) {
                            ActivityStatus.DRAFT -> R.style.ReadyToInspectStatusLabel
                            ActivityStatus.IN_PROGRESS -> R.style.ItpActivityInProgressStatusStyle
                            ActivityStatus.CLOSED -> R.style.ItpActivityClosedStatusStyle
                            ActivityStatus.NOT_STARTED -> R.style.ItpActivityNotStartedStatusStyle
                            ActivityStatus.IN_REVIEW -> R.style.ItpActivityClosedStatusStyle
                            ActivityStatus.COMPLETE -> R.style.ItpActivityCompleteStatusStyle
                            ActivityStatus.READY_TO_SUBMIT -> R.style.OpenStatusLabel
                            else -> R.style.ItpActivityClosedStatusStyle
                        }
                        statusView.setTextAppearance(backgroundStyle)
                    }

                    // The status tag is also hidden for a null status, so a null status is never
                    // shown even though the description still reads its label.
                    if (status == null || status == ActivityStatus.NOT_STARTED) {
                        // remove status tag if not started.
                        statusLayout.hide()
                    } else {
                        statusLayout.visibility = View.VISIBLE
                    }

                    // A null isBallInCourt counts as false; COMPLETE activities never show the
                    // badge.
                    val isBallInCourt = item.isBallInCourt == true
                    if (isBallInCourt && item.activityStatus != ActivityStatus.COMPLETE) {
                        ballInCourtView.visibility = View.VISIBLE
                        ballInCourtView.text = item.ballInCourtInitials
                    } else {
                        ballInCourtView.hide()
                    }
                    itemViewHolder.itemView.setOnClickListener {
                        onItemClick(position, item)
                    }
                    // Reads as the activity label, number and name, then who it is assigned to,
                    // the hold point when present, and the status label, each part added only when
                    // it has a value.
                    val activityName = item.number ?: ""
                    var contentDescription =
                        "${context.getString(R.string.activity)} $activityName ${if (item.name == null) "" else item.name}"
                    if (statusText != null) contentDescription += " ${context.getString(R.string.issue_assigned_to)} $statusText"
                    if (holdpoint.isNotEmpty()) contentDescription += " $holdpoint"

                    contentDescription += " ${context.getString(R.string.status)} $statusInString"

                    itemViewHolder.itemView.contentDescription = contentDescription
                }
            }

            ListSectionType.LOADMORE -> {
                // A load-more row shows its content only when it belongs to the expanded section;
                // with expandedId null nothing is related, so every part of the row stays hidden.
                val isRelated = item.sectionId == expandedId && expandedId != null
                val binding = itemViewHolder.itpDetailActivityLoadMoreItemBinding
                // MORE, END and NO_ITEM map to 1, 2 and 3; any other or null state maps to -1 and
                // hides all three parts.
                val cellTypeInt = when (item.loadMoreCellType) {
                    LoadMoreState.MORE -> 1
                    LoadMoreState.END -> 2
                    LoadMoreState.NO_ITEM -> 3
                    else -> -1
                }
                val noActivitiesLayout = binding.noActivitiesLayout
                val endImage = binding.endImage
                val loadMoreButton = binding.loadMoreButton

                // Each case hides the two parts it does not use, so a recycled row shows at most
                // one of the load-more button, the end image and the no-activities layout.
                when (cellTypeInt) {
                    1 -> {
                        endImage.hide()
                        noActivitiesLayout.hide()
                        if (isRelated) {
                            loadMoreButton.visibility = View.VISIBLE
                        } else loadMoreButton.hide()
                        // The click handler is set even while the button is hidden; it reports the
                        // row's position and item so the caller can load the next page.
                        loadMoreButton.setOnClickListener {
                            onItemClick(position, item)
                        }
                    }
                    2 -> {
                        loadMoreButton.hide()
                        noActivitiesLayout.hide()
                        if (isRelated) {
                            endImage.visibility = View.VISIBLE
                        } else endImage.hide()
                    }
                    3 -> {
                        endImage.hide()
                        loadMoreButton.hide()
                        if (isRelated) {
                            noActivitiesLayout.visibility = View.VISIBLE
                        } else noActivitiesLayout.hide()

                    }
                    else -> {
                        endImage.hide()
                        loadMoreButton.hide()
                        noActivitiesLayout.hide()
                    }
                }
            }
        }
    }

    /**
     * Wraps one of three bindings chosen in onCreateViewHolder and keeps it in the matching field.
     */
    class ItemViewHolder(
        binding: ViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * View type used in getItemViewType for rows with no type.
         */
        companion object {
            const val defaultViewType = 0
        }
        /**
         * Only the field matching the binding's class is set; reading either of the other two
         * throws UninitializedPropertyAccessException, so a holder must only be bound as the type
         * it was created for.
         */
        lateinit var itpDetailSectionItemBinding: ItpDetailSectionItemBinding
        lateinit var itpDetailActivityItemBinding: ItpDetailActivityItemBinding
        lateinit var itpDetailActivityLoadMoreItemBinding: LoadMoreItemBinding
        /**
         * A binding of any other class leaves all three fields unset.
         */
        init {
            when (binding) {
                is ItpDetailSectionItemBinding -> {
                    itpDetailSectionItemBinding = binding
                }
                is ItpDetailActivityItemBinding -> {
                    itpDetailActivityItemBinding = binding
                }
                is LoadMoreItemBinding -> {
                    itpDetailActivityLoadMoreItemBinding = binding
                }
            }
        }
    }
}
