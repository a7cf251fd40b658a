/*
 * Hosts a two-tab screen, Filter and Sort, in a ViewPager tied to a TabLayout, and hands the
 * chosen issue filter back to the calling screen as an activity result. onCreate inflates the
 * bindings, setupViews pulls dependencies from a subcomponent, and onDeviceSecure reads the launch
 * extras and builds the tabs. The sort tab reports its choice through onPositionSelected, which is
 * stored in issueSortType. applyFilter later reads the filter fragment's presenter, fills a key
 * map and a display-name map, sets the sort key on the filter and puts both maps into the result
 * intent.
 */
package com.oracle.aconex.issues

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dashboard.documents.TabsPagerAdapter
import app.di4.SubcomponentBuilder
import app.document.upload.ClickDispatcher
import app.issues.ui.IntCallback
import app.issues.ui.IssueFilterFragment
import app.issues.ui.IssueSortFragment
import app.provider.AppConfigTask
import app.ui.binding.DocumentFilterBinding
import app.ui.binding.FilterTabsBinding
import app.ui.binding.ImageDetailBinding
import app.ui4.ActivityUtils
import app.versioning.VersioningTask
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import dailyreports.photolist.MenuItemClickHandler
import app.issues.ui.IssueFilterPresenter
import issues.ui.TabPageSelectionListener

class IssueListFilterAndSortActivity : BaseActivity(), IntCallback {
    /**
     * Sort position 0, 1 or 2, mapped to a sort key in applyFilter; it starts at 0 and is replaced
     * by the launch extra and then by later tab choices.
     */
    private var issueSortType = DEFAULT_SORT_TYPE
    internal lateinit var issuesFilterPresenter: IssueFilterPresenter

    /**
     * Launch flags that pick the filter's Source in applyFilter; if both are true, isFromDalveFen
     * wins.
     */
    private var isFromDalveFen = false
    private var isFromRemoveIssues = false

    private lateinit var activityDocumentFilterBinding: DocumentFilterBinding
    private lateinit var filterToolbarBinding: FilterTabsBinding

    companion object {

        const val DEFAULT_SORT_TYPE = 0

    }

    /**
     * Receives the chosen sort position; applyFilter only reads it when the result is built, so
     * the last choice wins.
     */
    override fun onPositionSelected(position: Int) {
        issueSortType = position
    }

    /**
     * Builds a view subcomponent on the application component and fills the inherited task and
     * provider fields from it; appConfigCache backs both the config task and the versioning task.
     * issuesFilterPresenter is assigned here, so createPresenter must not run before this.
     */
    override fun setupViews() {
        val componentBuilder = SubcomponentBuilder()
        componentBuilder.dependencies = (applicationContext as AconexApplication).applicationComponent
        val viewComponent = componentBuilder.buildViewComponent()
        val depComponent = viewComponent.dependencies

        urlProvider = depComponent.urlProvider()
        val configClient = depComponent.appConfigCache
        appConfigTask = AppConfigTask(
            configClient,
            depComponent.getEventPublisher(),
            depComponent.getCurrentContext()
        )
        loginTask = depComponent.loginTask()
        sessionTask = depComponent.instancesTask
        val versioningClient = depComponent.appConfigCache
        versioningTask = VersioningTask(versioningClient, depComponent.getCurrentContext())
        sharedPreferenceManager = depComponent.aconexSharedPreferenceManager()
        issuesFilterPresenter = viewComponent.viewProvider.get()
    }

    override fun onDeviceSecure() {
        setSupportActionBar(filterToolbarBinding.filterTabs as Toolbar)
        // A missing "Extras" bundle leaves sort at 0 and both flags false; a bundle lacking a key
        // gives the same values, because Bundle getters return 0 or false.
        val bundleExtra = intent.getBundleExtra("Extras")
        issueSortType = bundleExtra?.getInt("issue_sort_type") ?: DEFAULT_SORT_TYPE
        isFromDalveFen = bundleExtra?.getBoolean("isFromDalveFen") ?: false
        isFromRemoveIssues = bundleExtra?.getBoolean("isFromRemoveIssues") ?: false
        val filterViewPager: ViewPager = (activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager
        // Tab order is Filter then Sort, and the sort tab gets the current sort type through its
        // arguments so it can show it as selected.
        val adapter = TabsPagerAdapter(supportFragmentManager).apply {
            addFragment(IssueFilterFragment(), getString(R.string.filter))
            val sortFragment: Fragment = IssueSortFragment()
            sortFragment.arguments = Bundle().apply { putInt("issue_sort_type", issueSortType) }
            addFragment(sortFragment, getString(R.string.sort))
        }
        filterViewPager.adapter = adapter
        // Page swipes update the selected tab; the two calls below bind the tab titles to the
        // pager and send tab selections back to it.
        HeapInternal.instrument_androidx_viewpager_widget_ViewPager_addOnPageChangeListener(
            filterViewPager, TabLayout.TabLayoutOnPageChangeListener(filterToolbarBinding.toolbar as TabLayout))

        (filterToolbarBinding.toolbar as TabLayout).setupWithViewPager((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager)
        (filterToolbarBinding.toolbar as TabLayout).addOnTabSelectedListener(TabPageSelectionListener((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager))
        // Touches outside the window do not close the activity, so a result is only set through
        // the toolbar actions.
        setFinishOnTouchOutside(false)
    }

    /**
     * If there is no filter fragment, its presenter is not initialized or its filter is null, both
     * maps stay empty but are still sent with setResult, and null is returned.
     */
    fun applyFilter(resultCodeIssueFilter: Int): IssuesFilter? {
        val issueFilterMap: MutableMap<String, Any?> = HashMap()
        val issueFilterNames: MutableMap<String?, Any?> = HashMap()
        var issueFilter: IssuesFilter? = null

        val filterFragment = getFilterFragment()
        if (filterFragment != null && filterFragment.isIssuesFilterPresenterInitialized()) {
            issueFilter = getFilterFragment()?.getIssuesFilterPresenter()?.filter
            if (issueFilter != null) {
                // Example: isFromRemoveIssues true and isFromDalveFen false gives REMOVE_ISSUE,
                // which is stored as the enum in the map and as its value on the filter.
                val source = when {
                    isFromDalveFen -> IssuesFilter.Source.EVSARIA
                    isFromRemoveIssues -> IssuesFilter.Source.REMOVE_ISSUE
                    else /* coming from Issues */ -> IssuesFilter.Source.ISSUE
                }
                issueFilterMap["issue_primary_key"] =
                    source
                issueFilter.setPrimaryKey(source.value)

                // orEmpty makes a null list act like an empty one, so the key is left out rather
                // than stored as null.
                if (issueFilter.getAssigneeIds().orEmpty().isNotEmpty()) {
                    issueFilterMap["assigned_to_user"] = issueFilter.getAssigneeIds()
                }

                if (issueFilter.getCapturedByMe()) {
                    issueFilterMap["created_by"] = issueFilter.getCreatedBy()
                }

                if (issueFilter.getOrgIds().orEmpty().isNotEmpty()) {
                    issueFilterMap["assigned_to"] = issueFilter.getOrgIds()
                }
                if (issueFilter.getIssueTypeIds().orEmpty().isNotEmpty()) {
                    issueFilterMap["issue_type"] = issueFilter.getIssueTypeIds()
                }

                if (issueFilter.getStatus().orEmpty().isNotEmpty()) {
                    issueFilterMap["status"] = issueFilter.getStatus()
                }
                // Unlike the optional keys, include_shared is written whenever a filter exists, as
                // a string.
                issueFilterMap["include_shared"] = issueFilter.getSharedIssues().toString()

                if (issueFilter.getDueDate().orEmpty().isNotEmpty()) {
                    issueFilterMap["due_by"] = issueFilter.getDueDate()
                }

                // Display names go into a separate map so the caller can label active filters
                // apart from the id values used to query.
                if (issueFilter.getDueDateButton().orEmpty().isNotEmpty()) {
                    issueFilterNames["due_date_button"] = issueFilter.getDueDateButton()
                }

                if (issueFilter.getAssigneeNames().orEmpty().isNotEmpty()) {
                    issueFilterNames["assigned_to_user_name"] = issueFilter.getAssigneeNames()
                }

                if (issueFilter.getOrgNames().orEmpty().isNotEmpty()) {
                    issueFilterNames["assigned_to_name"] = issueFilter.getOrgNames()
                }

                if (issueFilter.getIssueTypeNames().orEmpty().isNotEmpty()) {
                    issueFilterNames["issue_type_name"] = issueFilter.getIssueTypeNames()
                }
                if (issueFilter.getCustomFieldsIdMap().orEmpty().isNotEmpty()) {
                    val issuesFilterPresenter: IssueFilterPresenter = getIssuesFilterPresenter()

                    val formattedName = StringBuilder()

                    // Each entry becomes "(key:value)", entries separated by commas
                    for (fieldValueId in issuesFilterPresenter.filter.getCustomFieldsIdMap().orEmpty()) {
                        // Splits on the separator and trims both parts, so "Level
                        // ~~**keyValueSeperator**~~ 3" becomes key "Level" and value "3", rendered
                        // "(Level:3)".
                        val levelIdLevel = ArrayList(fieldValueId.split("~~**keyValueSeperator**~~").map { it.trim() })
                        formattedName.append("(${levelIdLevel[0]}:${levelIdLevel[1]})")
                        if (issuesFilterPresenter.filter.getCustomFieldsIdMap().orEmpty().indexOf(fieldValueId) != issuesFilterPresenter.filter.getCustomFieldsIdMap().orEmpty().size -1)
                            formattedName.append(",")
                    }

                    issueFilterMap["extra_details"] = formattedName.toString()
                }

                // Falls back to 0 when the fragment or its presenter gives null.
                issueFilterMap["total_issue_count"] = getFilterFragment()?.getIssuesFilterPresenter()?.selectedPosition
                    ?: 0
                // Example: position 2 sets "areas"; an unknown position such as 5 falls back to
                // "captured_on", as 0 does.
                when (issueSortType) {
                    0 -> issueFilter.setSort_by("captured_on")
                    1 -> issueFilter.setSort_by("assigned_to")
                    2 -> issueFilter.setSort_by("areas")
                    else -> issueFilter.setSort_by("captured_on")
                }
                issueFilterMap["issue_sort_type"] = issueSortType
            }
        }
        // The result intent carries both maps as HashMaps, which are Serializable, so they fit in
        // the extras.
        val intent = Intent(this, IssuesListActivity::class.java)

        intent.putExtra("issues_filter", issueFilterMap as HashMap<*, *>)
        intent.putExtra("issues_filter_names", issueFilterNames as HashMap<*, *>)
        setResult(resultCodeIssueFilter, intent)
        return issueFilter
    }

    /**
     * Returns the first IssueFilterFragment in the pager's adapter, or null when the adapter is
     * unset or is not a TabsPagerAdapter.
     */
    fun getFilterFragment(): IssueFilterFragment? {
        val adapter = ((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager).adapter
        if (adapter is TabsPagerAdapter)
            return adapter.fragments.find { it is IssueFilterFragment } as? IssueFilterFragment
        return null
    }

    fun getActivityBinding(): DocumentFilterBinding = activityDocumentFilterBinding

    fun getToolbarBinding(): FilterTabsBinding = filterToolbarBinding

    fun getIssuesFilterPresenter(): IssueFilterPresenter = issuesFilterPresenter

    /**
     * The bindings are assigned before super.onCreate, so any read of these lateinit fields made
     * during the base class's onCreate finds them set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        activityDocumentFilterBinding = DocumentFilterBinding.inflate(LayoutInflater.from(this))
        filterToolbarBinding = activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding

        setContentView(activityDocumentFilterBinding.rootView)
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets the close icon on the toolbar and wires the filter menu item and the navigation button
     * to their handlers, each built with this activity.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this, filterToolbarBinding.filterTabs, getString(R.string.close))


        menuInflater.inflate(R.menu.issue_toolbar_menu, menu)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this, filterToolbarBinding.filterTabs, getString(R.string.apply_filter))
        menu?.findItem(R.id.action_filter)?.setOnMenuItemClickListener(MenuItemClickHandler(this, 17))
        (filterToolbarBinding.filterTabs as Toolbar).setNavigationOnClickListener(
            ClickDispatcher(this, 7))
        return true
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    /**
     * Hands back the presenter set in setupViews; calling this earlier throws, because the field
     * is lateinit.
     */
    override fun createPresenter(): ValueHolder {
        return issuesFilterPresenter
    }

}
