/*
 * Drives a RecyclerView of ITP rows of three kinds (section headers, activities and a load-more
 * row), using each item's ListSectionType ordinal as the view type. Rows come from
 * visibleActivities. Each section header also scans the full activities list to work out its
 * ball-in-court badge, its completed check and a weighted progress bar of per-status counts.
 * onCreateViewHolder inflates the binding that matches the view type, ItpViewHolder keeps only
 * that binding, and onBindViewHolder reads it back in the matching branch. A tap on any row hands
 * that item to onItemClick, and updateItemStatus lets callers change one item's status and learn
 * which index to refresh.
 */
package app.itp.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.CommonUtils
import app.di14.EvsariaRepositoryBuilder
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ListSectionType
import app.ui.binding.ItpDetailActivityItemBinding
import app.ui.binding.ItpDetailSectionItemBinding
import app.ui.binding.LoadMoreItemBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui4.ViewUtils
import java.util.EnumMap
import java.util.Locale

class ItpDetailAdapter2(val activities: ArrayList<ItpDetailsItemDto>,
                        activity: FragmentActivity,
                        val onItemClick: (ItpDetailsItemDto) -> Unit) :
        RecyclerView.Adapter<ItpDetailAdapter2.ItpViewHolder>() {

    /**
     * Used for string and drawable lookups while binding, and to reach the application object in
     * onAttachedToRecyclerView.
     */
    private val context: Context = activity as Context
    /**
     * Rows actually shown: getItemCount, getItemViewType and onBindViewHolder all index into this
     * list, while section totals read activities, so activities missing from here still count
     * toward a header.
     */
    val visibleActivities = ArrayList<ItpDetailsItemDto>()

    override fun getItemCount(): Int {

        return visibleActivities.size
    }

    override fun getItemViewType(position: Int): Int {

        // An item with no type gets DEFAULT_VALUE (0), and onCreateViewHolder turns any ordinal it
        // does not recognise into a section row.
        return visibleActivities[position].type?.ordinal ?: ItpViewHolder.DEFAULT_VALUE
    }

    /**
     * Each attach builds a repository from the application's component and passes its account to
     * CommonUtils.checkProvided. Neither is stored, so this runs again on every reattach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The application must be the app's own Application subclass, or this cast throws
        // ClassCastException.
        val mainApplication = context.applicationContext as AconexApplication
        val component = mainApplication.applicationComponent
        val builder = EvsariaRepositoryBuilder()
        builder.converter = component
        CommonUtils.checkProvided(builder.build()
                .getAccount())
    }




    companion object {
        /**
         * Finds the first item whose activityId matches and replaces its status. The status text
         * is upper-cased with Locale.ROOT so parsing does not depend on the device language, and a
         * null status is parsed as an empty string. Returns the index so the caller can refresh
         * that one row, or null when nothing matches and nothing changes. It edits whichever list
         * is passed, which need not be this adapter's.
         */
        fun updateItemStatus(activityId: String, status: String?, itemList: ArrayList<ItpDetailsItemDto>): Int? {
            val index = itemList.indexOfFirst { it.activityId == activityId }
            if (index == -1)
                return null
            itemList[index].activityStatus =
                    ActivityStatus.fromStatus(status?.uppercase(Locale.ROOT) ?: "")

            return index
        }
    }

    override fun onBindViewHolder(holder: ItpViewHolder, position: Int) {
        // Views are recycled between items, so each branch explicitly shows or hides every view it
        // uses instead of relying on the inflated defaults.
        val data = visibleActivities[position]
        when (data.type)
        {


            ListSectionType.SECTION ->
            {
                val sectionBinding = holder.itpDetailSectionItemBinding
                sectionBinding.apply {
                    // sectionLayout and progressLayout start hidden; progressLayout is shown again
                    // further down only when the section has counted activities.
                    ViewUtils.hide(sectionBinding.sectionLayout)

                    sectionNumber.text = data.number + "."
                    sectionName.text = data.name

                    ViewUtils.hide(progressLayout)
                }

                // Section totals match on ACTIVITY type and this header's sectionId across
                // activities, not visibleActivities.
                val activitiesBySectionName = activities.filter {
                    it.type == ListSectionType.ACTIVITY && it.sectionId == data.sectionId
                }

                val anyBallInCourtExists = activities.any {
                    it.type == ListSectionType.ACTIVITY && it.sectionId == data.sectionId && it.isBallInCourt == true }
                // The badge shows this header's own ballInCourtInitials whenever any activity in
                // the section is ball in court.
                if (anyBallInCourtExists) {
                    sectionBinding.ballInCourt.visibility = View.VISIBLE
                    ViewUtils.hide(sectionBinding.completedCheck)
                    sectionBinding.ballInCourt.text = data.ballInCourtInitials
                } else
                    ViewUtils.hide(sectionBinding.ballInCourt)

                // The loop stops at the first activity that is not COMPLETE, so the counter only
                // guards against an empty section. For example, [COMPLETE, COMPLETE] shows the
                // check, while [COMPLETE, IN_PROGRESS] and [] do not.
                var areAllActivitiesClosed = true
                var numberOfActivitiesClosed = 0
                for (activityBySection in activitiesBySectionName) {
                    if(activityBySection.activityStatus == ActivityStatus.COMPLETE)
                        numberOfActivitiesClosed++
                    else
                    {
                        areAllActivitiesClosed = false
                        break
                    }
                }
                // This runs after the badge step, so a fully completed section shows the check and
                // hides the ball-in-court badge even when an activity is ball in court.
                if(areAllActivitiesClosed && numberOfActivitiesClosed > 0) {
                    sectionBinding.completedCheck.visibility = View.VISIBLE
                    ViewUtils.hide(sectionBinding.ballInCourt)
                }
                else
                    ViewUtils.hide(sectionBinding.completedCheck)
                // A header with no sectionId gets the grey down chevron and no progress bar; every
                // other header gets the right chevron.
                sectionBinding.arrow.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                            ContextCompat.getDrawable(
                                    this@ItpDetailAdapter2.context,
                                    if (data.sectionId == null){
                                        R.drawable.ic_chevron_down_grey
                                    } else  R.drawable.ic_chevron_right_black_24dp
                            )
                    )
                }
                if (data.sectionId == null)
                    ViewUtils.hide(sectionBinding.progressLayout)
                else {
                    // Each counted status is seeded with 0, so the !! reads below cannot hit a
                    // missing key. Only these four statuses add to sum; CLOSED, DRAFT, any other
                    // value and null fall to else and are left out of the bar.
                    val activityStatusList = EnumMap<ActivityStatus, Int>(ActivityStatus::class.java)
                    activityStatusList[ActivityStatus.NOT_STARTED] = 0
                    activityStatusList[ActivityStatus.IN_PROGRESS] = 0
                    activityStatusList[ActivityStatus.READY_TO_SUBMIT] = 0
                    activityStatusList[ActivityStatus.COMPLETE] = 0
                    var sum = 0
                    activities.forEach { sectionData ->
                        if (sectionData.type == ListSectionType.ACTIVITY && sectionData.sectionId == data.sectionId) {
                            when (sectionData.activityStatus) {
                                ActivityStatus.NOT_STARTED -> {
                                    activityStatusList[ActivityStatus.NOT_STARTED] = (activityStatusList[ActivityStatus.NOT_STARTED]!! + 1)
                                    sum += 1
                                }
                                ActivityStatus.IN_PROGRESS -> {
                                    activityStatusList[ActivityStatus.IN_PROGRESS] = (activityStatusList[ActivityStatus.IN_PROGRESS]!! + 1)
                                    sum += 1
                                }
                                ActivityStatus.READY_TO_SUBMIT -> {
                                    activityStatusList[ActivityStatus.READY_TO_SUBMIT] = (activityStatusList[ActivityStatus.READY_TO_SUBMIT]!! + 1)
                                    sum += 1
                                }
                                ActivityStatus.COMPLETE -> {
                                    activityStatusList[ActivityStatus.COMPLETE] = (activityStatusList[ActivityStatus.COMPLETE]!! + 1)
                                    sum += 1
                                }
                                else -> {}
                            }
                        }
                    }
                    val iN = activityStatusList[ActivityStatus.NOT_STARTED]!!
                    val iR = activityStatusList[ActivityStatus.IN_PROGRESS]!!
                    val iA = activityStatusList[ActivityStatus.READY_TO_SUBMIT]!!
                    val iP = activityStatusList[ActivityStatus.COMPLETE]!!
                    // Number of statuses with at least one activity, which equals the number of
                    // visible segments; those segments need weight - 1 dividers.
                    val weight = activityStatusList.values.filter { it > 0 }.count()
                    if (sum > 0) {
                        // each divider between visible segments takes 1% of the total weight
                        sectionBinding.progressLayout.apply {
                            visibility = View.VISIBLE
                            // Worked example: 3 NOT_STARTED and 1 COMPLETE give sum 4 and weight
                            // 2, so weightSum is 4 + 1 × 0.04 = 4.04, split into segments of 3 and
                            // 1 plus one divider of 0.04.
                            weightSum = sum.toFloat() + (weight - 1) * (sum.toFloat() / 100)
                        }

                        // progressClosed is sized by the NOT_STARTED count, progressInProgress by
                        // IN_PROGRESS, progressReadyToSubmit by READY_TO_SUBMIT and
                        // progressSubmitted by COMPLETE.
                        if (iN > 0) {
                            setViewWeight(sectionBinding.progressClosed, iN.toFloat())
                        }else{
                            ViewUtils.hide(sectionBinding.progressClosed)
                        }
                        if (iR > 0) {
                            setViewWeight(sectionBinding.progressInProgress, iR.toFloat())
                            // A divider is shown before a segment only when some earlier segment
                            // is present, so exactly weight - 1 dividers appear and the weights
                            // add up to weightSum.
                            if (iN > 0) {
                                sectionBinding.progressDivider3.visibility = View.VISIBLE
                                setViewWeight(sectionBinding.progressDivider3, sum.toFloat()/100)
                            }else{
                                ViewUtils.hide(sectionBinding.progressDivider3)
                            }

                        }else{
                            ViewUtils.hide(sectionBinding.progressInProgress)
                            ViewUtils.hide(sectionBinding.progressDivider3)
                        }
                        if (iA > 0) {
                            setViewWeight(sectionBinding.progressReadyToSubmit, iA.toFloat())

                            if (iN > 0 || iR > 0) {
                                sectionBinding.progressDivider2.visibility = View.VISIBLE
                                setViewWeight(sectionBinding.progressDivider2, sum.toFloat()/100)
                            }
                            else
                                ViewUtils.hide(sectionBinding.progressDivider2)
                        }else{
                            ViewUtils.hide(sectionBinding.progressReadyToSubmit)
                            ViewUtils.hide(sectionBinding.progressDivider2)
                        }
                        if (iP > 0) {
                            setViewWeight(sectionBinding.progressSubmitted, iP.toFloat())
                            // COMPLETE is the last segment, so weight > 1 means some other segment
                            // comes before it.
                            if (weight > 1){
                                sectionBinding.progressDivider1.visibility = View.VISIBLE
                                setViewWeight(sectionBinding.progressDivider1, sum.toFloat()/100)
                            }
                            else
                                ViewUtils.hide(sectionBinding.progressDivider1)
                        }else{
                            ViewUtils.hide(sectionBinding.progressSubmitted)
                            ViewUtils.hide(sectionBinding.progressDivider1)
                        }
                    }
                }
                // The listener is replaced on every bind so it captures the item now at this
                // position.
                holder.itemView.setOnClickListener { onItemClick(data) }
                }

            ListSectionType.LOADMORE ->
            {
                val activityBinding = holder.itpDetailActivityLoadMoreItemBinding
                activityBinding.apply {
                    // The button itself stays hidden; the whole row takes the tap and passes the
                    // load-more item to onItemClick.
                    ViewUtils.hide(loadMoreButton)
            }
                holder.itemView.setOnClickListener { onItemClick(data) }
            }
            else ->
            {
                // Handles ACTIVITY items and items whose type is null.
                val activityBinding = holder.itpDetailActivityItemBinding
                activityBinding.apply {
                activityLayout.visibility = View.VISIBLE
                holder.itemView.visibility = View.VISIBLE
                activityNumberView.text = data.number
                activityNameView.text = data.name

                orgIcon.visibility = View.VISIBLE
                orgLayout.visibility = View.VISIBLE
                // Completed activities hide the whole org line. Otherwise, with both names the row
                // shows user name, hyphen and org name. With one name, that name goes in the first
                // view and the hyphen and second view are hidden. With neither name, the line is
                // hidden.
                if (data.orgName != null && data.userName != null && data.activityStatus != ActivityStatus.COMPLETE) {
                    orgNameOneView.text = data.userName
                    orgNameTwoView.text = data.orgName
                    orgHyphenView.visibility = View.VISIBLE
                    orgNameTwoView.visibility = View.VISIBLE
                }
                else if (data.orgName != null && data.activityStatus != ActivityStatus.COMPLETE) {
                    orgNameOneView.text = data.orgName
                    ViewUtils.hide(orgHyphenView)
                    ViewUtils.hide(orgNameTwoView)
                }
                else if (data.userName != null && data.activityStatus != ActivityStatus.COMPLETE) {
                    orgNameOneView.text = data.userName
                    ViewUtils.hide(orgHyphenView)
                    ViewUtils.hide(orgNameTwoView)
                } else
                    ViewUtils.hide(orgLayout)

                // Shown only for a positive count on an activity that is not complete, as the
                // hold_point string followed by the count in brackets; a count of 2 ends in "(2)".
                if (data.holdPoint != null && data.holdPoint!! > 0 && data.activityStatus != ActivityStatus.COMPLETE) {
                    holdPointView.text =
                            "${context.getString(R.string.hold_point)} (${data.holdPoint})"
                    holdPointView.visibility = View.VISIBLE
                } else
                    ViewUtils.hide(holdPointView)
                // Label text, background and text style are each chosen per status. NOT_STARTED
                // and any unlisted status share the grey styling, although NOT_STARTED's layout is
                // hidden just below.
                if (data.activityStatus != null) {
                    val status =
                            context.getString(
                                    when (data.activityStatus) {
                                        ActivityStatus.IN_PROGRESS -> R.string.itp_in_progress
                                        ActivityStatus.READY_TO_SUBMIT -> R.string.itp_ready_to_submit
                                        ActivityStatus.COMPLETE -> R.string.itp_complete
                                        ActivityStatus.CLOSED -> R.string.itp_closed
                                        ActivityStatus.DRAFT -> R.string.itp_draft
                                        ActivityStatus.NOT_STARTED -> R.string.itp_not_started
                                        else -> R.string.itp_not_started
                                    }
                            )
                    statusView.text = status

                    statusView.setBackgroundResource(
                            when (data.activityStatus) {
                                ActivityStatus.IN_PROGRESS,
                                ActivityStatus.DRAFT -> R.drawable.status_background_blue
                                ActivityStatus.READY_TO_SUBMIT -> R.drawable.status_background_orange
                                ActivityStatus.COMPLETE,
                                ActivityStatus.CLOSED -> R.drawable.status_background_green
                                ActivityStatus.NOT_STARTED -> R.drawable.status_background_grey
                                else -> R.drawable.status_background_grey
                            }
                    )

                    statusView.setTextAppearance(
                            when (data.activityStatus) {
                                ActivityStatus.IN_PROGRESS, ActivityStatus.DRAFT -> R.style.ReadyToInspectStatusLabel
                                ActivityStatus.READY_TO_SUBMIT -> R.style.OpenStatusLabel
                                ActivityStatus.COMPLETE, ActivityStatus.CLOSED -> R.style.WorkDoneStatusLabel
                                ActivityStatus.NOT_STARTED -> R.style.ClosedStatusLabel
                                else -> R.style.ClosedStatusLabel
                            }
                    )
                }

                if (data.activityStatus == null || data.activityStatus == ActivityStatus.NOT_STARTED)
                    ViewUtils.hide(statusLayout)
                else
                    statusLayout.visibility = View.VISIBLE


                // Unlike the section header, an activity row shows its own initials only while it
                // is ball in court and not complete.
                if (data.isBallInCourt == true && data.activityStatus != ActivityStatus.COMPLETE) {
                    ballInCourtView.visibility = View.VISIBLE
                    ballInCourtView.text = data.ballInCourtInitials
                } else
                    ViewUtils.hide(ballInCourtView)
                holder.itemView.setOnClickListener { onItemClick(data) }
            }
    }
    }
    }

    /**
     * Maps the view type back to a binding; any ordinal other than SECTION, ACTIVITY or LOADMORE
     * falls back to a section row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItpViewHolder {
        val inflator = LayoutInflater.from(parent.context)
     return if(viewType == ListSectionType.SECTION.ordinal)
     {
         val sectionItemBinding = ItpDetailSectionItemBinding.inflate(inflator, parent)
         ItpViewHolder(sectionItemBinding)
     }
    else if (viewType == ListSectionType.ACTIVITY.ordinal)
     {
         val activityItemBinding = ItpDetailActivityItemBinding.inflate(inflator, parent)
         ItpViewHolder(activityItemBinding)
     }
    else if (viewType == ListSectionType.LOADMORE.ordinal)
    {
        val loadMoreActivityItemBinding = LoadMoreItemBinding.inflate(inflator, parent)
        ItpViewHolder(loadMoreActivityItemBinding)
    }
    else
     {
         val sectionItemBinding = ItpDetailSectionItemBinding.inflate(inflator, parent)
         ItpViewHolder(sectionItemBinding)
     }
    }

    /**
     * Holds only the binding matching the inflated layout. The other two lateinit fields stay
     * unset, and reading them throws UninitializedPropertyAccessException, so onBindViewHolder
     * must read the field that matches the view type.
     */
    class ItpViewHolder(view: ViewBinding) : RecyclerView.ViewHolder(view.root) {
        companion object {
            /**
             * View type returned for items whose type is null.
             */
            const val DEFAULT_VALUE = 0
        }

         lateinit var itpDetailSectionItemBinding: ItpDetailSectionItemBinding
         lateinit var itpDetailActivityItemBinding: ItpDetailActivityItemBinding
         lateinit var itpDetailActivityLoadMoreItemBinding: LoadMoreItemBinding

        init {

            if (view is ItpDetailSectionItemBinding){
                 itpDetailSectionItemBinding = view
             }

            else if (view is ItpDetailActivityItemBinding){
                itpDetailActivityItemBinding = view
            }else if (view is LoadMoreItemBinding){
                itpDetailActivityLoadMoreItemBinding = view
            }
    }
    }

    /**
     * Shows the view and sets its LinearLayout weight; the cast throws ClassCastException when the
     * parent is not a LinearLayout. Assigning layoutParams back makes the view request a new
     * layout, so the new weight takes effect.
     */
    private fun setViewWeight(view: View, weight: Float) {
        view.visibility = View.VISIBLE
        (view.layoutParams as LinearLayout.LayoutParams)
                .run {
                    this.weight = weight
                    view.layoutParams = this
                }
    }
}
