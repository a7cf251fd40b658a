/*
 * Lets the user pick a project area, either by browsing a list of locations or by scanning a
 * location QR code, and then saves the choice or returns it to the caller. setupViews pulls the
 * presenter and base-class dependencies from a component, onDeviceSecure sets up the toolbar and
 * calls loadLocations, and the presenter calls back into showLocationList or
 * onLocationSavedWithId. Scan and picker results come back through onActivityResult and are turned
 * into presenter calls or onLocationSelected. The launching intent's "areaId" and
 * "should_persist_data" extras steer listing, saving and back navigation.
 */
package com.oracle.aconex.dashboard.locations

import account.model.Area
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseActivity
import app.base.ValueHolder
import app.di22.AppModule
import app.callbacks.CommonUtils
import app.common.AccessibilityHelper
import app.di8.ComponentFactory
import app.locations.LocationSelectionListener
import app.locations.LocationsActivityPresenter
import app.locations.LocationsClickListener
import app.locations.ProjectLocationsFetcher
import app.provider.AppConfigTask
import app.savedsearch.ClickHandler
import app.ui.binding.DocumentFilterBinding
import app.ui.binding.ToolbarBinding2
import app.versioning.VersioningTask
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.integration.android.IntentIntegrator
import com.heapanalytics.android.internal.HeapInternal
import com.journeyapps.barcodescanner.CaptureActivity
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.search.AconexSearchView
import dailyreports.photolist.MenuItemClickHandler
import kotlinx.coroutines.launch
import app.ui4.ActivityUtils

class LocationsActivity : BaseActivity(), LocationSelectionListener,
    LocationListFragment.LocationListHost, BaseActivity.PermissionCallbacks, StatefulView {
    /**
     * Holds the fragment built most recently by showLocationList; each listed area replaces it
     * with a new instance.
     */
    lateinit var locationsListFragment: LocationListFragment

    /**
     * Set in setupViews; because it is lateinit, reading it before setupViews has run throws.
     */
    lateinit var locationsActivityPresenter: LocationsActivityPresenter

    /**
     * Shared title state: onLocationSavedWithId sets it, and showLocationList may overwrite it
     * when given more than one area.
     */
    private var selectedAreaName: String? = null

    private lateinit var activityLocationsBinding: DocumentFilterBinding

    /**
     * Matched in onActivityResult for results carrying a "qrData" extra.
     */
    private val scanRequestCode = 1009


    override fun onPermissionDenied() {
        Toast.makeText(
            this,
            getString(R.string.permission_denied_toast),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The extra defaults to true, so a caller that sets nothing gets the presenter save on its
     * database scope; only an explicit false hands the area straight back through
     * returnSelectedArea.
     */
    override fun onLocationSelected(area: Area) {
        if (intent.getBooleanExtra("should_persist_data", true)) {
            val presenter = locationsActivityPresenter
            presenter.scope.database.launch {
                presenter.saveSelectedLocationOnApi(area)
            }
        } else {
            returnSelectedArea(area)
        }
    }

    override fun setupViews() {
        // Each dependency pulled from the component is checked with requireNonNull before it is
        // stored in a base-class field. The same appConfigCache backs both AppConfigTask and
        // VersioningTask.
        val componentBuilder = ComponentFactory()
        componentBuilder.appComponent = (application as AconexApplication).applicationComponent
        componentBuilder.appModule = AppModule()
        val daggerDocComponent = componentBuilder.createComponent()
        val appComponent = daggerDocComponent.appComponent
        val provider = appComponent.urlProvider
        CommonUtils.requireNonNull(provider)
        urlProvider = provider
        val configApiClient = appComponent.appConfigCache
        appConfigTask = AppConfigTask(
            configApiClient,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.loginTask
        CommonUtils.requireNonNull(login)
        loginTask = login
        val session = appComponent.instancesTask
        CommonUtils.requireNonNull(session)
        sessionTask = session
        val versioningApiClient = appComponent.appConfigCache
        versioningTask = VersioningTask(
            versioningApiClient,
            appComponent.getCurrentContext()
        )
        val preferenceManager = appComponent.aconexSharedPreferenceManager
        CommonUtils.requireNonNull(preferenceManager)
        sharedPreferenceManager = preferenceManager
        locationsActivityPresenter = daggerDocComponent.documentRepository.get()
    }

    override fun onDeviceSecure() {
        val toolbarBinding = activityLocationsBinding.toolbarBinding as ToolbarBinding2
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationIcon(getDrawable(R.drawable.ic_arrow_back_redwood))
        toolbarBinding.toolbar.setNavigationOnClickListener(LocationsClickListener(this, 0))
        // Stops a touch outside the window from closing the activity before loadLocations shows a
        // result.
        setFinishOnTouchOutside(false)
        loadLocations()
    }

    override fun onLocationSavedWithId(area: Area, areaName: String) {
        // With the single-area list passed on, showLocationList leaves this name unchanged, so it
        // becomes the fragment title.
        selectedAreaName = areaName
        showLocationList(listOf(area))
    }

    @SuppressLint("NewApi")
    fun showLocationList(list: List<Area>?) {
        showState(this, ViewState.LOADED)
        val actionBar = supportActionBar
        actionBar?.title = getResources().getString(R.string.locations)
        val accessibilityFlags = AccessibilityHelper.ContentDescriptionHelper
        val actionBarF = supportActionBar
        actionBarF?.setHomeActionContentDescription(getString(R.string.back_content_description))
        // Each area gets its own fragment, which replaces whatever is in the container under the
        // area's name as tag.
        list?.forEach {
            locationsListFragment = LocationListFragment()
            // A missing extra becomes "", so areaId is never null here.
            val areaId: String? =
                if (intent.getStringExtra("areaId") == null) "" else intent.getStringExtra("areaId")

            // The currently selected area is skipped when it has no child locations.
            if (it.id == areaId && it.children != null && it.children!!.size == 0) {
                return@forEach
            }

            // Title comes from the element before the current one once the index is 2 or more,
            // otherwise from the first element. For [A, B, C]: A and B get A's name, C gets B's.
            // indexOf finds the first equal element, so duplicates share a title. A one-element
            // list leaves the name unchanged.
            if (list.size > 1 && list.indexOf(it) - 1 > 0) {
                selectedAreaName = list[list.indexOf(it) - 1].name
            } else if (list.size > 1) {
                selectedAreaName = list[0].name
            }
            locationsListFragment.location = it
            locationsListFragment.locationId = areaId ?: ""
            locationsListFragment.title = selectedAreaName ?: it.name ?: ""
            ActivityUtils.replaceFragmentWithTag(
                this,
                R.id.locations_fragment_container,
                locationsListFragment,
                it.name
            )
        }
    }

    // Location QR codes carry the area id after the "1#1#" prefix.
    fun parseQrData(qrDataString: String): String {
        // replace strips every occurrence, not just the leading one: "1#1#X1#1#Y" gives "XY".
        // Anything lacking the prefix returns the marker "invalid".
        if (qrDataString.startsWith("1#1#") == true) {
            return qrDataString.replace("1#1#", "")
        } else {
            return "invalid"
        }
    }

    fun loadLocations() {
        val presenter = locationsActivityPresenter
        // The loading state is shown only when the presenter has a view attached; the fetch is
        // launched either way.
        val presenterView = presenter.value
        if (presenterView != null) {
            presenterView.showState(presenterView, ViewState.LOADING)
        }
        presenter.scope.main.launch {
            ProjectLocationsFetcher(presenter).fetch()
        }
        activityLocationsBinding.accessoryView.setOnClickListener(ClickHandler(this, 20))
    }

    fun returnSelectedArea(area: Area) {
        // Writes onto the intent that started this activity rather than a new one, then returns it
        // with result code 995 and closes.
        val newIntent = this.intent
        newIntent.putExtra("areaName", area.name)
        newIntent.putExtra("areaId", area.id)
        newIntent.putExtra("areaPath", area.description)
        setResult(995, newIntent)
        finish()
    }

    fun showInvalidCodeToast() {
        Toast.makeText(
            this,
            getString(R.string.scan_invalid_code),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onPermissionGranted() {
        // Opens the scanner with orientation unlocked and no beep; its result arrives under
        // IntentIntegrator.REQUEST_CODE in onActivityResult.
        IntentIntegrator(this).apply {
            setOrientationLocked(false)
            setBeepEnabled(false)
            captureActivity = CaptureActivity::class.java
        }.initiateScan()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked in this branch; an area is built only when both the id and the
        // name extras are present.
        if (requestCode == 997) {
            data?.run {
                val areaId = getStringExtra("areaId")
                val areaName = getStringExtra("areaName")
                if (areaId != null && areaName != null) {
                    onLocationSelected(Area(areaId, areaName, 12))
                }
            }
        } else if (requestCode == scanRequestCode) {
            // A missing "qrData" extra becomes "", which parseQrData reports as "invalid", so the
            // user sees the invalid-code toast.
            if (resultCode != RESULT_OK) {
                return
            }
            val contents = data?.getStringExtra("qrData") ?: ""
            // Comparison ignores case, so a payload such as "1#1#INVALID" strips to "INVALID" and
            // is rejected too.
            if (!parseQrData(contents).equals(
                    "invalid", true
                )
            ) {
                locationsActivityPresenter.fetchAreaForCR(parseQrData(contents))
            } else {
                showInvalidCodeToast()
            }
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            val scanResult =
                IntentIntegrator.parseActivityResult(resultCode, data)
            // A cancelled scan has no contents and returns here without a toast.
            val contents = scanResult.contents ?: return
            if (!parseQrData(contents).equals(
                    "invalid", true
                )
            ) {
                locationsActivityPresenter.fetchAreaForCR(parseQrData(contents))
            } else {
                showInvalidCodeToast()
            }
        }
    }

    override fun onBackPressed() {
        try {
            // More than one back-stack entry means a deeper list is showing, so one level is
            // popped. Otherwise the presenter decides what to return, given the original "areaId"
            // extra, which may be null.
            val stackCount = supportFragmentManager.backStackEntryCount > 1
            when {
                stackCount -> {
                    supportFragmentManager.popBackStack()
                }
                !stackCount -> {
                    locationsActivityPresenter.returnSelectedAreaOnBackPressedCR(intent.getStringExtra("areaId"))
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // The layout is inflated and checked by hand: each required child is looked up in turn,
        // and missingId is advanced just before each lookup, so the exception names the first view
        // absent.
        val view = layoutInflater.inflate(R.layout.activity_locations, null, false)
        // Id of the child view reported when a required view is missing.
        var missingId = R.id.locations_fragment_container
        val fragmentContainer =
            CommonUtils.findChildViewById(view, R.id.locations_fragment_container) as FrameLayout?
        if (fragmentContainer != null) {
            missingId = R.id.locations_toolbar
            val toolbarView = CommonUtils.findChildViewById<android.view.View>(view, R.id.locations_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding2.bind(toolbarView)
                missingId = R.id.scan_location_fab
                val scanLocationFab =
                    CommonUtils.findChildViewById(view, R.id.scan_location_fab) as FloatingActionButton?
                if (scanLocationFab != null) {
                    missingId = R.id.search_view
                    val searchView =
                        CommonUtils.findChildViewById(view, R.id.search_view) as AconexSearchView?
                    if (searchView != null) {
                        // The lateinit binding is assigned before super.onCreate runs; reading it
                        // any earlier would throw UninitializedPropertyAccessException.
                        activityLocationsBinding = DocumentFilterBinding(
                            view as RelativeLayout,
                            fragmentContainer,
                            toolbarBinding,
                            scanLocationFab,
                            searchView
                        )
                        setContentView(activityLocationsBinding.rootLayout)
                        super.onCreate(savedInstanceState)
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dashboard_toolbar, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        val filterItem = menu?.findItem(R.id.action_filter)
        // The shared toolbar menu is reused with the filter action hidden; only search gets a
        // click handler.
        filterItem?.isVisible = false
        searchItem?.setOnMenuItemClickListener(MenuItemClickHandler(this, 10))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        HeapInternal.capture_android_app_Activity_onOptionsItemSelected(this, item)
        when (item.itemId) {
            // Returns true for every item, so items other than home are consumed without any
            // action.
            android.R.id.home -> finish()
        }
        return true
    }

    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder? {
        // Hands the base class the lateinit presenter, so this must not be called before
        // setupViews.
        return locationsActivityPresenter
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
