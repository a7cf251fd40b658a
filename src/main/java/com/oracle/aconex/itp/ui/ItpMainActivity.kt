/*
 * Hosts the ITP list and, on tablets, a detail pane beside it, and routes item picks, filter
 * screens and returned results between them. onCreate binds the holder layout, setupViews copies
 * injected services from a component, and onDeviceSecure places an ItpListFragment in the
 * container once. Picking an item either fills the detail pane or, on phones, starts
 * ItpDetailActivity under request code 8003, while the filter screens go out as 8001 and 8002.
 * onActivityResult sends each request code back to whichever fragment sits in container or
 * detail_view at that moment; the fragments are looked up each time through listFragment and
 * detailFragment rather than kept in fields.
 */
package com.oracle.aconex.itp.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ComponentBuilder
import app.common.AccessibilityHelper
import app.issues.IssueFormListener
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.PagingState
import app.itp.ui.FalseResultCallback
import app.itp.ui.ItpListAdapter
import app.itp.ui.ItpListSearchFragment
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import app.ui.binding.DailyReportModuleBinding
import app.ui.binding.ImageDetailBinding
import app.ui4.ActivityUtils
import app.ui4.ViewUtils
import app.util.AppUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea

/**
 * Implements the issue form and status change callbacks so both fragments can report back through
 * the activity. Tablet or phone layout is asked of ActivityUtils on each call, not cached.
 */
class ItpMainActivity :
    BaseActivity(),
    IssueFormListener,
    ItpDetailsFragment.StatusChangeListener {

    /**
     * Assigned only in onCreate, after the required views are found, so any member that reads it
     * earlier throws because it is lateinit. Its secondaryView and contentView are the two panes
     * that setFullScreen resizes.
     */
    lateinit var activityItpHolderBinding: DailyReportModuleBinding

    override fun getStateContainer(): ViewGroup? = ActivityUtils.getContentView(this)

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    // Binds the holder layout by hand and fails on a missing required view
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, before inflation and before super.onCreate.
        HeapInternal.autoInit(this)
        // Inflated without a parent, and set as the content view only after the checks below pass.
        val view = layoutInflater.inflate(R.layout.activity_itp_holder, null, false)
        // Tracks which lookup is current so the exception names the first absent view: it starts
        // at container and moves to detail_view once container is found.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FrameLayout?
        if (container != null) {
            missingId = R.id.detail_view
            val detailView = ViewBindings.findChildViewById(view, R.id.detail_view) as FrameLayout?
            if (detailView != null) {
                // The empty tablet message is optional, so a missing view gives a null inner
                // binding instead of an exception.
                val emptyView: View? = ViewBindings.findChildViewById(view, R.id.empty_tablet_msg_detail_activity)
                val emptyBinding = if (emptyView != null) ImageDetailBinding.bind(emptyView) else null
                activityItpHolderBinding = DailyReportModuleBinding(view, container, detailView, emptyBinding, 0)
                setContentView(activityItpHolderBinding.root)
                // super.onCreate runs after setContentView, so the base class sees the bound
                // layout, and the early return skips the throw below.
                super.onCreate(savedInstanceState)
                return
            }
        }
        // Reached only when container or detail_view is absent. For example, a layout lacking
        // detail_view reports that ID's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Builds a new component on each call from the application component and copies its
        // dependencies into base-class fields.
        val applicationComponent = (application as AconexApplication).applicationComponent
        val componentProvider =
            ComponentBuilder().realmModule(applicationComponent).networkModule(AppUtils()).build()
        with(componentProvider) {
            // Each provided value goes through Preconditions.checkNotNull, so a null dependency
            // fails here at setup rather than on later use. The two create calls are not checked.
            this@ItpMainActivity.urlProvider = component.urlProvider().also { Preconditions.checkNotNull(it) }
            appConfigTask = createFileHelper()
            loginTask = component.loginTask().also { Preconditions.checkNotNull(it) }
            sessionTask = component.getInstancesTask().also { Preconditions.checkNotNull(it) }
            versioningTask = createEmojiCompat()
            sharedPreferenceManager = component.sharedPreferenceManager().also { Preconditions.checkNotNull(it) }
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onDeviceSecure() {

        // The list is added only when container is empty, so a recreated activity whose fragment
        // manager already restored the list does not get a second one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment = ItpListFragment()
            ActivityUtils.showFragment(this, R.id.container, fragment)
        }
    }

    override fun onAreaPicked(item: ItpListItemDto) {
        // ITP_LOCATION and root_area_id both carry item.area, and a null activityStatus stores a
        // null ITP_STATUS.
        val bundle = Bundle()
        bundle.putString("ITP_ID", item.id)
        bundle.putString("ITP_NAME", item.itpName)
        bundle.putString("ITP_NUMBER", item.itpNumber)
        bundle.putString("ITP_LOCATION", item.area)
        bundle.putString("ITP_STATUS", item.activityStatus?.status)
        bundle.putString("ITP_PROGRESS", item.progress)
        bundle.putString("ITP_MANAGER", item.itpManagerName)
        bundle.putString("ITP_ORG", item.orgName)
        bundle.putString("ITP_APPROVER_NAME", item.approverName)
        bundle.putString("ITP_APPROVER_ORG", item.approverOrgName)
        bundle.putString("root_area_id", item.area)
        val existingFragment = detailFragment

        // On tablets, picking the item already shown does not reload it; the current pane shows
        // its empty state instead. Any other item gets a new ItpDetailsFragment in detail_view.
        if (ActivityUtils.isTabletFragment(this@ItpMainActivity)) {
            if (existingFragment != null && item.id == existingFragment.createItpFromArguments().id) {
                existingFragment.showTabletEmpty()
            } else {
                hideKeyboard()
                val fragment = ItpDetailsFragment()
                fragment.arguments = bundle
                ActivityUtils.showFragment(this@ItpMainActivity, R.id.detail_view, fragment)
                fragment.showTabletEmpty()
            }
        } else {
            // On phones the details open as a separate activity under request code 8003, and
            // onActivityResult handles its result.
            val intent = Intent(this@ItpMainActivity, ItpDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 8003)
        }
    }

    override fun onResult(selectedLocationId: String, selectedLocationName: String) {
        // Does nothing when container holds a fragment other than ItpListFragment.
        listFragment?.applyLocationFilter(selectedLocationId, selectedLocationName)
    }

    override fun onTitleChanged(value: String) {
        // The value is sent as itp_id to the task filter screen, and its result comes back under
        // 8002.
        val intent = Intent(this, ItpTaskFilterAndSortActivity::class.java)
        intent.putExtra("itp_id", value)
        startActivityForResult(intent, 8002, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    fun setFullScreen(fullScreen: Boolean) {
        // Both branches announce the mode for accessibility first. The casts need both panes to
        // sit in a LinearLayout, or they throw ClassCastException.
        if (fullScreen) {
            AccessibilityHelper.announceEvent(applicationContext, getString(R.string.full_screen_mode))
            // The secondary pane gets weight 0 and is then hidden, so the main pane at weight 100
            // fills the whole row.
            val secondaryLayoutParams =
                activityItpHolderBinding.secondaryView.layoutParams as LinearLayout.LayoutParams
            secondaryLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            secondaryLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            secondaryLayoutParams.weight = 0F
            activityItpHolderBinding.secondaryView.layoutParams = secondaryLayoutParams

            val mainLayoutParams = (activityItpHolderBinding.contentView as View).layoutParams as LinearLayout.LayoutParams
            mainLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mainLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mainLayoutParams.weight = 100F
            (activityItpHolderBinding.contentView as View).layoutParams = mainLayoutParams

            ViewUtils.hide(activityItpHolderBinding.secondaryView)
        } else {
            AccessibilityHelper.announceEvent(applicationContext, getString(R.string.split_screen_mode))
            // Width 0 lets the weights decide the split. With 60 and 40, a 1000 px row gives the
            // main pane 600 px and the secondary 400 px.
            val secondaryLayoutParams =
                activityItpHolderBinding.secondaryView.layoutParams as LinearLayout.LayoutParams
            secondaryLayoutParams.width = 0
            secondaryLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            secondaryLayoutParams.weight = 40F
            activityItpHolderBinding.secondaryView.layoutParams = secondaryLayoutParams

            val mainLayoutParams = (activityItpHolderBinding.contentView as View).layoutParams as LinearLayout.LayoutParams
            mainLayoutParams.width = 0
            mainLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mainLayoutParams.weight = 60F
            (activityItpHolderBinding.contentView as View).layoutParams = mainLayoutParams

            activityItpHolderBinding.secondaryView.visibility = View.VISIBLE
        }
    }

    override fun onDiscardClicked() {

        // Opens the list filter and sort screen under request code 8001.
        val intent = Intent(this, ItpFilterAndSortActivity::class.java)
        startActivityForResult(intent, 8001, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    @SuppressLint("CommitTransaction")
    override fun onIssueAreaChanged(area: IssueArea, keyword: String) {
        // The search fragment is built with the keyword and area, then added to container under
        // the tag ItpListSearchFragment.
        val itpListSearchFragment = ItpListSearchFragment().apply {
            this.keyword = keyword
            issueArea = area
        }
        ActivityUtils.addFragment(
            supportFragmentManager,
            R.id.container,
            itpListSearchFragment,
            "ItpListSearchFragment"
        )
        // On tablets, if the detail pane holds an ItpDetailsFragment, it switches to its
        // no-activities state while the search is shown.
        if (ActivityUtils.isTabletFragment(this@ItpMainActivity)) {
            supportFragmentManager.findFragmentById(R.id.detail_view)
                ?.takeIf { it is ItpDetailsFragment }
                ?.let { it as ItpDetailsFragment }
                ?.showNoActivities()
        }
    }

    override fun onSaveClicked() {
        val fragment = detailFragment
        fragment?.showNoActivities()
        // With no detail fragment, the empty tablet message inside the content view is shown
        // instead. The cast needs contentView to be a FrameLayout.
        if (fragment == null) {
            val mainLayout = activityItpHolderBinding.contentView as FrameLayout
            val emptyView = mainLayout.findViewById<FrameLayout>(R.id.empty_tablet_msg_detail_activity)
            emptyView?.visibility = View.VISIBLE
        }
    }

    override fun onCancelClicked() {
        // Flushes pending transactions first so the lookups below see fragments that were just
        // added or removed.
        supportFragmentManager.executePendingTransactions()
        if (ActivityUtils.isTabletFragment(this)) {
            detailFragment?.let { detailFragment ->
                val fragmentItpId = detailFragment.arguments?.getString("ITP_ID")
                val listFragment = listFragment
                // Uses the view model's pendingAttachments, or, when that is null, the first
                // adapter item whose type is PagingState.ITEM.
                val item =
                    listFragment?.viewModel?.pendingAttachments ?: listFragment?.let {
                        (it.fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter).items.find { it.itemType == PagingState.ITEM }
                    }
                // If that item is already in the pane, the pane shows its empty state; otherwise
                // onAreaPicked opens it. A null item together with a null ITP_ID argument also
                // counts as a match.
                if (fragmentItpId == item?.id) {
                    detailFragment.showTabletEmpty()
                } else if (item != null) {
                    onAreaPicked(item)
                }
            }
        }
    }

    /**
     * Looked up on each access, so it is null whenever the fragment found in container is not an
     * ItpListFragment.
     */
    val listFragment: ItpListFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? ItpListFragment

    val detailFragment: ItpDetailsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.detail_view) as? ItpDetailsFragment

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment?
        when (requestCode) {
            // Filter results go to whatever sits in container, either the list or the details; any
            // other fragment type gets nothing.
            8001 -> {
                fragment = supportFragmentManager.findFragmentById(R.id.container)
                if (fragment is ItpListFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                } else if (fragment is ItpDetailsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }

            8002 -> {
                // Task filter results go to detail_view on tablets and to container otherwise, and
                // only when that fragment is an ItpDetailsFragment.
                fragment = if (ActivityUtils.isTabletFragment(this)) {
                    supportFragmentManager.findFragmentById(R.id.detail_view)
                } else {
                    supportFragmentManager.findFragmentById(R.id.container)
                }
                if (fragment is ItpDetailsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }

            8003 -> {
                // Detail results are ignored unless the result code is RESULT_OK.
                if (resultCode != Activity.RESULT_OK) return
                // Only the tablet pane is updated directly. On phones this stays null, and the
                // safe call below skips it.
                val detailFragmentTablet =
                    if (ActivityUtils.isTabletFragment(this)) {
                        supportFragmentManager.findFragmentById(R.id.detail_view) as? ItpDetailsFragment
                    } else {
                        null
                    }
                val itpId = data?.getStringExtra("itp_id")
                val itpStatus = data?.getStringExtra("itp_status")
                val itpActivityStatus = data?.getStringExtra("activity_status")
                // A missing activityId becomes an empty string before it reaches onStatusChanged.
                val activityId = data?.getStringExtra("activityId").orEmpty()

                // The first branch needs all three extras. With only itp_id and itp_status, those
                // two go to applyLocationFilter as the ID and the name. With fewer extras, nothing
                // happens.
                when {
                    itpActivityStatus != null && itpId != null && itpStatus != null -> {
                        detailFragmentTablet?.onStatusChanged(activityId, itpStatus, itpActivityStatus)

                        // Only an in_progress status, matched without regard to case, updates the
                        // list row in place. The view model is then asked whether the item still
                        // fits the filter, with a FalseResultCallback holding the adapter and ID.
                        if (itpActivityStatus.lowercase() == "in_progress") {
                            listFragment?.let {
                                val adapter = it.fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter
                                adapter.setItemStatus(itpId, itpActivityStatus)
                                it.viewModel.matchesFilterCoroutine(itpActivityStatus, FalseResultCallback(adapter, itpId))
                            }
                        }
                    }

                    itpId != null && itpStatus != null -> {
                        listFragment?.applyLocationFilter(itpId, itpStatus)
                    }
                }
            }
        }
    }
}
