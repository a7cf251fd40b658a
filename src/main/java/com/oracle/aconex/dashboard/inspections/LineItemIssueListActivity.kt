/*
 * Lists the issues raised for one line item, with a tablet detail pane that shows either an issue
 * or InspectionStateInfoFragment. onCreate inflates ActivityListBinding and then calls
 * super.onCreate. setupViews builds the inherited dependencies and issueService. onDeviceSecure
 * configures the toolbar and adds LineItemIssueListFragment, passing the intent extras as its
 * arguments. ArgumentsFactory packs nine values into a Bundle under fixed keys.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.common.collect.ImmutableMap
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.login.ProjectListViewModel
import app.login.SessionViewModel
import app.base.BaseActivity
import app.base.ValueHolder
import app.base.FragmentValueHolder
import com.oracle.aconex.databinding.ActivityListBinding
import app.common.BackPressListener
import app.provider.AppConfigTask
import app.savedsearch.ClickDispatcher
import component.LoginComponentBuilder
import app.issues2.IssueTaskGateway
import app.ui4.ActivityUtils
import app.inspections.InspectionActionRunnable
import app.callbacks.ViewFinder
import app.versioning.VersioningTask

class LineItemIssueListActivity : BaseActivity(), LineItemIssueListFragment.LineItemIssueListCallbacks {

    companion object {
        const val defaultCode = 0
    }

    lateinit var layoutActivityListBinding: ActivityListBinding

    lateinit var issueService: IssueTaskGateway

    /**
     * Acts only on tablets. onDeviceSecure calls it in portrait to reset the detail pane.
     */
    override fun clearDetailPane() {
        if (ActivityUtils.isTablet(this)) {
            ActivityUtils.showFragment(this, R.id.detail_view, InspectionStateInfoFragment())
        }
    }

    override fun onDeviceSecure() {
        layoutActivityListBinding.apply {
            val menu: Menu?
            val toolbar: Toolbar = toolbarBinding.toolbar
            menu = toolbar.menu
            // The menu is cleared before inflating so repeated calls do not add the items twice.
            // Export, search and filter are then hidden.
            menu?.clear()
            toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back_redwood)
            toolbar.setNavigationOnClickListener(
                ClickDispatcher(this@LineItemIssueListActivity, 7)
            )
            // Example: with total_issue_count 5, the title is the issues string, then "(5)", then
            // a trailing space. Bundle.getInt gives 0 for a missing key, so "null" appears only
            // when the intent has no extras.
            toolbar.title =
                "${getString(R.string.issues)} " + "(${
                    intent.extras?.getInt("total_issue_count")
                        ?.toString() ?: "null"
                }) "
            toolbar.inflateMenu(R.menu.issues_form_toolbar)
            toolbar.menu.findItem(R.id.action_export).apply {
                isVisible = false
            }

            toolbar.menu.findItem(R.id.action_search).apply {
                isVisible = false
            }
            toolbar.menu.findItem(R.id.action_filter).apply {
                isVisible = false
            }
        }
        // The fragment is added only once, and after recreation the restored one is kept. Without
        // extras, no list fragment is added.
        if (supportFragmentManager.findFragmentById(R.id.list_fragment_container) == null) {
            if (intent.extras != null) {
                val extras = intent.extras
                val listFragment = LineItemIssueListFragment()
                listFragment.arguments = extras
                ActivityUtils.showFragment(this, R.id.list_fragment_container, listFragment)
            }
        }
        if (ActivityUtils.isPortrait(this)) {
            clearDetailPane()
        }
    }

    /**
     * View.post queues InspectionActionRunnable on the main thread, so it runs after the current
     * callback returns.
     */
    override fun showIssue(projectId: String, areaName: String, issueId: String) {
        layoutActivityListBinding.detailView.post(
            InspectionActionRunnable(this@LineItemIssueListActivity, projectId, issueId, areaName)
        )
    }

    override fun setupViews() {
        val builder = LoginComponentBuilder()
        builder.appComponent = (this.applicationContext as AconexApplication).applicationComponent
        val applicationComponent = builder.build()

        val component = applicationComponent.appComponent

        val progressBackground = component.urlProvider()
        ViewFinder.requireNonNull(progressBackground)
        urlProvider = progressBackground

        val preferencesManager = component.appConfigCache()
        // AppConfigTask and VersioningTask are constructed here from appConfigCache and the
        // current context rather than taken ready-made from the component.
        appConfigTask = AppConfigTask(
            preferencesManager,
            component.getEventPublisher(),
            component.getCurrentContext()
        )

        val loginTask = component.loginTask()
        ViewFinder.requireNonNull(loginTask)
        this.loginTask = loginTask

        val sessionManager = component.getInstancesTask()
        ViewFinder.requireNonNull(sessionManager)
        this.sessionTask = sessionManager

        val preferences = component.appConfigCache()
        versioningTask = VersioningTask(
            preferences,
            component.getCurrentContext()
        )

        val manager = component.sharedPreferenceManager()
        ViewFinder.requireNonNull(manager)
        preferenceManager = manager

        ImmutableMap.of(
            ProjectListViewModel::class.java, applicationComponent.projectListViewModelProvider,
            SessionViewModel::class.java, applicationComponent.sessionViewModelProvider
        )

        val issueGateway = component.getIssueTaskGateway()
        ViewFinder.requireNonNull(issueGateway)
        issueService = issueGateway
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        layoutActivityListBinding = ActivityListBinding.inflate(layoutInflater)
        setContentView(layoutActivityListBinding.root)
        // setContentView runs before super.onCreate, so the binding is ready for anything the base
        // class calls during it.
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * Never calls super.onBackPressed. Unless a BackPressListener in the detail pane consumes the
     * press, the activity returns RESULT_OK with its own launch intent as the result data and
     * finishes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.detail_view)
        if (fragment != null) {
            val detailFragment = fragment as? BackPressListener
            if (detailFragment?.onBackPressed() == true) {
                return
            }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    object ArgumentsFactory {
        /**
         * Keys do not follow parameter names: inspectionId is stored as checklist_id, projectName
         * as item_id, issueTitle as line_item_description and checklistName as
         * issue_line_item_description. Readers of the bundle must therefore go by key.
         */
        fun createArguments(
            projectId: String?,
            areaId: String?,
            areaName: String?,
            inspectionId: String?,
            projectName: String?,
            projectServiceURL: String?,
            issueTitle: String?,
            checklistName: String?,
            readOnly: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("project_id", projectId)
            bundle.putString("checklist_id", inspectionId)
            bundle.putString("item_id", projectName)
            bundle.putString("area_id", areaId)
            bundle.putString("area_name", areaName)
            bundle.putString("url", projectServiceURL)
            bundle.putString("line_item_description", issueTitle)
            bundle.putString("issue_line_item_description", checklistName)
            bundle.putBoolean("is_read_only", readOnly)
            return bundle
        }

    }
}
