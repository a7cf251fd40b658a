/*
 * Shows a screen for choosing issues to export. onCreate binds the toolbar and the list container
 * before it calls the base onCreate. onDeviceSecure then sets up the toolbar menu and adds an
 * EvsariaSelectedIssuesExportFragment built from the intent extras. Activity results are merged
 * into that fragment: result code 7300 replaces the adapter's selected ids and puts the issues
 * held in EvsaRiaIssueExportViewModel.selectedIssues into its list. Request codes 8301 and 11001
 * are passed on to the fragment. A back press clears the filter on the fragment's view model.
 */
package com.oracle.aconex.dalvefen.ui

import android.view.View
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.dailyreports.ui.MenuActionDispatcher
import app.issues.ui.IssueListItem
import app.markup.ClickHandler
import app.evsaria.ui.EvsaRiaIssueExportViewModel
import app.evsaria.ui.EvsariaSelectedIssuesExportFragment
import app.ui.binding.FilterTabsBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.callbacks.ViewFinder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import dailyreports.photolist.MenuItemClickHandler
import java.util.ArrayList

class EvsariaSelectedIssuesExportActivity : BaseActivity() {

    lateinit var layoutActivitySelectedIssueeFromEvsariaBinding: FilterTabsBinding
    /**
     * Holds the id list from the last 7300 result; it starts empty and becomes null if that result
     * carries no list.
     */
    var selectedIssues: ArrayList<String>? = arrayListOf()
    private val selectedIssueIds = LinkedHashSet<String>()

    override fun setupViews() {
    }

    override fun onDeviceSecure() {

        // If the binding's toolbar is not a Toolbar, the cast gives null and no toolbar setup
        // happens.
        fun configureToolbar(toolbar: Toolbar?) = toolbar?.run {
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close_white)
            setNavigationContentDescription(getString(R.string.close))

            val title = context.getString(R.string.select_issues_to_export_title)
            setTitle(title)

            menu.clear()
            inflateMenu(R.menu.select_issues_export_toolbar)
            // Unlike the move screen, this one keeps the filter item and removes the done item.
            menu.removeItem(R.id.action_done)

            setNavigationOnClickListener(ClickHandler(this@EvsariaSelectedIssuesExportActivity, 6))

            // getToolbar reads the same bound toolbar as this receiver, so the search and filter
            // handlers attach to the menu inflated just above.
            getToolbar()?.menu?.findItem(R.id.action_search)
                ?.setOnMenuItemClickListener(MenuItemClickHandler(this@EvsariaSelectedIssuesExportActivity, 26))

            ((layoutActivitySelectedIssueeFromEvsariaBinding.toolbar as ToolbarBinding2).toolbar as? Toolbar)?.let { toolbar ->
                toolbar.menu?.let { toolbarMenu ->
                    toolbarMenu.findItem(R.id.action_filter)?.setOnMenuItemClickListener(
                        MenuActionDispatcher(this@EvsariaSelectedIssuesExportActivity, 17))}}
        }

        configureToolbar((layoutActivitySelectedIssueeFromEvsariaBinding.toolbar as ToolbarBinding2).toolbar as? Toolbar)
        supportFragmentManager.commit {
            add(R.id.list_fragment_container, EvsariaSelectedIssuesExportFragment().apply {
                arguments = intent.extras
            })
        }
    }
    /**
     * Returns null when the container is empty or holds a fragment of another type, so every
     * caller below uses safe calls.
     */
    fun findListFragment(): EvsariaSelectedIssuesExportFragment? {
        return supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? EvsariaSelectedIssuesExportFragment
    }
    fun getToolbar(): Toolbar? {
        return (layoutActivitySelectedIssueeFromEvsariaBinding.toolbar as ToolbarBinding2).toolbar as? Toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            7300 -> {
                // The ids come from the "selectedissues" extra of the result Intent and replace
                // the adapter's selectedIds before a full refresh.
                selectedIssues = data?.getStringArrayListExtra("selectedissues")
                findListFragment()?.issueExportListAdapter?.run{
                    selectedIds = selectedIssues!!
                    notifyDataSetChanged()
                }
                findListFragment()?.run{
                    val issues = EvsaRiaIssueExportViewModel.selectedIssues
                    if (!issues.isNullOrEmpty()) {
                        issueExportListAdapter.run{
                            // It iterates over a copy of the shared view model list, so the loop
                            // does not depend on later changes to that list.
                            ArrayList(issues).forEach {selectedIssue ->
                                when(val selectedIssuePosition = items.indexOfFirst { it.issue?.issueId == selectedIssue.issueId }){
                                    -1 -> {
                                        items.add(0, IssueListItem(selectedIssue))
                                        notifyItemChanged(0)
                                    }
                                    else -> {
                                        items[selectedIssuePosition] = IssueListItem(selectedIssue)
                                        notifyItemChanged(selectedIssuePosition)
                                    }
                                }
                            }
                        }
                    }
                    // clearState runs whenever the fragment is found, including when the view
                    // model list was empty.
                    clearState()
                }
                // The title and action buttons are refreshed after the selection changes.
                findListFragment()?.updateToolbarTitle()
                findListFragment()?.updateActionButtons()
            }
        }

        // This check is separate from the result-code switch, so one result can update the
        // selection and also be passed to the fragment.
        if (requestCode == 8301 || requestCode == 11001) {
            supportFragmentManager.findFragmentById(R.id.list_fragment_container).run {
                (this as? EvsariaSelectedIssuesExportFragment)?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The base back handling runs first; the filter is cleared only if the list fragment can still
     * be found afterwards.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        supportFragmentManager.findFragmentById(R.id.list_fragment_container).run {
            (this as? EvsariaSelectedIssuesExportFragment)?.dalveFenViewModel?.issuesFilter = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)

        // The inflated root must be a LinearLayout, and a missing toolbar or list container throws
        // a NullPointerException naming its resource ID.
        val view = layoutInflater.inflate(R.layout.layout_activity_selected_issuee_from_evsaria, null, false)
        val toolbar = ViewFinder.findChildViewById<View>(view, R.id.dashboard_toolbar)
        val binding1 = toolbar?.let { ToolbarBinding2.bind(it) }
        val listFragmentContainer = ViewFinder.findChildViewById(view, R.id.list_fragment_container) as FrameLayout?

        layoutActivitySelectedIssueeFromEvsariaBinding = FilterTabsBinding(
            view as LinearLayout,
            binding1 ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dashboard_toolbar)}"),
            listFragmentContainer ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.list_fragment_container)}"),
            3
        )

        setContentView(view)
        // The base class is initialised only after the binding and content view are in place
        super.onCreate(savedInstanceState)

    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)
    override fun createPresenter() = FragmentValueHolder()

    companion object {
        const val NO_REQUEST = 0
    }

}
