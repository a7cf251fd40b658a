/*
 * Shows a screen for moving a chosen set of issues. onCreate inflates the layout by hand, checks
 * that the toolbar, fragment container and search view all exist, wraps them in a
 * DailyReportModuleBinding, then sets up the toolbar menu and search listeners. onDeviceSecure
 * later fills the container with a MoveIssuesFromEvsariaFragment. The activity's intent extras
 * reach that fragment and also set the toolbar title, so the caller's "selectedIssues" list drives
 * both.
 */
package com.oracle.aconex.dalvefen.ui

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.base.BaseActivity
import app.compat.DefaultActivityDelegate
import app.markup.ClickHandler
import app.evsaria.ui.MoveIssuesFromEvsariaFragment
import app.evsaria.ui.MoveIssuesQueryListener
import app.evsaria.ui.MoveIssuesSearchCallback
import app.ui.binding.DailyReportModuleBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.callbacks.ViewFinder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.search.AconexSearchView
import dailyreports.photolist.MenuItemClickHandler

class EvsariaMoveIssuesActivity : BaseActivity() {
    lateinit var activityEvsariaMoveIssuesBinding: DailyReportModuleBinding

    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        // The fragment is added only when the container is empty, so a fragment that the fragment
        // manager restores after recreation is not stacked under a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_evsaria_to_move_container) == null) {
            val frColevationList = MoveIssuesFromEvsariaFragment().apply {
                // The fragment gets the same extras bundle the activity was started with.
                arguments = intent.extras
            }
            supportFragmentManager.commit {
                add(R.id.fragment_evsaria_to_move_container, frColevationList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and its root must be a LinearLayout or the cast
        // below throws a ClassCastException.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_evsaria_move_issues, null, false)
        val toolbar = ViewFinder.findChildViewById<View>(view, R.id.dashboard_toolbar)
        val binding1 = toolbar?.let { ToolbarBinding2.bind(it) }
        // Each required view that is missing throws a NullPointerException naming its resource ID,
        // so a layout without the toolbar, the container or the search view fails at once in
        // onCreate.
        val frmColevationContainer = ViewFinder.findChildViewById(view, R.id.fragment_evsaria_to_move_container) as FrameLayout?
        val issuesSearchView = ViewFinder.findChildViewById(view, R.id.search_view) as AconexSearchView?
        activityEvsariaMoveIssuesBinding = DailyReportModuleBinding(
            view as LinearLayout, binding1 ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.dashboard_toolbar)}"),
                frmColevationContainer ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_evsaria_to_move_container)}"),
                issuesSearchView ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.search_view)}")
        )
        setContentView(activityEvsariaMoveIssuesBinding.asLinearLayout())
        fun configureToolbar(toolbar: Toolbar) = with(toolbar) {
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back)
            setNavigationContentDescription(context?.getString(R.string.back_content_description))
            val extras = intent.extras
            // The title counts the "selectedIssues" strings; if the extras or the list are absent,
            // key and title stay null. For example, three ids call
            // getQuantityString(move_issue_title, 3, 3), which picks the plural form for 3 and
            // formats it with that count.
            val selectedIssues = extras?.getStringArrayList("selectedIssues")
            val key = selectedIssues?.size
            val title = key?.let {resources.getQuantityString(R.plurals.move_issue_title, it, it)
                    ?.format()}
            setTitle(title)
            // The menu is cleared before inflating so that setting up the toolbar again does not
            // add its items twice.
            menu.clear()
            inflateMenu(R.menu.select_issues_export_toolbar)
            // This screen shares the export menu resource but drops its filter item.
            menu.removeItem(R.id.action_filter)
            setNavigationOnClickListener(ClickHandler(this@EvsariaMoveIssuesActivity, 5))
        }
        // The cast depends on contentView being the ToolbarBinding2 passed second to the binding
        // constructor.
        configureToolbar((activityEvsariaMoveIssuesBinding.contentView as ToolbarBinding2).toolbar)
        val toolbarView = (activityEvsariaMoveIssuesBinding.contentView as ToolbarBinding2).toolbar.menu.findItem(R.id.action_search)
        toolbarView.setOnMenuItemClickListener(MenuItemClickHandler(this, 25))
        // The search item has no title text, so the content description gives screen readers a
        // label.
        toolbarView.title = ""
        toolbarView.contentDescription = getString(R.string.serach_punhclist_content_desc)
        // tertiaryView is the AconexSearchView passed third to the binding; search open/close
        // events and query text go to their own callback classes.
        val searchView = activityEvsariaMoveIssuesBinding.tertiaryView as AconexSearchView
        searchView.setOnSearchViewListener(MoveIssuesSearchCallback(this))
        searchView.setOnQueryTextListener(MoveIssuesQueryListener(this))
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)
    override fun createPresenter() = DefaultActivityDelegate()

    companion object {
        const val NO_REQUEST = 0
    }

}
