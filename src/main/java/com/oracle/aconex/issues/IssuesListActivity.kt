package com.oracle.aconex.issues

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.activityresult.ToolbarMenuClickListener
import app.base.BaseActivity
import app.common.Navigator
import app.di10.DataComponentBuilder
import app.dalvefen.EvsariaActionState.EvsariaActionEvent.EvsaRiaStateEvent
import app.dalvefen.EvsariaActionState.EvsariaDetailState.Ready
import app.issues.ui.EvsariaEventHandler
import com.oracle.aconex.AconexApplication
import injector.InjectorModule
import issues.ui.IssuesListStateHandler
import app.dispatch.CallbackDispatcher
import app.issues.dto.OrganizationDto
import app.issues.ui.IssuesListFragment
import app.dalvefen.EvsariaNavState
import app.lormetro.EvsaRiaEditViewModel
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.databinding.ActivityIssuesListBinding
import tasks.TaskRunnable

/**
 * The issues list screen: the list of a project or location, of a task count, or of one punch
 * list (opened with "isFromDalveFen" and "evsariaId"). On tablets the selected issue is shown in
 * the detail pane beside the list; on phones it opens on its own screen.
 */
class IssuesListActivity : BaseActivity(), IssuesListFragment.IssueSelectionListener, Navigator {

    val logTag = "IssuesListActivity"

    lateinit var layoutActivityListBinding: ActivityIssuesListBinding
    lateinit var evsaRiaEditViewModel: EvsaRiaEditViewModel
    lateinit var intentLauncher: ActivityResultLauncher<Intent>

    // The organisations a punch list is shared with.
    var issueItems: List<OrganizationDto> = emptyList()
    var hasPendingRefresh = false
    @JvmField var refreshOnResume = true
    var filterParams: IssuesFilter? = null
    var isEvsariaShared = false
    private var exportVisible = false

    @get:JvmName("listFragmentOrNull")
    val listFragment: IssuesListFragment?
        get() = getListFragment()

    fun getListFragment(): IssuesListFragment? =
        supportFragmentManager.findFragmentById(R.id.list_fragment_container) as? IssuesListFragment

    fun isFromEvsaRia(): Boolean = intent.getBooleanExtra("isFromDalveFen", false)

    /** The punch list's title, or the issues title for any other list. */
    val toolbarTitle: String
        get() = intent.getStringExtra("punch_list_title") ?: getString(R.string.issues)

    /** The export action runs only while the "save to gallery" setting is on, as for ITP attachments. */
    fun isFeatureEnabled(): Boolean = sharedPrefsManager.isSaveToGalleryEnabled(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        layoutActivityListBinding = ActivityIssuesListBinding.inflate(layoutInflater)
        setContentView(layoutActivityListBinding.root)
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 21))
        isEvsariaShared = intent.getBooleanExtra("is_punch_shared", false)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val toolbar = layoutActivityListBinding.toolbarLayout.toolbar
        toolbar.title = intent.getStringExtra("punch_list_title") ?: getString(R.string.issues)
        toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back_redwood)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The toolbar's items (filter, search, export, punch-list actions) go to the list's menu listener.
        toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(1, this, toolbar))
        // The whole intent extras bundle becomes the list fragment's arguments.
        if (supportFragmentManager.findFragmentById(R.id.list_fragment_container) == null) {
            val listFragment = IssuesListFragment()
            listFragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(R.id.list_fragment_container, listFragment).commit()
        }
        if (!isTwoPane()) layoutActivityListBinding.detailContainer.visibility = View.GONE
    }

    override fun onDeviceSecure() {
        // A punch list's edit view model (close, reopen, save), built as its edit screen builds it; its events
        // configure this screen.
        evsaRiaEditViewModel = ViewModelProvider(this, DataComponentBuilder().apply {
            appModule = (application as AconexApplication).applicationComponent
            storeBuilder = InjectorModule()
        }.build().getViewModelFactory()).get(EvsaRiaEditViewModel::class.java)
        evsaRiaEditViewModel.eventState.observe(this, IssuesListStateHandler(this))
        // A punch list's edit rows head its issues: the view model's rows and field events go to the list's handler,
        // and the punch list it loads (the detail state) sets them up as the handler's state event reads it.
        if (isFromEvsaRia()) getListFragment()?.let { list ->
            val handler = EvsariaEventHandler(list)
            evsaRiaEditViewModel.dialogState.observe(this, handler)
            evsaRiaEditViewModel.pickerState.observe(this) {
                if (it is Ready) handler(EvsaRiaStateEvent(it.evsaria, it.shared, it.statusLabel, it.position, it.index))
            }
            evsaRiaEditViewModel.processViewRequest(EvsariaNavState.EvsaRiaRequestKind.EvsaRiaEditRequest(list.evsariaId))
        }
        refreshToolbar(true)
    }

    override fun getStateContainer(): ViewGroup = layoutActivityListBinding.contentLayout

    override fun onResume() {
        super.onResume()
        if (refreshOnResume && hasPendingRefresh) getListFragment()?.onRefresh()
        refreshOnResume = true
    }

    // Results of the screens the toolbar opens (filter 11001, search, export) are the list's to handle.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getListFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    private fun isTwoPane(): Boolean = resources.getBoolean(R.bool.isTablet)

    // IssuesListFragment.IssueSelectionListener: case 22 of TaskRunnable shows the issue.
    override fun onIssueSelected(issueId: String?, evsariaId: String?, isEvsariaLoaded: Boolean, readOnly: Boolean, isClosed: Boolean) {
        TaskRunnable(22, this, issueId).run()
    }

    override fun onIssuesReady(removedPhotoIds: ArrayList<String>) {
        getListFragment()?.onRefresh()
    }

    fun clearDetailView() {
        supportFragmentManager.findFragmentById(R.id.detail_view)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    /** Asks before leaving punch-list edit mode with unsaved changes. */
    fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.unsaved_data_user_alert_header)
            .setPositiveButton(R.string.discard) { _, _ -> getListFragment()?.resetEvsariaEdit(false) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun exitSelectionMode() {
        getListFragment()?.resetEvsariaEdit(false)
        refreshToolbar(true)
    }

    fun refreshToolbar(isCurrentTab: Boolean) {
        val toolbar = layoutActivityListBinding.toolbarLayout.toolbar
        toolbar.menu.clear()
        if (!isCurrentTab) return
        toolbar.inflateMenu(R.menu.issues_form_toolbar)
        toolbar.menu.findItem(R.id.action_export)?.isVisible = exportVisible
        toolbar.menu.findItem(R.id.action_save)?.isVisible = false
        // The punch-list items only on a punch list's issues: close while it is open, reopen once closed.
        val closed = intent.getStringExtra("punch_status").equals("Closed", true)
        toolbar.menu.findItem(R.id.edit_evsaria_menu_item)?.isVisible = isFromEvsaRia()
        toolbar.menu.findItem(R.id.export_issues_from_evsaria_menu_item)?.isVisible = isFromEvsaRia()
        toolbar.menu.findItem(R.id.close_evsaria_menu_item)?.isVisible = isFromEvsaRia() && !closed
        toolbar.menu.findItem(R.id.reopen_evsaria_menu_item)?.isVisible = isFromEvsaRia() && closed
    }

    fun showExportAction() {
        exportVisible = true
        layoutActivityListBinding.toolbarLayout.toolbar.menu.findItem(R.id.action_export)?.isVisible = true
    }

    fun storeFilterParams(filter: IssuesFilter?) {
        filterParams = filter
    }

    fun updateIssueCount(count: Int) {
        val toolbar: Toolbar = layoutActivityListBinding.toolbarLayout.toolbar
        val title = intent.getStringExtra("punch_list_title") ?: getString(R.string.issues)
        toolbar.title = "$title ($count)"
    }

    /** The punch-list menu: edit and close are shown and enabled per the punch list's state. */
    fun checkAndConfigureMenuVisibility(isEnabled: Boolean, isVisible: Boolean) {
        val menu = layoutActivityListBinding.toolbarLayout.toolbar.menu
        for (id in intArrayOf(R.id.edit_evsaria_menu_item, R.id.close_evsaria_menu_item)) {
            menu.findItem(id)?.apply {
                this.isVisible = isVisible
                this.isEnabled = isEnabled
            }
        }
    }

    fun submitEvsariaEdit(pendingUpdate: Any?) {
        if (pendingUpdate is EvsariaNavState) evsaRiaEditViewModel.processViewRequest(pendingUpdate)
    }

    /** A punch list's field changed on its issue screen (edit mode): its save item is shown. */
    override fun navigateTo(screen: Navigator.Screen, keepScroll: Boolean) {
        if (screen == Navigator.Screen.EVSARIA_EDIT) layoutActivityListBinding.toolbarLayout.toolbar.menu.findItem(R.id.action_save)?.isVisible = true
    }

    /** The trading names of the shared organisations whose ids or names are given, joined with ", ". */
    fun joinMatchingIssueNames(names: List<String>): String =
        names.map { name ->
            issueItems.firstOrNull { it.id == name || it.name == name }?.tradingName ?: name
        }.joinToString(", ")
}
