/*
 * Hosts the daily reports filter screen: onCreate binds the layout by hand, then setupViews fills
 * the base-class dependencies and this screen's view model factory and reports task from a freshly
 * built component, and onDeviceSecure wires the buttons, gets the view model and attaches the
 * filter fragment. The binding is assigned before super.onCreate, and onDeviceSecure reads both
 * the binding and viewModelFactory, so those lateinit fields must already be set when it runs.
 * Check changes and clicks received directly by the activity only go to Heap analytics capture.
 */
package com.oracle.aconex.dailyReports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder

import app.callbacks.DailyReportUtils2
import app.callbacks.ViewFinder
import app.clicks.ClickHandler
import app.clicks.ClickRouter2

import app.di24.ComponentBuilder

import app.dailyreports.ui.DailyReportsFilterFragment
import app.dailyreports.ui.filterDataSetCoroutine
import app.dailyreports.ui.storeFilterDataCoroutine

import app.ui.binding.ErredDocumentBinding

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.UrlProvider

import dailyreports.DailyReportsTask
import dailyreports.viewmodel.DailyReportFilterViewModel

import app.ui4.ActivityUtils

class DailyReportsFilterActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set only in setupViews; reading it before then throws an uninitialized-property error.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var dataProvider: DailyReportsTask
    lateinit var viewModel: DailyReportFilterViewModel
    lateinit var dailyReportsFilterActivityBinding: ErredDocumentBinding
    /**
     * Created with the activity, so each activity instance builds its own fragment object even
     * when the fragment manager already holds one.
     */
    val filterFragment: DailyReportsFilterFragment = DailyReportsFilterFragment()

    companion object {
        const val DEFAULT_OWNER_FLAG = 0
    }

    /**
     * Every value taken from appComponent passes through ViewFinder.checkNotNull before it is
     * stored, while the values returned by netComponent's provide methods are stored directly.
     */
    override fun setupViews() {
        val componentBuilder = ComponentBuilder()
        componentBuilder.appModule = (application as AconexApplication).applicationComponent
        componentBuilder.networkModule = DailyReportUtils2()
        val netComponent = componentBuilder.build()

        val appComponent = netComponent.component
        val provider: UrlProvider = appComponent.urlProvider
        ViewFinder.checkNotNull(provider)
        urlProvider = provider
        appConfigTask = netComponent.provideRepositoryFactory()
        val login = appComponent.loginTask
        ViewFinder.checkNotNull(login)
        loginTask = login
        val session = appComponent.instancesTask
        ViewFinder.checkNotNull(session)
        sessionTask = session
        versioningTask = netComponent.provideImageLoader()
        val preferences = appComponent.aconexSharedPreferenceManager
        ViewFinder.checkNotNull(preferences)
        sharedPreferenceManager = preferences
        viewModelFactory = netComponent.provideViewModelFactory()
        val reportsTask = appComponent.dailyReportsTask
        ViewFinder.checkNotNull(reportsTask)
        dataProvider = reportsTask
    }

    override fun onDeviceSecure() {
        // Done stores the chosen filters and returns them; cancel closes the screen.
        dailyReportsFilterActivityBinding.deleteText.setOnClickListener(ClickRouter2(this, 9))
        (dailyReportsFilterActivityBinding.bannerText as View).setOnClickListener(ClickHandler(this, 11))

        // With a factory, ViewModelProviders returns the same view model for this activity across
        // configuration changes instead of building a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DailyReportFilterViewModel::class.java)
        val fragment = supportFragmentManager.findFragmentById(R.id.place_holder_dr_for_filter)
        // After recreation the fragment manager restores the earlier fragment in the placeholder,
        // so adding only when none is found avoids stacking a second copy.
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.place_holder_dr_for_filter, filterFragment)
                    .commit()
        }

        // The flag is forwarded only when the caller put the key in the extras; otherwise the
        // fragment gets no arguments bundle at all.
        if(intent.extras?.containsKey("IS_CURRENT_USER_OWNER") == true) {
            val bundle = Bundle()
            bundle.putBoolean("IS_CURRENT_USER_OWNER", intent?.extras?.getBoolean("IS_CURRENT_USER_OWNER")
                    ?: false)
            filterFragment.arguments = bundle
        }
        (dailyReportsFilterActivityBinding.editText as View).contentDescription = getString(R.string.filter) + getString(R.string.heading)

    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(buttonView, isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so analytics is initialized before any view is inflated.
        HeapInternal.autoInit(this)
        // With a null parent, the root's layout_ attributes are not applied at inflation.
        val rootView = LayoutInflater.from(this)
                .inflate(R.layout.daily_reports_filter_activity, null, false)
        // Bind the layout's views, failing on the first one that is missing.
        var missingId = R.id.cancel_button
        val cancelButton = ViewFinder.findChildViewById(rootView, R.id.cancel_button) as ImageView?
        if (cancelButton != null) {
            missingId = R.id.done_button
            val doneButton = ViewFinder.findChildViewById(rootView, R.id.done_button) as ImageView?
            if (doneButton != null) {
                missingId = R.id.filter_header
                val filterHeader = ViewFinder.findChildViewById(rootView, R.id.filter_header) as TextView?
                if (filterHeader != null) {
                    missingId = R.id.place_holder_dr_for_filter
                    val placeHolder = ViewFinder.findChildViewById(rootView, R.id.place_holder_dr_for_filter) as FrameLayout?
                    if (placeHolder != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // RelativeLayout.
                        dailyReportsFilterActivityBinding = ErredDocumentBinding(rootView as RelativeLayout,
                                cancelButton, doneButton, filterHeader, placeHolder)
                        setContentView(dailyReportsFilterActivityBinding.root)
                        // Called only on the success path, after setContentView, so the base class
                        // starts with the content already in place.
                        super.onCreate(savedInstanceState)
                        return
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the message
        // identify the layout entry.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
    }

    /**
     * Returns the activity's content view as the container for state display.
     */
    override fun getStateContainer(): ViewGroup {
        return ActivityUtils.getContentView(this)
    }

    override fun createPresenter(): ValueHolder {
        // Builds a new holder on each call; nothing here caches it.
        return FragmentValueHolder()
    }

    /** Clears the stored filters and returns with none. */
    suspend fun resetFilterData() = filterDataSetCoroutine(this)

    /** Saves filters and returns them to the caller. */
    suspend fun storeFilterData(filters: DailyReportsFilters?) = storeFilterDataCoroutine(this, filters)
}
