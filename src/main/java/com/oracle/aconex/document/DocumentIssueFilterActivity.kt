package com.oracle.aconex.document

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.base.BaseActivity
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.data.realm.InspectionStatus
import app.document.background.DocumentIssuesFilterPresenter
import app.ui.binding.DrawingIssueFilterBinding
import com.oracle.aconex.databinding.ToolbarBinding
import app.document.background.SetUserIdCoroutine
import attachment.dialog.DaggerSessionFactoryComponent
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Status checkboxes and the two switches write directly into the presenter's filterState.
 */
class DocumentIssueFilterActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

  @Inject
  lateinit var issuesFilterPresenter: DocumentIssuesFilterPresenter
  lateinit var activityDrawingIssueFilterBinding: DrawingIssueFilterBinding
  lateinit var toolbarBinding: ToolbarBinding
  private val drawingBinding: DrawingIssueFilterBinding
    get() = activityDrawingIssueFilterBinding
  private val issuePresenter: DocumentIssuesFilterPresenter
    get() = issuesFilterPresenter
  private val toolbar: ToolbarBinding
    get() = toolbarBinding
  /**
   * While true, both handlers return before touching filterState or accessibility descriptions.
   */
  var ignoreEvents = false

  override fun setupViews() {
    DaggerSessionFactoryComponent
        .builder()
        .appComponent((applicationContext as AconexApplication).applicationComponent)
        .build()
        .inject(this)
  }

  override fun onDeviceSecure() {
    // Checkboxes use click listeners, so setting isChecked in code never reaches onClick. Switches
    // use checked-change listeners, which also fire on programmatic changes.
    drawingBinding.resetFiltersButton.setOnClickListener(this)
    drawingBinding.acrossAllDrawingsSwitch.setOnCheckedChangeListener(this)
    drawingBinding.openStatusCheckBox.setOnClickListener(this)
    drawingBinding.closedStatusCheckBox.setOnClickListener(this)
    drawingBinding.workDoneStatusCheckBox.setOnClickListener(this)
    drawingBinding.readyToInspectStatusCheckBox.setOnClickListener(this)
    drawingBinding.inDisputeStatusCheckBox.setOnClickListener(this)
    drawingBinding.onlyMeSwitch.setOnCheckedChangeListener(this)
  }

  override fun onCheckedChanged(toggleButton: CompoundButton?, isChecked: Boolean) {
    if (ignoreEvents) return
    val presenter = issuePresenter
    when {
      toggleButton?.id == R.id.only_me_switch -> {
        presenter.filterState.onlyMe = isChecked
        if (isChecked)
          // updateOnlyMeId runs in a new coroutine, so onlyMeId is filled in after this handler
          // returns. Turning the switch off clears onlyMeId at once.
          CoroutineScope(Dispatchers.IO).launch {
            SetUserIdCoroutine(presenter)()
          }
        else
          presenter.filterState.onlyMeId = ""
        presenter.filterState.onlyMe
      }
    }
    if (toggleButton != null) {
      AccessibilityHelper.setCheckableDescription(this, toggleButton)
    }
  }

  override fun onClick(view: View?) {
    view?.id
    if (ignoreEvents) return
    val presenter = issuePresenter
    when {
      view?.id == R.id.reset_filters_button -> {
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<CheckBox>(R.id.open_status_check_box)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<CheckBox>(R.id.closed_status_check_box)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<CheckBox>(R.id.ready_to_inspect_status_check_box)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<CheckBox>(R.id.in_dispute_status_check_box)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<CheckBox>(R.id.work_done_status_check_box)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<SwitchCompat>(R.id.only_me_switch)?.isChecked = false
        (issuePresenter.value as DocumentIssueFilterActivity?)
            ?.findViewById<SwitchCompat>(R.id.across_all_drawings_switch)?.isChecked = false
        // This runs after the switch resets, which already fired onCheckedChanged. Replacing
        // filterState last discards what those callbacks wrote, leaving a fresh InspectionStatus.
        presenter.filterState = InspectionStatus()
      }
      view?.id == R.id.open_status_check_box -> {
        // A CheckBox toggles before its click listener runs, so this reads the new state.
        val value = drawingBinding.openStatusCheckBox.isChecked
        presenter.filterState.open = value
        presenter.filterState.open
      }
      view?.id == R.id.closed_status_check_box -> {
        val value = drawingBinding.closedStatusCheckBox.isChecked
        presenter.filterState.close = value
        presenter.filterState.close
      }
      view?.id == R.id.work_done_status_check_box -> {
        val value = drawingBinding.workDoneStatusCheckBox.isChecked
        presenter.filterState.workDone = value
        presenter.filterState.workDone
      }
      view?.id == R.id.ready_to_inspect_status_check_box -> {
        val value = drawingBinding.readyToInspectStatusCheckBox.isChecked
        presenter.filterState.readyToInspect = value
        presenter.filterState.readyToInspect
      }
      view?.id == R.id.in_dispute_status_check_box -> {
        val value = drawingBinding.inDisputeStatusCheckBox.isChecked
        presenter.filterState.inDispute = value
        presenter.filterState.inDispute
      }
    }

    if (view != null) {
      AccessibilityHelper.setCheckableDescription(this, view)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Both bindings are assigned before super.onCreate. Reading either lateinit property earlier
    // throws UninitializedPropertyAccessException.
    activityDrawingIssueFilterBinding = DrawingIssueFilterBinding.inflate(layoutInflater)
    toolbarBinding = ToolbarBinding.inflate(layoutInflater)
    setContentView(drawingBinding.root)

    super.onCreate(savedInstanceState)
  }

  @SuppressLint("NewApi")
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    toolbar.toolbar.setNavigationIcon(R.drawable.ic_cross_icon_blue)
    AccessibilityHelper.setToolbarDescription(this, toolbar.toolbar, getString(R.string.close))

    toolbar.toolbar.title = resources.getString(R.string.filters)

    menuInflater.inflate(R.menu.issue_toolbar_menu, menu)
    AccessibilityHelper.setToolbarDescription(this, toolbar.toolbar, getString(R.string.apply_filter))

    val applyFilter = menu?.findItem(R.id.action_filter)
    applyFilter?.setOnMenuItemClickListener { item ->
      true
    }

    toolbar.toolbar.setNavigationOnClickListener {
      finish()
    }

    return true
  }

  override fun getStateContainer(): ViewGroup? {
    // This is null when the activity has no window.
    return window?.decorView?.rootView as ViewGroup?
  }

  override fun createPresenter(): ValueHolder {
    return issuePresenter
  }

  companion object {
    const val INITIAL_VALUE = 0x00000000
  }

}
