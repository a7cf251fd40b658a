/*
 * Lets the user edit an issue filter with five status checkboxes, an "only me" switch, an "across
 * all drawings" switch and a reset button. setupViews takes the shared dependencies from the
 * application component and gets the presenter from a DatabaseProvider. The presenter's
 * issuesFilter, an InspectionStatus, is the state that the listeners write as controls change.
 * onCreate inflates the binding and sets up the toolbar, and onDeviceSecure then attaches the
 * listeners, so it needs the binding onCreate creates. Checkboxes and the reset button report
 * through onClick and the switches through onCheckedChanged, and both stop early while
 * suppressListeners is true.
 */
package com.oracle.aconex.drawing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.DrawingIssueFilterBinding
import app.di4.ScreenComponentBuilder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import app.di25.DatabaseProvider
import dailyreports.photolist.MenuItemClickHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.document.filter.ViewClickDispatcher
import app.data.realm.InspectionStatus
import app.drawing.DrawingIssuesFilterPresenter
import app.drawing.SetUserIdCoroutine
import app.provider.AppConfigTask
import app.callbacks.AppUtils
import dagger.internal.Preconditions
import app.versioning.VersioningTask

class DrawingIssueFilterActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreate; onDeviceSecure and onClick read it and would throw if they ran before
     * it was set.
     */
    lateinit var activityDrawingIssueFilterBinding: DrawingIssueFilterBinding

    lateinit var issuesFilterPresenter: DrawingIssuesFilterPresenter

    override fun createPresenter(): ValueHolder {
        return issuesFilterPresenter
    }

    /**
     * JvmField exposes this as a plain field for Java callers. While it is true, both listeners
     * return right after the analytics capture, so the filter and content descriptions are left as
     * they are.
     */
    @JvmField
    var suppressListeners = false;

    override fun setupViews() {
        // Builds the filter component and hands the shared dependencies to the base activity
        val builder = ScreenComponentBuilder()
        val applicationComponent = (applicationContext as AconexApplication).applicationComponent
        builder.dependencies = applicationComponent
        // A module already on the builder is kept, and AppUtils(0) is set only when there is none.
        if (builder.module == null) {
            builder.module = AppUtils(0)
        }
        // The provider takes the builder's module and the application component, and its database
        // later supplies the presenter.
        val drawingIssuesFilterPresenterComponent = DatabaseProvider(builder.module, applicationComponent)
        val url = applicationComponent.urlProvider()
        Preconditions.checkNotNull(url)
        urlProvider = url
        val serviceBuilder = applicationComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            serviceBuilder,
            applicationComponent.getEventPublisher(),
            applicationComponent.getCurrentContext()
        )
        val loginTask = applicationComponent.loginTask()
        Preconditions.checkNotNull(loginTask)
        this.loginTask = loginTask
        val sessionTask = applicationComponent.getInstancesTask()
        Preconditions.checkNotNull(sessionTask)
        this.sessionTask = sessionTask
        val versioningServiceBuilder = applicationComponent.appConfigCache()
        this.versioningTask = VersioningTask(
            versioningServiceBuilder,
            applicationComponent.getCurrentContext()
        )
        val sharedPreferenceManager = applicationComponent.sharedPreferenceManager()
        Preconditions.checkNotNull(sharedPreferenceManager)
        this.sharedPreferenceManager = sharedPreferenceManager
        // Taken last, after every base-activity field is set.
        issuesFilterPresenter  = drawingIssuesFilterPresenterComponent.database.get()
    }

    override fun getStateContainer(): ViewGroup? {
        val activity = this
        val window = activity.window
        // Each step is null-safe, so with no window this returns null.
        val decorView = window?.decorView
        val rootView = decorView?.rootView
        return rootView as ViewGroup?
    }

    override fun onDeviceSecure() {
        // Checkboxes and the reset button use click listeners, which fire only on taps. The
        // switches use checked-change listeners, which also fire when setChecked is called from
        // code, as the reset in onClick does.
        activityDrawingIssueFilterBinding.resetFiltersButton.setOnClickListener(this)
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(activityDrawingIssueFilterBinding.acrossAllDrawingsSwitch, this)
        activityDrawingIssueFilterBinding.openStatusCheckBox.setOnClickListener(this)
        activityDrawingIssueFilterBinding.closedStatusCheckBox.setOnClickListener(this)
        activityDrawingIssueFilterBinding.workDoneStatusCheckBox.setOnClickListener(this)
        activityDrawingIssueFilterBinding.readyToInspectStatusCheckBox.setOnClickListener(this)
        activityDrawingIssueFilterBinding.inDisputeStatusCheckBox.setOnClickListener(this)
        HeapInternal.instrument_android_widget_CompoundButton_setOnCheckedChangeListener(activityDrawingIssueFilterBinding.onlyMeSwitch, this)
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(buttonView,isChecked)
        if (suppressListeners) return
        issuesFilterPresenter.let {
            // Only the "only me" switch changes the filter. The "across all drawings" switch
            // reaches here but only gets its description refreshed below.
            when (buttonView?.id) {
                R.id.only_me_switch -> {
                    it.issuesFilter.onlyMe = isChecked
                    if(isChecked){
                        // Runs SetUserIdCoroutine with the presenter on the IO dispatcher in a new
                        // scope without waiting, so its work may finish after this method returns.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch { SetUserIdCoroutine(it)() }
                    }else{
                        // Turning the switch off clears onlyMeId along with the flag.
                        it.issuesFilter.onlyMeId = ""
                    }
                    it.issuesFilter.onlyMe
                }
            }
        }
        if (buttonView != null) {
            // Refreshes the checkable description for every checked change, from either switch.
            AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(this, buttonView)
        }
    }


    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        when (view?.id) {
            else -> {}
        }
        // The analytics capture above runs even when listeners are suppressed.
        if (suppressListeners) return

        issuesFilterPresenter.let {
            if (view?.id == R.id.reset_filters_button) {
                (it.value as DrawingIssueFilterActivity?)?.findViewById<CheckBox>(R.id.open_status_check_box)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }
                (it.value as DrawingIssueFilterActivity?)?.findViewById<CheckBox>(R.id.closed_status_check_box)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }
                (it.value as DrawingIssueFilterActivity?)?.findViewById<CheckBox>(R.id.ready_to_inspect_status_check_box)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }
                (it.value as DrawingIssueFilterActivity?)?.findViewById<CheckBox>(R.id.in_dispute_status_check_box)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }
                (it.value as DrawingIssueFilterActivity?)?.findViewById<CheckBox>(R.id.work_done_status_check_box)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }

                (it.value as DrawingIssueFilterActivity?)?.findViewById<SwitchCompat>(R.id.only_me_switch)?.let {
                    // Unchecking a switch that was on fires onCheckedChanged, which for "only me"
                    // writes onlyMe false and clears onlyMeId on the old filter.
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }

                (it.value as DrawingIssueFilterActivity?)?.findViewById<SwitchCompat>(R.id.across_all_drawings_switch)?.let {
                    HeapInternal.instrument_android_widget_CompoundButton_setChecked(it, false)
                }

                // Replaced after the controls are unchecked, so writes made by callbacks during
                // the reset land on the discarded object and the new filter starts from the
                // InspectionStatus defaults.
                it.issuesFilter = InspectionStatus()
            }

            else if (view?.id == R.id.open_status_check_box) {
                // A checkbox toggles before its click listener runs, so isChecked is already the
                // new state. A tap that turns the box on stores true.
                val isOpen = activityDrawingIssueFilterBinding.openStatusCheckBox.isChecked
                issuesFilterPresenter.issuesFilter.open = isOpen
                issuesFilterPresenter.issuesFilter.open
            }

            else if (view?.id == R.id.closed_status_check_box) {
                val isClose = activityDrawingIssueFilterBinding.closedStatusCheckBox.isChecked
                issuesFilterPresenter.issuesFilter.close = isClose
                issuesFilterPresenter.issuesFilter.close
            }
            else if (view?.id == R.id.work_done_status_check_box) {
                val isWorkDone = activityDrawingIssueFilterBinding.workDoneStatusCheckBox.isChecked
                issuesFilterPresenter.issuesFilter.workDone = isWorkDone
                issuesFilterPresenter.issuesFilter.workDone
            }
            else if (view?.id ==  R.id.ready_to_inspect_status_check_box) {
                val isReadyToInspect = activityDrawingIssueFilterBinding.readyToInspectStatusCheckBox.isChecked
                issuesFilterPresenter.issuesFilter.readyToInspect = isReadyToInspect
                issuesFilterPresenter.issuesFilter.readyToInspect
            }
            else if (view?.id ==  R.id.in_dispute_status_check_box) {
                val isInDispute=activityDrawingIssueFilterBinding.inDisputeStatusCheckBox.isChecked
                issuesFilterPresenter.issuesFilter.inDispute = isInDispute
                issuesFilterPresenter.issuesFilter.inDispute
            }
        }
        if (view != null) {
            // Runs for every click, including the reset button.
            AccessibilityHelper.ContentDescriptionHelper.setCheckableDescription(this, view)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        activityDrawingIssueFilterBinding =
            DrawingIssueFilterBinding.inflate(LayoutInflater.from(this))
        // The toolbar binding is reached through its rootView for the cross icon, the close
        // description, the title and the navigation listener.
        activityDrawingIssueFilterBinding.toolbar.rootView.setNavigationIcon(R.drawable.ic_cross_icon_white)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this,  activityDrawingIssueFilterBinding.toolbar.rootView,  this.getString(R.string.close))
        activityDrawingIssueFilterBinding.toolbar.rootView.title = this.resources.getString(R.string.filters)
        // Navigation clicks go to ViewClickDispatcher with this activity and 5.
        activityDrawingIssueFilterBinding.toolbar.rootView.setNavigationOnClickListener(ViewClickDispatcher(this, 5))

        val menu: Menu? = activityDrawingIssueFilterBinding.toolbar.rootView.menu
        menuInflater.inflate(R.menu.issue_toolbar_menu, menu)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(this,  activityDrawingIssueFilterBinding.toolbar.rootView,  this.getString(R.string.apply_filter))
        // If the menu or the action_filter item is missing, no click handler is attached.
        val item = menu?.findItem(R.id.action_filter)
        item?.setOnMenuItemClickListener(MenuItemClickHandler(this, 15))
        // The content view is set from the binding root before super.onCreate runs.
        setContentView(activityDrawingIssueFilterBinding.root)

        super.onCreate(savedInstanceState)
    }
    companion object {
        const val DEFAULT_FILTER_STATE = 0
    }
}
