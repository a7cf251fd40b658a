/*
 * Runs the home screen: a bottom navigation bar over a content container, with each listener
 * method starting the matching feature screen by intent. Some screens open only through
 * runFeatureAction with a feature id, and a selected drawing opens in a detail pane, its own
 * activity or the drawings list, depending on the device checks. onCreate builds the binding by
 * hand and throws when a required view is missing. The view model receives a migration reset on a
 * fresh start and a banner status check on every resume.
 */
package com.oracle.aconex.homescreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseActivity
import app.ui.binding.SingleSelectItemBinding
import app.builder.ComponentBuilder
import callbacks.CallbackDispatcher
import app.compat.DefaultActivityDelegate
import app.dailyreports.ui.ViewModelObserver
import app.homescreen.actions.HomeScreenListener
import app.state.MigrationAction
import app.taskcount.UnsavedRecordsFragment
import app.util.AppUtils
import app.dashboard.recent.SelectionListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DRListActivity
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.data.utils.FEATURE_ID
import com.oracle.aconex.drawing.DrawingActivity
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.itp.ui.ItpMainActivity
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.dalvefen.ui.EvsaRiaListingActivity
import document.dto.DocumentDto
import app.ui4.ActivityUtils
import homescreen2.HomeScreenViewModel

class HomeScreenActivity : BaseActivity(), HomeScreenListener, SelectionListener, StatefulView {

    private var viewModelFactory: ViewModelProvider.Factory? = null
    private var viewModel: HomeScreenViewModel? = null
    lateinit var activityHomescreenBinding: SingleSelectItemBinding
    /**
     * Registered as a field so it exists before the activity is created, which the activity result
     * API requires; results go to a dispatcher with code 19.
     */
    val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.dispatch.CallbackDispatcher(this@HomeScreenActivity, 19))

    companion object {
        private const val defaultTab = 0
    }

    /**
     * Fills the base activity's dependencies from a component built over the application
     * component, then creates the view model from the component's factory.
     */
    override fun setupViews() {
        val component = ComponentBuilder().realmModule((application as AconexApplication).applicationComponent).networkModule(AppUtils()).build()
        urlProvider = component.component.urlProvider()
        appConfigTask = component.createFileHelper()
        loginTask = component.component.loginTask()
        sessionTask = component.component.instancesTask()
        versioningTask = component.createEmojiCompat()
        sharedPreferenceManager = component.component.sharedPreferenceManager()

        viewModelFactory = component.createViewModelFactory()
        viewModel = ViewModelProvider(this@HomeScreenActivity, viewModelFactory!!)
                .get(HomeScreenViewModel::class.java)
    }

    /**
     * The listener is set before home is selected, so selecting home runs through that listener.
     */
    override fun onDeviceSecure() {
        (activityHomescreenBinding.secondary as BottomNavigationView).setOnNavigationItemSelectedListener(CallbackDispatcher(this@HomeScreenActivity, 17))
        (activityHomescreenBinding.secondary as BottomNavigationView).selectedItemId = R.id.action_home
    }


    /**
     * The screen opens only through runFeatureAction for the DALVEFEN feature id.
     */
    override fun openDalvefen() {
        runFeatureAction({
            val intent = Intent(this@HomeScreenActivity, EvsaRiaListingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }, FEATURE_ID.DALVEFEN)
    }

    override fun openInspections(isEditEnabled: Boolean) {
        val intent = Intent(this, InspectionListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("grantedEditChecklists", isEditEnabled)
        startActivity(intent)
    }

    /**
     * Disables every bottom navigation item; onResume enables them all again.
     */
    fun disableBottomNavItems() {
        val menu = (activityHomescreenBinding.secondary as BottomNavigationView?)?.menu
        if (menu != null) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = false
            }
        }
    }

    /**
     * Each call adds a new unsaved records screen with the count in its arguments, on top of any
     * screen already in the container.
     */
    override fun showUnsavedRecords(unsavedRecordCount: Int) {
        val bundle = Bundle()
        bundle.putInt("unsaved_count", unsavedRecordCount)
        val uploadTaskFragment = UnsavedRecordsFragment()
        uploadTaskFragment.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.home_screen_container, uploadTaskFragment)
        fragmentTransaction.commit()
    }

    /**
     * Called with the count of records still waiting to sync that the migration banner screen
     * returns; opens the unsaved records screen for them.
     */
    fun showAsyncCount(count: Int) {
        showUnsavedRecords(count)
    }

    fun enableBottomNavItems() {
        val menu = (activityHomescreenBinding.secondary as BottomNavigationView?)?.menu
        if (menu != null) {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = true
            }
        }
    }

    //when a document is selected
    override fun onSelected(document: DocumentDto) {
        // Tablets open the drawings list from the navigation menu. Other devices show the drawing
        // fragment in the detail pane when ActivityUtils says so, or else start the drawing
        // activity marked as opened from recent.
        if (ActivityUtils.isTablet(this)) {
            openDocument(document, true)
        } else {
            if (ActivityUtils.isTabletFragment(this)) {
                hideKeyboard()
                ActivityUtils.showFragment(this@HomeScreenActivity,
                        R.id.detail_view,
                        DrawingPdfFragment.newInstance(document.trackingId))

            } else {
                val intent = Intent(this@HomeScreenActivity, DrawingActivity::class.java)
                intent.putExtra("trackingId", document.trackingId)
                intent.putExtra("isFromRecent", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * A null document still opens the list, with a null tracking id extra.
     */
    override fun openDocument(document: DocumentDto?, isFromNavMenu: Boolean) {
        val intent = Intent(this@HomeScreenActivity, DrawingsListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("trackingId", document?.trackingId)
        intent.putExtra("isFromNavMenu", isFromNavMenu)
        startActivity(intent)
    }

    //Launch Document list screen
    override fun openDocuments() {
        val intent = Intent(this@HomeScreenActivity, DocumentsListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun openModels() {
        val intent = Intent(this@HomeScreenActivity, ModelListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun openItp() {
        startActivity(Intent(this, ItpMainActivity::class.java))
    }

    //Launch Issue list screen
    override fun openIssues() {
        val intent = Intent(this, IssuesListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("isFromUnsavedTasks", false)
        startActivity(intent)
    }

    override fun openDailyReports() {
        runFeatureAction({
            val intent = Intent(this@HomeScreenActivity, DRListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }, FEATURE_ID.DAILY_REPORTS)
    }

    /**
     * While a request is pending, back only shows the loaded state instead of leaving; any
     * exception is swallowed.
     */
    override fun onBackPressed() {
        try {
            if (BaseActivity.pendingRequest) {
                showState(this, ViewState.LOADED)
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The view must be set and the binding built before super.onCreate. When the navigation bar is
     * missing the error names its id; when the container is missing it names the container's id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_homescreen, null, false)
        var view = root
        var id = R.id.home_bottom_navigation
        val secondaryView = root.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)
        if (secondaryView != null) {
            id = R.id.home_screen_container
            val primaryView = root.findViewById<FrameLayout>(R.id.home_screen_container)
            if (primaryView != null) {
                activityHomescreenBinding = SingleSelectItemBinding(root as ViewGroup, secondaryView, primaryView, 1)
                setContentView(activityHomescreenBinding.view)
                super.onCreate(savedInstanceState)
                if (savedInstanceState == null) {
                    // The migration reset runs only on a fresh start, not after a restore, while
                    // events are observed every time.
                    viewModel?.processRequest(MigrationAction.Reset.INSTANCE)
                }
                viewModel?.events?.observe(this, ViewModelObserver(this, 18))
                return
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    /**
     * Re-enables the navigation items that disableBottomNavItems may have turned off, and checks
     * the migration banner status again.
     */
    override fun onResume() {
        super.onResume()
        enableBottomNavItems()
        viewModel?.processRequest(MigrationAction.CheckLobbyMigrationBannerStatus.INSTANCE)
    }

    /**
     * Opens the mail list for the default function, with empty module and task types and a null
     * source.
     */
    override fun openFunction(defaultFunction: DefaultFunction, isRfiEnabled: Boolean) {
        val intent = Intent(this, MailListActivity::class.java)
        intent.putExtra("DefaultFunction", defaultFunction)
        intent.putExtra("module_type", "")
        intent.putExtra("task_type", "")
        intent.putExtra("isRfiEnabled", isRfiEnabled)
        intent.putExtra("Source", null as String?)
        startActivity(intent)
    }

    override fun createPresenter() = DefaultActivityDelegate()

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)
}
